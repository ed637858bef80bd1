/*
 * Stand-in for Fragmentation's SupportActivity: an AppCompatActivity whose fragments form a stack
 * in the support FragmentManager (each one a back-stack entry, the root included). Back goes to
 * the visible fragment first, then pops the stack, and finishes the activity at the root.
 */
package me.yokeyword.fragmentation;

import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity implements ISupportActivity {

    /**
     * Puts the root fragment of the stack in the container.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.start(getSupportFragmentManager(), containerId, toFragment, null);
    }

    /**
     * The fragment of this class in the activity's fragment manager (the last added), or null.
     */
    @Nullable
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Nullable
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    /**
     * Pops the top fragment of the activity's stack.
     */
    public void pop() {
        SupportHelper.pop(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        ISupportFragment activeFragment = SupportHelper.getActiveFragment(getSupportFragmentManager(), null);
        if (SupportHelper.dispatchBackPressed(activeFragment)) {
            return;
        }
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
