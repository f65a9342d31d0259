/*
 * Holds one parsed JSON response body for Gson: each field maps to the JSON key named in its
 * @SerializedName, and @Expose keeps it included when Gson is built to skip unannotated fields.
 * The class only stores and returns values, and its getters and setters pass the same references
 * straight through.
 */
package com.elvovel.livestory.data.model.fourSq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response {

    /**
     * Stays null until Gson fills it or setGroups is called, so a response without a "groups" key
     * leaves getGroups returning null rather than an empty list.
     */
    @SerializedName("groups")
    @Expose
    private ArrayList<Group> groups = null;

    @SerializedName("headerFullLocation")
    @Expose
    private String headerFullLocation;

    @SerializedName("headerLocation")
    @Expose
    private String headerLocation;

    @SerializedName("headerLocationGranularity")
    @Expose
    private String headerLocationGranularity;

    /**
     * Boxed Integer, like totalResults, so a key missing from the JSON stays null instead of
     * becoming 0.
     */
    @SerializedName("suggestedRadius")
    @Expose
    private Integer suggestedRadius;

    @SerializedName("totalResults")
    @Expose
    private Integer totalResults;

    public ArrayList<Group> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<Group> groups) {
        this.groups = groups;
    }

    public String getHeaderFullLocation() {
        return headerFullLocation;
    }

    public void setHeaderFullLocation(String headerFullLocation) {
        this.headerFullLocation = headerFullLocation;
    }

    public String getHeaderLocation() {
        return headerLocation;
    }

    public void setHeaderLocation(String headerLocation) {
        this.headerLocation = headerLocation;
    }

    public String getHeaderLocationGranularity() {
        return headerLocationGranularity;
    }

    public void setHeaderLocationGranularity(String headerLocationGranularity) {
        this.headerLocationGranularity = headerLocationGranularity;
    }

    public Integer getSuggestedRadius() {
        return suggestedRadius;
    }

    public void setSuggestedRadius(Integer suggestedRadius) {
        this.suggestedRadius = suggestedRadius;
    }

    public Integer getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(Integer totalResults) {
        this.totalResults = totalResults;
    }

}
