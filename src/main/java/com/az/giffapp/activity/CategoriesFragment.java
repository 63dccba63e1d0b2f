/*
 * Shows the content categories in a two-column grid under a banner ad, with a search button that
 * opens SearchActivity. onCreateView shows a loading dialog, builds the views and then calls
 * loadCategories. That method's asynchronous callback dismisses the dialog and then either fills
 * the grid or shows a toast. The loaded categories are also put on the GIFApp instance, and the
 * adapter is given that same stored list.
 */
package com.az.giffapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.giff.core.adapter.CategoriesAdapter;
import app.network.ApiService;
import app.network.RetrofitClients;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.az.giffapp.R;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.category.MainPojoCategories;
import com.az.giffapp.utils.AppUtils;
import com.az.giffapp.utils.MarginItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesFragment extends Fragment {

    SweetAlertDialog loadingDialog;
    RecyclerView categoriesView;
    CategoriesAdapter categoriesAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The dialog is stored before loadCategories runs so that its callbacks can dismiss it;
        // loadCategories is public and may run without it, which is why the callbacks check it for
        // null.
        loadingDialog = AppUtils.createLoadingDialog(getActivity());
        loadingDialog.show();
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        TextView bannerLoading = view.findViewById(R.id.tv_banner_loading);
        FrameLayout adView = view.findViewById(R.id.ad_view_container);
        GIFApp.getInstance().adManager.loadBannerAd(getActivity(), adView, bannerLoading);

        RelativeLayout laySearch = view.findViewById(R.id.btnsearch);
        laySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
                GIFApp.getInstance().adManager.showInterstitialAd();
            }
        });

        categoriesView = view.findViewById(R.id.recyclerGif);
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2);
        categoriesView.setLayoutManager(gridManager);
        int largePadding = getResources().getDimensionPixelSize(R.dimen.five);
        categoriesView.addItemDecoration(new MarginItemDecoration(largePadding));
        // Called last, once the layout manager and decoration are in place; the adapter itself is
        // attached only in the response callback.
        loadCategories();
        return view;
    }

    /**
     * Fetches categories through the content Retrofit client; enqueue returns at once and the
     * callbacks run later, so nothing after this call can rely on the grid being filled.
     */
    public void loadCategories() {
        ApiService apiService = RetrofitClients.getContentRetrofit().create(ApiService.class);
        Call<MainPojoCategories> call = apiService.getChatCategories();
        call.enqueue(new Callback<MainPojoCategories>() {
            @Override
            public void onResponse(Call<MainPojoCategories> call, Response<MainPojoCategories> response) {
                // Both callbacks dismiss the dialog first, so it closes whatever the outcome.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // An error status gives a null here, reported with the status message; the loaded
                // categories are also stored on the app instance.
                MainPojoCategories categories = response.body();
                if (categories == null) {
                    Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The adapter below receives the list stored here on the app instance, not a
                // separate copy made in this method.
                GIFApp.getInstance().categories = categories.getData();
                categoriesAdapter = new CategoriesAdapter(CategoriesFragment.this, GIFApp.getInstance().categories);
                // Each successful load builds a new adapter and replaces the previous one on the
                // grid.
                categoriesView.setAdapter(categoriesAdapter);
            }

            @Override
            public void onFailure(Call<MainPojoCategories> call, Throwable t) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Failures are reported in a toast with the raw exception message, while the screen
                // is still shown.
                if (isAdded()) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
