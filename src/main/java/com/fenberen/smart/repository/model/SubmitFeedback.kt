/*
 * Holds the data for one feedback submission, such as account, device, phone details, problem text
 * and media lists, score and time. Equality and hashing are overridden to use only seven fields:
 * deviceId, problemCategory, deviceImg, deviceName, frequency, problemImgUrl and problemTxt. Two
 * records that differ only in account, createTime, score or the other fields therefore compare
 * equal. Because hashCode reads the same seven fields, equal records always share a hash.
 */
package com.fenberen.smart.repository.model

data class SubmitFeedback(
        val account: String,
        val appVersion: String?,
        val channel: Int?,
        val createTime: Long,
        val deviceId: String?,
        val deviceImg: String?,
        val deviceName: String?,
        val feedBackDevicePO: List<FeedBackDevicePO>? = ArrayList<FeedBackDevicePO>(),
        val frequency: Int,
        val mobile: String?,
        val phoneModel: String,
        val phoneSystem: String,
        val platform: String,
        val platformNum: String?,
        val problemCategory: String,
        val problemImgUrl: List<Any>?,
        val problemTxt: String,
        val problemVideoUrl: List<Any>?,
        val score: Int,
        val userName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SubmitFeedback

        if (deviceId != other.deviceId) return false
        if (problemCategory != other.problemCategory) return false
        if (deviceImg != other.deviceImg) return false
        if (deviceName != other.deviceName) return false
        if (frequency != other.frequency) return false
        if (problemImgUrl != other.problemImgUrl) return false
        if (problemTxt != other.problemTxt) return false

        return true
    }

    override fun hashCode(): Int {
        // A null deviceId starts the hash at 0; with problemCategory "a" (hash 97) the next step
        // gives 31*0+97 = 97.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + problemCategory.hashCode()
        result = 31 * result + (deviceImg?.hashCode() ?: 0)
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + frequency
        result = 31 * result + (problemImgUrl?.hashCode() ?: 0)
        result = 31 * result + problemTxt.hashCode()
        return result
    }


}
