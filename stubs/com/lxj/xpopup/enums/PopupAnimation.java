// Stand-in for XPopup's PopupAnimation enum (com.lxj.xpopup): the show animation a PopupAnimator plays.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
