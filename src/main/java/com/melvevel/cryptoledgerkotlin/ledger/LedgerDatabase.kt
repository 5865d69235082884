/*
 * Stores holdings in SQLite: buying inserts a ledger entry, selling lowers or deletes one, and
 * both add a history row under the coin's name. The readers map rows to LedgerCoin objects or to
 * status and profit pairs. Each call opens the database and closes it when its use block ends.
 */
package com.melvevel.cryptoledgerkotlin.ledger

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.melvevel.cryptoledgerkotlin.models.LedgerCoin

// the ledger kept on the phone: entries, and history rows per coin name.
class LedgerDatabase(context: Context) : SQLiteOpenHelper(context, "ledger.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE ledger (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, amount REAL, purchase_price REAL)")
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, status TEXT, profit REAL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun buyCoin(name: String, amount: Float, price: Double) {
        writableDatabase.use { db ->
            db.insert("ledger", null, ContentValues().apply {
                put("name", name)
                put("amount", amount)
                put("purchase_price", price)
            })
            // History is keyed by name, not by entry id, so all entries of one coin share one
            // history; a buy records profit 0.0.
            addHistory(db, name, "Bought $amount at $ $price", 0.0)
        }
    }

    // lower the entry's amount (removed at 0) and store a "sold" history row with its profit.
    fun sellCoin(coin: LedgerCoin, amount: Float, price: Double) {
        writableDatabase.use { db ->
            val left = coin.amount - amount
            // Selling the whole amount leaves 0 and deletes the entry: owning 2 and selling 2
            // deletes it, while selling 0.5 leaves 1.5.
            if (left > 0) {
                db.update("ledger", ContentValues().apply { put("amount", left) }, "id = ?", arrayOf(coin.id.toString()))
            } else {
                db.delete("ledger", "id = ?", arrayOf(coin.id.toString()))
            }
            // Profit counts only the part sold: selling 0.5 at 12 from an entry bought at 10
            // records (12 - 10) * 0.5 = 1.0.
            addHistory(db, coin.name, "Sold $amount at $ $price", (price - coin.purchasePrice) * amount)
        }
    }

    fun getCoins(): List<LedgerCoin> = readableDatabase.use { db ->
        db.rawQuery("SELECT id, name, amount, purchase_price FROM ledger", null).use {
            // The cursor starts before the first row, so each moveToNext in the List builder reads
            // the next row in turn, count times.
            List(it.count) { _ ->
                it.moveToNext()
                LedgerCoin(it.getLong(0), it.getString(1), it.getFloat(2), it.getDouble(3))
            }
        }
    }

    // a coin's history rows: what happened, and its profit.
    fun getHistory(name: String): List<Pair<String, Double>> = readableDatabase.use { db ->
        db.rawQuery("SELECT status, profit FROM history WHERE name = ?", arrayOf(name)).use {
            List(it.count) { _ ->
                it.moveToNext()
                Pair(it.getString(0), it.getDouble(1))
            }
        }
    }

    private fun addHistory(db: SQLiteDatabase, name: String, status: String, profit: Double) {
        db.insert("history", null, ContentValues().apply {
            put("name", name)
            put("status", status)
            put("profit", profit)
        })
    }
}
