// Small replacement for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview) written for
// this project, because the registry doesn't serve it. Written in Java on purpose: the project's
// overrides of bindData disagree on the nullability of the holder. It is the RecyclerView adapter
// of the BannerViewPager's ViewPager2: each page is inflated from getLayoutId(getViewType(..))
// and filled by bindData. When the banner loops, the adapter repeats the list many times and
// maps every adapter position back to a position in the list.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times a looping banner repeats its list. */
    private static final int LOOP_ROUNDS = 2000;

    protected List<T> mList = new ArrayList<>();
    private boolean mCanLoop;

    /** The layout of the pages of {@code viewType}. */
    public abstract int getLayoutId(int viewType);

    /** Fills the page of the list's item {@code position} (0 to pageSize - 1). */
    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** The view type of the list's item {@code position}; 0 unless overridden. */
    public int getViewType(int position) {
        return 0;
    }

    void setData(List<T> list, boolean canLoop) {
        mList = list != null ? new ArrayList<>(list) : new ArrayList<T>();
        mCanLoop = canLoop;
        notifyDataSetChanged();
    }

    int getListSize() {
        return mList.size();
    }

    boolean isLooping() {
        return mCanLoop && mList.size() > 1;
    }

    int getRealPosition(int adapterPosition) {
        return mList.isEmpty() ? 0 : adapterPosition % mList.size();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 wants its pages to fill it; keep the margins the layout gives.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        view.setLayoutParams(params);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        return isLooping() ? mList.size() * LOOP_ROUNDS : mList.size();
    }
}
