/*
 * Lets the user pick one frame from a horizontal gallery of bundled drawables before moving on to
 * frame attachment. The image path arrives as the "sel_img_path" extra and is kept in a static
 * field. GalleryItemSelectedListener writes the scrolled-to position into the static
 * selectedFrameIndex. The select button forwards both values to FramesAttachActivity and then
 * finishes this screen.
 */
package com.draladex.photoframes;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.promo.AdHostActivity;
import styles.Styleable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.trendx.garden.beautiful.gardenphotoframes.R;

public class GalleryImagesActivity extends AdHostActivity {

    /**
     * Frame drawables in gallery order; selectedFrameIndex holds a position in this array.
     */
    public final static Integer[] photoIds = {
            R.drawable.photo01, R.drawable.photo02,
            R.drawable.photo03, R.drawable.photo04,
            R.drawable.photo05, R.drawable.photo06,
            R.drawable.photo07, R.drawable.photo08,
            R.drawable.photo09, R.drawable.photo10,
    };

    /**
     * Static so the separate listener class can write to it; onCreate does not reset it, so a new
     * visit starts from the previous value until the gallery reports a selection.
     */
    public static int selectedFrameIndex = 0;
    public static String selectedImagePath = null;
    public ImageView selectButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_images_gallery);

        loadBannerAd(R.id.rootViewGroup);

        selectedImagePath = getIntent().getStringExtra("sel_img_path");
        selectButton = findViewById(R.id.btnSelect);

        Gallery gallery = findViewById(R.id.listGallery);
        gallery.setAdapter(new GalleryImageAdapter(this));
        gallery.setOnItemSelectedListener(new GalleryItemSelectedListener());

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "sel_frame_img" carries a position in photoIds, not a resource id.
                startActivity(new Intent(GalleryImagesActivity.this, FramesAttachActivity.class)
                        .putExtra("sel_img_path", selectedImagePath)
                        .putExtra("sel_frame_img", selectedFrameIndex));
                // Finishing removes this picker from the back stack, so returning from the next
                // screen skips it.
                finish();
            }
        });
    }

    public final class GalleryImageAdapter extends BaseAdapter {
        public final Context context;

        public GalleryImageAdapter(Context context) {
            this.context = context;
            // The styled attributes are obtained and recycled at once without being read.
            TypedArray attr = obtainStyledAttributes(Styleable.ATTRS);
            attr.recycle();
        }

        public int getCount() {
            return photoIds.length;
        }

        /**
         * Items carry no data of their own; the position serves as both the item and its id.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A new ImageView is built on every call and convertView is never reused, so each
            // appearance starts a fresh image load.
            ImageView imageView = new ImageView(context);
            Glide.with(context).load(photoIds[position])
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.b).m())
                    .into(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT));
            // 30 px padding on each side lets the banner_bg background show as a border around
            // each frame.
            imageView.setPadding(30, 30, 30, 30);
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.banner_bg));
            return imageView;
        }
    }
}
