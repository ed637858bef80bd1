/*
 * Stand-in for Fragmentation's ISupportFragment: a fragment that lives on Fragmentation's
 * fragment stack (see SupportFragment).
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    /**
     * The fragment became the visible one (shown, resumed, and its parent visible).
     */
    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    /**
     * Sets the result the fragment that started this one with startForResult gets when this one
     * is popped.
     */
    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /**
     * @return true when the back press is handled here
     */
    boolean onBackPressedSupport();
}
