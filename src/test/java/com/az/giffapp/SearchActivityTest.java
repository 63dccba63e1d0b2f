/*
 * Drives the search screen by typing words into its text box and clicking its search button, then
 * checks the RecyclerView of results. A query first yields ten rows, and scrolling to the end
 * grows the list. An empty query ends in a "Not found" toast. A row whose item lost its images
 * starts no activity when clicked.
 */
package com.az.giffapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.az.giffapp.activity.SearchActivity;
import com.az.giffapp.pojo.search.Data;
import com.az.giffapp.pojo.search.Images;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTestBase {
    SearchActivity search;
    RecyclerView results;

    @Before
    public void setUp() throws Exception {
        // setup() runs the activity through create, start and resume, so its views exist before
        // findViewById is called.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        results = search.findViewById(R.id.recyclerGif);
    }

    void search(String words) {
        ((EditText) search.findViewById(R.id.edtsearch)).setText(words);
        click(search.findViewById(R.id.btnsearch));
    }

    @Test
    public void wordsGiveResultsAndTheEndAsksForTheNextTen() {
        search("Funny");
        // The server holds twelve funny titles: ten come first, the last two at the end of the list.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 10);
        // Position 9 is the tenth and last loaded row; reaching it is what makes the count grow
        // from 10 to 12.
        results.scrollToPosition(9);
        waitFor(() -> results.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aFailedAnswerSaysNotFound() {
        search("");
        waitFor(() -> "Not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aResultWithoutTheMediumGifLeavesNoEarlierItemInTheRow() {
        search("Funny");
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 10);
        // Reads the activity's private items list by reflection and gives item 1 an empty Images,
        // so it has no medium GIF.
        List<Object> items = ReflectionHelpers.getField(search, "items");
        ((Data) items.get(1)).setImages(new Images());
        // The holder shown at position 0 is rebound to item 1, so the click below runs on the
        // altered item.
        RecyclerView.ViewHolder row = results.findViewHolderForAdapterPosition(0);
        results.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
