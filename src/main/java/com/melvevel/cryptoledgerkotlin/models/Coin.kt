package com.melvevel.cryptoledgerkotlin.models

import java.io.Serializable

// a coin as the price API lists it; prices are strings, changes are percent.
data class Coin(
    val name: String,
    val symbol: String,
    val price: String,
    val price_1h: Double,
    val price_24h: Double,
    val price_btc: String,
    val price_eth: String
) : Serializable {
    // the name a ledger entry is stored under, as BuyCoinFragment passes it.
    val ledgerName get() = "$name ($symbol)"
}
