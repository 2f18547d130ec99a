/*
 * A LinearLayout that keeps at most one child selected, tracked by view id in selectedId, where 0
 * means nothing is selected. Selectable children get a shared listener when added, and their
 * selections go through setChildSelected. Three public setters change the selection: by index with
 * toggling, by id without cancelling, and by id with toggling. Each one updates selectedId and
 * then sets or clears the selected state on every child.
 */
package com.ht.httg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SingleSelectLayout extends LinearLayout {

    private int selectedId;
    private Selectable.OnSelectedListener listener;

    public SingleSelectLayout(Context context,AttributeSet attributeSet,int defAttr){
        super(context,attributeSet,defAttr);
        initListener();
    }

    public SingleSelectLayout(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        initListener();
    }

    public SingleSelectLayout(Context context) {
        super(context);
        initListener();
    }

    private void initListener(){
        listener = new SelectionListener();
    }

    @Override
    public void addView(View view, int index,  ViewGroup.LayoutParams params) {
        // The other addView overloads pass through this one, so every Selectable child, including
        // inflated ones, is wired to the shared listener.
        if(view instanceof Selectable){
            ((Selectable) view).setOnSelectedListener(listener);
        }
        super.addView(view, index, params);
    }

    public int getSelectedViewId(){
        return selectedId;
    }

    public void setChildIndexSelected(int index){
        int count = getChildCount();
        // A negative index clears selectedId, and because no i matches it, the loop deselects
        // every child.
        if(index<0) {
            selectedId = 0;
        }
        for(int i=0;i<count;i++){
                View view = getChildAt(i);
                if(index==i){
                    // Passing the index of the child that is already selected toggles it off; for
                    // example, calling with index 2 twice leaves nothing selected.
                    if(selectedId == view.getId()){//取消选择
                        selectedId = 0;
                        view.setSelected(false);
                    }else {
                        selectedId = view.getId();
                        view.setSelected(true);
                    }
                }else{
                    view.setSelected(false);
                }

        }
    }

    public void setChildSelected(int viewId){
        // Reselecting the current id is ignored. An id that matches no child still becomes
        // selectedId, while every child is deselected.
        if(selectedId !=viewId){
            selectedId = viewId;
            int count = getChildCount();
            for(int i=0;i<count;i++){
                View view = getChildAt(i);
                if(view.getId()==viewId){
                    view.setSelected(true);
                }else{
                    view.setSelected(false);
                }
            }
        }
    }

    public void setChildSelectedWithCancel(int viewId){
        // Passing the current id again cancels the selection and deselects all children.
        if(selectedId == viewId){//取消选择
            selectedId = 0;
            int count = getChildCount();
            for(int i=0;i<count;i++){
                getChildAt(i).setSelected(false);
            }
        }else {
            selectedId = viewId;
            int count = getChildCount();
            for(int i=0;i<count;i++){
                View view = getChildAt(i);
                if(view.getId()==viewId){
                    view.setSelected(true);
                }else{
                    view.setSelected(false);
                }
            }
        }
    }

    private class SelectionListener implements Selectable.OnSelectedListener{

        @Override
        public void onSelected(int viewId) {
            // Selections reported by children never cancel an existing selection, because this
            // goes through setChildSelected.
            setChildSelected(viewId);
        }
    }


}
