/*
 * The id of a feedback conversation, sent to read its messages.
 */
package com.fenberen.smart.repository.model

data class ChatId(val id: String)
