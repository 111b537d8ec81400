/*
 * Collects string event names for pop-ups, coupons, banners, the mall, sharing, notice prompts,
 * mail and push permission switches and the discovery feed, all as compile-time constants on one
 * object. Two detailKey overloads build a compound key from an event name and either a text value
 * or a numeric id, joined by a colon. The object keeps no state; callers pick a constant and, when
 * one event needs a per-item variant, wrap it with detailKey.
 */
package com.fenberen.smart.statistics.buried

import kotlin.jvm.JvmStatic

/**
 * A Kotlin object, so the constants and helpers exist once and are reached as AdEvents.NAME with
 * no construction.
 */
object AdEvents {

    /**
     * Values in this group use a hyphen in "pop-ups" and a "_1" suffix even though the constant
     * names use underscores, so the logged name differs from the identifier.
     */
    const val op_pop_ups_on = "op_pop-ups_on_1" // 开启/关闭
    const val op_pop_ups_off = "op_pop-ups_off_1" // 开启/关闭
    const val op_pop_ups_click = "op_pop-ups_click"
    const val op_pop_ups_del = "op_pop-ups_del"
    const val op_coupon_receive = "op_coupon_receive"
    const val op_tourists_hot_click = "op_tourists_hot_click"

    const val op_hot_on = "op_hot_on_1" // 开启/关闭
    const val op_hot_off = "op_hot_off_1" // 开启/关闭
    const val op_hot_click = "op_hot_click"

    const val op_coupon = "op_coupon"
    const val op_coupon_click = "op_coupon_click"
    const val op_coupon_off = "op_coupon_off"

    const val op_banner_off = "op_banner_ off"

    const val op_banner_on = "op_banner_on"
    const val op_banner_press_off = "op_banner_press_off"

    const val op_me_gift = "op_me_gift"

    const val op_mall = "op_mall"

    /**
     * The value joins "mall" and "tourists" with a hyphen, not the underscore the constant name
     * shows.
     */
    const val op_mall_tourists = "op_mall-tourists"

    const val op_share_button = "op_share_button"
    const val op_share_click = "op_share_click"
    const val op_share_cancel = "op_share_cancel"
    const val op_share_facebook_new = "op_share_facebook_new"
    const val op_share_twitter_new = "op_share_twitter_new"
    const val op_share_ins_new = "op_share_ins_new"

    const val op_notice_popup = "op_notice_popup"
    const val op_notice_on = "op_notice_on"//开启消息提醒
    const val op_notice_off = "op_notice_off"//取消消息提醒


    const val op_banner_on_me = "op_banner_on_me"//我的报名
    const val op_banner_off_me = "op_banner_off_me"//我的取消

    const val op_banner_home = "op_banner_home"


    /**
     * These permission and management names carry no "op_" prefix, unlike the operation events
     * above.
     */
    const val permissions_application_mail_on = "permissions_application_mail_on"
    const val permissions_application_mail_off = "permissions_application_mail_off"
    const val permissions_application_push_on = "permissions_application_push_on"
    const val permissions_application_push_off = "permissions_application_push_off"
    const val management_application_mail_on = "management_application_mail_on"
    const val management_application_mail_off = "management_application_mail_off"

    const val found_full_click = "found_full_click"
    const val found_video_click = "found_video_click"

    const val found_picture_click = "found_picture_click"
    const val found_click = "found_click"
    const val found_dynamic_browse = "found_dynamic_browse"
    const val found_dynamic_click = "found_dynamic_click"
    const val found_goods_click = "found_goods_click"



    /**
     * key = eventName:data
     */
    @JvmStatic
    fun detailKey(eventName: String, data: String): String {
        // Plain concatenation with nothing escaped: detailKey("op_banner_home", "summer") gives
        // "op_banner_home:summer", and an empty data string still leaves the trailing colon,
        // giving "op_banner_home:".
        return "$eventName:$data"
    }

    /**
     * key = eventName:id
     */
    @JvmStatic
    fun detailKey(eventName: String, id: Long): String {
        // The id is written in decimal by string templating: detailKey("found_goods_click", 42L)
        // gives "found_goods_click:42", and a negative id keeps its sign, as in
        // "found_goods_click:-5".
        return "$eventName:$id"
    }
}
