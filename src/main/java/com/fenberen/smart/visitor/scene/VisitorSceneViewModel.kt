/*
 * Supplies the visitor scene screen with two tab titles read from string resources and the tag
 * constants the fragment matches to pick an analytics event.
 */
package com.fenberen.smart.visitor.scene

import com.fenberen.smart.R
import com.fenberen.smart.visitor.BaseVisitorViewModel
import com.tuya.smart.activator.ui.kit.utils.getString

class VisitorSceneViewModel : BaseVisitorViewModel() {

    val tables = arrayOf(getString(R.string.scene_click_execute), getString(R.string.ty_auto))

    companion object{
        const val TAG_ADD_SCENE = "tag_add_scene"
        const val TAG_LOGIN_BTN = "tag_login_btn"
        const val TAG_EMPTY = "tag_empty"
    }
}
