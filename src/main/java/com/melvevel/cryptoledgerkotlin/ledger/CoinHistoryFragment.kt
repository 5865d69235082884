/*
 * Lists one coin's bought and sold history rows from the local database, each with its status text
 * and a profit coloured by sign, plus a button that returns to the previous screen.
 */
package com.melvevel.cryptoledgerkotlin.ledger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvevel.cryptoledgerkotlin.RowAdapter
import com.melvevel.cryptoledgerkotlin.databinding.CoinHistoryItemBinding
import com.melvevel.cryptoledgerkotlin.databinding.FragmentCoinHistoryBinding
import com.melvevel.cryptoledgerkotlin.prices.showChange

class CoinHistoryFragment : Fragment() {
    /**
     * The coin arrives in a LedgerFragmentArgs bundle, which SellCoinFragment builds when it opens
     * this screen, so both must use the same argument class.
     */
    private val args: LedgerFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCoinHistoryBinding.inflate(inflater, container, false)
        val name = args.currentLedgerCoin.name
        binding.tvNameCH.text = name

        // the coin's bought and sold rows.
        val adapter = RowAdapter<Pair<String, Double>, CoinHistoryItemBinding>(
            CoinHistoryItemBinding::inflate, { it.first }) { row, (status, profit) ->
            row.tvStatusCH.text = status
            // Bought rows carry profit 0.0, so they show in dark grey.
            showChange(row.tvProfitCH, profit, "Profit: $ %.2f".format(profit))
        }
        binding.rvCoinHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCoinHistory.adapter = adapter
        adapter.items = LedgerDatabase(requireContext()).getHistory(name)

        // go back to the sell screen.
        binding.fabBackCH.setOnClickListener { findNavController().popBackStack() }

        return binding.root
    }
}
