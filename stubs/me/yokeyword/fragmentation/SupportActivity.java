package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the Fragmentation library's SupportActivity: an AppCompatActivity that loads a root
 * SupportFragment into a container. Back closes the top fragment opened by
 * SupportFragment.startForResult; with none open it calls onBackPressedSupport(), which finishes.
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, SupportFragment.newTag(toFragment))
                .commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            Fragment top = fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
            if (top instanceof SupportFragment) {
                ((SupportFragment) top).pop();
                return;
            }
        }
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        finish();
    }
}
