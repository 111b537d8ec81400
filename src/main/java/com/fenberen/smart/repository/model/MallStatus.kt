/*
 * Says whether a mall entry is shown, with a name and image that may be null.
 */
package com.fenberen.smart.repository.model

data class MallStatus(val isShow: Boolean, val name: String?, val image: String?)
