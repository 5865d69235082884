package com.melvevel.cryptoledgerkotlin

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.Socket

// starts the price API stand-in (stubs/PriceServer.java) once, on the port api_url names, accepting KEY.
object PriceApi {
    /**
     * the key the tests save to get answers; any other key is refused with 401.
     */
    const val KEY = "test-key"

    init {
        val java = File(System.getProperty("java.home"), "bin/java").path
        // 8347 must match the port in api_url; the script path is relative, so tests run from the
        // project root.
        val server = ProcessBuilder(java, "stubs/PriceServer.java", "8347", KEY).inheritIO().start()
        // kills the server when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
        waitFor { runCatching { Socket("localhost", 8347).close() }.isSuccess }
    }

    /**
     * calling this only forces the init above to run.
     */
    fun start() = Unit
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

// runs the main looper until condition holds; work posted from background threads lands there.
fun waitFor(condition: () -> Boolean) {
    // 200 rounds of 50 ms give the 10 s named below.
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(50)
    }
    fail("condition not met in 10 s")
}

fun prefs() = RuntimeEnvironment.getApplication()
    .getSharedPreferences("com.melvevel.cryptoledgerkotlin.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE)

// launches MainActivity as the app does, with key saved as the api key if given.
fun launchMain(key: String? = null): MainActivity {
    // the view model factory is a static singleton that would keep an earlier test's application.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    // commit rather than apply, so the key is written before the activity reads it.
    if (key != null) prefs().edit().putString("APIKey", key).commit()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    return activity
}

fun MainActivity.nav() = findNavController(R.id.nav_host_fragment)

fun MainActivity.tab(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

// the rows a recycler view shows, once it has laid them out.
fun MainActivity.rows(id: Int, count: Int): List<View> {
    val list = findViewById<RecyclerView>(id)
    waitFor {
        // rows exist only after measure and layout; 5000 px is tall enough for every row to be
        // created.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.childCount == count
    }
    return List(count) { list.getChildAt(it) }
}
