/*
 * Shows a grid of linked entries from a list of startscreen Data, each with a name and an icon
 * loaded by Glide. Tapping an entry opens its app link with ACTION_VIEW. Binding has no paging
 * callback, and views are inflated from the parent's context on each create rather than from a
 * stored inflater.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.az.giffapp.R;
import com.az.giffapp.pojo.startscreen.Data;

import java.util.ArrayList;

public class TrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the constructor, so the owner must call a notify method after
     * changing it.
     */
    ArrayList<Data> items;
    Context context;

    public TrendingAdapter(Context context, ArrayList<Data> items) {
        this.context = context;
        this.items = items;
    }

    public class TrendingViewHolder extends RecyclerView.ViewHolder {
        protected ImageView iconView;
        protected TextView titleView;
        /**
         * The whole row view, which is also the click target for opening the link.
         */
        protected View rootView;

        public TrendingViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.iconView = rootView.findViewById(R.id.ivImage);
            this.titleView = rootView.findViewById(R.id.tvTitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_grid_layout, viewGroup, false);
        return new TrendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrendingAdapter.TrendingViewHolder holder = (TrendingViewHolder) viewHolder;
        // Final so the click listener below can read the item bound to this row.
        final Data data = items.get(position);
        holder.titleView.setText(data.getName());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app link is parsed as a URI and opened with ACTION_VIEW. If no installed
                // activity handles it, startActivity throws ActivityNotFoundException, which is
                // caught below, as is a missing link, and a message is shown.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getApplink())));
                } catch (ActivityNotFoundException | NullPointerException e) {
                    Toast.makeText(context, "No application can handle this request. Please install a webbrowser", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The placeholder shows until the icon arrives, and the crossfade animates the swap. The
        // options are set on this request object before into() starts the load.
        DrawableTypeRequest<String> thumbnailRequest = Glide.with(context).load(data.getIcon());
        thumbnailRequest.crossFade();
        thumbnailRequest.placeholder(R.drawable.defaults);
        thumbnailRequest.into(holder.iconView);
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size, so a change to the list without a notify call makes the
        // count and the rows disagree.
        return items.size();
    }
}
