/*
 * View contract for reading the entered mobile and setting the country and mobile fields.
 */
package com.fenberen.smart.personal;

public interface ISharedMemberAddView {
    String getMobile();

    void setCountry(String selectedValue, String selectedValue2);

    void setMobile(String format);
}
