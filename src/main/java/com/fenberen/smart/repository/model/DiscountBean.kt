/*
 * Describes one discount code with its time window, text, image and jump link.
 */
package com.fenberen.smart.repository.model

data class DiscountBean(
    val id:String,
    val code:String,
    val startTime:Long,
    val endTime:Long,
    val text:String,
    val scope:String,
    val discountNum:String,
    val discountContent:String?="",
    val img:String,
    val jumpUrl:String,
    val states: Int, //是否使用，0是未使用，1是使用
    val type:Int,
) {
    /**
     * Equal whenever ids match, even if states or other fields differ, so collections dedupe by
     * id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiscountBean

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes id only, matching equals so equal beans share a hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
