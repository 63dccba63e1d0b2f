/*
 * Searches GIFs through the Giphy API and shows the results in a two-column grid, wrapped by a
 * native ad adapter with an ad interval of 6. The search button starts a new search from offset 0,
 * clearing the shared item list; when the adapter reports the end of scrolling, the next ten
 * results are fetched and appended. The first successful response builds the adapter, wraps it,
 * sets the span lookup and attaches the scroll listener; later responses append to the same list
 * and notify the adapter. A banner ad is loaded when the screen opens.
 */
package com.az.giffapp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.app.ads.nativead.NativeAdAdapter;
import com.google.android.gms.ads.formats.NativeAd;
import app.adapter.SearchGifAdapter;
import app.network.ApiService;
import app.network.RetrofitClients;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.az.giffapp.R;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.search.Data;
import com.az.giffapp.pojo.search.MailSearch;
import com.az.giffapp.utils.AppUtils;
import com.az.giffapp.utils.MarginItemDecoration;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends FragmentActivity {

    RecyclerView recyclerView;
    EditText searchEdit;
    SmoothProgressBar progressBar;
    /**
     * Backing list for the adapter; each response appends to it, and a new search clears it in
     * place so the existing adapter keeps seeing the same list.
     */
    List<Object> items = new ArrayList<>();
    private SearchGifAdapter adapter;
    private GridLayoutManager layoutManager;
    private List<NativeAd> adList = new ArrayList<>();
    SweetAlertDialog progressDialog;
    /**
     * Offset of the most recent request; the scroll listener adds 10 to it for the next page.
     */
    int offset = 0;

    private void searchGifs(int limit, int offset, boolean newSearch) {
        // A new search shows a blocking dialog and empties both lists; a next-page load only shows
        // the thin progress bar.
        if (newSearch) {
            progressDialog = AppUtils.createLoadingDialog(SearchActivity.this);
            progressDialog.show();
            adList.clear();
            if (items != null)
                items.clear();
            else
                items = new ArrayList<>();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Stored so the scroll listener can continue from here; after the first page at 0 the next
        // request asks for offset 10, then 20.
        this.offset = offset;
        ApiService apiService = RetrofitClients.getGiphyRetrofit().create(ApiService.class);
        apiService.search(searchEdit.getText().toString(), "YOUR_API_KEY", limit, offset)
                .enqueue(new Callback<MailSearch>() {
                    @Override
                    public void onResponse(Call<MailSearch> call, Response<MailSearch> response) {

                        try {
                            progressBar.setVisibility(View.GONE);
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                            // A missing body throws here and lands in the catch, which shows "Not
                            // found".
                            List<Data> data = response.body().getData();
                            if (adapter != null) {
                                // The counts are taken before addAll, so previousItemCount is the
                                // size before this page; 10 existing rows plus 10 new give 10 and
                                // 10.
                                AppUtils.previousItemCount = items.size();
                                AppUtils.newItemCount = response.body().getData().size();
                                items.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else {
                                List<Data> newData = response.body().getData();
                                AppUtils.previousItemCount = items.size();
                                AppUtils.newItemCount = newData.size();
                                items.addAll(newData);
                                // The adapter wraps the shared items list, so later pages only
                                // need addAll and a notify.
                                adapter = new SearchGifAdapter(SearchActivity.this, items);
                                NativeAdAdapter.Builder builder = NativeAdAdapter.Builder.with(
                                        SearchActivity.this.getString(R.string.admob_native), adapter, "custom");
                                builder.adItemInterval(6);
                                final NativeAdAdapter adAdapter = builder.build();
                                recyclerView.setAdapter(adAdapter);
                                // Ad rows (view type 900) span both grid columns.
                                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                    @Override
                                    public int getSpanSize(int position) {
                                        return adAdapter.getItemViewType(position) == 900 ? 2 : 1;
                                    }
                                });

                                adapter.setListener(new SearchGifAdapter.SearchScrollListener() {
                                    @Override
                                    public void onScrollEnd() {

                                        // The += updates the stored offset before the call and
                                        // searchGifs stores it again; from 0 the next page
                                        // requests offset 10.
                                        searchGifs(10, SearchActivity.this.offset += 10, false);
                                    }
                                });
                            }

                        } catch (Exception e) {
                            Toast.makeText(SearchActivity.this, "Not found", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<MailSearch> call, Throwable e) {
                        progressDialog.dismiss();
                        progressBar.setVisibility(View.GONE);
                        // The error is only logged; no message is shown to the user.
                        Log.e("TAG", e.toString());
                    }
                });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        recyclerView = findViewById(R.id.recyclerGif);
        // Two columns; ad rows span both through the lookup set on the first response.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MarginItemDecoration(getResources().getDimensionPixelSize(R.dimen._2sdp)));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit = findViewById(R.id.edtsearch);
        progressBar = findViewById(R.id.lineProgress);
        progressBar.setVisibility(View.GONE);
        TextView bannerLoading = findViewById(R.id.tv_banner_loading);
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // The banner ad loads into its container, with the loading label passed alongside.
        GIFApp.getInstance().adManager.loadBannerAd(this, adContainerView, bannerLoading);
        findViewById(R.id.btnsearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts again from the first page.
                searchGifs(10, 0, true);
            }
        });

    }


}
