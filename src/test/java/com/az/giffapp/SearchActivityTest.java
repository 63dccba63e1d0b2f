package com.az.giffapp;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.az.giffapp.activity.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTestBase {
    SearchActivity search;
    RecyclerView results;

    @Before
    public void setUp() throws Exception {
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
        results.scrollToPosition(9);
        waitFor(() -> results.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aFailedAnswerSaysNotFound() {
        search("");
        waitFor(() -> "Not found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
