package imagetools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.draladex.photoframes.uicollage.MatrixAnimationRunnable;
import com.draladex.photoframes.uicollage.MyCollageActivity;

import app.imagetools.CollageCell;
import app.imagetools.FilterState;
import braroro.FilterEditorFragment;
import collage.CollageGroup;
import collage.GridCollage;
import collage.MaskCollage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The collage editor's view (MyCollageActivity.grid): draws the current layout over the
 * background and selects the cell the user taps.
 */
public final class CollageView extends View {
    // The view's listener; the editor's one (ViewCallbackAdapter) needs no calls from it.
    public interface CollageViewListener {
    }

    public MyCollageActivity activity;
    public CollageViewListener listener;
    public List<Bitmap> images;
    public ArrayList<CollageLayout> layouts;
    public int current;
    // The current layout's cells.
    public List<CollageCell> cells = Collections.emptyList();
    public int selectedIndex = -1;
    // The background: a colour (PaintColorListener) or a tiled pattern (setColor).
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Matrix drawMatrix = new Matrix();

    // The pulse of the tapped cell (cellIndex), stepped by MatrixAnimationRunnable.
    public final MatrixAnimationRunnable pulse = new MatrixAnimationRunnable(this);
    public final Matrix matrix = new Matrix();
    public final Matrix finalMatrix = new Matrix();
    public final Rect dirtyRect = new Rect();
    public long lastFrameTime;
    public int frameIntervalMs = 16;
    public int frameDelayMs = 16;
    public int elapsedSteps;
    public int midpoint = 10;
    public int totalSteps = 20;
    // Steps are percent of the image's size: 100 + 2 * step.
    public int startOffset = 100;
    public int cellIndex;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setImages(List<Bitmap> images) {
        this.images = images;
        build(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        build(w, h);
    }

    // The layouts are made at the view's size, so they wait for both the images and the size.
    void build(int w, int h) {
        if (images == null || w == 0 || h == 0) {
            return;
        }
        ArrayList<CollageGroup> groups = images.size() == 1 ? new MaskCollage(w, h).groups : new GridCollage(w, h).groups;
        layouts = new ArrayList<>();
        for (CollageGroup group : groups) {
            layouts.add(new CollageLayout(group, images));
        }
        int count = layouts.get(0).cells.length;
        if (activity.filterStates == null || activity.filterStates.length != count) {
            activity.filterStates = new FilterState[count];
        }
        showLayout(current % layouts.size());
    }

    public void showLayout(int index) {
        current = index;
        cells = Arrays.asList(layouts.get(index).cells);
        invalidate();
    }

    // Tiles the pattern resource as the background (ColorSelectListener).
    public void setColor(int resId) {
        Bitmap tile = BitmapFactory.decodeResource(getResources(), resId);
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        invalidate();
    }

    // Scales the pulsing cell's image about the cell's centre by step percent.
    public void applyTransform(int step, Matrix m) {
        RectF bounds = cells.get(cellIndex).items[0].bounds;
        m.setScale(step / 100F, step / 100F, bounds.centerX(), bounds.centerY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < cells.size(); i++) {
                // Every template polygon is an axis-aligned rectangle, so its bounds are its area.
                if (cells.get(i).items[0].bounds.contains(event.getX(), event.getY())) {
                    selectedIndex = cellIndex = i;
                    elapsedSteps = 0;
                    matrix.reset();
                    lastFrameTime = System.nanoTime();
                    removeCallbacks(pulse);
                    post(pulse);
                    break;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCollage(canvas);
    }

    // Also draws the saved collage, at the view's size.
    public void drawCollage(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        for (int i = 0; i < cells.size(); i++) {
            CollageCell cell = cells.get(i);
            if (cell.image == null) {
                continue;
            }
            Bitmap image = cell.image;
            FilterState state = activity.filterStates[i];
            if (state != null) {
                if (cell.rendered == null) {
                    cell.rendered = FilterEditorFragment.render(getContext(), cell.image, state);
                }
                image = cell.rendered;
            }
            RectF bounds = cell.items[0].bounds;
            int saved = cell.maskResId != 0 ? canvas.saveLayer(bounds, null) : canvas.save();
            canvas.clipPath(cell.items[0].path);
            // The mask is square: fit it in the cell and keep the image inside it only.
            float side = Math.min(bounds.width(), bounds.height());
            RectF maskRect = new RectF(bounds.centerX() - side / 2, bounds.centerY() - side / 2, bounds.centerX() + side / 2, bounds.centerY() + side / 2);
            if (cell.maskResId != 0) {
                canvas.clipRect(maskRect);
            }
            // Centre-crop: cover the cell's bounds, centred.
            float scale = Math.max(bounds.width() / image.getWidth(), bounds.height() / image.getHeight());
            drawMatrix.setScale(scale, scale);
            drawMatrix.postTranslate(bounds.centerX() - image.getWidth() * scale / 2, bounds.centerY() - image.getHeight() * scale / 2);
            if (i == cellIndex) {
                drawMatrix.postConcat(matrix);
            }
            canvas.drawBitmap(image, drawMatrix, imagePaint);
            if (cell.maskResId != 0) {
                if (cell.mask == null) {
                    cell.mask = BitmapFactory.decodeResource(getResources(), cell.maskResId);
                }
                canvas.drawBitmap(cell.mask, null, maskRect, maskPaint);
            }
            canvas.restoreToCount(saved);
        }
    }
}
