/*
 * Carries one of two integer codes, one for email and one for phone, through EventBase's event
 * constructor.
 */
package com.fenberen.smart.base.event;

/**
 * 邮箱或手机绑定、更换成功事件
 */
public class EventAccountBind extends EventBase {

    public static final int EMAIL_CHANGE_OR_BIND_SUCCESS = 1;//账户绑定、更换邮箱成功事件
    public static final int PHONE_CHANGE_OR_BIND_SUCCESS = 2;//账户绑定、更换手机成功事件

    public EventAccountBind() {
    }

    public EventAccountBind(int event) {
        super(event);
    }
}
