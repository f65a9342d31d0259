/*
 * A plain holder for one chat-list row. The string fields start empty and the unread count starts
 * as "0", so the getters give "" rather than null until a setter stores something else. All eight
 * flags start false. Each getter and setter returns or stores its value unchanged.
 */
package com.elvovel.livestory.home.Chats.Model;

/**
 * One row of the active chats list, read from the chat's document in the local store.
 */
public class ChatListItem {

    private String chatId = "";
    private String documentId = "";
    private String receiverUid = "";
    private String receiverName = "";
    private String receiverImage = "";
    private String newMessage = "";
    /**
     * The unread count as text, e.g. "3", as the store keeps it.
     */
    private String newMessageCount = "0";
    /**
     * GMT time of the last message, "yyyyMMddHHmmssSSS z".
     */
    private String newMessageTime = "";
    /**
     * The flags are independent: setting hasNewMessage does not touch newMessageCount, and setting
     * the count does not touch the flag.
     */
    private boolean hasNewMessage;
    private boolean blockedByMe;
    private boolean initiated;
    private boolean matchedUser;
    private boolean secretChat;
    private boolean superlikedMe;
    private boolean userOnline;
    private boolean groupChat;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverImage() {
        return receiverImage;
    }

    public void setReceiverImage(String receiverImage) {
        this.receiverImage = receiverImage;
    }

    public String getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(String newMessage) {
        this.newMessage = newMessage;
    }

    /**
     * The count is returned as text, so callers that need a number must parse it; an untouched
     * item gives "0".
     */
    public String getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(String newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    /**
     * An untouched item returns "", which does not match the time format noted on the field, so
     * any parser has to allow for it.
     */
    public String getNewMessageTime() {
        return newMessageTime;
    }

    public void setNewMessageTime(String newMessageTime) {
        this.newMessageTime = newMessageTime;
    }

    public boolean hasNewMessage() {
        return hasNewMessage;
    }

    public void sethasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    public boolean isBlockedByMe() {
        return blockedByMe;
    }

    public void setBlockedByMe(boolean blockedByMe) {
        this.blockedByMe = blockedByMe;
    }

    public boolean isInitiated() {
        return initiated;
    }

    public void setInitiated(boolean initiated) {
        this.initiated = initiated;
    }

    public boolean isMatchedUser() {
        return matchedUser;
    }

    public void setMatchedUser(boolean matchedUser) {
        this.matchedUser = matchedUser;
    }

    public boolean isSecretChat() {
        return secretChat;
    }

    public void setSecretChat(boolean secretChat) {
        this.secretChat = secretChat;
    }

    public boolean isSuperlikedMe() {
        return superlikedMe;
    }

    public void setSuperlikedMe(boolean superlikedMe) {
        this.superlikedMe = superlikedMe;
    }

    public boolean isUserOnline() {
        return userOnline;
    }

    public void setUserOnline(boolean userOnline) {
        this.userOnline = userOnline;
    }

    public boolean isGroupChat() {
        return groupChat;
    }

    public void setGroupChat(boolean groupChat) {
        this.groupChat = groupChat;
    }
}
