package com.elvovel.livestory.MqttChat.Utilities;

/**
 * The MQTT topics of the chat. A user's own topic is the value, "/" and the user id, e.g.
 * "Message/5f1c..."; MessageResponse is posted on the app's bus only, with no user id.
 */
public enum MqttEvents {
    /**
     * A 1:1 chat message for the user.
     */
    Message("Message"),
    /**
     * Delivered ("2") or read ("3") marks for messages the user sent.
     */
    Acknowledgement("Acknowledgement"),
    /**
     * The broker took a message the user published (it now has one tick).
     */
    MessageResponse("MessageResponse"),
    /**
     * The user's whole chat list, sent by the server.
     */
    FetchChats("FetchChats"),
    /**
     * Profile changes of the user's contacts (picture, name, number).
     */
    UserUpdates("UserUpdates"),
    /**
     * Match and unmatch events for the user ("messageType" match/user or unMatch).
     */
    MatchUpdates("MatchUpdates"),
    /**
     * The other user of a 1:1 chat is typing ({"from": ...}).
     */
    Typing("Typing"),
    /**
     * Random chat: the match push and the messages between the two partners.
     */
    MessageRandomChat("MessageRandomChat"),
    /**
     * Random chat: the user's search has ended.
     */
    MessageRandomChatExpire("MessageRandomChatExpire");

    /**
     * This is the topic text sent to the broker. Renaming a constant leaves it unchanged, but
     * changing this string changes the topic.
     */
    public final String value;

    MqttEvents(String value) {
        this.value = value;
    }
}
