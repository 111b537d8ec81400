package com.fenberen.lib.tuya.repository

/**
 * Pairs a latitude and longitude with readable address text for updateHomeLocationEvent.
 */
data class HomeLocationAddress(val lat: Double, val lon: Double, val address: String)
