// Small replacement for BannerViewPager's BaseViewHolder (com.zhpan.bannerview) written for this
// project, because the registry doesn't serve it: the holder of one page's view.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
