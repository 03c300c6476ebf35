/*
 * Gives car service records one shared set of accessors for the name, title id, remaining days,
 * end date, progress, type and car id.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd;

import android.content.Context;

/**
 * Common view over one car service entry; carId is mutable so callers can attach it after parsing.
 */
public interface GubddCarInfo {
    boolean isEmpty();
    String serviceName(Context context);

    int serviceTitleResId();
    long serviceLeftDays();
    long serviceEndDate();
    long serviceProgress();
    String serviceType();
    long getCarId();
    void setCarId(long carId);
}
