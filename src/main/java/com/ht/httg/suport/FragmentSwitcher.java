/*
 * Shows one fragment at a time in a single container and keeps each fragment in a SparseArray
 * under an int index, so returning to an index reuses the stored instance by hiding the current
 * fragment and showing the target. add stores a fragment and makes its index current. switchTo
 * builds the fragment from its class the first time an index is used. currentIndex is shared by
 * both methods.
 */
package com.ht.httg.suport;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ht.httg.bus.FragmentUtils;

public class FragmentSwitcher {

    private SparseArray<Fragment> fragments;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * Integer.MIN_VALUE marks that no index is current yet, so the first lookup of the current
     * fragment returns null.
     */
    private int currentIndex = Integer.MIN_VALUE;

    public FragmentSwitcher(FragmentManager fm,int containerId) {
        this.fragmentManager = fm;
        this.containerId = containerId;
        fragments = new SparseArray<Fragment>();
    }

    public void add(Fragment fragment,int index){
        // Each index may hold only one fragment; adding a second one under the same index throws.
        if(fragments.get(index)!=null)
            throw new UnsupportedOperationException("Fragment has already added!");
        currentIndex = index;
        fragments.put(index,fragment);
        FragmentUtils.add(fragmentManager,fragment,containerId);
    }


    public void switchTo(Class<? extends Fragment> clazz,int index){
        // Switching to the index that is already current does nothing.
        if(index == currentIndex) return;
        Fragment target = fragments.get(index);
        Fragment current = fragments.get(currentIndex);
        if(target==null){
            try {
                // Class.newInstance needs a public no-argument constructor; if it throws, the
                // exception is only printed.
                target =  clazz.newInstance();
                fragments.put(index,target);
                if (current != null) {
                    FragmentUtils.hideAndAdd(current, target);
                } else {
                    FragmentUtils.add(fragmentManager, target, containerId);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            if (current != null) {
                FragmentUtils.hideAndShow(current, target);
            } else {
                FragmentUtils.show(target);
            }
        }
        currentIndex = index;
    }
}
