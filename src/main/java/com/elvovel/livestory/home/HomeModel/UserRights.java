/*
 * Holds the current user's remaining counts of boosts, direct messages, super likes and random
 * matches as process-wide static state. Every caller reads and writes the same values through the
 * static getters and setters. The four counts match the fields of UserRightsPojo.
 */
package com.elvovel.livestory.home.HomeModel;

public class UserRights {
    /**
     * The counts start at zero until a setter runs, and the setters store any int as given,
     * including negative values.
     */
    private static int
            leftSuperLikeCount = 0,
            leftDirectMessageCount = 0,
            leftBoostCount = 0,
            leftRandomMatchCount=0;

    /**
     * Unlike the counts, this flag is public and has no accessor, so any class can read or change
     * it directly.
     */
    public static boolean
            isMessageRightUsed = false;

    public static int getLeftBoostCount() {
        return leftBoostCount;
    }

    public static int getLeftDirectMessageCount() {
        return leftDirectMessageCount;
    }

    public static int getLeftSuperLikeCount() {
        return leftSuperLikeCount;
    }

    public static int getLeftRandomMatchCount() {
        return leftRandomMatchCount;
    }

    public static void setLeftBoostCount(int leftBoostCount) {
        UserRights.leftBoostCount = leftBoostCount;
    }

    public static void setLeftDirectMessageCount(int leftDirectMessageCount) {
        UserRights.leftDirectMessageCount = leftDirectMessageCount;
    }

    public static void setLeftSuperLikeCount(int leftSuperLikeCount) {
        UserRights.leftSuperLikeCount = leftSuperLikeCount;
    }

    public static void setLeftRandomMatchCount(int leftRandomMatchCount) {
        UserRights.leftRandomMatchCount = leftRandomMatchCount;
    }
}
