/*
 * Lets the user zoom and pan an image through its image matrix. baseMatrix holds the fitted,
 * centred placement and matrix holds the current one, and getCurrentScale divides their x scales.
 * Touches go to the scale detector and gesture detector, which change matrix directly and push it
 * to the view through applyMatrix. On finger up or cancel, settle resets or re-centres the image
 * through animateTo, which interpolates the nine matrix values. fitImage runs on every new
 * drawable and size change, dropping any zoom.
 */
package uz.maroqand.asakamobile.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import uz.maroqand.asakamobile.R;

/**
 * Image view that the user can pinch to zoom, drag and double-tap. The image starts fitted and
 * centred; scale 1 is that fitted size, kept between minScale and maxScale. When a gesture ends,
 * autoResetMode decides whether the image goes back to its start (UNDER: when smaller than at the
 * start, OVER: when larger, ALWAYS, NEVER); otherwise autoCenter centres an image smaller than the
 * view and brings the edges of a larger one back to the view's edges.
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * All behaviour flags come from attributes and are fixed at construction.
     */
    private final boolean zoomable, translatable, restrictBounds, animateOnReset, autoCenter, doubleTapToZoom;
    private final float minScale, maxScale, doubleTapScale;
    private final int autoResetMode;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix matrix = new Matrix();
    /**
     * Scratch array shared by getCurrentScale and overwritten on each call.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * The last animation started; a new touch cancels it.
     */
    private ValueAnimator animator;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZoomImageView);
        zoomable = a.getBoolean(R.styleable.ZoomImageView_zoomImageView_zoomable, true);
        translatable = a.getBoolean(R.styleable.ZoomImageView_zoomImageView_translatable, true);
        restrictBounds = a.getBoolean(R.styleable.ZoomImageView_zoomImageView_restrictBounds, false);
        animateOnReset = a.getBoolean(R.styleable.ZoomImageView_zoomImageView_animateOnReset, true);
        autoCenter = a.getBoolean(R.styleable.ZoomImageView_zoomImageView_autoCenter, true);
        doubleTapToZoom = a.getBoolean(R.styleable.ZoomImageView_zoomImageView_doubleTapToZoom, true);
        doubleTapScale = a.getFloat(R.styleable.ZoomImageView_zoomImageView_doubleTapToZoomScaleFactor, 3f);
        minScale = a.getFloat(R.styleable.ZoomImageView_zoomImageView_minScale, 0.6f);
        maxScale = a.getFloat(R.styleable.ZoomImageView_zoomImageView_maxScale, 8f);
        autoResetMode = AutoResetMode.Parser.fromInt(
                a.getInt(R.styleable.ZoomImageView_zoomImageView_autoResetMode, AutoResetMode.UNDER));
        a.recycle();

        // MATRIX scale type makes setImageMatrix decide where the image is drawn.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The target scale is clamped first and then turned into a relative factor. At
                // scale 7 with maxScale 8, a pinch factor of 1.5 is cut to a target of 8, and the
                // matrix is scaled by 8/7 around the fingers' focus.
                float target = Math.max(minScale, Math.min(maxScale, getCurrentScale() * detector.getScaleFactor()));
                float factor = target / getCurrentScale();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // With restrictBounds, the edges are pulled back after every pinch step rather
                // than only when the gesture ends.
                applyMatrix(restrictBounds);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging is ignored during a pinch, so two fingers scale without also panning.
                // The distances are previous minus current positions, hence the negation.
                if (!translatable || scaleDetector.isInProgress()) return false;
                matrix.postTranslate(-distanceX, -distanceY);
                applyMatrix(restrictBounds);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapToZoom || !zoomable) return false;
                // A zoomed-in image goes back to its fitted placement; otherwise it zooms around
                // the tapped point, by a factor of 3 from scale 1 with the default doubleTapScale.
                if (getCurrentScale() > 1f) {
                    animateTo(baseMatrix);
                } else {
                    Matrix target = new Matrix(matrix);
                    float factor = doubleTapScale / getCurrentScale();
                    target.postScale(factor, factor, e.getX(), e.getY());
                    animateTo(target);
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Scale 1 is the image fitted into the view and centred. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // Before layout the width and height are 0, so fitting waits for onSizeChanged.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) return;
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // CENTER keeps the aspect ratio: a 1000×500 image in a 500×500 view is scaled by 0.5 to
        // 500×250 and moved down 125 pixels.
        baseMatrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.set(baseMatrix);
        setImageMatrix(matrix);
    }

    /** The image's size relative to its fitted size. */
    public float getCurrentScale() {
        baseMatrix.getValues(values);
        float base = values[Matrix.MSCALE_X];
        matrix.getValues(values);
        // Only the x scale is read, because every scaling here is uniform. A zero base scale gives
        // 1.
        return base == 0f ? 1f : values[Matrix.MSCALE_X] / base;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no image, or with every gesture turned off, touches get the default ImageView
        // handling.
        if (getDrawable() == null || (!zoomable && !translatable && !doubleTapToZoom)) {
            return super.onTouchEvent(event);
        }
        // A new touch stops a running animation, so the finger takes over from the matrix as it
        // stands.
        if (animator != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) animator.cancel();
        if (zoomable) scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // settle is skipped while an animation is running, for example one a double tap has
            // just started, so it doesn't replace it.
            if (animator == null || !animator.isRunning()) settle();
        }
        // While zoomed in, the parent is told not to steal drags, so panning isn't taken over by
        // an enclosing scroller or pager.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(getCurrentScale() > 1f);
        return true;
    }

    /** Runs at the end of a gesture: resets or re-centres the image. */
    private void settle() {
        float scale = getCurrentScale();
        boolean reset;
        switch (autoResetMode) {
            case AutoResetMode.OVER: reset = scale > 1f; break;
            case AutoResetMode.ALWAYS: reset = true; break;
            case AutoResetMode.NEVER: reset = false; break;
            // The default case covers UNDER and any other value.
            default: reset = scale < 1f;
        }
        if (reset) {
            animateTo(baseMatrix);
        } else if (autoCenter) {
            Matrix target = new Matrix(matrix);
            // The correction is computed on a copy, so the image can animate from where it is now.
            target.postTranslate(boundsOffsetX(target), boundsOffsetY(target));
            animateTo(target);
        }
    }

    private RectF imageBounds(Matrix m) {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        m.mapRect(rect);
        return rect;
    }

    /** The shift that centres a narrower image, or closes a gap at the left or right edge. */
    private float boundsOffsetX(Matrix m) {
        RectF r = imageBounds(m);
        // A narrower image is centred: in a 500-wide view, an image 300 wide at left 50 moves by
        // 200/2 - 50 = 50. A wider image with a gap on the left, at left 20, moves by -20.
        if (r.width() <= getWidth()) return (getWidth() - r.width()) / 2f - r.left;
        if (r.left > 0) return -r.left;
        if (r.right < getWidth()) return getWidth() - r.right;
        return 0f;
    }

    private float boundsOffsetY(Matrix m) {
        RectF r = imageBounds(m);
        if (r.height() <= getHeight()) return (getHeight() - r.height()) / 2f - r.top;
        if (r.top > 0) return -r.top;
        if (r.bottom < getHeight()) return getHeight() - r.bottom;
        return 0f;
    }

    private void applyMatrix(boolean keepInBounds) {
        // animateTo passes false, so animated targets are applied exactly as given.
        if (keepInBounds) matrix.postTranslate(boundsOffsetX(matrix), boundsOffsetY(matrix));
        setImageMatrix(matrix);
    }

    private void animateTo(Matrix target) {
        if (!animateOnReset) {
            matrix.set(target);
            applyMatrix(false);
            return;
        }
        final float[] start = new float[9];
        final float[] end = new float[9];
        final float[] now = new float[9];
        matrix.getValues(start);
        target.getValues(end);
        // All nine matrix values are interpolated linearly over 200 ms, so the matrix equals the
        // target exactly at t = 1.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) now[i] = start[i] + (end[i] - start[i]) * t;
            matrix.setValues(now);
            setImageMatrix(matrix);
        });
        animator.start();
    }
}
