/*
 * Process-wide mutable unread counters for prospect notifications, all starting at zero.
 */
package com.elvovel.livestory.home.HomeModel;

public class ProspectsNotificationCount {
    public static int unReadLikeCount=0, unReadSuperLikeCount=0, unReadRecentVisitor=0, unReadTotalProspectNotificationCount=0;
}
