/*
 * Keeps one child per data item, all filling the frame, and shows one at a time by setting the
 * others GONE. A single self-posting runnable moves to the next page on the main looper. start and
 * stop set the running flag, and attaching to a window restarts the chain while that flag is still
 * set.
 */
package com.ixrotra.new_camera_1906.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page per data item, built by its view factory, and turns to the next page every few
 * seconds once started. The timer stops when the view leaves the window.
 */
public class BannerView<T> extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    public interface ViewFactory<T> {
        View create(Context context, T item, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<View> pages = new ArrayList<>();
    private ViewFactory<T> viewFactory;
    private OnItemClickListener itemClickListener;
    private int current;
    private boolean running;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) {
                // Wraps from the last page back to the first: with 3 pages, page 2 goes to 0.
                show((current + 1) % pages.size());
            }
            // Reposts even with no pages, so the chain keeps ticking until stop or detach removes
            // it.
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewFactory(ViewFactory<T> viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDataList(List<T> dataList) {
        removeAllViews();
        pages.clear();
        for (int i = 0; i < dataList.size(); i++) {
            final int position = i;
            // The factory must be set before this call; each page is built from its item and its
            // index.
            View page = viewFactory.create(getContext(), dataList.get(i), i);
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            pages.add(page);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Always starts again at the first page; with an empty list, nothing is shown.
        show(0);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }

    public void start() {
        // Removing any pending turn first means repeated start calls never run two chains at once.
        stop();
        running = true;
        postDelayed(turn, INTERVAL_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the callback is removed; running stays set, so onAttachedToWindow can restart the
        // timer.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
