/*
 * Replacement for the maker's advert banner library (not served): a pager of the adverts it is
 * given (their images through Picasso, the default image until one loads), rolling on by itself,
 * with the current advert's title over it; a tap reports the advert.
 */
package com.calnenix.android.advertiseview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseView extends FrameLayout {

    private final ViewPager pager;
    private final TextView description;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AdvertiseData> adverts = new ArrayList<>();
    private int defaultImage;
    private int rollingSpeed = 3000;
    private IAdvertiseListener listener;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (adverts.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adverts.size());
            }
            handler.postDelayed(this, rollingSpeed);
        }
    };

    public AdvertiseView(Context context) {
        super(context);
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        pager.setAdapter(new Adapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDescription(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        description = new TextView(context);
        description.setTextColor(Color.WHITE);
        description.setBackgroundColor(0x88000000);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        description.setPadding(pad, pad, pad, pad);
        addView(description, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void setDefaultImageResource(int resId) {
        defaultImage = resId;
    }

    public void setDescriptionViewVisible(boolean visible) {
        description.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRollingSpeed(int millis) {
        rollingSpeed = millis;
    }

    public void setViewPagerHeight(int height) {
        pager.getLayoutParams().height = height;
        setMinimumHeight(height);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    public void setAdvertiseListener(IAdvertiseListener listener) {
        this.listener = listener;
    }

    public void setData(List<? extends AdvertiseData> data) {
        adverts.clear();
        adverts.addAll(data);
        pager.getAdapter().notifyDataSetChanged();
        showDescription(pager.getCurrentItem());
        handler.removeCallbacks(roll);
        handler.postDelayed(roll, rollingSpeed);
    }

    public void clearData() {
        adverts.clear();
        pager.getAdapter().notifyDataSetChanged();
        showDescription(0);
        handler.removeCallbacks(roll);
    }

    private void showDescription(int position) {
        description.setText(position < adverts.size() ? adverts.get(position).getAdTitle() : "");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(roll);
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return adverts.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final AdvertiseData advert = adverts.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (defaultImage != 0) {
                image.setImageResource(defaultImage);
            }
            String url = advert.getAdImageUrl(getContext());
            if (url != null && !url.isEmpty()) {
                if (defaultImage != 0) {
                    Picasso.with(getContext()).load(url).placeholder(defaultImage).error(defaultImage).into(image);
                } else {
                    Picasso.with(getContext()).load(url).into(image);
                }
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, advert);
                    }
                }
            });
            container.addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
