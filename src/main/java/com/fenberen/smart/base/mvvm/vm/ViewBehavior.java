/*
 * Screen actions that view models post and that activities and fragments carry out.
 */
package com.fenberen.smart.base.mvvm.vm;

public interface ViewBehavior {

    void showLoadingUI(Boolean b);
    void showEmptyUI(Boolean b);
    void toast(String msg);
    void navigate(String router);

    void backPress(Object nothing);

    void finishPage(Object nothing);
  
}
