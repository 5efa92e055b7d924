// Replacement for expandablerecyclerview's ParentViewHolder: the holder of a parent row; a click
// on its item view expands or collapses the parent.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's holder, this one has no click handling and no expandView or collapseView.
 * The adapter sets the item view's click listener.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {
    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
