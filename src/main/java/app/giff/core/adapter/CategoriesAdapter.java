/*
 * Binds a list of GIF category models to grid cells inflated from cat_item_recycler, showing each
 * name and loading each image URL with Glide. A tap on a cell's container asks the hosting
 * MainActivity to show that category as a "gif" list, passing the cell position, the category id
 * and the name. The list is kept by reference, not copied, so a caller that changes it must then
 * notify the adapter.
 */
package app.giff.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.az.giffapp.R;
import com.az.giffapp.activity.MainActivity;
import com.az.giffapp.pojo.category.Data;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of GIF categories; a tap opens the category's GIFs in MainActivity.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {
    private LayoutInflater inflater;
    List<Data> categories;
    private Fragment fragment;

    public CategoriesAdapter(Fragment fragment, List<Data> categories) {
        this.fragment = fragment;
        // The inflater comes from the fragment's activity when the adapter is built, so the
        // fragment must already be attached at that point.
        inflater = LayoutInflater.from(fragment.getActivity());
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(inflater.inflate(R.layout.cat_item_recycler, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        final Data category = categories.get(position);
        holder.titleView.setText(category.getCategoryName());
        // Glide is bound to the fragment, so its image loads follow the fragment's lifecycle.
        Glide.with(fragment).load(category.getImage()).into(holder.imageView);
        // The host activity is cast to MainActivity on each tap, so a fragment hosted by any other
        // activity throws ClassCastException here.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) fragment.getActivity()).showCategory(position, "gif", category.getId(), category.getCategoryName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView imageView;
        RelativeLayout container;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.catTitle);
            imageView = itemView.findViewById(R.id.image);
            container = itemView.findViewById(R.id.containt);
        }
    }
}
