/*
 * Groups one group's contact channels; only the WhatsApp and Facebook links may be null.
 */
package com.fenberen.smart.repository.model

data class ContactBean(
    // whatsapp 链接
    val whatsappLink:String?,
    // facebook 链接
    val facebookLink:String?,
    val mobile:String,
    val serviceEmail:String,
    val businessEmail:String,
    val groupName:String
)
