/*
 * Stand-in for the app maker's own recycler widget library, which is not
 * part of this repository; written from its callers: a RecyclerView adapter over a list of row
 * models of several view types. Subclasses register one provider model per view type; each row
 * is inflated from its provider's layout, gets the provider's holder and is bound with its model.
 * originalSize counts the source records behind the rows (one record may give several rows).
 */
package com.julive.estate.biz.widget.recycler.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;
import com.julive.estate.biz.widget.recycler.model.ViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiTypeAdapter<VM extends ViewModel, P> extends RecyclerView.Adapter<BaseViewHolder> {

    @NonNull
    public final Context mContext;
    @NonNull
    public final List<VM> mViewModelList = new ArrayList<>();
    /**
     * Source records behind the rows shown: set by refresh, raised by loadMore.
     */
    public int originalSize;

    private final SparseArray<ViewModel> mProviders = new SparseArray<>();
    private boolean mProvidersRegistered;
    private RecyclerView mRecyclerView;

    public MultiTypeAdapter(@NonNull Context context) {
        mContext = context;
    }

    /**
     * Registers the providers with registerItemProvider; called once, before the first row is
     * made.
     */
    protected abstract void registerItemProviders();

    protected void registerItemProvider(@NonNull ViewModel provider) {
        mProviders.put(provider.viewType(), provider);
    }

    @Nullable
    public P getPresenter() {
        return null;
    }

    /**
     * Shows these rows in place of the old ones.
     */
    public void refresh(List<VM> data, int total) {
        mViewModelList.clear();
        mViewModelList.addAll(data);
        originalSize = total;
        notifyDataSetChanged();
    }

    /**
     * Appends these rows after the ones shown.
     */
    public void loadMore(List<VM> data, int total) {
        int start = mViewModelList.size();
        mViewModelList.addAll(data);
        originalSize += total;
        notifyItemRangeInserted(start, data.size());
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getItemCount() {
        return mViewModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewModelList.get(position).viewType();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (!mProvidersRegistered) {
            mProvidersRegistered = true;
            registerItemProviders();
        }
        ViewModel provider = mProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider registered for view type " + viewType);
        }
        View itemView = LayoutInflater.from(mContext).inflate(provider.layoutResID(), parent, false);
        return provider.newViewHolder(itemView, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setData(mViewModelList.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }
}
