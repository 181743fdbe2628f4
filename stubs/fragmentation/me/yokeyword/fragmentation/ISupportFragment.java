// Stand-in for ISupportFragment of the Fragmentation library (me.yokeyword), which no registry here
// serves: the callbacks a support fragment implements (base/DelegateFragment). Implementations must
// be androidx Fragments.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    /** Called once, after the fragment's enter animation has ended (at once when it has none). */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** Called the first time the fragment becomes visible to the user after its view exists. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    /** Return true to consume a back press; false lets the parent fragment, then the activity, act. */
    boolean onBackPressedSupport();
}
