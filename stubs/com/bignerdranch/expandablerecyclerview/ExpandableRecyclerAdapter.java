// Replacement for expandablerecyclerview's ExpandableRecyclerAdapter: a RecyclerView adapter that
// lists each parent followed by its children while it is expanded (at first as the parent's
// isInitiallyExpanded says). A click on a parent row expands or collapses it. Rows are mapped to
// the subclass's parent and child create/bind methods.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    /** One shown row: a parent (childPosition -1) or one of its children. */
    private static final class Row {
        final int parentPosition;
        final int childPosition;
        final Object child;

        Row(int parentPosition, int childPosition, Object child) {
            this.parentPosition = parentPosition;
            this.childPosition = childPosition;
            this.child = child;
        }
    }

    protected List<P> mParentList;
    private final List<Row> rows = new ArrayList<>();
    private final Map<P, Boolean> expanded = new IdentityHashMap<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        mParentList = parentList;
        buildRows();
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    public int getParentViewType(int parentPosition) {
        return TYPE_PARENT;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Row row = rows.get(position);
        return row.childPosition < 0 ? getParentViewType(row.parentPosition)
                : getChildViewType(row.parentPosition, row.childPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (!isParentViewType(viewType)) return onCreateChildViewHolder(viewGroup, viewType);
        PVH holder = onCreateParentViewHolder(viewGroup, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) toggle(position);
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        if (row.childPosition < 0) {
            onBindParentViewHolder((PVH) holder, row.parentPosition, mParentList.get(row.parentPosition));
        } else {
            onBindChildViewHolder((CVH) holder, row.parentPosition, row.childPosition, (C) row.child);
        }
    }

    /** Lists the parents again after their list changed; without preserveExpansionState each starts as it initially is. */
    public void notifyParentDataSetChanged(boolean preserveExpansionState) {
        if (!preserveExpansionState) expanded.clear();
        buildRows();
        notifyDataSetChanged();
    }

    private boolean isExpanded(P parent) {
        Boolean state = expanded.get(parent);
        return state != null ? state : parent.isInitiallyExpanded();
    }

    private void buildRows() {
        rows.clear();
        for (int p = 0; p < mParentList.size(); p++) {
            P parent = mParentList.get(p);
            rows.add(new Row(p, -1, null));
            if (isExpanded(parent)) addChildren(rows.size(), p, parent);
        }
    }

    private int addChildren(int at, int parentPosition, P parent) {
        List<C> children = parent.getChildList();
        int count = children == null ? 0 : children.size();
        for (int c = 0; c < count; c++) rows.add(at + c, new Row(parentPosition, c, children.get(c)));
        return count;
    }

    /**
     * The library's adapter also reports each expansion and collapse to its expand/collapse
     * listener and to the parent's view holder; here a toggle only changes the rows.
     */
    private void toggle(int position) {
        Row row = rows.get(position);
        P parent = mParentList.get(row.parentPosition);
        if (isExpanded(parent)) {
            expanded.put(parent, false);
            int count = 0;
            while (position + 1 < rows.size() && rows.get(position + 1).childPosition >= 0) {
                rows.remove(position + 1);
                count++;
            }
            notifyItemRangeRemoved(position + 1, count);
        } else {
            expanded.put(parent, true);
            notifyItemRangeInserted(position + 1, addChildren(position + 1, row.parentPosition, parent));
        }
        notifyItemChanged(position);
    }
}
