/*
 * Navigation drawer fragment that fetches the category list over the network when its view is
 * built, shows it as a vertical list, and reports taps to the hosting activity. onCreateView shows
 * a loading dialog, starts loadCategories and attaches a touch listener that turns taps into item
 * clicks. The network callback dismisses the dialog, stores the list on the application object and
 * sets the adapter. The host must call setupDrawer and setItemClickListener before the first tap,
 * because the tap handler uses the listener, drawer layout and drawer view they set. The toggle
 * built in setupDrawer fades the toolbar as the drawer slides and refreshes the options menu on
 * open and close.
 */
package com.az.giffapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBarDrawerToggle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.adapter.CategoryDrawerAdapter;
import app.network.ApiService;
import app.network.RetrofitClients;

import com.az.giffapp.R;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.category.MainPojoCategories;
import com.az.giffapp.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentDrawer extends Fragment {
    /**
     * Set by setItemClickListener; receives the layout position of each tapped row.
     */
    private DrawerItemListener itemClickListener;
    /**
     * Shown when the view is created and dismissed by either network callback.
     */
    SweetAlertDialog progressDialog;
    private RecyclerView recyclerView;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    /**
     * The fragment's own container, found by id in setupDrawer and closed after each tap.
     */
    private View drawerView;
    private CategoryDrawerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, viewGroup, false);
        recyclerView = view.findViewById(R.id.drawerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The dialog is shown before the request is enqueued, so either callback finds it showing
        // and can dismiss it.
        progressDialog = AppUtils.createLoadingDialog(getActivity());
        progressDialog.show();
        loadCategories();
        // Taps reach the handler through the item touch listener below rather than per-row click
        // listeners, so the position passed on is the child's layout position in the list.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Both calls use fields set by setItemClickListener and setupDrawer, so those must
                // have run before the user can tap a row.
                itemClickListener.onItemClick(view, position);
                drawerLayout.closeDrawer(drawerView);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        return view;
    }

    public void loadCategories() {
        // Retrofit delivers the enqueued callbacks on the main thread on Android, so the dialog
        // and the list can be touched directly inside them.
        ApiService apiService = RetrofitClients.getContentRetrofit().create(ApiService.class);
        apiService.getChatCategories().enqueue(new Callback<MainPojoCategories>() {
            @Override
            public void onResponse(Call<MainPojoCategories> call, Response<MainPojoCategories> response) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                // The category list is stored on the application object because MainActivity later
                // indexes into it by the same tap position; the adapter and that list must
                // therefore stay in the same order.
                // An error status gives no list; the GIF tab, which asks the same, says why.
                if (response.body() == null) {
                    return;
                }
                GIFApp.getInstance().categories = response.body().getData();
                // A new adapter is built for each successful response rather than updating an
                // existing one.
                adapter = new CategoryDrawerAdapter(getActivity(), GIFApp.getInstance().categories);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<MainPojoCategories> call, Throwable t) {
                // A failed request only closes the dialog; the list stays empty and no retry is
                // made.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });

    }

    public void setItemClickListener(DrawerItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Must run after the activity's content view is set, since the drawer view is looked up by
     * fragmentId in the activity. The toggle ties the toolbar's navigation icon to the drawer.
     */
    public void setupDrawer(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset runs from 0 when closed to 1 when open, so alpha falls from 1 to
                // 0.5; halfway open gives 1 - 0.5 / 2 = 0.75.
                toolbar.setAlpha(1 - slideOffset / 2);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Rebuilds the options menu so it can reflect the drawer's new state.
                FragmentDrawer.this.getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                FragmentDrawer.this.getActivity().invalidateOptionsMenu();
            }
        };
        // Registers the toggle so it hears slide, open and close events, replacing any listener
        // set this way before.
        this.drawerLayout.setDrawerListener(drawerToggle);
        // Sync the toggle state after the drawer layout has been laid out.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
    }

    public interface DrawerItemListener {
        void onItemClick(View view, int position);
    }

    public interface RecyclerClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Turns raw touches on the list into click and long-press callbacks with a gesture detector,
     * without consuming the events.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private RecyclerClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerClickListener listener) {
            this.clickListener = listener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report the tap-up, which
                    // onInterceptTouchEvent treats as a click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press is mapped to the row under the touch point; a press between
                    // rows finds no child and is ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        listener.onLongClick(child, recyclerView.getChildLayoutPosition(child));
                    }
                }
            });

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

            // Because of the short-circuit, the detector only sees events that land on a row while
            // a listener is set; a tap-up there is reported as a click at that row's layout
            // position.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(motionEvent)) {
                clickListener.onClick(child, recyclerView.getChildLayoutPosition(child));
            }
            // Returning false leaves the event to the list, so scrolling and row touches keep
            // working.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

}
