package com.elvovel.livestory.home.Discover.Model;

/**
 * The outcome of an action sent for the user with this id; isError is true when the action did
 * not go through.
 */
public class UserAssetData {

    private final String id;
    private final boolean isError;

    /**
     * Both fields are final and are set only here.
     */
    public UserAssetData(String id, boolean isError) {
        this.id = id;
        this.isError = isError;
    }

    public String getId() {
        return id;
    }

    public boolean isError() {
        return isError;
    }
}
