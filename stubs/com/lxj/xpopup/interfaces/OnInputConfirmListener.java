// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup): hands on the text typed in an input popup.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
