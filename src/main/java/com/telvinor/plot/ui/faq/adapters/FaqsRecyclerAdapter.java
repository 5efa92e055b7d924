/*
 * Shows FAQ entries as an expandable list in which each FaqDto is a parent row showing its
 * headline and its String children are answer rows. The library adapter calls the create methods
 * to inflate a data-binding layout into a group or child holder, then the bind methods to fill
 * that holder's text view. Expanding and collapsing are handled by the base class.
 */
package com.telvinor.plot.ui.faq.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.telvinor.plot.R;
import com.telvinor.plot.databinding.ItemFaqChildBinding;
import com.telvinor.plot.databinding.ItemFaqParentBinding;
import com.telvinor.plot.models.FaqDto;

import java.util.List;

public class FaqsRecyclerAdapter extends ExpandableRecyclerAdapter<FaqDto, String, FaqsRecyclerAdapter.GroupVH, FaqsRecyclerAdapter.ChildVH> {

    public FaqsRecyclerAdapter(List<FaqDto> categoryList) {
        // The base class reads each FaqDto's child list to know which answer strings go under it.
        super(categoryList);
    }

    @Override
    public GroupVH onCreateParentViewHolder(ViewGroup parentViewGroup,
                                            int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parentViewGroup.getContext());

        // Inflating with a null parent means the layout's root layout parameters are not applied
        // to this view.
        View categoryView = inflater.inflate(R.layout.item_faq_parent, null);

        return new GroupVH(categoryView);
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup childViewGroup,
                                           int viewType) {
        LayoutInflater inflater = LayoutInflater.from(childViewGroup.getContext());

        View questionView = inflater.inflate(R.layout.item_faq_child, null);

        return new ChildVH(questionView);
    }

    @Override
    public void onBindParentViewHolder(GroupVH categoryViewHolder,
                                       int position,
                                       FaqDto category) {
        // Only the headline is shown on the parent row; the position is not used.
        categoryViewHolder.binding.tvTitle.setText(category.headline);
    }

    @Override
    public void onBindChildViewHolder(ChildVH childViewHolder,
                                      int parentPosition,
                                      int childPosition,
                                      String description) {
        childViewHolder.binding.tvAnswer.setText(description);
    }

    public class GroupVH extends ParentViewHolder {
        ItemFaqParentBinding binding;

        public GroupVH(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused by the bind methods on every
            // rebind of this row.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class ChildVH extends ChildViewHolder {
        ItemFaqChildBinding binding;

        public ChildVH(View itemView) {
            super(itemView);
            // Same per-holder binding as GroupVH, generated for item_faq_child and reused by
            // onBindChildViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
