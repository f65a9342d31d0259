package com.elvovel.livestory.MqttChat.ModelClasses;

import android.net.Uri;

/**
 * One row of the 1:1 chat, read from a message map of the local store. messageType is the store's
 * code: "0" text, "1" image, "6" sticker, "7" doodle, "8" GIF, "99" the loading row.
 */
public class ChatMessageItem {

    private String messageId;
    private String messageType;
    /**
     * True for the user's own messages. deliveryStatus applies only to those.
     */
    private boolean self;
    private String receiverUid;
    private String textMessage;
    /**
     * GMT time of the message, "yyyyMMddHHmmssSSS z".
     */
    private String timestamp;
    /**
     * "0" waiting, "1" sent, "2" delivered, "3" read (own messages only).
     */
    private String deliveryStatus;
    /**
     * Media: the file on the device once downloaded (status 1), else the remote URL.
     */
    private String imagePath;
    private String thumbnailPath;
    private String imageUrl;
    private String size;
    /**
     * 1 means the file is on the device, and imagePath then holds its path.
     */
    private int downloadStatus;
    private boolean downloading;
    private boolean selected;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    /**
     * The URL is parsed on every call. A null field gives null, not a Uri.
     */
    public Uri getImageUrl() {
        return imageUrl == null ? null : Uri.parse(imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * A GIF message's text is the GIF's URL.
     */
    public String getGifUrl() {
        // getGifUrl and getStickerUrl both return textMessage, so setTextMessage changes both.
        return textMessage;
    }

    /**
     * A sticker message's text is the sticker's URL.
     */
    public String getStickerUrl() {
        return textMessage;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
