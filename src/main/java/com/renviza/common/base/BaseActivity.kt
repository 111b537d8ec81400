/*
 * Empty open AppCompatActivity that the app's activity base classes extend.
 */
package com.renviza.common.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
