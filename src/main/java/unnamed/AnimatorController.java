/*
 * Owns an AnimationState built from a component and an FPS listener, and stops that state's loader
 * Animator on request, either rewinding the state or leaving it as it is.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorController {
    public AnimationState state;


    public AnimatorController(AnimationComponent animationComponent, AnimationRenderer.FpsListener fpsListener)
    {

        this.state = new AnimationState(animationComponent, fpsListener);
    }

    // Ends a running animation and rewinds the state to its start.
    public void reset(){

        if (state != null){
            AnimationLoader animationLoader = state.animationLoader;
            if (animationLoader !=null){
                Animator animator = animationLoader.animator;
                // isStarted() guards end(), so an animator that was never started is left alone; a
                // null loader or animator is skipped silently.
                if (animator !=null && animator.isStarted())
                    animator.end();
            }
            state.animating = false;
            state.progress = 0.0F;
            // animating and progress are set before updateState(), so the update sees the rewound
            // values.
            state.updateState();
        }

    }


    // Ends a running animation without touching the state.
    public void cancelAnimation(){
        if (state!=null){
            AnimationLoader animationLoader = state.animationLoader;
            if (animationLoader !=null){
                Animator animator = animationLoader.animator;
                if (animator !=null && animator.isStarted())
                    animator.end();
            }
        }
    }

}
