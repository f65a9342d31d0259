package com.elvovel.livestory.data.model.fourSq;

/**
 * One group of a place search reply's "groups".
 */
public class Group {
}
