/*
 * Holds a user's sex code, birthday string and profession, and turns the first two into display
 * values. getSexString maps the code to a localized string from the app's resources. getDate
 * parses the birthday as a calendar date and always returns a Date, never null.
 */
package com.fenberen.smart.http.old.resp;

import android.text.TextUtils;
import android.util.Log;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RespPersonal {
    private int sex;
    /**
     * Default used until setBirthday runs; getDate also writes this value back when the field is
     * empty.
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
        // Only codes 1 and 2 have their own strings; 0 and any other value fall to the not-set
        // text.
        switch (sex) {
            case 1:
                return FenbeRenApp.getInstance().getString(R.string.c0332);
            case 2:
                return FenbeRenApp.getInstance().getString(R.string.c0333);
            default:
                return FenbeRenApp.getInstance().getString(R.string.ty_gesture_not_set);
        }
    }

    public Date getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Also rewrites the field itself, so after this call getBirthday returns the default
        // rather than null or "".
        if (TextUtils.isEmpty(birthday)){
            birthday = "1996-06-15";
        }
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field rolls over instead
            // of failing: "1996-13-01" parses as 1 January 1997.
            return sdf.parse(birthday);
        } catch (ParseException e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
        // Reached only after a parse failure, so unparseable text yields the current time and is
        // otherwise only logged.
        return new Date();
    }
}
