// Stand-in for the social-auth manager's platform row (Tuya SDK, not served): a voice platform and
// whether the account is linked to it (status 1).
package com.tuya.smart.social.auth.manager.api;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorityBean implements Parcelable {
    private final String platformName;
    private final Integer status;

    public AuthorityBean(String platformName, Integer status) {
        this.platformName = platformName;
        this.status = status;
    }

    public String getPlatformName() { return platformName; }
    public Integer getStatus() { return status; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(platformName);
        dest.writeInt(status == null ? 0 : status);
    }

    public static final Creator<AuthorityBean> CREATOR = new Creator<AuthorityBean>() {
        @Override
        public AuthorityBean createFromParcel(Parcel in) { return new AuthorityBean(in.readString(), in.readInt()); }

        @Override
        public AuthorityBean[] newArray(int size) { return new AuthorityBean[size]; }
    };
}
