/*
 * Pairs a bannerId with a uid, both kept as plain strings.
 */
package com.fenberen.smart.repository.model

data class ShareRequest(val bannerId: String, val uid: String)
