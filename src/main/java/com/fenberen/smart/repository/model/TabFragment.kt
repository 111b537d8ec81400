/*
 * Configuration of tag, id and fragment used when the navigator creates a new fragment.
 */
package com.fenberen.smart.repository.model

import androidx.fragment.app.Fragment

/**
 * @Desc: 用于FragmentNavigator创建新的fragment时使用的配置
 */
data class TabFragment(
        val tag: String,
        val id: Long,
        val fragment: Fragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabFragment) return false

        if (tag != other.tag) return false
        if (id != other.id) return false
        // Fragment equals is final and identity-based in androidx, so two configs match only when
        // they hold the same fragment instance.
        if (fragment != other.fragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + fragment.hashCode()
        return result
    }
}
