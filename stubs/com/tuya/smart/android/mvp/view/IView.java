// Stand-in for the MVP kit's view interface (Tuya SDK, not served).
package com.tuya.smart.android.mvp.view;

public interface IView {
}
