package com.elvovel.livestory.data.model;

/**
 * A stored date event, read back from its JSON.
 */
public class DateEvent {
}
