/*
 * Fills the inherited categories grid with image categories fetched one page at a time from the
 * content API. The first response creates the adapter and hooks its end-of-list callback to
 * increment page and fetch again; later responses only append to the shared list. An empty page
 * removes that callback, so paging stops there.
 */
package com.az.giffapp.activity;

import app.adapter.CategoryAdapter;
import app.network.ApiService;
import app.network.RetrofitClients;

import com.az.giffapp.pojo.imgcat.CData;
import com.az.giffapp.pojo.imgcat.CMainPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Image" tab: image categories page by page, the next page asked for at the end of the grid
 * until one comes back empty.
 */
public class ImageFragment extends CategoriesFragment {

    List<CData> imageCategories = new ArrayList<>();
    CategoryAdapter imageAdapter;
    /**
     * Starts at 1 and is incremented before each follow-up request.
     */
    int page = 1;

    @Override
    public void loadCategories() {
        ApiService apiService = RetrofitClients.getContentRetrofit().create(ApiService.class);
        apiService.getStatusCategories(page).enqueue(new Callback<CMainPojo>() {
            @Override
            public void onResponse(Call<CMainPojo> call, Response<CMainPojo> response) {
                // Both the success and the failure path close the loading dialog if it is still
                // open.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The adapter is created only once, so later pages keep the same adapter and the
                // same scroll position.
                if (imageAdapter == null) {
                    imageAdapter = new CategoryAdapter(ImageFragment.this, imageCategories);
                    imageAdapter.setListener(new CategoryAdapter.CategoryScrollListener() {
                        @Override
                        public void onCategoryEnd() {
                            page++;
                            loadCategories();
                        }
                    });
                    categoriesView.setAdapter(imageAdapter);
                }
                List<CData> data = response.body().getData();
                // For example, with three categories a page and five in all, page 3 comes back
                // empty and paging ends at five items.
                if (data.isEmpty()) {
                    imageAdapter.setListener(null);
                }
                imageCategories.addAll(data);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<CMainPojo> call, Throwable t) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}
