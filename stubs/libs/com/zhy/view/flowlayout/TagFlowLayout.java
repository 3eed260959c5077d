// Small replacement for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout) written for this
// project, because the registry doesn't serve it: a FlowLayout whose children are the views its
// TagAdapter makes, one per item. A tap on a tag toggles its selection (the view's selected
// state) and calls the adapter's onSelected/unSelected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mAdapter;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        buildTags();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void buildTags() {
        removeAllViews();
        TagAdapter adapter = mAdapter;
        if (adapter == null) return;
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag == null) continue;
            // The library wraps each tag in its own TagView; this stub adds the adapter's view
            // directly.
            addView(tag);
            tag.setOnClickListener(v -> toggle(position, tag));
        }
    }

    private void toggle(int position, View tag) {
        if (mAdapter == null) return;
        if (mSelected.remove(position)) {
            tag.setSelected(false);
            mAdapter.unSelected(position, tag);
        } else {
            mSelected.add(position);
            tag.setSelected(true);
            mAdapter.onSelected(position, tag);
        }
    }
}
