package com.melvevel.cryptoledgerkotlin.prices

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.melvevel.cryptoledgerkotlin.R
import com.melvevel.cryptoledgerkotlin.ledger.LedgerDatabase
import com.melvevel.cryptoledgerkotlin.models.Coin
import org.json.JSONArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

class PricesViewModel(application: Application) : AndroidViewModel(application) {
    private var key = ""
    val apiKey: String
        get() = key

    val coins = MutableLiveData<List<Coin>>()
    val error = MutableLiveData<String>()

    fun setApiKey(apiKey: String) {
        key = apiKey
    }

    // load the coins from the price API off the main thread.
    fun loadCoins() {
        thread {
            try {
                coins.postValue(fetchCoins(getApplication(), key))
            } catch (e: IOException) {
                error.postValue("Could not load prices: ${e.message}")
            }
        }
    }

    // store a ledger entry and a "bought" history row; a price of "0" means today's price.
    // a plain thread, so the purchase outlives the fragment that asked for it.
    fun buyCoin(coinName: String, amount: Float, customPrice: String) {
        val context = getApplication<Application>()
        thread {
            try {
                val price = if (customPrice == "0") {
                    fetchCoins(context, key).first { it.ledgerName == coinName }.price
                } else customPrice
                LedgerDatabase(context).buyCoin(coinName, amount, price.toDouble())
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, "Purchase failed: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}

// get the coins from the price API with the api key; a refused key throws.
fun fetchCoins(context: Context, apiKey: String): List<Coin> {
    val url = URL(context.getString(R.string.api_url) + "ticker?key=" + URLEncoder.encode(apiKey, "UTF-8"))
    val connection = url.openConnection() as HttpURLConnection
    try {
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            throw IOException("Invalid API Key")
        }
        val json = JSONArray(connection.inputStream.bufferedReader().readText())
        return List(json.length()) {
            val coin = json.getJSONObject(it)
            Coin(coin.getString("name"), coin.getString("symbol"), coin.getString("price"),
                coin.getDouble("price_1h"), coin.getDouble("price_24h"),
                coin.getString("price_btc"), coin.getString("price_eth"))
        }
    } finally {
        connection.disconnect()
    }
}
