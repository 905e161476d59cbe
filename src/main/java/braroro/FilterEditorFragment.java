package braroro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import app.codec.CodecHelper;
import app.frames.FilterAdapter;
import app.imagetools.FilterState;

/**
 * The filter editor inside PreviewFragment: four lists (FX, Frame, Light, Texture) and a blur
 * panel in a flipper, and the button bar whose clicks PreviewFragment.myClickHandler handles.
 */
public final class FilterEditorFragment extends Fragment {
    public interface Listener {
    }

    public Listener listener;
    public final FilterState filterState = new FilterState();
    /** Snapshot PreviewFragment takes before a panel opens, for that panel's Cancel. */
    public final FilterState previousState = new FilterState();
    public Bitmap sourceBitmap;
    public int bitmapWidth;
    public int bitmapHeight;
    public Bitmap previewCache;
    public final FilterAdapter brightnessAdapter = new FilterAdapter(CodecHelper.effectThumbs, new ApplyListener(this));
    public final FilterAdapter contrastAdapter = new FilterAdapter(CodecHelper.borderThumbs, new CancelListener(this));
    public final FilterAdapter saturationAdapter = new FilterAdapter(CodecHelper.overlayThumbs, new FinishListener(this));
    public final FilterAdapter hueAdapter = new FilterAdapter(CodecHelper.textureThumbs, new ResetListener(this));
    public ViewFlipper viewFlipper;
    public View[] panelButtons;

    {
        // FilterAdapter never sets this itself, and both its click and selectItem call it
        brightnessAdapter.filterSelectedListener = new BrightnessListener(this);
        contrastAdapter.filterSelectedListener = new ContrastListener(this);
        saturationAdapter.filterSelectedListener = new SaturationListener(this);
        hueAdapter.filterSelectedListener = new HueListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_filter_editor, group, false);
        viewFlipper = view.findViewById(R.id.viewFlipper);
        // lists open only through their buttons, which take the snapshot a panel's Cancel needs
        viewFlipper.setDisplayedChild(1);
        int[] lists = {R.id.fxList, R.id.frameList, R.id.lightList, R.id.textureList};
        FilterAdapter[] adapters = {brightnessAdapter, contrastAdapter, saturationAdapter, hueAdapter};
        for (int i = 0; i < 4; i++) {
            RecyclerView list = view.findViewById(lists[i]);
            list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 1, RecyclerView.HORIZONTAL, false));
            list.setAdapter(adapters[i]);
        }
        panelButtons = new View[]{view.findViewById(R.id.buttonFX), view.findViewById(R.id.buttonFrame),
                view.findViewById(R.id.buttonLight), view.findViewById(R.id.buttonTexture), view.findViewById(R.id.buttonBlur)};
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // PreviewFragment may have handed over its bitmap and state before this view existed
        refreshSliders();
        refreshPreview();
    }

    /** 0-3 shows that list, 10 the blur panel; child 1 is the idle page panel Ok / Cancel return to. */
    public void showPanel(int panel) {
        viewFlipper.setDisplayedChild(panel == 10 ? 5 : panel == 0 ? 0 : panel + 1);
    }

    /** A list pick: the listener has stored the index, so only the drawing is left. */
    public void refreshFilter() {
        refreshPreview();
    }

    public void refreshPreview() {
        previewCache = sourceBitmap == null ? null : render(getActivity(), sourceBitmap, filterState);
        if (listener instanceof FilterCallback) {
            ImageView imageView = ((FilterCallback) listener).previewFragment.imageView;
            if (imageView != null && previewCache != null) {
                imageView.setImageBitmap(previewCache);
            }
        }
        if (panelButtons != null) {
            // a used list or blur is marked in the bar
            int[] used = {filterState.brightness, filterState.contrast, filterState.saturation, filterState.hue,
                    filterState.mode == 6 ? 1 : 0};
            for (int i = 0; i < 5; i++) {
                panelButtons[i].setBackgroundResource(used[i] != 0 ? R.color.col_action_bar : R.color.colorSubMenu);
            }
        }
    }

    public void refreshSliders() {
        int[] picks = {filterState.brightness, filterState.contrast, filterState.saturation, filterState.hue};
        FilterAdapter[] adapters = {brightnessAdapter, contrastAdapter, saturationAdapter, hueAdapter};
        for (int i = 0; i < 4; i++) {
            adapters[i].selectedPosition = picks[i];
            adapters[i].notifyDataSetChanged();
        }
    }

    /** Panel Cancel restores the state and calls only this, so the preview is redrawn with the bar. */
    public void refreshButtons() {
        refreshPreview();
    }

    // one ColorMatrix per FX position 1-15: saturation, red, green, blue scale, contrast
    static final float[][] EFFECTS = {
            {0, 1, 1, 1, 1}, {0, 1.07f, .93f, .72f, 1}, {1, 1, 1, 1, -1}, {1.8f, 1, 1, 1, 1.1f},
            {.4f, 1, 1, 1, .8f}, {1.1f, 1.15f, 1, .8f, 1}, {1, .85f, 1, 1.2f, 1}, {1, 1.3f, 1.3f, 1.3f, 1},
            {1, .65f, .65f, .65f, 1}, {1, 1, 1, 1, 1.6f}, {0, 1, 1, 1, 1.7f}, {1, .85f, 1.2f, .85f, 1},
            {1, 1.2f, .9f, 1.05f, 1}, {.6f, 1.1f, 1, .75f, .85f}, {.8f, .75f, 1.05f, 1.1f, 1.2f}};

    /**
     * The filter as the preview and the collage draw it: blur (mode 6), the FX colours, then the
     * Light overlay (screen), the texture (overlay blend) and the border on top, each scaled to
     * the bitmap. Index 0 (or one out of its list) means none.
     */
    public static Bitmap render(Context ctx, Bitmap source, FilterState state) {
        if (state == null || state.brightness == 0 && state.contrast == 0 && state.saturation == 0
                && state.hue == 0 && state.mode != 6) {
            return source;
        }
        int w = source.getWidth(), h = source.getHeight();
        Bitmap base = source;
        if (state.mode == 6) {
            int[] px = new int[w * h];
            source.getPixels(px, 0, w, 0, 0, w, h);
            int r = Math.max(1, Math.min(w, h) / 40);
            int[] tmp = new int[px.length];
            blur(px, tmp, w, h, r, 1, w);
            blur(tmp, px, h, w, r, w, 1);
            base = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (state.brightness > 0 && state.brightness <= EFFECTS.length) {
            float[] e = EFFECTS[state.brightness - 1];
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(e[0]);
            ColorMatrix scale = new ColorMatrix();
            scale.setScale(e[1], e[2], e[3], 1);
            cm.postConcat(scale);
            float c = e[4], t = 128 * (1 - c);
            cm.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0}));
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
        }
        canvas.drawBitmap(base, 0, 0, paint);
        Rect all = new Rect(0, 0, w, h);
        layer(ctx, canvas, all, CodecHelper.overlayDrawables, state.saturation, PorterDuff.Mode.SCREEN);
        layer(ctx, canvas, all, CodecHelper.textureDrawables, state.hue, PorterDuff.Mode.OVERLAY);
        layer(ctx, canvas, all, CodecHelper.borderDrawables, state.contrast, PorterDuff.Mode.SRC_OVER);
        return out;
    }

    static void layer(Context ctx, Canvas canvas, Rect all, int[] drawables, int i, PorterDuff.Mode mode) {
        if (i <= 0 || i >= drawables.length) {
            return;
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(BitmapFactory.decodeResource(ctx.getResources(), drawables[i]), null, all, paint);
    }

    /** One box blur pass along lines of len pixels, each step apart, lines stride apart; edges repeat. */
    static void blur(int[] in, int[] out, int len, int lines, int r, int step, int stride) {
        for (int l = 0; l < lines; l++) {
            int s = l * stride;
            int[] sum = new int[4];
            for (int k = -r; k <= r; k++) {
                add(sum, in[s + Math.max(0, Math.min(len - 1, k)) * step], 1);
            }
            for (int k = 0; k < len; k++) {
                int n = 2 * r + 1;
                out[s + k * step] = sum[0] / n << 24 | sum[1] / n << 16 | sum[2] / n << 8 | sum[3] / n;
                add(sum, in[s + Math.max(0, k - r) * step], -1);
                add(sum, in[s + Math.min(len - 1, k + r + 1) * step], 1);
            }
        }
    }

    static void add(int[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * (c >> 16 & 255);
        sum[2] += sign * (c >> 8 & 255);
        sum[3] += sign * (c & 255);
    }
}
