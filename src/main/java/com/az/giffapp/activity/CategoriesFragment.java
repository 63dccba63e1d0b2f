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

import b.k.a.d_2;

import app.giff.core.adapter.CategoriesAdapter;
import app.network.ApiService;
import app.network.RetrofitClients;

import cn.pedant.SweetAlert.l;

import com.az.giffapp.R;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.category.MainPojoCategories;
import com.az.giffapp.utils.AppUtils;
import com.az.giffapp.utils.MarginItemDecoration;

/**
 * Two-column grid of categories with a banner ad and a search entry point.
 */
public class CategoriesFragment extends d_2 {

    l loadingDialog;
    RecyclerView categoriesView;
    CategoriesAdapter categoriesAdapter;

    @Override
    public View a0(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Shown before inflation and dismissed by either callback of the category request.
        loadingDialog = AppUtils.createLoadingDialog(f());
        loadingDialog.show();
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        TextView tv_banner_loading = view.findViewById(R.id.tv_banner_loading);
        FrameLayout adView = view.findViewById(R.id.ad_view_container);
        GIFApp.getInstance().appUtils.loadBannerAd(f(), adView, tv_banner_loading);

        RelativeLayout laySearch = view.findViewById(R.id.btnsearch);
        laySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                g1(new Intent(f(), SearchActivity.class));
                // The interstitial is requested right after search is started, so it appears over
                // the search screen.
                GIFApp.getInstance().appUtils.showInterstitialAd();
            }
        });

        categoriesView = view.findViewById(R.id.recyclerGif);
        GridLayoutManager gridManager = new GridLayoutManager(f(), 2);
        categoriesView.setLayoutManager(gridManager);
        int largePadding = y().getDimensionPixelSize(R.dimen.five);
        categoriesView.i(new MarginItemDecoration(largePadding));
        loadCategories();
        return view;
    }

    public void loadCategories() {
        ApiService apiService = RetrofitClients.getContentRetrofit().d(ApiService.class);
        g.b_2<MainPojoCategories> call = apiService.getChatCategories();
        call.V(new g.d_2<MainPojoCategories>() {
            @Override
            public void a(g.b_2<MainPojoCategories> call, g.l<MainPojoCategories> response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A successful call with an empty body gives a null here, and getData then throws;
                // the loaded categories are also stored on the app instance.
                MainPojoCategories categories = response.a();
                GIFApp.getInstance().categories = categories.getData();
                categoriesAdapter = new CategoriesAdapter(CategoriesFragment.this, GIFApp.getInstance().categories);
                categoriesView.setAdapter(categoriesAdapter);
            }

            @Override
            public void b(g.b_2<MainPojoCategories> call, Throwable t) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Failures are reported in a toast with the raw exception message.
                Toast.makeText(f(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
