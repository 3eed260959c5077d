// Small replacement for FlowLayout's TagAdapter (com.zhy.view.flowlayout) written for this
// project, because the registry doesn't serve it. Written in Java on purpose: the project's
// overrides of getView disagree on the nullability of its parameters.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<T>();
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** The view that shows the tag at {@code position}; the layout adds it as its child. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when a tap selects the tag at {@code position}. */
    public void onSelected(int position, View view) {
    }

    /** Called when a tap unselects the tag at {@code position}. */
    public void unSelected(int position, View view) {
    }
}
