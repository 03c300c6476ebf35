/*
 * SwipeRefreshLayout that lets pull-to-refresh work only for downward drags that begin while a
 * linked MotionLayout sits in its start state. A down event is copied and kept; on a move more
 * than 20 pixels away vertically from it, the drag's angle is classified into four directions and
 * the layout is enabled only when the direction is down. Without a MotionLayout set through
 * setMotionLayout no toggling happens. Interception itself is always left to SwipeRefreshLayout.
 */
package uz.maroqand.asakamobile.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefresh extends SwipeRefreshLayout {

    public enum Direction {
        up,
        down,
        left,
        right;

        /**
         * Same bands as CustomMotionLayout.Direction: [50,130) up, [0,50) or [310,360) right,
         * [230,310) down, otherwise left; e.g. 270 gives down.
         */
        public static CustomSwipeRefresh.Direction fromAngle(double angle) {
            if (inRange(angle, 50F, 130F))
                return up;
            else if (inRange(angle, 0F, 50F) || inRange(angle, 310F, 360F))
                return right;
            else if (inRange(angle, 230F, 310F))
                return down;
            else return left;
        }

        private static boolean inRange(double angle, Float init, Float end) {
            // Lower bound included and upper bound excluded, so exactly 230 counts as down.
            return (angle >= init) && (angle < end);
        }

    }

    /**
     * Minimum vertical travel in pixels before the direction is judged.
     */
    private final int mTouchSlot = 20;
    private MotionEvent currentDownEvent = null;
    /**
     * Stays null until setMotionLayout is called, which turns off the direction check.
     */
    private MotionLayout motionLayout = null;

    public CustomSwipeRefresh(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeRefresh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMotionLayout(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (currentDownEvent != null) {
                currentDownEvent.recycle();
            }
            // A copy is kept because the incoming event may be reused; the previous copy is
            // recycled first.
            currentDownEvent = MotionEvent.obtain(ev);

        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // All three must hold: a linked layout, that layout at its start state, and more than
            // 20 pixels of vertical travel from the stored down event.
            if (motionLayout != null && motionLayout.getCurrentState() == motionLayout.getStartState() && Math.abs(currentDownEvent.getY() - ev.getY()) > mTouchSlot) {
                CustomSwipeRefresh.Direction direction = getDirection(currentDownEvent.getX(), currentDownEvent.getY(), ev.getX(), ev.getY());

                // A disabled state stays in effect until a later qualifying move turns it back on.
                super.setEnabled(direction == CustomSwipeRefresh.Direction.down);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private CustomSwipeRefresh.Direction getDirection(float x1, float y1, float x2, float y2) {
        double angle = getAngle(x1, y1, x2, y2);
        return CustomSwipeRefresh.Direction.fromAngle(angle);
    }

    // Angle of the movement in degrees, counterclockwise from the right, with the screen y axis flipped
    private double getAngle(float x1, float y1, float x2, float y2) {
        double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        // Dragging down the screen gives atan2 = -π/2, +π = 90°, +180 = 270 % 360 = 270, which
        // falls in the down band.
        return (rad * 180 / Math.PI + 180) % 360;
    }
}
