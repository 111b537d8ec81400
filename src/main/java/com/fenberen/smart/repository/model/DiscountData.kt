/*
 * Pairs an integer type tag with a discount page that may be null.
 */
package com.fenberen.smart.repository.model

data class DiscountData(val type: Int, val dataSource: DiscountResponse?)
