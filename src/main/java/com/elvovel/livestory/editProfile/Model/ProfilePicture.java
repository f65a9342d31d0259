/*
 * Plain data for one profile-picture slot: a picture value, a path, a flag for whether it is the
 * chosen profile picture, and an int type code.
 */
package com.elvovel.livestory.editProfile.Model;

public class ProfilePicture {
    /**
     * Codes for the type field; a new object starts with type 0, PROFILE_PIC, and with
     * isProfilePic false.
     */
    public static final int PROFILE_PIC=0;
    public static final int PROFILE_PIC_LOADING=1;
    public static final int PROFILE_PIC_EMPTY=2;
    private String profilePic;
    private int type=0;
    private boolean isProfilePic=false;
    private String profilePicPath;

    public String getProfilePic() {
        return profilePic;
    }
    public String getProfilePicPath() {
        return profilePicPath;
    }
    public int getType() {
        return type;
    }
    public boolean isProfilePic() {
        return isProfilePic;
    }
    public void setAsProfilePic(boolean asProfilePic) {
        this.isProfilePic = asProfilePic;
    }
    public void setProfilePic(String pic) {
        this.profilePic = pic;
    }
    public void setProfilePicPath(String path) {
        this.profilePicPath = path;
    }
    /**
     * Any int is accepted; nothing checks it against the three codes above.
     */
    public void setType(int i) {
        this.type = i;
    }
}
