// Stand-in for the host SDK's user profile: holds the signed-in user's ID that the host hands in.
package com.ct108.sdk.profile;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();
    private final UserProfile userProfile = new UserProfile();

    public static ProfileManager getInstance() {
        return instance;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public static class UserProfile {
        private int userId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
