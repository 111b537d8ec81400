/*
 * Hands an incoming intent on to whatever should handle it.
 */
package com.tuya.social.amazon.triple;

import android.content.Intent;

public interface IDispatcher {
    void dispatch(Intent intent);
}
