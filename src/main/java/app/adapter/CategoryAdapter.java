/*
 * Fills a RecyclerView with category cards from a list of CData, each showing a name and a picture
 * loaded by Glide. Binding the final position fires the optional CategoryScrollListener so the
 * owner can load more. Tapping a card passes its position, the literal type "image", and the
 * category id and name to the hosting MainActivity's showCategory. The fragment given to the
 * constructor supplies both the inflater and the Glide lifecycle, so it must be attached to an
 * activity when the adapter is built.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import com.az.giffapp.R;
import com.az.giffapp.activity.MainActivity;
import com.az.giffapp.pojo.imgcat.CData;

import java.util.Collections;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The empty default is replaced by the constructor, which keeps the caller's list by
     * reference, so the owner must call a notify method after changing it.
     */
    List<CData> categories = Collections.emptyList();
    private Fragment fragment;
    CategoryAdapter.CategoryScrollListener listener;

    public CategoryAdapter(Fragment fragment, List<CData> categories){
        this.fragment = fragment;
        inflater = LayoutInflater.from(fragment.getActivity());
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.cat_item_recycler, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Notify the listener once the last category is bound
        if (position >= getItemCount() - 1){
            if(listener != null){
                listener.onCategoryEnd();
            }
        }

        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        final CData category = categories.get(position);
        holder.titleView.setText(category.getCategoryName());
        // Glide is tied to the fragment, so loads stop with the fragment's lifecycle.
        Glide.with(fragment).load(category.getImage()).into(holder.imageView);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) fragment.getActivity()).showCategory(position, "image", category.getId(), category.getCategoryName());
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

    public void setListener(CategoryAdapter.CategoryScrollListener listener){
        this.listener = listener;
    }

    public interface CategoryScrollListener{
        void onCategoryEnd();
    }
}
