// Stand-in for the host SDK's sign-in state: holds whether the host has a user signed in.
package com.ct108.sdk.identity;

public class IdentityManager {
    private static final IdentityManager instance = new IdentityManager();
    private final UserIdentity userIdentity = new UserIdentity();

    public static IdentityManager getInstance() {
        return instance;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public static class UserIdentity {
        private boolean logined;

        public boolean isLogined() {
            return logined;
        }

        public void setLogined(boolean logined) {
            this.logined = logined;
        }
    }
}
