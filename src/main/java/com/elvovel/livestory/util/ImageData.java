/*
 * Parcelable holder for four strings and a page position, so it can be passed in Bundles and
 * Intents. Setters fill it after the no-argument constructor, and the Parcel constructor rebuilds
 * it from what writeToParcel wrote.
 */
package com.elvovel.livestory.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageData implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild single ImageData objects and arrays of
     * them from a Parcel.
     */
    public static final Parcelable.Creator<ImageData> CREATOR = new Parcelable.Creator() {
        public ImageData createFromParcel(Parcel in) {
            return new ImageData(in);
        }

        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };
    private String standard_resolution;
    private String thumbnail;
    private String low_resolution;
    private String id;
    private int pagePosition;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPagePosition() {
        return this.pagePosition;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public String getStandard_resolution() {
        return this.standard_resolution;
    }

    public void setStandard_resolution(String standard_resolution) {
        this.standard_resolution = standard_resolution;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLow_resolution() {
        return this.low_resolution;
    }

    public void setLow_resolution(String low_resolution) {
        this.low_resolution = low_resolution;
    }

    /**
     * Nothing written holds file descriptors, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, thumbnail, standard_resolution, low_resolution, pagePosition. The Parcel
     * constructor must read in this same order, or the strings land in the wrong fields.
     */
    public void writeToParcel(Parcel arg0, int flags) {
        arg0.writeString(this.id);
        arg0.writeString(this.thumbnail);
        arg0.writeString(this.standard_resolution);
        arg0.writeString(this.low_resolution);
        arg0.writeInt(this.pagePosition);
    }

    public ImageData(Parcel in) {
        this.id = in.readString();
        this.thumbnail = in.readString();
        this.standard_resolution = in.readString();
        this.low_resolution = in.readString();
        this.pagePosition = in.readInt();
    }

    public ImageData() {
    }
}
