// Stand-in for ISupportActivity of the Fragmentation library (me.yokeyword), which no registry here
// serves: the methods an activity hosting support fragments implements (base/SupportActivity).
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator onCreateFragmentAnimator();

    /** Called when no fragment consumed a back press: pops the stack or finishes the activity. */
    void onBackPressedSupport();
}
