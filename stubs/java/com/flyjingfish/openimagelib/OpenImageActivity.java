// Replacement for OpenImage (io.github.flyjingfish:openimagelib, not served): the full-screen
// viewer. A ViewPager2 of pages (layout open_image_fragment_image) that load their image with
// Glide, an "n / total" indicator (open_image_indicator_text), and a tap on a picture closes it.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.google.lib_common.R;

import java.util.ArrayList;

public class OpenImageActivity extends Activity {
    public static final String EXTRA_URLS = "open_image_urls";
    public static final String EXTRA_POSITION = "open_image_position";

    private ArrayList<String> urls;
    private TextView indicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_image_activity_viewpager);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        findViewById(R.id.download).setVisibility(View.GONE);
        findViewById(R.id.orientation).setVisibility(View.GONE);

        FrameLayout touchView = findViewById(R.id.fl_touch_view);
        indicator = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.open_image_indicator_text, touchView, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        touchView.addView(indicator, lp);

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PageAdapter());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                showIndex(page);
            }
        });
        if (position >= 0 && position < urls.size()) {
            viewPager.setCurrentItem(position, false);
        }
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int page) {
        indicator.setText((page + 1) + " / " + urls.size());
        indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private static final class PageHolder extends RecyclerView.ViewHolder {
        final PhotoView photoView;
        final View loadingView;

        PageHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
            loadingView = itemView.findViewById(R.id.loading_view);
            itemView.findViewById(R.id.iv_cover_fg).setVisibility(View.GONE);
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.open_image_fragment_image, parent, false);
            return new PageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            holder.loadingView.setVisibility(View.VISIBLE);
            holder.photoView.setOnClickListener(v -> finish());
            Glide.with(holder.photoView)
                    .load(urls.get(position))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                @NonNull Target<Drawable> target, boolean isFirstResource) {
                            holder.loadingView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model,
                                Target<Drawable> target, @NonNull DataSource dataSource,
                                boolean isFirstResource) {
                            holder.loadingView.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.photoView);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
