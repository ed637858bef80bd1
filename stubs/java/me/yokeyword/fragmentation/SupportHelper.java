/*
 * Stand-in for Fragmentation's SupportHelper: the fragment-stack operations SupportActivity and
 * SupportFragment share. Transactions are committed allowing state loss and run at once when the
 * fragment manager is not already running transactions.
 */
package me.yokeyword.fragmentation;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

final class SupportHelper {

    private SupportHelper() {
    }

    static String tagOf(ISupportFragment fragment) {
        return fragment.getClass().getName();
    }

    /**
     * Adds the fragment to the container as a new stack entry, hiding the current one if given.
     */
    static void start(FragmentManager fm, int containerId, ISupportFragment to, @Nullable Fragment hide) {
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, (Fragment) to, tag);
        if (hide != null) {
            ft.hide(hide);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
        executePending(fm);
    }

    /**
     * Removes the top stack entry, showing again the one it hid. Nothing happens once the state
     * is saved.
     */
    static void pop(FragmentManager fm) {
        if (fm.isStateSaved()) {
            return;
        }
        fm.popBackStack();
        executePending(fm);
    }

    static void executePending(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // Called from within a running transaction: that pass runs the new one as well.
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.getClass().getName().equals(fragmentClass.getName())) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * The last added support fragment of the manager, hidden or not; null without a manager
     * (a fragment no longer attached).
     */
    @Nullable
    static ISupportFragment getTopFragment(@Nullable FragmentManager fm) {
        if (fm == null) {
            return null;
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The deepest support fragment that is resumed, shown and visible to the user, searching from
     * the top of each manager down through the child managers.
     */
    @Nullable
    static ISupportFragment getActiveFragment(FragmentManager fm, @Nullable ISupportFragment parent) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return getActiveFragment(fragment.getChildFragmentManager(), (ISupportFragment) fragment);
            }
        }
        return parent;
    }

    /**
     * Offers the back press to the fragment, then to its parents.
     */
    static boolean dispatchBackPressed(@Nullable ISupportFragment fragment) {
        if (fragment == null) {
            return false;
        }
        if (fragment.onBackPressedSupport()) {
            return true;
        }
        Fragment parent = ((Fragment) fragment).getParentFragment();
        return parent instanceof ISupportFragment && dispatchBackPressed((ISupportFragment) parent);
    }
}
