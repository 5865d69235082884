/*
 * Builds the navigation action from the ledger screen to the sell-coin screen. It pairs the action
 * id R.id.action_ledgerFragment_to_sellCoinFragment with the chosen LedgerCoin. The outer class
 * cannot be instantiated, so callers go through the companion factory, which returns a
 * NavDirections. The arguments are packed into a Bundle under "currentLedgerCoin" only when the
 * navigation component asks for them.
 */
package com.melvevel.cryptoledgerkotlin.ledger

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvevel.cryptoledgerkotlin.R
import com.melvevel.cryptoledgerkotlin.models.LedgerCoin
import java.io.Serializable

class LedgerFragmentDirections private constructor() {
        /**
         * Because this is a data class, two actions built from equal coins compare as equal.
         */
        private data class ActionLedgerFragmentToSellCoinFragment(
                val currentLedgerCoin: LedgerCoin
        ) : NavDirections {
                override fun getActionId(): Int
                        = R.id.action_ledgerFragment_to_sellCoinFragment
                override fun getArguments(): Bundle
                        {
                                val result = Bundle()
                                // This makes the same type-level choice as
                                // LedgerFragmentArgs.toBundle: Parcelable first, then
                                // Serializable; otherwise the exception is thrown only when the
                                // arguments are requested, not when the action is built.
                                if (Parcelable::class.java.isAssignableFrom(LedgerCoin::class.java)) {
                                        result.putParcelable("currentLedgerCoin", this.currentLedgerCoin as Parcelable)
                                } else if (Serializable::class.java.isAssignableFrom(LedgerCoin::class.java)) {
                                        result.putSerializable("currentLedgerCoin", this.currentLedgerCoin as Serializable)
                                } else {
                                        throw UnsupportedOperationException(LedgerCoin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                return result
                        }
        }

        companion object {
                /**
                 * The declared return type is the NavDirections interface, which keeps the private
                 * implementation class hidden from callers.
                 */
                fun actionLedgerFragmentToSellCoinFragment(currentLedgerCoin: LedgerCoin): NavDirections =
                        ActionLedgerFragmentToSellCoinFragment(currentLedgerCoin)
        }
}
