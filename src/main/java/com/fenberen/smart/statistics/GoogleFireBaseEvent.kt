/*
 * Holds plain string constants used as analytics event names for the login, registration,
 * forgot-password and guest-mode screens, grouped by screen through nested interfaces. Nothing
 * here sends events or holds state: each group's companion object only exposes compile-time
 * strings that other code passes by name, for example
 * GoogleFireBaseEvent.Register.register_page_2. The string value, not the constant's name, is what
 * ends up recorded, so renaming a constant is harmless while editing a value changes the logged
 * event name.
 */
package com.fenberen.smart.statistics

/**
 * Used only as a namespace: it declares no members, so nothing needs to implement it, and the
 * nested interfaces exist just to give each screen its own prefix when code refers to a constant.
 */
interface GoogleFireBaseEvent {

    interface LoginEvent {
        /**
         * A companion object is what lets an interface carry const values; callers reach them
         * through the interface name without creating any instance.
         */
        companion object {
            const val login_del = "login_del" // 删除用户
            const val login_page_2 = "login_page_2" // 登录注册页
        }
    }

    interface Register {
        companion object {
            /**
             * The value drops the underscore between send and code ("register_sendcode_2"), so any
             * search or report keyed on logged names must use this spelling rather than the
             * constant's name.
             */
            const val register_send_code_2 = "register_sendcode_2" // 发送验证码
            const val register_page_2 = "register_page_2" // 注册页
            const val register_return_2 = "register_return_2" // 注册页返回
            const val register_agreement = "register_agreement" // 服务条款
            const val register_privacy = "register_privacy" // 隐私政策
            const val register_check = "register_check" // 勾选框
            const val register_check_return = "register_check_return" // 非勾选返回
            /**
             * The success and fail events share the "_2" suffix with the page and send-code events
             * above, keeping the whole registration flow under one naming series.
             */
            const val register_success_2 = "register_success_2" // 注册成功
            const val register_fail_2 = "register_fail_2" // 注册失败
            const val register_code_prompt = "register_code_prompt" // 验证码为空提示
            const val register_fail_password_different = "register_fail_password_different" // 两次输入密码不同
            const val register_fail_registered = "register_fail_registered" // 已注册提示
            const val register_fail_code_error = "register_fail_code_error" // 验证码错误
            const val register_fail_code_overdue = "register_fail_code_overdue" // 验证码过期
            const val register_fail_password_error = "register_fail_password_error" // 密码不能为空

        }
    }

    ///忘记密码
    interface ForgetPassword {
        companion object {
            /**
             * As in Register, the value is "forget_sendcode_2" without the underscore the constant
             * name has.
             */
            const val forget_send_code_2 = "forget_sendcode_2" // 发送验证码
            const val forget_return = "forget_return" // 忘记密码返回
            /**
             * Success and failure carry the same annotation and differ only in the "success" or
             * "fail" part of the value.
             */
            const val forget_password_success_2 = "forget_password_success_2" // 忘记密码
            const val forget_password_fail_2 = "forget_password_fail_2" // 忘记密码
            const val forget_code_prompt = "forget_code_prompt" // 验证码为空提示
            const val forget_fail_password_different = "forget_fail_password_different" // 两次输入密码不同
            const val forget_fail_code_error = "forget_fail_code_error" // 验证码错误
            const val forget_fail_code_overdue = "forget_fail_code_overdue" // 验证码过期
            const val forget_fail_password_error = "forget_fail_password_error" // 密码不能为空
            const val forget_go = "forget_go" // 修改密码
        }
    }

    ///游客模式
    interface VisitorHome {
        companion object {
            const val home_tourists = "home_tourists" // 首页游客
            /**
             * The value keeps a capital L in "Login", unlike the lowercase names around it, and
             * event names compare case-sensitively.
             */
            const val home_tourists_Login_click = "home_tourists_Login_click" // 游客模式-登录注册
            const val home_tourists_message_click = "home_tourists_message_click" // 游客模式-消息
            const val home_tourists_add_click = "home_tourists_add_click" // 游客模式-添加设备
        }
    }

    interface VisitorScene {
        companion object {
            /**
             * Every value in this group starts with a capital S while the constant names are
             * lowercase; the value is what gets logged.
             */
            const val scene_tourists_click = "Scene_tourists_click"
            const val scene_tourists_add1_click = "Scene_tourists_add1_click"
            const val scene_tourists_add2_click = "Scene_tourists_add2_click"
        }
    }

    interface VisitorMe {
        companion object {
            const val me_tourists_click = "me_tourists_click"
            const val me_tourists_message_click = "me_tourists_message_click"
            const val me_tourists_set_click = "me_tourists_set_click"
            const val me_tourists_login_click = "me_tourists_login_click"
            const val me_tourists_service_click = "me_tourists_service_click"
            const val me_tourists_about = "me_tourists_about"
            const val me_tourists_family_click = "me_tourists_family_click"
            const val me_tourists_voice_click = "me_tourists_voice_click"
            const val me_tourists_problem_click = "me_tourists_problem_click"
            const val me_tourists_update = "me_tourists_update"
            const val me_tourists_feedback_click = "me_tourists_feedback_click"
            /**
             * Sits in the guest group but carries no "tourists" segment, so it reads as the
             * general tab-click event rather than a guest-only one.
             */
            const val me_click = "me_click"
        }
    }


}
