/* Stand-in for PullBackLayout (not served by any registry here), under the names the sources call. */
package ooo.oxo.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A layout that can be pulled down: a drag down past a quarter of its height completes the pull, a
 * shorter one cancels it.
 */
public class PullBackLayout extends FrameLayout {
    private Callback callback;
    private float downY;
    private boolean pulling;
    private final int touchSlop;

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pulled = Math.max(0, event.getY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    pulling = true;
                    callback.onPullStart();
                }
                setTranslationY(pulled);
                callback.onPull(pulled / getHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                setTranslationY(0);
                if (pulled > getHeight() / 4f) {
                    callback.onPullComplete();
                } else {
                    callback.onPullCancel();
                }
                return true;
            default:
                return false;
        }
    }

    /** Told when a pull starts, how far it has gone, and whether it was cancelled or completed. */
    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }
}
