/*
 * Tests whether an incoming intent carries a link this handler recognises.
 */
package com.tuya.social.amazon.triple;

import android.content.Intent;

public interface IAppLinks {
    boolean isAppLinks(Intent intent);
}
