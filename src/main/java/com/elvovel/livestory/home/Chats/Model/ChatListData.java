/*
 * Holds one chat or match entry as a mutable bean, with plain fields, getters and setters. Every
 * string starts as an empty string, and each flag or counter has a preset default. Lists of these
 * go to MatchListAdapter, which reads the profile picture, first name, online status, superlike
 * flag and boost flag to bind one row. Implementing Serializable lets an instance be written with
 * Java serialization, which works because every field is a primitive or a String.
 */
package com.elvovel.livestory.home.Chats.Model;

import java.io.Serializable;

public class ChatListData implements Serializable {


    /**
     * MatchListAdapter reads this flag: when it is true on the item at position 0, that row is not
     * bound at all.
     */
    private boolean isForBoost = false;
    private String initiatedBy = "";
    private String chatType = "";
    private String dTime = "";
    private String payload = "";
    private String senderId = "";
    private String messageType = "";
    /**
     * Times are kept as strings and never parsed here; the empty default stays until a setter
     * runs.
     */
    private String timestamp = "";
    private String recipientId = "";
    private String secretId = "";
    private String receiverId = "";
    private String profilePic = ""; //Has a image URL
    private String messageId = "";
    /**
     * The setter stores any int as given, with no range check.
     */
    private int totalUnread = 0;
    private int isMatchedUser = 1;
    private String chatId = "";
    /**
     * This is the fallback name: the adapter shows this text as the row title for any item whose
     * setFirstName was never called.
     */
    private String firstName = "Xyz";
    /**
     * MatchListAdapter shows the online dot only for exactly 1; every other value clears it.
     */
    private int onlineStatus = 0; //0 = no , 1 = yes


    private int status = 0;
    private boolean initiated = true;
    /**
     * groupChat, initiated and hasDefaultMessage all start true, so a fresh instance reports them
     * set until a setter says otherwise.
     */
    private boolean groupChat = true;
    private String receiverIdentifier = "";
    /**
     * This defaults to 1, so the adapter draws the superlike icon for any item whose
     * setSuperlikedMe was never called.
     */
    private int isSupperLikedMe = 1;  // 0 = no 1  =  yes
    private boolean hasDefaultMessage = true;
    /**
     * The blocked flags are ints, not booleans, and the setters store any value without checking
     * it.
     */
    private int isBlocked = 0;
    private int isBlockedByMe = 0;

    public String getChatId ()
    {
        return chatId;
    }

    public String getChatType ()
    {
        return chatType;
    }

    public String getDTime ()
    {
        return dTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getInitiatedBy ()
    {
        return initiatedBy;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public int getIsBlockedByMe() {return isBlockedByMe;}

    public int getIsMatchedUser() {
        return isMatchedUser;
    }

    public String getMessageId ()
    {
        return messageId;
    }

    public String getMessageType ()
    {
        return messageType;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getPayload ()
    {
        return payload;
    }

    public String getProfilePic ()
    {
        return profilePic;
    }

    public String getReceiverId ()
    {
        return receiverId;
    }

    public String getReceiverIdentifier() {
        return receiverIdentifier;
    }

    public String getRecipientId ()
    {
        return recipientId;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSenderId ()
    {
        return senderId;
    }

    public int getStatus ()
    {
        return status;
    }

    /**
     * The getter and setter use the name SuperlikedMe while the field keeps its own spelling;
     * serialized data carries the field name, not the accessor name.
     */
    public int getSuperlikedMe() {
        return isSupperLikedMe;
    }

    public String getTimestamp ()
    {
        return timestamp;
    }

    public int getTotalUnread ()
    {
        return totalUnread;
    }

    /**
     * The boolean accessors use the is-prefix form, so the forBoost flag is read through
     * isForBoost() and written through setForBoost.
     */
    public boolean isForBoost() {
        return isForBoost;
    }

    public boolean isGroupChat() {
        return groupChat;
    }

    public boolean isHasDefaultMessage() {
        return hasDefaultMessage;
    }

    public boolean isInitiated() {
        return initiated;
    }
    public void setChatId (String chatId)
    {
        this.chatId = chatId;
    }

    public void setChatType (String chatType)
    {
        this.chatType = chatType;
    }

    public void setDTime (String dTime)
    {
        this.dTime = dTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setForBoost(boolean forBoost) {
        isForBoost = forBoost;
    }

    public void setGroupChat(boolean groupChat) {
        this.groupChat = groupChat;
    }

    public void setHasDefaultMessage(boolean hasDefaultMessage) {
        this.hasDefaultMessage = hasDefaultMessage;
    }

    public void setInitiated(boolean initiated) {
        this.initiated = initiated;
    }

    public void setInitiatedBy (String initiatedBy)
    {
        this.initiatedBy = initiatedBy;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsBlockedByMe(int isBlockedByMe) {this.isBlockedByMe = isBlockedByMe;}

    public void setIsMatchedUser(int isMatchedUser) {
        this.isMatchedUser = isMatchedUser;
    }

    public void setMessageId (String messageId)
    {
        this.messageId = messageId;
    }

    public void setMessageType (String messageType)
    {
        this.messageType = messageType;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPayload (String payload)
    {
        this.payload = payload;
    }

    public void setProfilePic (String profilePic)
    {
        this.profilePic = profilePic;
    }

    public void setReceiverId (String receiverId)
    {
        this.receiverId = receiverId;
    }

    public void setReceiverIdentifier(String receiverIdentifier) {
        this.receiverIdentifier = receiverIdentifier;
    }

    public void setRecipientId (String recipientId)
    {
        this.recipientId = recipientId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public void setSenderId (String senderId)
    {
        this.senderId = senderId;
    }

    public void setStatus (int status)
    {
        this.status = status;
    }

    public void setSuperlikedMe(int superlikedMe) {
        isSupperLikedMe = superlikedMe;
    }

    public void setTimestamp (String timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setTotalUnread (int totalUnread)
    {
        this.totalUnread = totalUnread;
    }

    /**
     * Prints a fixed subset of fields under the label ClassPojo. The boolean flags, firstName,
     * onlineStatus, status, receiverIdentifier, the block flags and the superlike flag are left
     * out.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [initiatedBy = "+initiatedBy+", chatType = "+chatType+", dTime = "+dTime+", payload = "+payload+", senderId = "+senderId+", messageType = "+messageType+", timestamp = "+timestamp+", recipientId = "+recipientId+", secretId = "+secretId+", receiverId = "+receiverId+", profilePic = "+profilePic+", messageId = "+messageId+", totalUnread = "+totalUnread+", isMatchedUser = "+isMatchedUser+", chatId = "+chatId+"]";
    }
}
