// Stands in for com.bumptech.glide.Glide (and its request builder): decodes a File, path, drawable id or http(s) URL
// on a small pool and hands the result to an ImageView or CustomTarget on the main thread. Options are ignored.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    static final ExecutorService POOL = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide-stub");
        t.setDaemon(true);
        return t;
    });
    // Latest request per target (main thread only), so a slow older load cannot overwrite a rebound view.
    static final WeakHashMap<Object, Glide> LATEST = new WeakHashMap<>();

    public final Context context;
    public Object model;

    Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide asBitmap() {
        return this;
    }

    public Glide load(Object model) {
        this.model = model;
        return this;
    }

    public Glide apply(RequestOptions options) {
        return this;
    }

    public Glide diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        start(view);
    }

    public void into(CustomTarget<Bitmap> target) {
        start(target);
    }

    @SuppressWarnings("unchecked")
    void start(Object target) {
        LATEST.put(target, this);
        Handler main = new Handler(Looper.getMainLooper());
        POOL.execute(() -> {
            Object result;
            try {
                result = decode();
            } catch (Throwable e) {
                result = null;
                Log.w("Glide", "load failed: " + model, e);
            }
            if (result == null) return; // a failed load leaves the target as it is
            Object r = result;
            main.post(() -> {
                if (LATEST.get(target) != this) return;
                LATEST.remove(target);
                if (target instanceof ImageView) {
                    if (r instanceof Bitmap) ((ImageView) target).setImageBitmap((Bitmap) r);
                    else ((ImageView) target).setImageDrawable((android.graphics.drawable.Drawable) r);
                } else if (r instanceof Bitmap) {
                    ((CustomTarget<Bitmap>) target).onResourceReady((Bitmap) r, null);
                }
            });
        });
    }

    // A Bitmap at most ~1024 px on its longer side, or the Drawable of a non-bitmap resource, or null.
    Object decode() throws Exception {
        byte[] data = null;
        if (model instanceof String && ((String) model).matches("(?i)https?://.*")) {
            HttpURLConnection c = (HttpURLConnection) new URL((String) model).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            try (InputStream in = c.getInputStream()) {
                data = in.readAllBytes();
            } finally {
                c.disconnect();
            }
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        Bitmap b = null;
        for (int pass = 0; pass < 2; pass++) {
            o.inJustDecodeBounds = pass == 0;
            b = data != null ? BitmapFactory.decodeByteArray(data, 0, data.length, o)
                    : model instanceof Integer ? BitmapFactory.decodeResource(context.getResources(), (Integer) model, o)
                    : BitmapFactory.decodeFile(model.toString(), o);
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1024) o.inSampleSize *= 2;
        }
        return b == null && model instanceof Integer ? context.getDrawable((Integer) model) : b;
    }
}
