/*
 * Holds one contact's details as five independent strings, each read and written through a plain
 * getter and setter with no validation, conversion or defaults, so any field never set stays null.
 */
package com.elvovel.livestory.MqttChat.ModelClasses;

public class ContactsItem {
    private String contactIdentifier;
    private String contactImage;
    private String contactName;
    private String contactStatus;

    public String getContactIdentifier() {
        return contactIdentifier;
    }

    public String getContactImage() {
        return contactImage;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    /**
     * Declared among the accessors but stored and exposed like the other four fields; nothing here
     * links it to contactIdentifier.
     */
    private String contactUid;

    /**
     * Each setter keeps the value exactly as given, so null or empty strings come back unchanged
     * from the matching getter.
     */
    public void setContactIdentifier(String contactIdentifier) {
        this.contactIdentifier = contactIdentifier;
    }

    public void setContactImage(String contactImage) {
        this.contactImage = contactImage;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public String getContactUid() {
        return contactUid;
    }

    public void setContactUid(String contactUid) {
        this.contactUid = contactUid;
    }
}
