/*
 * Replacement for PhotoView's sample viewer (not in the served library): pages of zoomable images
 * (the served PhotoView, filled by Picasso) for the paths or URLs in EXTRA_PHOTO_PATHS, starting at
 * EXTRA_POSITION; a tap closes it.
 */
package uk.co.senab.photoview.sample;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Shows a full-screen black pager of zoomable images from the path list extra, opening at the
 * position extra; paths starting with "/" load as files, others as URLs, a missing list gives no
 * pages, and any tap finishes it.
 */
public class PhotoViewActivity extends Activity {

    public static final String EXTRA_PHOTO_PATHS = "EXTRA_PHOTO_PATHS";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PHOTO_PATHS);
        final ArrayList<String> photos = paths == null ? new ArrayList<String>() : paths;
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photo = new PhotoView(container.getContext());
                String path = photos.get(position);
                if (path.startsWith("/")) {
                    Picasso.with(PhotoViewActivity.this).load(new File(path)).into(photo);
                } else {
                    Picasso.with(PhotoViewActivity.this).load(path).into(photo);
                }
                photo.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        finish();
                    }
                });
                container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(pager);
    }
}
