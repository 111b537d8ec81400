/*
 * Key function for lazy lists that ignores the index and keys each post by its id.
 */
package com.fenberen.smart.compose.ui.discover

import com.fenberen.smart.repository.model.DiscoverBlink

internal val DiscoverBlinkKey = { _: Int, item: DiscoverBlink -> item.id }
