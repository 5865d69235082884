/*
 * Carries the one required LedgerCoin navigation argument into and out of an Android Bundle.
 * toBundle writes the coin under the key "currentLedgerCoin", and fromBundle reads the same key
 * back into a new LedgerFragmentArgs, so the two methods must keep that key string identical. A
 * round trip through toBundle and then fromBundle yields an equal object, since it is a data
 * class.
 */
package com.melvevel.cryptoledgerkotlin.ledger

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvevel.cryptoledgerkotlin.models.LedgerCoin
import java.io.Serializable

data class LedgerFragmentArgs(
        val currentLedgerCoin: LedgerCoin
) : NavArgs {
        fun toBundle(): Bundle {
                val result = Bundle()
                // The test looks at LedgerCoin's class rather than the instance, so the same
                // branch is taken for every coin; if the type implements both interfaces,
                // Parcelable storage wins.
                if (Parcelable::class.java.isAssignableFrom(LedgerCoin::class.java)) {
                        result.putParcelable("currentLedgerCoin", this.currentLedgerCoin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LedgerCoin::class.java)) {
                        result.putSerializable("currentLedgerCoin", this.currentLedgerCoin as Serializable)
                } else {
                        throw UnsupportedOperationException(LedgerCoin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): LedgerFragmentArgs {
                        // The class loader is set before reading so a stored Parcelable can be
                        // rebuilt using this app's classes.
                        bundle.classLoader = LedgerFragmentArgs::class.java.classLoader
                        val __currentLedgerCoin : LedgerCoin?
                        if (bundle.containsKey("currentLedgerCoin")) {
                                if (Parcelable::class.java.isAssignableFrom(LedgerCoin::class.java) || Serializable::class.java.isAssignableFrom(LedgerCoin::class.java)) {
                                        // The stored value comes back untyped, and the nullable
                                        // cast accepts either its Parcelable or its Serializable
                                        // form; a value of any other type under this key would
                                        // fail the cast.
                                        __currentLedgerCoin = bundle.get("currentLedgerCoin") as LedgerCoin?
                                } else {
                                        throw UnsupportedOperationException(LedgerCoin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                // A key that is present but holds null is rejected just like a
                                // missing key, so the constructor only ever receives a non-null
                                // coin.
                                if (__currentLedgerCoin == null) {
                                        throw IllegalArgumentException("Argument \"currentLedgerCoin\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"currentLedgerCoin\" is missing and does not have an android:defaultValue")
                        }
                        return LedgerFragmentArgs(__currentLedgerCoin)
                }
        }
}
