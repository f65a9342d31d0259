/*
 * Tests child views against the parent's bounds with a bit mask. The callback supplies the
 * parent's start and end, children by index and each child's start and end. findFirstMatch walks a
 * child range and returns the first child that meets the preferred flags, or else the last one
 * that meets the acceptable flags. The single BoundFlags instance is overwritten on every check,
 * so checks must not overlap.
 */
package unnamed;

import android.view.View;

public class ViewBoundsCheck {
  public final Callback2 callback;

  public BoundFlags flags;

  public ViewBoundsCheck(Callback2 callback) {
    this.callback = callback;
    this.flags = new BoundFlags();
  }

  public View findFirstMatch(int fromChildIndex, int toChildIndex, int snapPreferredBoundFlags,
      int acceptableBoundFlags) {
    final int parentStart = callback.getParentStart();
    final int parentEnd = callback.getParentEnd();
    // The range is half-open and may run backwards: from 5 to -1 it visits 5 down to 0, and equal
    // indexes visit nothing and return null.
    final int next = toChildIndex > fromChildIndex ? 1 : -1;
    View acceptedView = null;
    for (int i = fromChildIndex; i != toChildIndex; i += next) {
      final View child = callback.getChild(i);
      final int childStart = callback.getChildStart(child);
      final int childEnd = callback.getChildEnd(child);
      flags.parentStart = parentStart;
      flags.parentEnd = parentEnd;
      flags.childStart = childStart;
      flags.childEnd = childEnd;
      if (snapPreferredBoundFlags != 0) {
        flags.flags = 0;
        flags.flags = snapPreferredBoundFlags | flags.flags;
        if (flags.matches()) {
          // found a perfect match
          return child;
        }
      }
      // A later acceptable child replaces an earlier one, so the fallback returned is the last
      // acceptable child in walk order.
      if (acceptableBoundFlags != 0) {
        flags.flags = 0;
        flags.flags = acceptableBoundFlags | flags.flags;
        if (flags.matches()) {
          acceptedView = child;
        }
      }
    }
    return acceptedView;
  }

  public boolean isViewWithinBoundFlags(View child, int boundsFlags) {
    flags.parentStart = callback.getParentStart();
    flags.parentEnd = callback.getParentEnd();
    flags.childStart = callback.getChildStart(child);
    flags.childEnd = callback.getChildEnd(child);
    if (boundsFlags != 0) {
      flags.flags = 0;
      flags.flags = boundsFlags | flags.flags;
      return flags.matches();
    }
    // A zero mask matches nothing here, whereas matches() with flags of 0 would accept every
    // child.
    return false;
  }

  public static class BoundFlags {
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public int flags = 0;

    /**
     * Each 4-bit group of flags holds the accepted compare() results for one pair:
     * child start / parent start, child start / parent end,
     * child end / parent start and child end / parent end.
     */
    public boolean matches() {
      if ((flags & 0x7) != 0 && (flags & (compare(childStart, parentStart) << 0)) == 0) {
        return false;
      }
      if ((flags & 0x70) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
        return false;
      }
      if ((flags & 0x700) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
        return false;
      }
      return (flags & 0x7000) == 0 || (flags & (compare(childEnd, parentEnd) << 12)) != 0;
    }

    /**
     * Encodes the relation as one bit: 1 for greater, 2 for equal and 4 for less. Example: child
     * end 100 against parent end 100 gives 2, shifted to 0x2000, so a mask containing 0x2000
     * accepts it.
     */
    public int compare(int child, int parent) {
      if (child > parent) {
        return 1;
      }
      if (child == parent) {
        return 2;
      }
      return 4;
    }
  }

  /**
   * The Callback class passed in to {@link ViewBoundsCheck} used for retrieving functional
   * properties of the child.
   */
  public interface Callback2 {
    View getChild(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
  }
}
