/*
 * Lists coins from the price API. The fragment passes the saved key to PricesViewModel, starts
 * loadCoins on a background thread, and shows the posted list through the shared row adapter with
 * search and sort by name. A tap opens the buy screen with that coin. showChange colours a text
 * view by the sign of a number and is shared with the ledger screens.
 */
package com.melvevel.cryptoledgerkotlin.prices

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvevel.cryptoledgerkotlin.R
import com.melvevel.cryptoledgerkotlin.RowAdapter
import com.melvevel.cryptoledgerkotlin.databinding.CoinBinding
import com.melvevel.cryptoledgerkotlin.databinding.PricesFragmentBinding
import com.melvevel.cryptoledgerkotlin.models.Coin

class PricesFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PricesFragmentBinding.inflate(inflater, container, false)

        // get viewModel and the api key from shared preferences.
        val viewModel = ViewModelProvider(this).get(PricesViewModel::class.java)
        val sharedPreferences = requireActivity().getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // The key must be set before loadCoins below, which sends the stored key with the request.
        viewModel.setApiKey(sharedPreferences.getString("APIKey", "").toString())

        // one row a coin; a tap opens the buy screen.
        val adapter = RowAdapter<Coin, CoinBinding>(CoinBinding::inflate, { it.ledgerName }) { row, coin ->
            row.tvCoinName.text = coin.ledgerName
            row.tvCoinPrice.text = "$ ${coin.price}"
            // The 1h and 24h changes show as percentages coloured by sign, so a negative value
            // shows red.
            showChange(row.tvPrice1h, coin.price_1h, "${coin.price_1h} %")
            showChange(row.tvPrice24h, coin.price_24h, "${coin.price_24h} %")
            row.tvPriceBTC.text = coin.price_btc
            row.tvPriceETH.text = coin.price_eth
            row.root.setOnClickListener {
                findNavController().navigate(R.id.action_pricesFragment_to_buyCoinFragment,
                    BuyCoinFragmentArgs(coin).toBundle())
            }
        }
        binding.rvCoins.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCoins.adapter = adapter
        adapter.wire(binding.etSearch, binding.fabClear, binding.fabSort, binding.fabMenu, binding.clBottomPrices)

        // load coins, showing the loading screen until they or an error arrive.
        viewModel.coins.observe(viewLifecycleOwner) {
            adapter.items = it
            binding.rlLoadingPrices.visibility = View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            // Either result hides the loading screen, so a refused key or a network failure does
            // not leave it showing.
            binding.rlLoadingPrices.visibility = View.GONE
        }
        binding.rlLoadingPrices.visibility = View.VISIBLE
        viewModel.loadCoins()

        return binding.root
    }
}

// show a change: red if negative, green if positive, dark grey if 0.
fun showChange(textView: TextView, change: Double, text: String) {
    // The colour depends only on change, so callers can pass a number that differs from the text,
    // as the sell screen does with its per-unit change and its total profit.
    textView.text = text
    textView.setTextColor(when {
        change < 0 -> Color.RED
        change > 0 -> Color.argb(255, 34, 139, 34)
        else -> Color.argb(255, 48, 48, 48)
    })
}
