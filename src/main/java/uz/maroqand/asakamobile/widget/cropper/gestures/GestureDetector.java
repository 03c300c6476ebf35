/*
 * Contract for objects that turn touch MotionEvents into gesture callbacks.
 */
package uz.maroqand.asakamobile.widget.cropper.gestures;

import android.view.MotionEvent;

public interface GestureDetector {
    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);
}
