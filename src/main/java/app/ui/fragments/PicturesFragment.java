/*
 * Lists the image files of one folder into a three-column grid of centre-cropped cells loaded with
 * Glide. With no arguments the folder is statusFolder() and each tap copies the tapped file into
 * savedFolder(). With a "folder" argument that path is listed instead and the cells get no click
 * listener. accept() decides which files appear, and subclasses override it to pick other
 * extensions. The folder is read once in onCreateView and the list is not refreshed afterwards.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures in WhatsApp's status folder; a tap saves a copy into the saved folder. With
 * a "folder" argument it shows that folder instead, and a tap does nothing.
 */
public class PicturesFragment extends Fragment {

    public static File statusFolder() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    public static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "StatusSaver");
    }

    /**
     * The suffix match is case-sensitive: "a.jpg" passes, but "a.JPG" and "a.jpeg" do not.
     */
    protected boolean accept(String name) {
        return name.endsWith(".jpg") || name.endsWith(".png");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The absence of arguments is what turns saving on, so a caller that only wants to display
        // files must set a "folder" argument.
        final boolean saving = getArguments() == null;
        File folder = saving ? statusFolder() : new File(getArguments().getString("folder"));
        final List<File> files = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which leaves an empty
        // grid instead of failing. The code does not sort the files, so they appear in the order
        // the file system lists them.
        File[] listed = folder.listFiles();
        if (listed != null) {
            for (File file : listed) {
                if (accept(file.getName())) {
                    files.add(file);
                }
            }
        }
        RecyclerView grid = new RecyclerView(getActivity());
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                ImageView imageView = new ImageView(getActivity());
                // Each cell is as wide as its column and 300 pixels high.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final File file = files.get(position);
                Glide.with(PicturesFragment.this).load(file).into((ImageView) holder.itemView);
                // In the saving grid every bind replaces the listener, so a recycled cell always
                // saves the file it currently shows.
                if (saving) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            save(file);
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
        return grid;
    }

    void save(File file) {
        // The copy keeps the source file's name, so saving the same file twice overwrites the
        // earlier copy.
        File saved = new File(savedFolder(), file.getName());
        // Creates the saved folder on first use. The result is not checked, so a failure only
        // shows up later as an IOException from the output stream.
        saved.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(saved)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which ends the loop, and each pass writes only the n
            // bytes actually read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            Toast.makeText(getActivity(), "Saved to " + saved.getParent(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(getActivity(), "Could not save " + file.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}
