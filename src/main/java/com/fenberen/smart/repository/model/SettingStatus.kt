/*
 * Pairs a uid with type strings; the val list itself stays mutable.
 */
package com.fenberen.smart.repository.model

import java.util.ArrayList

data class SettingStatus(val uid: String, val types: ArrayList<String>)
