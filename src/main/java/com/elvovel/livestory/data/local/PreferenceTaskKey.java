/*
 * Holds string keys for stored app and user values as constants grouped in three nested
 * interfaces. Fields declared in an interface are implicitly public, static and final, so callers
 * read them as PreferenceTaskKey.PreferenceTaskEntry.TOKEN and nothing is instantiated. Stored
 * entries are matched by the string value, not by the constant's name. Changing a value makes
 * anything saved under the old string unreachable through that constant, while renaming a constant
 * leaves stored data untouched.
 */
package com.elvovel.livestory.data.local;

public class PreferenceTaskKey {

    /**
     * Every string value across the three interfaces is distinct, so no two constants refer to the
     * same entry when they share one store.
     */
    public interface PreferenceTaskEntry {
        String LOGGED_IN = "loggein";
        String PREFERENCE_NAME = "AppPrefs";
        String TOKEN = "sessionToken";
        String COUNTRY_CODE = "countryCode";
        String IS_SIGNUP = "isSignUp";
        /**
         * TIME_DELTA_REQUIRED and TIME_DELTA use the separate strings deltaRequired and timeDelta,
         * so each is kept on its own.
         */
        String TIME_DELTA_REQUIRED = "deltaRequired";
        String IS_PASPORTED = "ispassported";
        String DOB = "dob";
        String USER_ID = "id";
        String INDEX_DOC_ID = "indexDoc";
        String USER_AGE = "userAge";
        String TIME_DELTA = "timeDelta";
        String SEARCHPREF = "searchPreference";
        String GENDER = "gender";
        String EMAIL = "email";
        String PUSH_TOKEN = "pushToken";
        String FIRST_NAME = "firstName";
        String LAST_SEEN_TIME = "lastSeenTime";
        String ENABLE_LAST_SEEN = "enableLastSeen";
        String COIN_DIALOG_RESCHEDULE_DATE = "coin_dialog_reschedule_date";
        String COIN_DIALOG_SUPERLIKE = "coin_dialog_superlike";
        String COIN_DIALOG_DATE = "coin_dialog_date";
        String COIN_DIALOG_VIDEO_DATE = "coin_dialog_video_date";
        String COIN_DIALOG_CALL_DATE = "coin_dialog_call_date";
        String COIN_DIALOG_FREECHAT = "coin_dialog_freechat";
        String COIN_DIALOG_CHAT = "coin_dialog_chat";
        String CHAT_SYNCED = "chatSynced";
        String MOBILE_NUMBER = "mobileNumber";
        String OTP = "otp";
        String IS_FACEBOOK = "is_facebook";
        String IS_MILE = "is_mile";
        String APPLICATION_KILLED = "applicationKilled";
        String REMAINS_LIKE_COUNT = "remains_like_count";
        String REMAINS_RANDOM_MATCH_COUNT = "remains_random_match_count";
        String FIRST_SPLASH_LAUNCH = "first_splash_launch";
        String REMAINS_REWIND_COUNT = "remains_rewind_count";

        String USER_VIDEO_THUMBNAIL = "video_thumbnail";
        String USER_VIDEO_WIDTH = "video_width";
        String USER_VIDEO_HEIGHT = "video_height";
        String APP_UPDATE_DIALOG_SHOWED = "app_dialog_showed";
        String APP_NEW_VERSION = "app_new_version";
        String APP_UPDATE_MANDATORY = "app_update_mandatory";
        String APP_LAGUGAE_ISO = "app_language_iso";

        String MY_DETAILS = "my_details";
        String MY_ABOUTS = "my_abouts";
        String MY_PREFERENCE = "my_preference";
        /**
         * MY_JOB below uses its own string, so education and job values are read from and
         * written to separate keys.
         */
        String MY_EDUCATION = "my_education";
        String DATE_EVENTS = "date_event";
        String USER_OTHER_IMAGES = "other_images";
        String USER_PROFILE_VIDEO = "profile_video";
        String PROFILE_PICTURE = "profile_pic";
        String CARD_TUTORIAL_VIEW = "card_tutorial_view";
        String NEXT_LIKE_TIME = "_next_like_time";
        String BOOST_EXPIRE_TIME = "boost_expire_time";
        String BOOST_START_TIME = "boost_start_time";
        String MY_WORK_PLACE = "my_work_place";
        String BOOST_PROFILE_VIEW_COUNT = "boost_profile_view_count";
        /**
         * Stored under its own key, apart from MY_EDUCATION; writing either one leaves the
         * other intact.
         */
        String MY_JOB = "my_job";
        String ADS_INTERSTIAL_COUNT = "interstial_count";
        String BOUGHT_SIXTY_DISCOUNT = "bought_sixty_discount";
        String CAN_SEND_REVIEW = "can_send_review";
        String CLICKED_FIVE_STARS = "clicked_five_stars";
        String COIN_CONFIG = "coin_config";

        /**
         * Keys are compared whole, so interstial_count_rd is a separate entry from
         * ADS_INTERSTIAL_COUNT even though one string begins with the other.
         */
        String ADS_INTERSTIAL_COUNT_RD = "interstial_count_rd";
        String USER_ACTION_COUNT = "user_action_count";
        String DISCOUNTED_GOLD_REMAINING_TIME = "discounted_time_remaining_time";
        String REVIEW_TIME = "review_timestamp";
        String NEW_VERSION_UPDATED_TIME = "new_version_updated_time";
        String SUBSCRIPTIONS = "subscriptions";

        /**
         * The constant name and its value differ, and only the value random_match_clicked_count is
         * matched. That value is also distinct from remains_random_match_count above.
         */
        String HOT_MEET_CLICKED_COUNT = "random_match_clicked_count";

    }

    /**
     * Separated from PreferenceTaskEntry only by grouping; its three values do not collide with
     * any key above.
     */
    public interface PassportLocationEntry {
        String PASSPORT_LOCATIONS = "passport_locations";
        String CURRENT_LOCATION = "current_location";
        String FEATURE_LOCATION = "feature_location";
    }

    /**
     * Callers must use RECENT_VISITORS_count by that exact mixed-case name, while its stored
     * string is recent_visitor_count.
     */
    public interface Prospects {
        String RECENT_VISITORS_count = "recent_visitor_count";
        String LIKED_COUNT = "liked_count";
        String SUPER_LIKED_COUNT = "super_liked_count";
        String TOTAL_COUNT = "total_count";
    }
}
