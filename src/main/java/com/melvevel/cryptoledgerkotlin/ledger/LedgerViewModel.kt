/*
 * Builds the ledger list on a background thread: it reads the database entries, attaches today's
 * price to each by coin name, then publishes the list through LiveData for the fragment.
 */
package com.melvevel.cryptoledgerkotlin.ledger

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.melvevel.cryptoledgerkotlin.models.LedgerCoin
import com.melvevel.cryptoledgerkotlin.prices.fetchCoins
import java.io.IOException
import kotlin.concurrent.thread

class LedgerViewModel(application: Application) : AndroidViewModel(application) {
    val coins = MutableLiveData<List<LedgerCoin>>()
    val error = MutableLiveData<String>()

    // load the ledger entries with today's prices off the main thread;
    // without prices the entries still load.
    fun loadLedger(apiKey: String) {
        thread {
            val ledger = LedgerDatabase(getApplication()).getCoins()
            try {
                val prices = fetchCoins(getApplication(), apiKey)
                    .associate { it.ledgerName to it.price.toDouble() }
                coins.postValue(ledger.map { it.copy(price = prices[it.name]) })
            } catch (e: IOException) {
                error.postValue("Could not load prices: ${e.message}")
                coins.postValue(ledger)
            }
        }
    }
}
