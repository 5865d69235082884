/*
 * exercises the ledger tab against the local price API. Before each test two entries are bought
 * straight into LedgerDatabase: 2 Bitcoin (BTC) at 40000.0 and 1 Ethereum (ETH) at 3000.0.
 * MainActivity is then launched with a key and switched to the ledger tab. The tests read the
 * shown rows for today's value and profit, sell through the sell screen, and check both the
 * database and the history screen. Every value, profit and history figure follows from these
 * purchases and the 43250.12 the API reports for Bitcoin.
 */
package com.melvevel.cryptoledgerkotlin

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.melvevel.cryptoledgerkotlin.ledger.LedgerDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LedgerTest {
    /**
     * a getter, so each use opens a LedgerDatabase on whatever application Robolectric holds at
     * that moment instead of one captured when the test object was built.
     */
    private val db get() = LedgerDatabase(RuntimeEnvironment.getApplication())

    @Before
    fun buyCoins() {
        // the price server must be up before any test launches MainActivity; the object's init
        // block runs once, and later calls cost nothing.
        PriceApi.start()
        db.buyCoin("Bitcoin (BTC)", 2f, 40000.0)
        db.buyCoin("Ethereum (ETH)", 1f, 3000.0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openLedger(key: String) = launchMain(key).apply { tab(R.id.ledgerFragment) }

    // opens the sell screen of the first row and sells amount.
    private fun MainActivity.sell(amount: String) {
        // the row count comes from the database, so rows waits until the list shows one row per
        // entry; row 0 is Bitcoin, which was bought first.
        rows(R.id.rvLedgerCoins, db.getCoins().size)[0].performClick()
        idle()
        findViewById<EditText>(R.id.etSellAmount).setText(amount)
        findViewById<Button>(R.id.btSellCoinSubmit).performClick()
        idle()
    }

    @Test
    fun ledgerShowsEntriesWithTodaysValueAndProfit() {
        val main = openLedger(PriceApi.KEY)
        val bitcoin = main.rows(R.id.rvLedgerCoins, 2)[0]
        assertEquals("Bitcoin (BTC)", bitcoin.text(R.id.tvLedgerCoinName))
        assertEquals("$ 43250.12", bitcoin.text(R.id.tvLedgerCoinPrice))
        // 2 coins at 43250.12 give 86500.24; subtracting the 2 × 40000.0 = 80000.0 paid leaves the
        // 6500.24 profit shown.
        assertEquals("$ 86500.24", bitcoin.text(R.id.tvLedgerCoinValue))
        assertEquals("$ 6500.24", bitcoin.text(R.id.tvLedgerProfit))
        assertEquals(View.GONE, main.findViewById<View>(R.id.rlLoadingLedger).visibility)

        // typing "eth" leaves only the Ethereum row; fabClear then empties the search so both rows
        // return before sorting.
        main.findViewById<EditText>(R.id.etSearchLedger).setText("eth")
        assertEquals("Ethereum (ETH)", main.rows(R.id.rvLedgerCoins, 1)[0].text(R.id.tvLedgerCoinName))
        main.findViewById<View>(R.id.fabClearLedger).performClick()
        main.findViewById<View>(R.id.fabSortLedger).performClick()
        main.findViewById<View>(R.id.fabSortLedger).performClick()
        // two sort clicks end with Ethereum first; only this end state is checked.
        assertEquals("Ethereum (ETH)", main.rows(R.id.rvLedgerCoins, 2)[0].text(R.id.tvLedgerCoinName))
        main.findViewById<View>(R.id.fabMenuLedger).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.clBottomLedger).visibility)
    }

    @Test
    fun refusedKeyShowsRowsWithoutTodaysFigures() {
        val main = openLedger("wrong-key")
        val bitcoin = main.rows(R.id.rvLedgerCoins, 2)[0]
        // fetchCoins throws IOException("Invalid API Key") for any non-200 answer and the message
        // gets the "Could not load prices: " prefix; the rows still come from the database.
        assertEquals("Could not load prices: Invalid API Key", ShadowToast.getTextOfLatestToast())
        assertEquals("2.0", bitcoin.text(R.id.tvLedgerCoinAmount))
        // without today's price the entry's price stays null, so the value field is left empty
        // while the amount still shows.
        assertEquals("", bitcoin.text(R.id.tvLedgerCoinValue))
    }

    @Test
    fun sellingLowersTheEntryAndRemovesItAtZero() {
        val main = openLedger(PriceApi.KEY)
        main.sell("1")
        assertEquals("1.0 Bitcoin (BTC) sold!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.ledgerFragment, main.nav().currentDestination?.id)
        // selling 1 of 2 leaves 1; the last history row holds the sale's profit, 1 × (43250.12 −
        // 40000.0) = 3250.12.
        assertEquals(1f, db.getCoins()[0].amount)
        assertEquals(3250.12, db.getHistory("Bitcoin (BTC)").last().second, 1e-6)

        // the second sale brings Bitcoin to zero, so its entry is deleted rather than kept with
        // amount 0.
        main.sell("1")
        assertEquals(listOf("Ethereum (ETH)"), db.getCoins().map { it.name })
    }

    @Test
    fun invalidAmountSellsNothing() {
        val main = openLedger(PriceApi.KEY)
        // an empty amount, then 0, then 3 (more than the 2 held) each produce an Invalid Amount
        // toast, three in all. The screen stays on sellCoinFragment and the entry keeps its 2.
        main.sell("")
        for (amount in listOf("0", "3")) {
            main.findViewById<EditText>(R.id.etSellAmount).setText(amount)
            main.findViewById<Button>(R.id.btSellCoinSubmit).performClick()
        }
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals("Invalid Amount", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.sellCoinFragment, main.nav().currentDestination?.id)
        assertEquals(2f, db.getCoins()[0].amount)
    }

    @Test
    fun historyListsBoughtAndSoldRowsAndGoesBack() {
        val main = openLedger(PriceApi.KEY)
        main.sell("0.5")
        // after a sale the app is back on the ledger, so row 0 is clicked again to reopen
        // Bitcoin's sell screen, which leads to its history.
        main.rows(R.id.rvLedgerCoins, 2)[0].performClick()
        idle()
        main.findViewById<Button>(R.id.btViewHistory).performClick()
        idle()
        assertEquals("Bitcoin (BTC)", main.findViewById<TextView>(R.id.tvNameCH).text.toString())
        val rows = main.rows(R.id.rvCoinHistory, 2)
        assertEquals("Bought 2.0 at $ 40000.0", rows[0].text(R.id.tvStatusCH))
        assertEquals("Sold 0.5 at $ 43250.12", rows[1].text(R.id.tvStatusCH))
        // the sale's profit is 0.5 × (43250.12 − 40000.0) = 1625.06.
        assertEquals("Profit: $ 1625.06", rows[1].text(R.id.tvProfitCH))

        // the history screen's back button returns to the sell screen it was opened from, not to
        // the ledger.
        main.findViewById<View>(R.id.fabBackCH).performClick()
        idle()
        assertEquals(R.id.sellCoinFragment, main.nav().currentDestination?.id)
    }
}
