/*
 * Stand-in for the native-ad RecyclerView adapter (not served by any registry here): it wraps the
 * adapter it is given and passes everything through, with no ad rows, following its data changes.
 */
package com.app.ads.nativead;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    NativeAdAdapter(Builder builder) {
        adapter = builder.adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    /**
     * The interval from adItemInterval is stored but never read, so the count is just the wrapped
     * adapter's count. The library's adapter uses that interval to place native-ad rows among the
     * items.
     */
    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    public static class Builder {
        final String adUnitId;
        final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        final String layout;
        int interval;

        Builder(String adUnitId, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, String layout) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
            this.layout = layout;
        }

        public static Builder with(String adUnitId, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, String layout) {
            return new Builder(adUnitId, adapter, layout);
        }

        public Builder adItemInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public NativeAdAdapter build() {
            return new NativeAdAdapter(this);
        }
    }
}
