package com.draladex.photoframes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.promo.AdHostActivity;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Frame editor: the picked photo behind the chosen frame, with colour effects and saving.
 */
public class FramesAttachActivity extends AdHostActivity {
    /**
     * Longest side of a decoded photo; the effects walk every pixel, so it stays small.
     */
    public static final int MAX_SIDE = 1024;

    // Static because ImageProcessor and the effect classes read them without an instance.
    public static String pickedImage;
    public static TextView infoText;
    public static Bitmap firstEffect, invertedEffect, coldEffect, fourthEffect, brightEffect,
            sixthEffect, seventhEffect, eighthEffect, ninthEffect, tenthEffect;

    public Bitmap sourceBitmap, selectedBitmap;
    /**
     * Null until ImageProcessor has built the effects once.
     */
    public Bitmap[] effectBitmaps;
    public ImageView previewImage;
    public Dialog effectsDialog;
    public int frameIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames_attach);
        pickedImage = getIntent().getStringExtra("sel_img_path");
        frameIndex = getIntent().getIntExtra("sel_frame_img", 0);
        previewImage = findViewById(R.id.previewImage);
        infoText = findViewById(R.id.infoText);

        sourceBitmap = prepareBitmap(pickedImage);
        if (sourceBitmap == null) {
            Toast.makeText(this, "Sorry, this image can't be opened", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        previewImage.setImageBitmap(sourceBitmap);
        // The frame is the foreground of the layout wrapping the photo, so it covers the photo's
        // bounds, as Save draws it.
        ((FrameLayout) findViewById(R.id.framedPhoto)).setForeground(getDrawable(GalleryImagesActivity.photoIds[frameIndex]));

        findViewById(R.id.btnEffects).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress("Applying effects..");
                new Thread(new ImageProcessor(FramesAttachActivity.this)).start();
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Draws the shown photo and the frame into one JPEG in the saved-images folder, then opens it.
     */
    public void save() {
        Bitmap photo = selectedBitmap != null ? selectedBitmap : sourceBitmap;
        Bitmap out = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(photo, 0, 0, null);
        // A fresh drawable, so setting its bounds leaves the preview's frame alone.
        Drawable frame = getDrawable(GalleryImagesActivity.photoIds[frameIndex]);
        frame.setBounds(0, 0, out.getWidth(), out.getHeight());
        frame.draw(canvas);

        File folder = SavedImagesActivity.savedImagesFolder(this);
        folder.mkdirs();
        File file = new File(folder, "Frame_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        } catch (Exception e) {
            Toast.makeText(this, "Sorry, the image could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        startActivity(new Intent(this, FullImageActivity.class).putExtra("position", file.getAbsolutePath()));
    }

    /**
     * Decodes the file at path, halving until the longer side fits MAX_SIDE; null when it can't
     * be decoded.
     */
    public static Bitmap prepareBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Draws source through the colour matrix into a new bitmap of the same size.
     */
    public static Bitmap filter(Bitmap source, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    // Black and white
    public static Bitmap createFirstEffect(Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return filter(source, matrix);
    }

    // Sepia
    public static Bitmap createFourthEffect(Bitmap source) {
        return filter(source, new ColorMatrix(new float[]{
                .393f, .769f, .189f, 0, 0,
                .349f, .686f, .168f, 0, 0,
                .272f, .534f, .131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    // Warm: more red, less blue
    public static Bitmap createSixthEffect(Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(1.25f, 1.05f, 0.7f, 1f);
        return filter(source, matrix);
    }

    // High contrast around the middle grey
    public static Bitmap createSeventhEffect(Bitmap source) {
        return filter(source, new ColorMatrix(new float[]{
                1.6f, 0, 0, 0, -77,
                0, 1.6f, 0, 0, -77,
                0, 0, 1.6f, 0, -77,
                0, 0, 0, 1, 0}));
    }

    // Vivid: doubled saturation
    public static Bitmap createEighthEffect(Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(2f);
        return filter(source, matrix);
    }

    // Channels rotated: red from blue, green from red, blue from green
    public static Bitmap createNinthEffect(Bitmap source) {
        return filter(source, new ColorMatrix(new float[]{
                0, 0, 1, 0, 0,
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /**
     * The effect chooser's items, one thumbnail per effect bitmap.
     */
    public final class EffectsAdapter extends BaseAdapter {
        public final Context context;

        public EffectsAdapter(Context context) {
            this.context = context;
        }

        public int getCount() {
            // The chooser also opens after a failed build, then with no items.
            return effectBitmaps == null ? 0 : effectBitmaps.length;
        }

        public Object getItem(int position) {
            return effectBitmaps[position];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = new ImageView(context);
            imageView.setImageBitmap(effectBitmaps[position]);
            int side = (int) (96 * getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new Gallery.LayoutParams(side, side));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }
    }
}
