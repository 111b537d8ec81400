/*
 * Holds a sex code, birthday text and profession, and turns the sex code into a display string and
 * the birthday into a Date.
 */
package com.fenberen.smart.http.resp;

import android.text.TextUtils;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RespPersonal {

    private int sex;
    /**
     * This is the birthday until a setter replaces it, and getDate falls back to the same value
     * when the field is empty.
     */
    private String birthday = "1996-06-15";
    private String profession;


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSexString() {
        String result = "";
        switch (sex) {
            // The default label is placed with case 0, so any code other than 1 or 2, such as -1
            // or 3, gets the same string as 0.
            default:
            case 0:
                result = FenbeRenApp.getInstance().getString(R.string.ty_gesture_not_set);
                break;
            case 1:
                result = FenbeRenApp.getInstance().getString(R.string.c0332);
                break;
            case 2:
                result = FenbeRenApp.getInstance().getString(R.string.c0333);
                break;

        }
        return result;
    }

    public Date getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // An empty or null birthday is overwritten in the field itself, so getBirthday afterwards
        // also returns the default.
        if (TextUtils.isEmpty(birthday)) {
            birthday = "1996-06-15";
        }
        try {
            return sdf.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

}
