/*
 * Builds the navigation action from the buy screen back to the prices screen, carrying a Coin that
 * getArguments packs under "currentCoin". The private constructor and the private data class leave
 * the companion factory as the only way to get one, typed as NavDirections.
 */
package com.melvevel.cryptoledgerkotlin.prices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvevel.cryptoledgerkotlin.R
import com.melvevel.cryptoledgerkotlin.models.Coin
import java.io.Serializable

class BuyCoinFragmentDirections private constructor() {
    private data class ActionBuyCoinFragmentToPricesFragment(
        val currentCoin: Coin
    ) : NavDirections {
        /**
         * This is the same action id the buy screen passes to navigate directly.
         */
        override fun getActionId(): Int = R.id.action_buyCoinFragment_to_pricesFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses the same order as toBundle: Parcelable wins when Coin implements both, and a
            // Coin that implements neither throws when the arguments are built.
            if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
                result.putParcelable("currentCoin", this.currentCoin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
                result.putSerializable("currentCoin", this.currentCoin as Serializable)
            } else {
                throw UnsupportedOperationException(Coin::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionBuyCoinFragmentToPricesFragment(currentCoin: Coin): NavDirections =
                ActionBuyCoinFragmentToPricesFragment(currentCoin)
    }
}
