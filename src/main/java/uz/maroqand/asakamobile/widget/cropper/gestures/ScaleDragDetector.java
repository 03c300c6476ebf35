/*
 * Turns the raw touch stream of one view into drag, scale and fling callbacks on a single
 * OnGestureListener. Every event goes first to the platform ScaleGestureDetector, which calls
 * onScale. It then goes to a switch that tracks one active pointer and its last position, so each
 * move becomes a delta. A VelocityTracker lives from ACTION_DOWN until ACTION_UP or ACTION_CANCEL
 * and decides at lift-off whether the release counts as a fling. The listener may be null or
 * replaced at any time, because each callback checks it first.
 */
package uz.maroqand.asakamobile.widget.cropper.gestures;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * GestureDetector for the cropper: one finger drags, two fingers pinch; a drag that ends fast
 * enough is reported as a fling.
 */
public class ScaleDragDetector implements GestureDetector {

    private final ScaleGestureDetector scaleDetector;
    /**
     * In pixels per second, scaled to the screen density; a release counts as a fling when either
     * axis reaches it.
     */
    private final float minimumVelocity;
    private OnGestureListener listener;
    private VelocityTracker velocityTracker;
    private float lastX, lastY;
    /**
     * -1 while no gesture runs; it is set at ACTION_DOWN, moved when fingers go down or up, and
     * cleared when the gesture ends.
     */
    private int activePointerId = -1;

    public ScaleDragDetector(Context context) {
        minimumVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Returning false tells the platform detector the event was not handled, so the
                // next factor is measured from the last handled span.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                if (listener != null) listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Fed before the switch, so isInProgress() below already takes this event into account.
        scaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                activePointerId = ev.getPointerId(0);
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The drag goes on with a finger that stays down, from where it is now.
                int index = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP && ev.getActionIndex() == 0 ? 1 : 0;
                // Example: with fingers at indices 0 and 1, lifting index 0 picks index 1, while
                // lifting index 1 or putting any finger down picks index 0. Resetting lastX/lastY
                // here keeps the next move from jumping by the distance between the fingers.
                activePointerId = ev.getPointerId(index);
                lastX = ev.getX(index);
                lastY = ev.getY(index);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // When the tracked pointer is not in this event, findPointerIndex gives -1 and
                // index 0 is used instead.
                int index = Math.max(0, ev.findPointerIndex(activePointerId));
                float x = ev.getX(index), y = ev.getY(index);
                if (velocityTracker != null) velocityTracker.addMovement(ev);
                // During a pinch only the last position is updated, so the drag resumes without a
                // jump when the scale ends.
                if (!scaleDetector.isInProgress() && listener != null) listener.onDrag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // 1000 gives velocities in pixels per second, the same unit as
                    // minimumVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity(), vy = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minimumVelocity && listener != null) {
                        // The fling starts at the last move position, and both velocities are
                        // passed negated.
                        listener.onFling(lastX, lastY, -vx, -vy);
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP falls through to here as well, so both endings reset the pointer and
                // recycle the tracker exactly once.
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Every event is reported as handled, whatever its action.
        return true;
    }

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }
}
