/*
 * One picture of a reply opened for preview: its url.
 */
package com.fenberen.smart.personal.vm

class ViewInfo {
    var url: String? = null
}
