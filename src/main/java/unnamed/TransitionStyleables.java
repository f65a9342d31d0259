/*
 * Groups, for each transition type, the platform attribute ids it reads into one array, in a fixed
 * order, so that a styled attribute lookup made with one of these arrays returns each value at
 * that attribute's index, e.g. duration at index 1 of TRANSITION_ATTRS.
 */
package unnamed;

import android.annotation.SuppressLint;

/**
 * Silences lint's InlinedApi warning, which flags platform constants newer than the minimum API
 * level.
 */
@SuppressLint("InlinedApi")
public class TransitionStyleables {

    // For Transition attrs
    public static final int[] TRANSITION_ATTRS = {
            android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
            android.R.attr.matchOrder
    };

    // For ChangeBounds attrs
    public static final int[] CHANGE_BOUNDS_ATTRS = {
            android.R.attr.resizeClip
    };

    // For Visibility attrs
    public static final int[] VISIBILITY_ATTRS = {
            android.R.attr.transitionVisibilityMode
    };

    // For Fade attrs
    public static final int[] FADE_ATTRS = {
            android.R.attr.fadingMode
    };

    // For ChangeTransform attrs
    public static final int[] CHANGE_TRANSFORM_ATTRS = {
            android.R.attr.reparent, android.R.attr.reparentWithOverlay
    };

    // For Slide attrs
    public static final int[] SLIDE_ATTRS = {
            android.R.attr.slideEdge
    };

    // For TransitionSet attrs
    public static final int[] TRANSITION_SET_ATTRS = {
            android.R.attr.transitionOrdering
    };

    // For ArcMotion attrs
    public static final int[] ARC_MOTION_ATTRS = {
            android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle
    };

    // For PatternPathMotion attrs
    public static final int[] PATTERN_PATH_MOTION_ATTRS = {
            android.R.attr.patternPathData
    };
}
