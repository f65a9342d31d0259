package com.elvovel.livestory.util.CustomObserver.dataChangeObserver;

/**
 * What changed about another user. The observers test the ordinal, so the order is kept: the first
 * two are the block state changes.
 */
public enum DataChangeType {
    BLOCKED,
    UNBLOCKED
}
