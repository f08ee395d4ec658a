// Stand-in for the host's user data center: holds the signed-in user's name that the host hands in.
package com.uc108.mobile.ctdatacenter.data;

public class UserDataCenter {
    private static final UserDataCenter instance = new UserDataCenter();
    private String userName;

    public static UserDataCenter getInstance() {
        return instance;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
