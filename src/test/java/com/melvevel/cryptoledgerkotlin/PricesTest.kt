/*
 * exercises the prices tab against the local price API, which answers five coins for PriceApi.KEY
 * and refuses any other key. Each test launches MainActivity, optionally with a saved key, and
 * switches to the prices tab. The tests check the shown figures, search, sort, the menu, the
 * refused-key toast, and buying through the buy screen into LedgerDatabase. Buying is checked both
 * with a custom price and with today's price, which PricesViewModel.buyCoin fetches on its own
 * thread.
 */
package com.melvevel.cryptoledgerkotlin

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.melvevel.cryptoledgerkotlin.ledger.LedgerDatabase
import com.melvevel.cryptoledgerkotlin.models.Coin
import com.melvevel.cryptoledgerkotlin.prices.BuyCoinFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PricesTest {
    /**
     * a getter, so each use opens a LedgerDatabase on whatever application Robolectric holds at
     * that moment.
     */
    private val db get() = LedgerDatabase(RuntimeEnvironment.getApplication())

    @Before
    fun startPriceApi() = PriceApi.start()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * waits until rvCoins shows count rows, then reads each row's coin name.
     */
    private fun MainActivity.names(count: Int) = rows(R.id.rvCoins, count).map { it.text(R.id.tvCoinName) }

    private fun openPrices(key: String?) = launchMain(key).apply { tab(R.id.pricesFragment) }

    /**
     * opens the buy screen for the given row of the five-coin list, fills in amount and custom
     * price, and submits; each idle lets navigation and posted main-thread work run.
     */
    private fun MainActivity.buy(row: Int, amount: String, customPrice: String) {
        rows(R.id.rvCoins, 5)[row].performClick()
        idle()
        findViewById<EditText>(R.id.etBuyAmount).setText(amount)
        findViewById<EditText>(R.id.etBuyCustomPrice).setText(customPrice)
        findViewById<Button>(R.id.btBuyCoinSubmit).performClick()
        idle()
    }

    @Test
    fun pricesListShowsTheApiCoinsAndSearchesSortsAndHidesItsMenu() {
        val main = openPrices(PriceApi.KEY)
        val bitcoin = main.rows(R.id.rvCoins, 5)[0]
        assertEquals(View.GONE, main.findViewById<View>(R.id.rlLoadingPrices).visibility)
        assertEquals("Bitcoin (BTC)", bitcoin.text(R.id.tvCoinName))
        // the price string is shown as the API sends it, with eight decimals, while the hourly
        // change prints as a double with a percent sign.
        assertEquals("$ 43250.12000000", bitcoin.text(R.id.tvCoinPrice))
        assertEquals("0.52 %", bitcoin.text(R.id.tvPrice1h))
        // the 24h change figure is drawn in red.
        assertEquals(Color.RED, bitcoin.findViewById<TextView>(R.id.tvPrice24h).currentTextColor)
        assertEquals("18.88239249", bitcoin.text(R.id.tvPriceETH))

        // typing "eth" leaves only Ethereum; fabClear then empties the search so all five rows
        // return before sorting.
        main.findViewById<EditText>(R.id.etSearch).setText("eth")
        assertEquals(listOf("Ethereum (ETH)"), main.names(1))
        main.findViewById<View>(R.id.fabClear).performClick()
        main.findViewById<View>(R.id.fabSort).performClick()
        assertEquals("Bitcoin (BTC)", main.names(5)[0])
        main.findViewById<View>(R.id.fabSort).performClick()
        // the first sort click puts Bitcoin first and the second puts Litecoin first; only these
        // two end states are checked.
        assertEquals("Litecoin (LTC)", main.names(5)[0])
        main.findViewById<View>(R.id.fabMenu).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.clBottomPrices).visibility)
    }

    @Test
    fun refusedKeyEndsLoadingWithAToast() {
        val main = openPrices("wrong-key")
        // loadCoins posts the error from its own thread, so the toast is polled for instead of
        // being expected after one idle; the loading view must still end up hidden.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Could not load prices: Invalid API Key", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, main.findViewById<View>(R.id.rlLoadingPrices).visibility)
    }

    @Test
    fun buyingStoresEntriesAtTheCustomOrTodaysPrice() {
        val main = openPrices(PriceApi.KEY)
        main.rows(R.id.rvCoins, 5)[0].performClick()
        idle()
        assertEquals(R.id.buyCoinFragment, main.nav().currentDestination?.id)
        assertEquals("Bitcoin (BTC)", main.window.decorView.text(R.id.tvBuyCoinName))
        assertEquals("0.52 %", main.window.decorView.text(R.id.tvBuyCoinPrice1h))
        // backs out of the buy screen so that buy() can open it fresh from row 0.
        main.nav().popBackStack()
        idle()

        // a custom price of 100 becomes the purchase price, and the app returns to the prices tab
        // with a toast.
        main.buy(0, "2", "100")
        assertEquals("2 Bitcoin (BTC) bought!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.pricesFragment, main.nav().currentDestination?.id)
        main.buy(0, "0.5", "")
        // with the custom price left empty, the entry is expected at today's price, 43250.12.
        // buyCoin stores from a background thread, so the database is polled until both entries
        // exist.
        waitFor { db.getCoins().size == 2 }
        assertEquals(listOf("Bitcoin (BTC)" to 2f, "Bitcoin (BTC)" to 0.5f), db.getCoins().map { it.name to it.amount })
        assertEquals(listOf(100.0, 43250.12), db.getCoins().map { it.purchasePrice })
        // each purchase also writes a history row whose label starts with "Bought".
        assertEquals(2, db.getHistory("Bitcoin (BTC)").count { it.first.startsWith("Bought") })
    }

    @Test
    fun emptyAmountBuysNothing() {
        val main = openPrices(PriceApi.KEY)
        // an empty amount produces an Invalid Amount toast, keeps the buy screen open and stores
        // nothing.
        main.buy(1, "", "")
        assertEquals("Invalid Amount", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.buyCoinFragment, main.nav().currentDestination?.id)
        assertEquals(0, db.getCoins().size)
    }

    @Test
    fun buyScreenWithoutKeyReturnsToPrices() {
        val main = launchMain()
        val coin = Coin("Bitcoin", "BTC", "1.00000000", 0.0, 0.0, "1", "1")
        // with no saved key, the buy screen is reached directly through navigate, with the coin
        // packed into a Bundle.
        main.nav().navigate(R.id.buyCoinFragment, BuyCoinFragmentArgs(coin).toBundle())
        idle()
        // the buy screen refuses without a key: it shows this toast and the app ends on the prices
        // tab.
        assertTrue(ShadowToast.showedToast("Valid API Key needed to buy coins"))
        assertEquals(R.id.pricesFragment, main.nav().currentDestination?.id)
    }
}
