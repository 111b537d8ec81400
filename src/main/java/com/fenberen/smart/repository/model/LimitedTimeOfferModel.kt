/*
 * Describes a limited-time offer, with its discount text, a validity window given as startTime and
 * endTime longs, a jump link and a mutable states field.
 */
package com.fenberen.smart.repository.model

data class LimitedTimeOfferModel(
    val id:String,
    val code:String,
    val discountContent:String,
    val discountNum:String,
    val startTime:Long,
    val endTime:Long,
    val img:String,
    val jumpUrl:String,
    val name:String,
    val scope: String,
    var states:Int,
    val type: Int
    ) {
    /**
     * The receive_state values are meant for states, and the type_ values (1, 2 or 3) for type.
     */
    companion object{
        const val receive_state_success: Int = 1
        const val receive_state_default: Int = 0
        /**
         * 减额优惠券
         */
        const val type_discount_coupon:Int = 1
        /**
         * 满减优惠券
         */
        const val type_full_coupon:Int = 2
        /**
         * 代金券
         */
        const val type_voucher:Int = 3
    }
}
