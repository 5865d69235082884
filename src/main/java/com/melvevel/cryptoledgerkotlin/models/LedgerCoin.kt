package com.melvevel.cryptoledgerkotlin.models

import java.io.Serializable

// a ledger entry; price is today's price from the price API, null when it could not be had.
data class LedgerCoin(
    val id: Long,
    val name: String,
    val amount: Float,
    val purchasePrice: Double,
    val price: Double? = null
) : Serializable
