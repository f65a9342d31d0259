/*
 * Drives a repeating progress spinner. On each repeat it completes the ring's current step, saves
 * the ring's trim and rotation as the starting values for the next step, and moves on to the next
 * color.
 */
package unnamed;

import android.animation.Animator;

public class SpinnerAnimatorListener implements Animator.AnimatorListener{

    public final CircleProgressAnimator owner;
    public final CircleProgressAnimator.ProgressRing ring;

    public SpinnerAnimatorListener(CircleProgressAnimator owner, CircleProgressAnimator.ProgressRing ring) {
        this.owner = owner;
        this.ring = ring;
    }

    public void onAnimationEnd(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
        // Full progress is applied before the starting values are saved, so the next cycle begins
        // where this one ended.
        owner.updateRing(1.0f, this.ring, true);
        this.ring.startingStart = this.ring.startTrim;
        this.ring.startingEnd = this.ring.endTrim;
        this.ring.startingRotation = this.ring.rotation;
        this.ring.setColorIndex(this.ring.getNextColorIndex());
        // While the owner is finishing, the animator restarts with a 1332 ms duration and no
        // arrow, and the rotation count does not advance.
        if (owner.finishing) {
            owner.finishing = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            this.ring.setShowArrow(false);
            return;
        }
        owner.rotationCount += 1.0f;

    }

    public void onAnimationStart(Animator animator) {
        // Each fresh start resets the rotation count, which every normal repeat raises by one.
        owner.rotationCount = 0.0f;
    }

    public void onAnimationCancel(Animator animator) {

    }
}
