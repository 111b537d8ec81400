/*
 * Declares an empty class with no members, state or behavior.
 */
package com.fenberen.smart.compose.widget

class TestCompose {
}
