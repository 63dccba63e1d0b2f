/* Stand-in for BoomMenu (not served by any registry here), under the names the sources call. */
package com.nightonke.boommenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A button that lists its builders' texts when tapped, and calls the tapped one's listener with
 * its index. getPiecePlaceEnum() tells how many pieces it shows.
 */
public class BoomMenuButton extends Button {
    final List<TextInsideCircleButton.Builder> builders = new ArrayList<>();

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] texts = new String[builders.size()];
                for (int i = 0; i < texts.length; i++) {
                    texts[i] = builders.get(i).text;
                }
                new AlertDialog.Builder(getContext()).setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builders.get(which).listener.onBoomButtonClick(which);
                    }
                }).show();
            }
        });
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        // Always DOT_3_1 here; BoomMenu returns the piece layout set on the button.
        return PiecePlaceEnum.DOT_3_1;
    }

    public void addBuilder(TextInsideCircleButton.Builder builder) {
        builders.add(builder);
    }

    public enum PiecePlaceEnum {
        DOT_3_1(3);

        final int pieces;

        PiecePlaceEnum(int pieces) {
            this.pieces = pieces;
        }

        public int pieceNumber() {
            return pieces;
        }
    }
}
