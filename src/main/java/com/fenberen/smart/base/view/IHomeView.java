/*
 * Callbacks a home screen implements for its index, item on/off, country display and navigation.
 */
package com.fenberen.smart.base.view;

public interface IHomeView {
    void upIndex(int index);
    void onItem(int position);
    void offItem(int position);
    void showCountry(boolean isSelectCountry);
    void goToFamilyEmptyActivity();
}
