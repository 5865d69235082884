/*
 * checks the app's wiring under Robolectric. The splash screen hands over to MainActivity, and the
 * bottom navigation offers the home, prices and ledger tabs in that order. It also checks that an
 * entered api key lands in shared preferences, that Safe Args classes carry Coin and LedgerCoin
 * through a Bundle, and that every view binding inflates. The shared helpers launchMain, idle, nav
 * and tab drive the activity; launchMain resets the view model factory and, if given a key, saves
 * it before each launch.
 */
package com.melvevel.cryptoledgerkotlin

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvevel.cryptoledgerkotlin.databinding.*
import com.melvevel.cryptoledgerkotlin.ledger.LedgerFragmentArgs
import com.melvevel.cryptoledgerkotlin.ledger.LedgerFragmentDirections
import com.melvevel.cryptoledgerkotlin.models.Coin
import com.melvevel.cryptoledgerkotlin.models.LedgerCoin
import com.melvevel.cryptoledgerkotlin.prices.BuyCoinFragmentArgs
import com.melvevel.cryptoledgerkotlin.prices.BuyCoinFragmentDirections
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * fixed values used only for the Bundle round trips; equality after fromBundle works because
     * Coin and LedgerCoin are data classes, so their fields are compared and not their identity.
     */
    private val coin = Coin("Bitcoin", "BTC", "43250.12000000", 0.52, -1.25, "1.00000000", "18.88239249")
    private val ledgerCoin = LedgerCoin(1, "Bitcoin (BTC)", 2f, 100.0, 120.0)

    @Test
    fun splashOpensMainOnHomeWithThreeTabs() {
        // start() does nothing itself; touching the PriceApi object runs its init block once per
        // JVM. That block starts the price server and waits for its port, so MainActivity's first
        // price load has something to reach.
        PriceApi.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // the intent the splash activity started is reused to build MainActivity, so main opens as
        // it would from the splash screen.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // idle lets the navigation graph settle on its start destination before currentDestination
        // is read.
        idle()
        assertNotNull(main.supportActionBar)
        assertEquals(R.id.homeFragment, main.nav().currentDestination?.id)
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNav).menu
        assertEquals(listOf(R.id.homeFragment, R.id.pricesFragment, R.id.ledgerFragment),
            List(menu.size()) { menu.getItem(it).itemId })
        // tab clicks the view carrying the menu item's id, which here is the destination id
        // itself.
        main.tab(R.id.pricesFragment)
        assertEquals(R.id.pricesFragment, main.nav().currentDestination?.id)
    }

    @Test
    fun enteredKeyIsSavedWhereBuyCoinReadsItAndShownAgain() {
        val main = launchMain()
        main.findViewById<EditText>(R.id.etAPIKey).setText("abc")
        main.findViewById<Button>(R.id.btEnterKey).performClick()
        assertEquals("abc", prefs().getString("APIKey", null))

        // this second launchMain passes no key and so writes nothing, which means the field can
        // only show the value the click saved.
        assertEquals("abc", launchMain().findViewById<EditText>(R.id.etAPIKey).text.toString())
    }

    @Test
    fun emptyKeySavesNothing() {
        // with the field left empty, the click must write no APIKey entry at all and only show a
        // toast.
        launchMain().findViewById<Button>(R.id.btEnterKey).performClick()
        assertFalse(prefs().contains("APIKey"))
        assertEquals("Enter an API Key", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun argsAndDirectionsCarryTheirCoins() {
        // each Args object is turned into a Bundle and read back; the Serializable arguments come
        // back as equal copies.
        assertEquals(coin, BuyCoinFragmentArgs.fromBundle(BuyCoinFragmentArgs(coin).toBundle()).currentCoin)
        assertEquals(ledgerCoin,
            LedgerFragmentArgs.fromBundle(LedgerFragmentArgs(ledgerCoin).toBundle()).currentLedgerCoin)

        val toSell = LedgerFragmentDirections.actionLedgerFragmentToSellCoinFragment(ledgerCoin)
        assertEquals(R.id.action_ledgerFragment_to_sellCoinFragment, toSell.actionId)
        // the sell action's arguments are read back by LedgerFragmentArgs, which works only
        // because both use the currentLedgerCoin argument name.
        assertEquals(ledgerCoin, LedgerFragmentArgs.fromBundle(toSell.arguments).currentLedgerCoin)
        val toPrices = BuyCoinFragmentDirections.actionBuyCoinFragmentToPricesFragment(coin)
        assertEquals(R.id.action_buyCoinFragment_to_pricesFragment, toPrices.actionId)
        assertEquals(coin, BuyCoinFragmentArgs.fromBundle(toPrices.arguments).currentCoin)

        // a Bundle without the required argument makes the generated fromBundle throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { LedgerFragmentArgs.fromBundle(Bundle()) }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // activity_main's nav host <fragment> needs an activity to inflate in.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().layoutInflater
        // inflate throws if a layout or its views fail to build, so reaching the size check means
        // every binding inflated; the count only confirms the list holds eleven roots.
        val roots = listOf(
            ActivityMainBinding.inflate(inflater).root, ActivitySplashBinding.inflate(inflater).clSplash,
            CoinBinding.inflate(inflater).cvCoin, CoinHistoryItemBinding.inflate(inflater).cvLedgerCoin,
            FragmentBuyCoinBinding.inflate(inflater).root, FragmentCoinHistoryBinding.inflate(inflater).root,
            FragmentSellCoinBinding.inflate(inflater).root, HomeFragmentBinding.inflate(inflater).root,
            LedgerCoinBinding.inflate(inflater).cvLedgerCoin, LedgerFragmentBinding.inflate(inflater).root,
            PricesFragmentBinding.inflate(inflater).root)
        assertEquals(11, roots.size)
    }
}
