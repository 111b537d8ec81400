/*
 * Holds one country record as three strings plus an optional p, which defaults to empty.
 */
package com.fenberen.lib.tuya.repository

data class Country(val a: String, val c: String, val n: String, val p: String? = "")
