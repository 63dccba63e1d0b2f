/*
 * Shows one category's GIFs or images in a two-column grid under a banner ad, loading more pages
 * when the list is scrolled to its end. onCreateView reads the category id and type from the
 * arguments and starts the first request. It then wraps a ShareGifAdapter over the static
 * loadedItems list in a NativeAdAdapter. GIF pages go through GifCallback and GifPageListener,
 * which read and bump this fragment's package-private fields; image pages are handled inside
 * loadImages. Both paths append to loadedItems and record counts in AppUtils.
 */
package com.az.giffapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.adapter.ShareGifAdapter;
import app.network.ApiService;
import app.network.RetrofitClients;
import com.app.ads.nativead.NativeAdAdapter;
import com.google.android.gms.ads.formats.NativeAd;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.az.giffapp.R;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.gifs.MainPojoGIF;
import com.az.giffapp.pojo.images.RData;
import com.az.giffapp.pojo.images.RMainPojo;
import com.az.giffapp.utils.AppUtils;
import com.az.giffapp.utils.MarginItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class GifListFragment extends Fragment {

    /**
     * Static and shared with GifCallback and the adapter. It is replaced by a fresh list in
     * onCreateView before the adapter is built; after that it is only cleared or appended to, so
     * the adapter keeps seeing the same list object.
     */
    public static List<Object> loadedItems = new ArrayList<>();
    RecyclerView gifRecycler;
    ShareGifAdapter gifAdapter;
    private List<NativeAd> adItems = new ArrayList<>();
    SweetAlertDialog loadingDialog;
    int categoryId;
    /**
     * Last page requested, starting at 1 for either type; the scroll-end listeners increment it
     * before each further request.
     */
    int page = 1;
    String type;
    private GridLayoutManager gridManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        TextView bannerLoading = view.findViewById(R.id.tv_banner_loading);
        FrameLayout adView = view.findViewById(R.id.ad_view_container);
        GIFApp.getInstance().adManager.loadBannerAd(getActivity(), adView, bannerLoading);
        loadedItems = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt("cat_id", 1);
            type = bundle.getString("type");

        }
        gifRecycler = view.findViewById(R.id.recyclerGif);

        // A non-null "type" argument is needed here: "gif" takes the GIF endpoint, any other value
        // the image endpoint. The request is sent before gifAdapter is assigned, and the callbacks
        // check gifAdapter for null; when it is missing, they only append items.
        if (type.equals("gif"))
            loadGifs(categoryId, true);
        else
            loadImages(categoryId, 1);

        gridManager = new GridLayoutManager(getActivity(), 2);
        gifRecycler.setLayoutManager(gridManager);
        gifAdapter = new ShareGifAdapter(getActivity(), loadedItems, type);
        // The RecyclerView gets the NativeAdAdapter built around gifAdapter, with an ad interval
        // of 6 set on the builder. Grid positions therefore belong to the wrapper, which is why
        // the span lookup asks the wrapper for view types.
        NativeAdAdapter.Builder adBuilder = NativeAdAdapter.Builder.with(getString(R.string.admob_native), gifAdapter, "custom");
        adBuilder.adItemInterval(6);
        NativeAdAdapter adapter = adBuilder.build();
        gifRecycler.setAdapter(adapter);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 900 take both columns.
                return (adapter.getItemViewType(position) == 900) ? 2 : 1;
            }
        });
        int largePadding = getResources().getDimensionPixelSize(R.dimen._2sdp);
        gifRecycler.addItemDecoration(new MarginItemDecoration(largePadding));
        return view;
    }

    /**
     * With loading true it starts a fresh list: it shows a dialog, resets page to 1 and clears
     * loadedItems in place, which keeps the list object the adapter holds. With false, as
     * GifPageListener calls it, it requests the current page and keeps what is loaded.
     */
    protected void loadGifs(int categoryId, boolean loading) {
        if (loading) {
            loadingDialog = AppUtils.createLoadingDialog(getActivity());
            loadingDialog.show();
            adItems.clear();
            page = 1;
            if (loadedItems != null) {
                loadedItems.clear();
            } else {
                loadedItems = new ArrayList<>();
            }
        }

        ApiService apiService = RetrofitClients.getContentRetrofit().create(ApiService.class);
        // The category id is sent as a string; GifCallback receives the id again so that the next
        // page can reuse it.
        Call<MainPojoGIF> call = apiService.getChatWallpapers(String.valueOf(categoryId), page);
        call.enqueue(new GifCallback(this, categoryId));
    }

    /**
     * The page parameter hides the field, so the scroll listener below names
     * GifListFragment.this.page to bump the field before asking for the next page. No loading
     * dialog is created on this path; the dismissal only closes one left by an earlier GIF load.
     */
    public void loadImages(int categoryId, int page) {
        ApiService apiService = RetrofitClients.getContentRetrofit().create(ApiService.class);
        Call<RMainPojo> call = apiService.getStatusWallpapers(categoryId, page);
        call.enqueue(new Callback<RMainPojo>() {
            @Override
            public void onResponse(Call<RMainPojo> call, Response<RMainPojo> response) {
                try {
                    RMainPojo statusData = response.body();
                    // Only a status of 1 is used; any other status leaves the list and any dialog
                    // as they are.
                    if (statusData.getStatus() == 1) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        List<RData> statusDatum = new ArrayList<>();
                        if (gifAdapter != null) {
                            AppUtils.previousItemCount = loadedItems.size();
                            AppUtils.newItemCount = response.body().getData().size();
                            loadedItems.addAll(response.body().getData());
                            gifAdapter.notifyDataSetChanged();
                            // Image pages carry no page count; a blank GIF page lets the adapter's
                            // end check pass, whatever GIF list was read before.
                            GIFApp.getInstance().setGifData(new MainPojoGIF());
                            gifAdapter.setEndListener(new ShareGifAdapter.ScrollEndListener() {
                                @Override
                                public void onScrollEnd() {
                                    GifListFragment.this.page++;
                                    loadImages(GifListFragment.this.categoryId, GifListFragment.this.page);
                                }
                            });
                        } else {
                            statusDatum = response.body().getData();
                            AppUtils.previousItemCount = loadedItems.size();
                            AppUtils.newItemCount = statusDatum.size();
                            loadedItems.addAll(statusDatum);
                        }
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(Call<RMainPojo> call, Throwable t) {
                Log.e("", t.toString());

            }
        });

    }

}
