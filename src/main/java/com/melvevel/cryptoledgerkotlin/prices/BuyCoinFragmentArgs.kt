/*
 * Converts the buy screen's one required Coin argument between a Bundle and a typed object.
 * toBundle stores the coin with putParcelable or putSerializable, depending on which interface
 * Coin implements. fromBundle reads it back, setting the class loader first. It throws if the key
 * is missing, if the value is null, or if Coin implements neither interface.
 */
package com.melvevel.cryptoledgerkotlin.prices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvevel.cryptoledgerkotlin.models.Coin
import java.io.Serializable

data class BuyCoinFragmentArgs(
    val currentCoin: Coin
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Coin that implements both is always
        // stored as a Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyCoinFragmentArgs {
            // The class loader lets the bundle find the Coin class when it unmarshals the stored
            // value.
            bundle.setClassLoader(BuyCoinFragmentArgs::class.java.classLoader)
            val __currentCoin : Coin?
            if (bundle.containsKey("currentCoin")) {
                if (Parcelable::class.java.isAssignableFrom(Coin::class.java) ||
                    Serializable::class.java.isAssignableFrom(Coin::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, so one cast
                    // covers both the Parcelable and the Serializable path.
                    __currentCoin = bundle.get("currentCoin") as Coin?
                } else {
                    throw UnsupportedOperationException(Coin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so it never reaches the
                // non-null constructor.
                if (__currentCoin == null) {
                    throw IllegalArgumentException("Argument \"currentCoin\" is marked as non-null but was "
                            + "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentCoin\" is missing and does not have an "
                        + "android:defaultValue")
            }
            return BuyCoinFragmentArgs(__currentCoin)
        }
    }
}
