/*
 * Latitude and longitude, kept as strings, for a weather request.
 */
package com.fenberen.smart.repository.model

data class WeatherRequest(
    val lat:String,
    val lon:String
)
