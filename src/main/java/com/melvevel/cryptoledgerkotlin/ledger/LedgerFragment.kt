/*
 * Shows the stored holdings in a list that can be searched and sorted. The view model reads the
 * database and today's prices, the observer hands the result to the shared row adapter, and
 * tapping a row passes that entry to the sell screen. Errors only show a toast, because the view
 * model posts the entries even when prices fail.
 */
package com.melvevel.cryptoledgerkotlin.ledger

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvevel.cryptoledgerkotlin.R
import com.melvevel.cryptoledgerkotlin.RowAdapter
import com.melvevel.cryptoledgerkotlin.databinding.LedgerCoinBinding
import com.melvevel.cryptoledgerkotlin.databinding.LedgerFragmentBinding
import com.melvevel.cryptoledgerkotlin.models.LedgerCoin
import com.melvevel.cryptoledgerkotlin.prices.showChange

class LedgerFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LedgerFragmentBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(this).get(LedgerViewModel::class.java)

        // one row an entry, with today's value and profit when the price is known; a tap opens the sell screen.
        val adapter = RowAdapter<LedgerCoin, LedgerCoinBinding>(LedgerCoinBinding::inflate, { it.name }) { row, coin ->
            row.tvLedgerCoinName.text = coin.name
            row.tvLedgerCoinAmount.text = coin.amount.toString()
            row.tvLedgerCoinPurchasePrice.text = "$ ${coin.purchasePrice}"
            // With no known price, the price, value and profit fields stay blank, and the profit
            // colour uses 0.0, so it shows dark grey.
            row.tvLedgerCoinPrice.text = coin.price?.let { "$ $it" } ?: ""
            row.tvLedgerCoinValue.text = coin.price?.let { "$ %.2f".format(it * coin.amount) } ?: ""
            // For example, 2.5 bought at 10 with today's price at 12 gives value "$ 30.00" and
            // profit (12 - 10) * 2.5 = "$ 5.00" in green.
            val profit = coin.price?.let { (it - coin.purchasePrice) * coin.amount }
            showChange(row.tvLedgerProfit, profit ?: 0.0, profit?.let { "$ %.2f".format(it) } ?: "")
            row.root.setOnClickListener {
                // The whole entry, with its id and price, travels as a navigation argument, so the
                // sell screen reads no database row to show it.
                findNavController().navigate(LedgerFragmentDirections.actionLedgerFragmentToSellCoinFragment(coin))
            }
        }
        binding.rvLedgerCoins.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLedgerCoins.adapter = adapter
        adapter.wire(binding.etSearchLedger, binding.fabClearLedger, binding.fabSortLedger,
            binding.fabMenuLedger, binding.clBottomLedger)

        // load the ledger, showing the loading screen until it arrives.
        viewModel.coins.observe(viewLifecycleOwner) {
            adapter.items = it
            binding.rlLoadingLedger.visibility = View.GONE
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        val sharedPreferences = requireActivity().getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // The observers are registered before loading starts, and the loading screen stays up
        // until coins posts a list.
        binding.rlLoadingLedger.visibility = View.VISIBLE
        viewModel.loadLedger(sharedPreferences.getString("APIKey", "").toString())

        return binding.root
    }
}
