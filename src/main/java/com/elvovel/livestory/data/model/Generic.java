package com.elvovel.livestory.data.model;

/**
 * A reply read only to check that it is well-formed JSON.
 */
public class Generic {
}
