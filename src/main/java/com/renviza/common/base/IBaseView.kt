/*
 * Lifecycle hooks an implementing screen provides for setting up views, data and bindings.
 */
package com.renviza.common.base

interface IBaseView {
    /**
     * 初始化跟视图相关的数据
     */
    fun initView()

    fun initData()

    /**
     * 初始化绑定ViewModel的数据
     */
    fun initViewObservable()

    fun initParam()
}
