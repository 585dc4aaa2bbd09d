package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.UUID;

/**
 * Stand-in for the Fragmentation library's SupportFragment: an androidx Fragment with _mActivity.
 * startForResult shows another fragment in this one's container over it (this one hidden, the
 * new one on the back stack); pop() closes that fragment and hands the code and bundle given to
 * setFragmentResult (RESULT_CANCELED and null when none was given) to the starter's
 * onFragmentResult.
 */
public class SupportFragment extends Fragment {
    private static final String KEY_REQUEST_CODE = "fragmentation_request_code";
    private static final String KEY_STARTER_TAG = "fragmentation_starter_tag";

    protected FragmentActivity _mActivity;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Bundle mResultData;

    static String newTag(Fragment fragment) {
        return fragment.getClass().getName() + "#" + UUID.randomUUID();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        Bundle args = toFragment.getArguments() != null ? toFragment.getArguments() : new Bundle();
        args.putInt(KEY_REQUEST_CODE, requestCode);
        args.putString(KEY_STARTER_TAG, getTag());
        toFragment.setArguments(args);
        String tag = newTag(toFragment);
        getParentFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), toFragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    /** Closes this fragment (and anything opened over it) and reports its result to the starter. */
    public void pop() {
        FragmentManager fm = getParentFragmentManager();
        fm.popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Bundle args = getArguments();
        if (args == null || !args.containsKey(KEY_REQUEST_CODE)) return;
        int requestCode = args.getInt(KEY_REQUEST_CODE);
        args.remove(KEY_REQUEST_CODE); // report once
        Fragment starter = fm.findFragmentByTag(args.getString(KEY_STARTER_TAG));
        if (starter instanceof SupportFragment) {
            ((SupportFragment) starter).onFragmentResult(
                    requestCode, mResultCode, mResultData);
        }
    }

    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
    }
}
