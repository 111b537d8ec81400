/*
 * Lists the section view states, each given a lowercase name string.
 */
package com.fenberen.smart.repository.model

enum class SectionViewEvent(type : String){
    GONE("gone"),
    DEVICES("devices"),
    SHARE("share"),
    RECOMMEND("recommend");

}
