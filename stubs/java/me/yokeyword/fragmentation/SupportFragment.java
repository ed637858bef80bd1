/*
 * Stand-in for Fragmentation's SupportFragment: a support Fragment on a fragment stack. start
 * adds the next fragment in the same container and hides this one, pop removes the top one and
 * shows the one below; startForResult/setFragmentResult hand a result back to the starting
 * fragment when the started one is popped. onSupportVisible/onSupportInvisible follow whether
 * the fragment is the one the user sees (resumed, not hidden, visible hint, parent visible).
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SupportFragment extends Fragment implements ISupportFragment {
    private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String ARG_RESULT_CODE = "fragmentation_arg_result_code";
    private static final String ARG_RESULT_BUNDLE = "fragmentation_arg_result_bundle";
    private static final String ARG_RESULT_TARGET = "fragmentation_state_save_result";

    protected FragmentActivity _mActivity;

    private boolean mIsSupportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsSupportVisible) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        deliverFragmentResult();
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Puts the root fragment of a stack in a container of this fragment (child fragments).
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.start(getChildFragmentManager(), containerId, toFragment, null);
    }

    /**
     * The fragment of this class among this fragment's siblings (the last added), or null.
     */
    @Nullable
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    @Nullable
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getFragmentManager());
    }

    public void start(ISupportFragment toFragment) {
        SupportHelper.start(getFragmentManager(), getId(), toFragment, this);
    }

    /**
     * Starts the fragment; when it is popped, this one gets onFragmentResult with requestCode
     * and the result it set (RESULT_CANCELED and no data if it set none).
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        getFragmentManager().putFragment(args, ARG_RESULT_TARGET, this);
        start(toFragment);
    }

    /**
     * Replaces this fragment on the stack with the given one.
     */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        int containerId = getId();
        SupportHelper.pop(fm);
        ISupportFragment below = SupportHelper.getTopFragment(fm);
        Fragment hide = below != null && ((Fragment) below).getId() == containerId ? (Fragment) below : null;
        SupportHelper.start(fm, containerId, toFragment, hide);
    }

    /**
     * Pops the top fragment of this fragment's stack.
     */
    public void pop() {
        SupportHelper.pop(getFragmentManager());
    }

    /**
     * Only a fragment started with startForResult keeps a result.
     */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(ARG_REQUEST_CODE)) {
            return;
        }
        args.putInt(ARG_RESULT_CODE, resultCode);
        args.putBundle(ARG_RESULT_BUNDLE, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Shows the soft keyboard for the view shortly after giving it the focus.
     */
    public void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    public void hideSoftInput() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible && !isFragmentVisible()) {
            return;
        }
        if (mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            onSupportVisible();
            dispatchChild(true);
        } else {
            dispatchChild(false);
            onSupportInvisible();
        }
    }

    private boolean isFragmentVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isVisible();
    }

    private void dispatchChild(boolean visible) {
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed() && !child.isHidden() && child.getUserVisibleHint()) {
                ((SupportFragment) child).dispatchSupportVisible(visible);
            }
        }
    }

    /**
     * When this fragment was started for a result, hands the result to the starting fragment
     * once the current fragment work is done.
     */
    private void deliverFragmentResult() {
        Bundle args = getArguments();
        FragmentManager fm = getFragmentManager();
        if (args == null || fm == null || !args.containsKey(ARG_REQUEST_CODE)) {
            return;
        }
        final Fragment target;
        try {
            target = fm.getFragment(args, ARG_RESULT_TARGET);
        } catch (IllegalStateException gone) {
            return;
        }
        if (!(target instanceof ISupportFragment)) {
            return;
        }
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        final int resultCode = args.getInt(ARG_RESULT_CODE, RESULT_CANCELED);
        final Bundle data = args.getBundle(ARG_RESULT_BUNDLE);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target.isAdded()) {
                    ((ISupportFragment) target).onFragmentResult(requestCode, resultCode, data);
                }
            }
        });
    }
}
