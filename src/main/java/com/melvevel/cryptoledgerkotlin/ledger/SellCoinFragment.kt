/*
 * Shows one ledger entry with its price, total profit and trend, and sells part or all of it. A
 * valid amount goes to LedgerDatabase.sellCoin at the shown price, then the screen returns to the
 * ledger, which loads again. The entry comes from navigation arguments, so its amount is the one
 * shown when the row was tapped.
 */
package com.melvevel.cryptoledgerkotlin.ledger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevel.cryptoledgerkotlin.R
import com.melvevel.cryptoledgerkotlin.databinding.FragmentSellCoinBinding
import com.melvevel.cryptoledgerkotlin.prices.showChange

class SellCoinFragment : Fragment() {
    private val args: LedgerFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSellCoinBinding.inflate(inflater, container, false)
        val coin = args.currentLedgerCoin
        // without today's price the coin sells at its purchase price.
        val price = coin.price ?: coin.purchasePrice
        // For example, purchase 10 and price 12 give change 2: the trend shows "Up" in green, and
        // total profit is 2 times the whole amount owned. With no price, change is 0, so the trend
        // is "Flat" and grey.
        val change = price - coin.purchasePrice

        // show the entry, today's price, total profit and trend.
        binding.tvSellCoinName.text = coin.name
        binding.tvSellCoinAmountOwned.text = "Owned: ${coin.amount}"
        binding.tvSellCoinPurchasePrice.text = "Purchase price: $ ${coin.purchasePrice}"
        binding.tvSellCoinPrice.text = "Price: $ $price"
        showChange(binding.tvSellCoinTotalProfit, change, "Total profit: $ %.2f".format(change * coin.amount))
        showChange(binding.tvSellCoinTrend, change, if (change > 0) "Up" else if (change < 0) "Down" else "Flat")

        // set submit button listener.
        binding.btSellCoinSubmit.setOnClickListener {
            // Text that is not a number becomes 0, which the check below rejects.
            val amount = binding.etSellAmount.text.toString().toFloatOrNull() ?: 0f
            // Selling exactly the owned amount passes and removes the entry; selling more than is
            // owned is refused.
            if (amount <= 0f || amount > coin.amount) {
                // amount is invalid.
                Toast.makeText(requireContext(), "Invalid Amount", Toast.LENGTH_LONG).show()
            } else {
                // sell coin, send confirmation message and return to the ledger.
                LedgerDatabase(requireContext()).sellCoin(coin, amount, price)
                Toast.makeText(requireContext(), "$amount ${coin.name} sold!", Toast.LENGTH_LONG).show()
                findNavController().navigate(R.id.action_sellCoinFragment_to_ledgerFragment)
            }
        }

        // open the coin's history.
        binding.btViewHistory.setOnClickListener {
            // The coin is packed as LedgerFragmentArgs because CoinHistoryFragment reads that
            // argument class.
            findNavController().navigate(R.id.action_sellCoinFragment_to_coinHistoryFragment,
                LedgerFragmentArgs(coin).toBundle())
        }

        return binding.root
    }
}
