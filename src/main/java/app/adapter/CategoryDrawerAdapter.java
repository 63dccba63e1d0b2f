/*
 * Shows navigation-drawer rows, each holding the category name of one Data item from the list
 * given at construction. The adapter has no click handling and no paging callback. The holder
 * looks up an icon view, but binding leaves it untouched.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.az.giffapp.R;
import com.az.giffapp.pojo.category.Data;

import java.util.Collections;
import java.util.List;

public class CategoryDrawerAdapter extends RecyclerView.Adapter<CategoryDrawerAdapter.DrawerViewHolder> {
    /**
     * Replaced by the constructor with the caller's list. The list is held by reference, so the
     * count and the rows follow the owner's changes after a notify call.
     */
    List<Data> categories = Collections.emptyList();
    private LayoutInflater inflater;

    public CategoryDrawerAdapter(Context context, List<Data> categories) {
        inflater = LayoutInflater.from(context);
        this.categories = categories;

    }

    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        DrawerViewHolder holder = new DrawerViewHolder(view);
        return holder;
    }

    // This method populates the data in the layout
    // bind the viewholder with the category name
    public void onBindViewHolder(DrawerViewHolder holder, int position) {

        Data data = categories.get(position);
        holder.titleView.setText(data.getCategoryName());
    }


    class DrawerViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        /**
         * Looked up but never set in onBindViewHolder, so every row shows whatever the layout
         * itself puts there.
         */
        ImageView iconView;

        public DrawerViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            iconView = itemView.findViewById(R.id.rowIcon);
        }
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

}
