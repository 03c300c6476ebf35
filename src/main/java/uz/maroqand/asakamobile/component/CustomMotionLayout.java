/*
 * MotionLayout that decides, while a finger moves, whether the transition with id my_transition
 * may run. A down event is copied and kept; once a later move event is more than 20 pixels away
 * horizontally from it, the drag's angle is classified into four directions and the transition is
 * enabled only for up or down. The intercept result always comes from MotionLayout itself, so this
 * class never claims the gesture; it only switches the transition on or off.
 */
package uz.maroqand.asakamobile.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import uz.maroqand.asakamobile.R;

public class CustomMotionLayout extends MotionLayout {

    public enum Direction {
        up,
        down,
        left,
        right;

        /**
         * Bands in degrees: [50,130) up, [0,50) or [310,360) right, [230,310) down, and anything
         * else, namely [130,230), left; e.g. 90 gives up and 180 gives left.
         */
        public static Direction fromAngle(double angle) {
            if (inRange(angle, 50F, 130F))
                return up;
            else if (inRange(angle, 0F, 50F) || inRange(angle, 310F, 360F))
                return right;
            else if (inRange(angle, 230F, 310F))
                return down;
            else return left;
        }

        private static boolean inRange(double angle, Float init, Float end) {
            // Half-open test: the lower bound is included and the upper bound excluded, so 50
            // counts as up, not right.
            return (angle >= init) && (angle < end);
        }

    }

    /**
     * Minimum horizontal travel in pixels before the direction is judged.
     */
    private final int mTouchSlot = 20;
    private MotionEvent currentDownEvent = null;

    public CustomMotionLayout(@NonNull Context context) {
        super(context);
    }

    public CustomMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (currentDownEvent != null) {
                currentDownEvent.recycle();
            }
            // A copy is kept because the framework may reuse the incoming event; the previous copy
            // is recycled first so it goes back to the pool.
            currentDownEvent = MotionEvent.obtain(ev);

        } else {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // Only horizontal distance is checked, and the stored down event from an earlier
                // ACTION_DOWN is the reference point.
                if (Math.abs(currentDownEvent.getX() - ev.getX()) > mTouchSlot) {
                    Direction direction = getDirection(currentDownEvent.getX(), currentDownEvent.getY(), ev.getX(), ev.getY());

                    // Horizontal drags disable the transition and vertical ones enable it; the
                    // setting lasts until a later move changes it.
                    getTransition(R.id.my_transition).setEnabled(direction != Direction.left && direction != Direction.right);
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private Direction getDirection(float x1, float y1, float x2, float y2) {
        double angle = getAngle(x1, y1, x2, y2);
        return Direction.fromAngle(angle);
    }

    // Angle of the movement in degrees, counterclockwise from the right, with the screen y axis flipped
    private double getAngle(float x1, float y1, float x2, float y2) {
        double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        // Dragging right gives atan2 = 0, +π = 180°, +180 = 360 % 360 = 0 (right); dragging up the
        // screen gives π/2 + π = 270°, +180 = 450 % 360 = 90 (up).
        return (rad * 180 / Math.PI + 180) % 360;
    }
}
