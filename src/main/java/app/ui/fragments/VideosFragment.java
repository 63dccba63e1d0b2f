package app.ui.fragments;

/**
 * The videos of the same folder as PicturesFragment.
 */
public class VideosFragment extends PicturesFragment {

    @Override
    protected boolean accept(String name) {
        // Only ".mp4" in lower case is accepted. Folders and tap behaviour are the same as for
        // pictures.
        return name.endsWith(".mp4");
    }
}
