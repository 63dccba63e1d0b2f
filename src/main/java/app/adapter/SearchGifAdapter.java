/*
 * Lists search-result GIFs from a list of Objects, each expected to be a search Data, and lets the
 * user open one full screen or share it. Binding loads the downsized-medium URL as an animated
 * GIF, fires SearchScrollListener at the last position to request more results, and wires four
 * share buttons plus a row tap. Sharing reloads the same URL through Glide, writes the GIF bytes
 * to one cache file and fires an ACTION_SEND intent aimed either at one app package or at a
 * chooser. The hasError flag is set by any failure during binding, and from then on it blocks the
 * scroll callback.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.az.giffapp.R;
import com.az.giffapp.activity.FullImageActivity;
import com.az.giffapp.pojo.search.Data;
import com.az.giffapp.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class SearchGifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Typed as Object and cast to search Data in onBindViewHolder, so an entry of any other type
     * ends up in the catch block there.
     */
    List<Object> items = Collections.emptyList();
    SearchGifAdapter.SearchScrollListener listener;
    /**
     * Nothing in this class resets it to false, so one item that fails to bind stops further
     * paging requests for the rest of this adapter's life.
     */
    boolean hasError = false;

    public SearchGifAdapter(Context context, List<Object> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.gif_item_recycler, viewGroup, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        try {

            final SearchViewHolder holder = (SearchViewHolder) viewHolder;
            // A wrong type or a null anywhere in the image getter chain throws here or below and
            // is handled by the catch block.
            final Data data = (Data) items.get(position);

            // Ask for more results at the last item, unless binding has failed before
            if (position >= getItemCount() - 1) {
                if (listener != null && !hasError) {
                    listener.onScrollEnd();
                }
            }

            // The placeholder shows until the GIF arrives, and the crossfade animates the swap.
            // All options are set on the same request object before into() starts the load.
            GifTypeRequest<String> thumbnailRequest = Glide.with(context).load(data.getImages().getDownsizedMedium().getUrl()).asGif();
            thumbnailRequest.crossFade();
            thumbnailRequest.placeholder(R.drawable.defaults);
            thumbnailRequest.into(holder.gifImage);

            holder.messengerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each app button first checks that the target package is installed and
                    // otherwise shows a toast. The label it passes decides in shareGif which
                    // package the intent is aimed at.
                    if (AppUtils.isPackageInstalled(context, "com.facebook.orca"))
                        shareGif(data.getImages().getDownsizedMedium().getUrl(), holder, "Messenger");
                    else
                        Toast.makeText(context, "Messenger is not Installed", Toast.LENGTH_SHORT).show();
                }
            });
            holder.facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isPackageInstalled(context, "com.facebook.katana"))
                        shareGif(data.getImages().getDownsizedMedium().getUrl(), holder, "Facebook");
                    else
                        Toast.makeText(context, "Facebook is not Installed", Toast.LENGTH_SHORT).show();
                }
            });
            holder.whatsappButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isPackageInstalled(context, "com.whatsapp"))
                        shareGif(data.getImages().getDownsizedMedium().getUrl(), holder, "WhatsApp");
                    else
                        Toast.makeText(context, "WhatsApp is not Installed", Toast.LENGTH_SHORT).show();
                }
            });
            holder.otherButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The empty label matches none of the named branches in shareGif, so this
                    // button always opens the system chooser.
                    shareGif(data.getImages().getDownsizedMedium().getUrl(), holder, "");
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position captured at bind time goes along with the GIF URL,
                    // which is sent under the extra named cat_name, and with the type fixed to
                    // "gif".
                    context.startActivity(new Intent(context, FullImageActivity.class).putExtra("Position", position).putExtra("cat_name", data.getImages().getDownsizedMedium().getUrl()).putExtra("type", "gif"));
                }
            });

        } catch (Exception e) {
            // The exception is not logged. Paging stops, and the row keeps nothing of its last item.
            hasError = true;
            SearchViewHolder holder = (SearchViewHolder) viewHolder;
            // Cancels any load still pending for this view, so a late result cannot replace the
            // placeholder set on the next line.
            Glide.clear(holder.gifImage);
            holder.gifImage.setImageResource(R.drawable.defaults);
            holder.itemView.setOnClickListener(null);
            holder.messengerButton.setOnClickListener(null);
            holder.facebookButton.setOnClickListener(null);
            holder.whatsappButton.setOnClickListener(null);
            holder.otherButton.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        ImageView gifImage, messengerButton, facebookButton, whatsappButton, otherButton;

        public SearchViewHolder(View itemView) {
            super(itemView);
            gifImage = itemView.findViewById(R.id.ivGif);
            messengerButton = itemView.findViewById(R.id.ivMessanger);
            facebookButton = itemView.findViewById(R.id.ivFb);
            whatsappButton = itemView.findViewById(R.id.ivWatsapp);
            otherButton = itemView.findViewById(R.id.ivOther);
        }
    }

    /**
     * Loads the URL again as a GIF into the row's own image view and does the sharing in the ready
     * callback, so nothing is shared if the load fails; onException returns false, which leaves
     * the error to Glide's default handling.
     */
    private void shareGif(final String url, final SearchGifAdapter.SearchViewHolder holder, final String platform) {

        GifTypeRequest<String> thumbnailRequest = Glide.with(context).load(url).asGif();
        thumbnailRequest.crossFade();
        thumbnailRequest.listener(new RequestListener<String, GifDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                // Write the loaded GIF bytes to a cache file so it can be shared
                File image = new File(context.getExternalCacheDir(), "temp.gif");
                try (FileOutputStream stream = new FileOutputStream(image)) {
                    stream.write(resource.getData());
                    stream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Returning false here abandons the share but still lets Glide show the GIF in
                    // the view.
                    return false;
                }

                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/gif");
                    // The authority is the package name plus ".provider". A FileProvider with that
                    // authority, covering the external cache directory, must be declared, or
                    // getUriForFile throws.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", image));

                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Download More Gifs for WhatsApp here https://gifs.example/app");
                    // Without this grant the receiving app could not read the content URI.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Labels are compared exactly and case-sensitively; any other value, including
                    // the empty one, goes to the chooser.
                    if (platform.equals("WhatsApp")) {
                        sendIntent.setPackage("com.whatsapp");
                        context.startActivity(sendIntent);
                    } else if (platform.equals("Facebook")) {
                        sendIntent.setPackage("com.facebook.katana");
                        context.startActivity(sendIntent);
                    } else if (platform.equals("Messenger")) {
                        sendIntent.setPackage("com.facebook.orca");
                        context.startActivity(sendIntent);
                    } else {
                        context.startActivity(Intent.createChooser(sendIntent, "Share Gif"));
                    }
                } catch (NullPointerException e) {
                    Toast.makeText(context, "GIF is loading. Please Wait...", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }


                return false;
            }
        });
        // Using the row's image view as the target replaces whatever request that view currently
        // has.
        thumbnailRequest.into(holder.gifImage);
    }

    /**
     * Passing null turns the scroll-end callback off.
     */
    public void setListener(SearchGifAdapter.SearchScrollListener listener) {
        this.listener = listener;
    }

    public interface SearchScrollListener {
        void onScrollEnd();
    }
}
