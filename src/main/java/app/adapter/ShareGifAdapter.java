/*
 * Shows either GIFs or still images from one list, chosen by the type string given at
 * construction. The value "gif" treats each item as gifs Data loaded as an animated GIF, and any
 * other value treats it as images RData loaded as a plain image. Binding the last position asks
 * ScrollEndListener for the next page while the app-wide GIF data shows the current page has not
 * passed the page count. Each row's four buttons share to a chosen app or to a chooser. GIFs are
 * reloaded through Glide and written to a cache file, while images are first downloaded with
 * PRDownloader, which the constructor sets up, into a cache folder.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;

import com.az.giffapp.R;
import com.az.giffapp.activity.FullImageActivity;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.gifs.Data;
import com.az.giffapp.pojo.images.RData;
import com.az.giffapp.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class ShareGifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    List<Object> items = Collections.emptyList();
    /**
     * Fixed at construction. It picks the binding branch, where only the exact string "gif"
     * selects GIFs, and it is passed on to FullImageActivity.
     */
    String type;
    ShareGifAdapter.ScrollEndListener endListener;

    public ShareGifAdapter(Context context, List<Object> items, String type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.type = type;

        // Initialise the downloader, then apply both of its configs
        PRDownloader.initialize(context);
        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        builder.setDatabaseEnabled(true);
        PRDownloaderConfig config = builder.build();
        PRDownloader.initialize(context, config);
        PRDownloaderConfig.Builder timeoutBuilder = PRDownloaderConfig.newBuilder();
        timeoutBuilder.setReadTimeout(30000);
        timeoutBuilder.setConnectTimeout(30000);
        PRDownloaderConfig timeoutConfig = timeoutBuilder.build();
        // The initialize calls run in this order every time an adapter is created: the first with
        // no config, the next enabling the download database, the last with 30000 ms, that is 30
        // second, read and connect timeouts.
        PRDownloader.initialize(context, timeoutConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.gif_item_recycler, viewGroup, false);
        return new GifViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            final GifViewHolder holder = (GifViewHolder) viewHolder;

            // Ask for the next page once the last item is bound
            if (position >= getItemCount() - 1) {
                // With curPage 3 and pages 3 the callback still fires, and at curPage 4 it stops.
                // If getGifData returns null, the resulting exception is caught below and the row
                // is left unbound.
                if (GIFApp.getInstance().getGifData().getCurPage() <= GIFApp.getInstance().getGifData().getPages() && endListener != null) {
                    endListener.onScrollEnd();
                }
            }

            // A null type throws here; the exception is caught below and the row is left unbound.
            if (type.equals("gif")) {
                final Data data = (Data) items.get(position);
                GifTypeRequest<String> thumbnailRequest = Glide.with(context).load(data.getImage()).asGif();
                // SOURCE keeps the original downloaded bytes on disk, so a later shareGif of the
                // same URL can be served from the cache.
                thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE);
                thumbnailRequest.crossFade();
                // Both callbacks return false, so Glide's default handling applies and this
                // listener changes nothing.
                thumbnailRequest.listener(new RequestListener<String, GifDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                });
                thumbnailRequest.into(holder.gifImage);

                // GIF rows share through shareGif, which needs the holder because it reloads into
                // the row's image view.
                holder.messengerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isPackageInstalled(context, "com.facebook.orca"))
                            shareGif(data.getImage(), holder, "Messenger");
                        else
                            Toast.makeText(context, "Messenger is not Installed", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.facebookButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isPackageInstalled(context, "com.facebook.katana"))
                            shareGif(data.getImage(), holder, "Facebook");
                        else
                            Toast.makeText(context, "Facebook is not Installed", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.whatsappButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (AppUtils.isPackageInstalled(context, "com.whatsapp"))
                            shareGif(data.getImage(), holder, "WhatsApp");
                        else
                            Toast.makeText(context, "WhatsApp is not Installed", Toast.LENGTH_SHORT).show();

                    }
                });
                holder.otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareGif(data.getImage(), holder, "");
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extras are the position captured at bind time, the item URL under
                        // cat_name, and this adapter's type.
                        context.startActivity(new Intent(context, FullImageActivity.class).putExtra("Position", position).putExtra("cat_name", data.getImage()).putExtra("type", type));
                    }
                });

            } else {

                // Any type other than "gif" lands here, and an item that is not an RData fails
                // this cast and ends in the catch block.
                final RData data = (RData) items.get(position);

                // Uses Glide defaults, without the placeholder, crossfade or disk-cache option of
                // the GIF branch.
                Glide.with(context).load(data.getImage()).into(holder.gifImage);

                // Image rows share through shareImage, which downloads the file again instead of
                // reusing Glide's copy and does not touch the row's view.
                holder.messengerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isPackageInstalled(context, "com.facebook.orca"))
                            shareImage(data.getImage(), "Messenger");
                        else
                            Toast.makeText(context, "Messenger is not Installed", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.facebookButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isPackageInstalled(context, "com.facebook.katana"))
                            shareImage(data.getImage(), "Facebook");
                        else
                            Toast.makeText(context, "Facebook is not Installed", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.whatsappButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (AppUtils.isPackageInstalled(context, "com.whatsapp"))
                            shareImage(data.getImage(), "WhatsApp");
                        else
                            Toast.makeText(context, "WhatsApp is not Installed", Toast.LENGTH_SHORT).show();

                    }
                });
                holder.otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareImage(data.getImage(), "");
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, FullImageActivity.class).putExtra("Position", position).putExtra("cat_name", data.getImage()).putExtra("type", type));
                    }
                });

            }
        } catch (Exception e) {
            // The exception is printed and nothing is reset, so a recycled row keeps the image and
            // listeners from its earlier binding.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class GifViewHolder extends RecyclerView.ViewHolder {
        ImageView gifImage, messengerButton, facebookButton, whatsappButton, otherButton;

        public GifViewHolder(View itemView) {
            super(itemView);
            gifImage = itemView.findViewById(R.id.ivGif);
            messengerButton = itemView.findViewById(R.id.ivMessanger);
            facebookButton = itemView.findViewById(R.id.ivFb);
            whatsappButton = itemView.findViewById(R.id.ivWatsapp);
            otherButton = itemView.findViewById(R.id.ivOther);
        }
    }

    /**
     * Follows the same steps as the GIF sharing in the search adapter: the URL is reloaded into
     * the row's view, and once it is ready the bytes go to temp.gif in the external cache and a
     * send intent targets the app named by the label.
     */
    private void shareGif(final String url, final GifViewHolder holder, final String platform) {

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
                    // getData returns the GIF's encoded bytes rather than a single decoded frame,
                    // so the shared file stays animated.
                    stream.write(resource.getData());
                    stream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }

                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/gif");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", image));

                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Download More Gifs for WhatsApp here https://gifs.example/app");
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Only the exact labels "WhatsApp", "Facebook" and "Messenger" aim the intent
                    // at a package; anything else opens the chooser.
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

                // Returning false lets Glide also put the GIF into the row's view.
                return false;
            }
        });
        thumbnailRequest.into(holder.gifImage);
    }

    /**
     * Passing null stops the next-page requests.
     */
    public void setEndListener(ShareGifAdapter.ScrollEndListener listener) {
        endListener = listener;
    }

    public interface ScrollEndListener {
        void onScrollEnd();
    }

    public void shareImage(String url, final String platform) {

        final File dir = new File(context.getExternalCacheDir(), "temp");
        // Download the image into the cache folder, then share it once complete
        DownloadRequest request = PRDownloader.download(url, dir.getAbsolutePath(), "temp.png").build();
        request.setOnStartOrResumeListener(new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {

            }
        });
        request.setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {

            }
        });
        // The start, pause, cancel and progress listeners are all empty, so none of these events
        // shows anything to the user.
        request.setOnCancelListener(new OnCancelListener() {
        });
        request.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {

            }
        });
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // The completion toast is shown before the send intent is built.
                Toast.makeText(context, "complete", Toast.LENGTH_SHORT).show();
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/*");
                    // Rebuilds the path from the same folder and the same file name the download
                    // wrote to, and uses the same FileProvider authority as shareGif.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(dir.getAbsoluteFile() + "/temp.png")));

                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Download More Gifs and Images for WhatsApp here https://gifs.example/app");
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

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
                        // The chooser title reads "Share Gif" even though this path shares images.
                        context.startActivity(Intent.createChooser(sendIntent, "Share Gif"));
                    }
                } catch (NullPointerException e) {
                    Toast.makeText(context, "GIF is loading. Please Wait...", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Error error) {

            }
        });
    }
}
