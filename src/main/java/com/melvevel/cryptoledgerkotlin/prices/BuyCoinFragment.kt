package com.melvevel.cryptoledgerkotlin.prices

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat.getSystemService
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevel.cryptoledgerkotlin.R

class BuyCoinFragment : Fragment() {
    private val args: BuyCoinFragmentArgs by navArgs()
    private lateinit var viewModel: PricesViewModel
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate layout.
        val view = inflater.inflate(R.layout.fragment_buy_coin, container, false)

        // get viewModel.
        viewModel = ViewModelProvider(this).get(PricesViewModel::class.java)

        // get api key from shared preferences.
        sharedPreferences = requireActivity().getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // A missing key falls back to "", so the isEmpty check below also catches a key that was
        // never saved.
        viewModel.setApiKey(sharedPreferences.getString("APIKey", "").toString())

        // if no valid api key, return to previous screen.
        if (viewModel.apiKey.isEmpty()) {
            // With no key the user is sent back to the prices screen; the "Valid API Key needed"
            // toast explains why.
            Toast.makeText(requireContext(), "Valid API Key needed to buy coins",
                Toast.LENGTH_LONG).show()
            findNavController().navigate(R.id.action_buyCoinFragment_to_pricesFragment)
        }

        // get and set coin name.
        val coinName = "${args.currentCoin.name} (${args.currentCoin.symbol})"
        view.findViewById<TextView>(R.id.tvBuyCoinName).text = coinName

        // get and set coin price.
        val priceLen = args.currentCoin.price.indexOf(".")+5
        // Keeps four digits after the point: "123.456789" has its point at index 3, so it is cut
        // at 8, giving "$ 123.4567".
        val priceTxt = "$ ${args.currentCoin.price.substring(0,priceLen)}"
        view.findViewById<TextView>(R.id.tvBuyCoinPrice).text = priceTxt // set text

        // get and set coin price_1h change.
        val hourPriceLen = minOf(args.currentCoin.price_1h.toString()
            .indexOf(".") + 5, args.currentCoin.price_1h.toString().length)
        // Shown as the fallback if the substring below throws.
        var hourPriceTxt = "0 %"
        try {
            // minOf caps the cut at the string length, so short values are not padded. For
            // example, -1.2 stays "-1.2 %", and -1.23456789 becomes "-1.2345 %".
            hourPriceTxt =
                "${args.currentCoin.price_1h.toString().substring(0, hourPriceLen)} %"
        }
        catch (e: java.lang.StringIndexOutOfBoundsException){}
        view.findViewById<TextView>(R.id.tvBuyCoinPrice1h).text = hourPriceTxt
        // make text color red if negative, green if positive, dark grey if 0.
        if (args.currentCoin.price_1h < 0) {
            view.findViewById<TextView>(R.id.tvBuyCoinPrice1h).setTextColor(Color.RED)
        } else if (args.currentCoin.price_1h > 0) {
            view.findViewById<TextView>(R.id.tvBuyCoinPrice1h).setTextColor(Color.argb(255, 34, 139, 34))
        } else {
            view.findViewById<TextView>(R.id.tvBuyCoinPrice1h).setTextColor(Color.argb(255, 48, 48, 48))
        }

        // get and set coin 24h change.
        val dayPriceLen = minOf(args.currentCoin.price_24h.toString()
            .indexOf(".") + 5, args.currentCoin.price_24h.toString().length)
        // Same four-decimal cut as the 1h change: 2.5 gives "2.5 %", and 2.123456 gives "2.1234
        // %".
        val dayPriceTxt = "${args.currentCoin.price_24h.toString()
            .substring(0, dayPriceLen)} %"
        view.findViewById<TextView>(R.id.tvBuyCoinPrice24h).text = dayPriceTxt // set text
        // make text color red if negative, green if positive, dark grey if 0.
        if (args.currentCoin.price_24h < 0) {
            view.findViewById<TextView>(R.id.tvBuyCoinPrice24h).setTextColor(Color.RED)
        } else if (args.currentCoin.price_24h > 0) {
            view.findViewById<TextView>(R.id.tvBuyCoinPrice24h).setTextColor(Color.argb(255, 34, 139, 34))
        } else {
            view.findViewById<TextView>(R.id.tvBuyCoinPrice24h).setTextColor(Color.argb(255, 48, 48, 48))
        }

        // set price in BTC.
        view.findViewById<TextView>(R.id.tvBuyCoinPriceBTC).text =
            args.currentCoin.price_btc
        // set price in ETH.
        view.findViewById<TextView>(R.id.tvBuyCoinPriceETH).text =
            args.currentCoin.price_eth

        // set submit button listener.
        val submitButton = view.findViewById<Button>(R.id.btBuyCoinSubmit)
        // An amount is always required. An empty custom price is sent to buyCoin as "0", and a
        // filled one is passed through as the raw text.
        submitButton.setOnClickListener {
            // get input custom price and amount.
            val inputCustomPrice = view.findViewById<EditText>(R.id.etBuyCustomPrice).text.toString()
            val inputAmount = view.findViewById<EditText>(R.id.etBuyAmount).text.toString()

            // if custom price set
            if (inputCustomPrice.isNotEmpty()) {
                // if amount set.
                if (inputAmount.isNotEmpty()) {
                    // convert amount to a number.
                    val amount = inputAmount.toFloat()

                    // buy coin.
                    viewModel.buyCoin(coinName, amount, inputCustomPrice)

                    // hide soft keyboard.
                    val imm: InputMethodManager? = getSystemService(view.context, InputMethodManager::class.java)
                    // The keyboard is hidden with this view's window token before navigating away,
                    // so it does not stay open over the prices screen.
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)

                    // send purchase confirmation messsage.
                    Toast.makeText(requireContext(), "$inputAmount $coinName bought!", Toast.LENGTH_LONG).show()
                    // navigate back to prices fragment.
                    findNavController().navigate(R.id.action_buyCoinFragment_to_pricesFragment)
                } else {
                    // amount is invalid.
                    Toast.makeText(requireContext(), "Invalid Amount", Toast.LENGTH_LONG).show()
                    // Putting "0" in the field means the next tap passes the emptiness check.
                    view.findViewById<EditText>(R.id.etBuyAmount).setText("0")
                }
            } else {
                // custom price not set.
                if (inputAmount.isNotEmpty()) {
                    // convert amount to number.
                    val amount = inputAmount.toFloat()

                    // "0" takes the place of a custom price when the field is left blank.
                    viewModel.buyCoin(coinName, amount, "0")

                    // hide soft keyboard.
                    val imm: InputMethodManager? = getSystemService(view.context, InputMethodManager::class.java)
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)

                    // send purchase confirmation messsage.
                    Toast.makeText(requireContext(), "$inputAmount $coinName bought!", Toast.LENGTH_LONG).show()
                    // navigate back to prices fragment.
                    findNavController().navigate(R.id.action_buyCoinFragment_to_pricesFragment)
                } else {
                    // amount is invalid.
                    Toast.makeText(requireContext(), "Invalid Amount", Toast.LENGTH_LONG).show()
                    view.findViewById<EditText>(R.id.etBuyAmount).setText("0")
                }
            }
        }

        return view
    }
}
