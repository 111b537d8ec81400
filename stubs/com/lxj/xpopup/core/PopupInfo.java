// Stand-in for XPopup's PopupInfo (com.lxj.xpopup): the options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean hasStatusBarShadow = false;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isDarkTheme = false;
    public int maxWidth;
    public int popupWidth;
    public int popupHeight;
    public int offsetY;
    public View atView;
}
