/*
 * Holds one listed subscription: its Play id, its term in months, Play's formatted price and its
 * product type.
 */
package com.mileno.reportigunfollow.ui.billing.viewmodel

data class ProductModel(
    val productId: String,
    val term: Int,
    val price: String,
    val productType: String
)
