/*
 * Pairs a user id with a map from setting keys to integer flags, where the companion defines 0 as
 * ENABLE and 1 as DISABLE. The SET_ constants name the known keys.
 */
package com.fenberen.smart.repository.model

data class SettingFavorite(
        val uid: String,
        val offs: Map<String, Int>
) {
        companion object {
                const val ENABLE = 0
                const val DISABLE = 1
                const val SET_MESSAGE_FIREBASE = "MESSAGE_FIREBASE"
                const val SET_HOME_BANNER = "HOME_BANNER"
                const val SET_MINE_BANNER = "MINE_BANNER"
                const val SET_HOME_POPUP = "HOME_POPUP"
                const val SET_HOME_HOT = "HOME_HOT"
                const val SET_BURIED_POINT = "BURIED_POINT"
                const val SET_EMAIL = "EMAIL"

                /**
                 * Builds a new mutable list of all seven keys on every call, so a caller changing
                 * it leaves the next result unaffected.
                 */
                @JvmStatic
                fun getConfigKeys() : ArrayList<String>{
                        return arrayListOf(SET_MESSAGE_FIREBASE, SET_HOME_BANNER, SET_MINE_BANNER, SET_HOME_POPUP, SET_HOME_HOT, SET_BURIED_POINT, SET_EMAIL);
                }
        }
}
