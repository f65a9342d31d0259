package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.editProfile.Model.ProfilePicture;

import java.util.ArrayList;

/**
 * The photos being edited: the slots shown (photos, uploads in progress and one empty slot to add
 * to, at most five photos), the list as loaded and the list as edited.
 */
public class EditProfileModel {
    /** At most this many photos; the empty add slot shows only below it. */
    public static final int MAX_PICTURES = 5;

    public ArrayList<ProfilePicture> profilePictures;
    public ProfileAdapter adapter;
    public ProfileHelper profileHelper;
    public PreferenceTaskDataSource dataSource;
    public final PictureList initialProfile = new PictureList();
    public final PictureList editedProfile = new PictureList();

    /**
     * A list of profile pictures kept for comparing.
     */
    public static class PictureList {
        private ArrayList<ProfilePicture> profilePicList = new ArrayList<>();

        public ArrayList<ProfilePicture> getProfilePicList() {
            return profilePicList;
        }

        public void setProfilePicList(ArrayList<ProfilePicture> profilePicList) {
            this.profilePicList = profilePicList;
        }
    }

    public void addEmptySlot() {
        // The size counts every slot, loading ones too; with five slots no empty slot is added.
        if (profilePictures.size() < MAX_PICTURES) {
            ProfilePicture empty = new ProfilePicture();
            empty.setType(ProfilePicture.PROFILE_PIC_EMPTY);
            profilePictures.add(empty);
        }
    }

    /**
     * Sets the slot at position: 1 uploading, 0 done with url (a new photo; the first one becomes
     * the profile photo), 2 failed (the slot is emptied again). A slot filled by a finished
     * upload makes room for the next empty slot.
     */
    public void updateStatus(int status, String url, int position) {
        if (position < 0 || position >= profilePictures.size()) {
            return;
        }
        ProfilePicture picture = profilePictures.get(position);
        // Any status other than 1 or 0 is treated as a failed upload.
        if (status == 1) {
            picture.setType(ProfilePicture.PROFILE_PIC_LOADING);
        } else if (status == 0) {
            picture.setType(ProfilePicture.PROFILE_PIC);
            picture.setProfilePic(url);
            boolean hasProfilePic = false;
            // The new photo is not yet marked, so this finds only an existing profile photo; the
            // first photo done therefore becomes it.
            for (ProfilePicture item : profilePictures) {
                if (item.getType() == ProfilePicture.PROFILE_PIC && item.isProfilePic())
                    hasProfilePic = true;
            }
            picture.setAsProfilePic(!hasProfilePic);
            // With 4 photos and this upload as the fifth slot, no empty slot is added because the
            // list is full.
            if (!hasEmptySlot())
                addEmptySlot();
        } else {
            picture.setType(ProfilePicture.PROFILE_PIC_EMPTY);
            picture.setProfilePic(null);
            picture.setProfilePicPath(null);
            picture.setAsProfilePic(false);
        }
        // The adapter is handed the list after every change, so it has to be set first.
        adapter.setData(profilePictures);
    }

    /**
     * Takes the photo at position off the list and returns it; null for the empty slot or a
     * position out of range. Removing the profile photo makes the next photo the profile photo.
     */
    public ProfilePicture getPicture(int position) {
        // Only photo and loading slots can be taken; the empty slot gives null.
        if (position < 0 || position >= profilePictures.size()
                || profilePictures.get(position).getType() == ProfilePicture.PROFILE_PIC_EMPTY) {
            return null;
        }
        ProfilePicture removed = profilePictures.remove(position);
        if (removed.isProfilePic()) {
            // The next photo in list order takes over; loading slots are passed over.
            for (ProfilePicture item : profilePictures) {
                if (item.getType() == ProfilePicture.PROFILE_PIC) {
                    item.setAsProfilePic(true);
                    break;
                }
            }
        }
        // With 5 photos, removing one leaves 4 and brings the empty slot back.
        if (!hasEmptySlot())
            addEmptySlot();
        adapter.setData(profilePictures);
        return removed;
    }

    private boolean hasEmptySlot() {
        for (ProfilePicture item : profilePictures) {
            if (item.getType() == ProfilePicture.PROFILE_PIC_EMPTY)
                return true;
        }
        return false;
    }
}
