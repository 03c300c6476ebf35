// Stand-in for com.kizitonwose.calendarview.CalendarView (CalendarView 1.x), which the registry doesn't serve.
// The app only inflates it (fragment_calendar); the platform's calendar view does the work.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet

open class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.CalendarView(context, attrs)
