// Stand-in for the pairing guide's product catalogue requests (Tuya SDK, not served): answers are
// built from what was asked (the product id), through the listener the caller hands in.
package com.tuya.smart.activator.guide.model.business

import com.tuya.smart.activator.guide.api.bean.CategoryLevelThirdBean
import com.tuya.smart.activator.guide.api.bean.CategoryLevelTwoBean
import com.tuya.smart.activator.guide.api.bean.CategoryResultBean
import com.tuya.smart.activator.guide.api.bean.DeviceTypeConfigBean
import com.tuya.smart.activator.guide.api.bean.LinkModeBean
import com.tuya.smart.android.network.Business

object ActivatorGuideBusiness : Business() {

    /** Link modes 1 (EZ) and 2 (AP) for a Wi-Fi product, named as the cloud knows it; its guide names the device to reset. */
    fun getDeviceLevelThirdDetailData(bizType: Int, bizValue: String?, listener: Business.ResultListener<CategoryLevelThirdBean>) {
        if (bizValue.isNullOrEmpty()) {
            failure("device.level.third", "PRODUCT_NOT_FOUND", "no product", listener)
            return
        }
        val bean = CategoryLevelThirdBean()
        bean.pid = bizValue
        bean.name = com.tuya.standin.Activator.productName(bizValue)
        bean.category = "wifi"
        bean.capability = 1
        bean.attribute = 0L
        bean.activatorDes = "1"
        bean.display = DeviceTypeConfigBean(bizValue, bean.name)
        bean.linkModes = listOf(LinkModeBean(1, "Wi-Fi (EZ)"), LinkModeBean(2, "Hotspot (AP)"))
        bean.linkModeTypes = listOf(1, 2)
        success("device.level.third", bean, listener)
    }

    fun getDeviceLevelSecondData(levelOneId: String?, bizType: Int, listener: Business.ResultListener<ArrayList<CategoryLevelTwoBean>>) {
        success("device.level.second", arrayListOf(CategoryLevelTwoBean("Category $levelOneId")), listener)
    }

    fun getDeviceLevelDefaultData(listener: Business.ResultListener<CategoryResultBean>) {
        success("device.level.default", CategoryResultBean(), listener)
    }
}
