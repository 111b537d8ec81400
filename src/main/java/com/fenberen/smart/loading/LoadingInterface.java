/*
 * Contract for switching a view between error, empty and loading states, with a no-argument click
 * listener.
 */
package com.fenberen.smart.loading;

public interface LoadingInterface {
    void showNetworkError();

    void showError();

    void showEmpty();

    void showLoading();

    void dismissLoading();

    interface OnClickListener {
        void onClick();
    }
}
