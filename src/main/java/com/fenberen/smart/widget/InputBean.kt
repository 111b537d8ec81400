package com.fenberen.smart.widget

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Observable state for the input layout binding: typed text, password toggle, eye flag and hint.
 * Helpers flip the toggle and clear the text.
 */
class InputBean {
    val inputText = ObservableField("")
    val passwordType = ObservableBoolean(false)
    val showEye = ObservableBoolean(true)
    val hitText = ObservableField<String>()

    fun changeEyeState() {
        passwordType.set(!passwordType.get())
    }

    fun clearInput() {
        inputText.set("")
    }
}
