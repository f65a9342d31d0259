/*
 * Mutable bean holding one GIF URL, built empty and filled through its setter.
 */
package com.elvovel.livestory.MqttChat.Giphy;

public class Giphy_Item {
    private String gifUrl;

    public  Giphy_Item()
    {}

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }
}
