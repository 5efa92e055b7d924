/*
 * Manages the fragments shown in a BaseActivity's fragmentContainer through its support
 * FragmentManager. Pushed fragments are added with slide animations and a back-stack entry, so
 * they can be popped one at a time. A base fragment first clears the back stack and is added
 * without an entry, so pops stop at it. Removing from the top when the back stack is empty
 * finishes the activity instead.
 */
package com.telvinor.plot.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvinor.plot.R;
import com.telvinor.plot.base.BaseActivity;

public class FragmentUtils {
    BaseActivity activity;
    FragmentManager fragmentManager;

    public FragmentUtils(BaseActivity baseActivity) {
        activity = baseActivity;

        fragmentManager = activity.getSupportFragmentManager();
    }

    public synchronized void removeFragmentFromTop() {
        removeFragment();
    }

    public synchronized void removeAllFragments() {
        removeFragmentsAll();
    }

    private void removeFragment() {
        removeFragments(1);
    }

    /**
     * A count below 1 clears the whole back stack, and a count larger than the number of entries
     * finishes the activity. Example: with 2 entries a count of 1 pops one, and with 0 entries a
     * count of 1 finishes the activity.
     */
    private void removeFragments(int amountToRemove) {
        if (amountToRemove < 1) {
            removeFragmentsAll();
            return;
        }
        // not enough entries on the back stack: close the activity instead
        if (fragmentManager.getBackStackEntryCount() < amountToRemove) {
            activity.finish();
            return;
        }
        try {
            if (amountToRemove > 0)
                for (int count = 0; count < amountToRemove; count++) {
                    // popBackStack is asynchronous, so each pop is queued and runs later on the
                    // main thread.
                    fragmentManager.popBackStack();
                }
        } catch (Exception exception) {
        }
    }

    private void removeFragmentsAll() {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, leaving only
            // fragments that were added without one.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception ignored) {
        }
    }

    public synchronized void addFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        setAnimation(fragmentTransaction);
        fragmentTransaction.add(R.id.fragmentContainer, fragment);
        // The empty name only marks the entry; removal in this class goes by count, not by name.
        fragmentTransaction.addToBackStack("");
        // commitAllowingStateLoss lets this run after the activity state is saved, but the change
        // can be lost if that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public synchronized void addBaseFragment(Fragment fragment) {


        removeAllFragments();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragmentContainer, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    private void setAnimation(FragmentTransaction fragmentTransaction) {

        // The order is enter, exit, pop enter and pop exit, so going back slides the opposite way.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    public void removeFragment(Fragment currentFragment) {

        FragmentTransaction removeTransaction =
                fragmentManager.beginTransaction();
        removeTransaction.remove(currentFragment);
        removeTransaction.commit();
        // The remove is committed first and the pop follows; both are queued, and the pop also
        // reverses the newest back-stack entry.
        fragmentManager.popBackStack();

    }

    public void replaceFragemnt(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added on top without a back-stack entry, so nothing is replaced and
        // back-stack pops leave it in place.
        fragmentTransaction.add(R.id.fragmentContainer, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
