package uz.maroqand.asakamobile.widget.widget_currency

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.widget.widget_currency.connection_utils.isNetworkConnected

/**
 * Handles refresh taps, the hourly alarm and language changes for the currency widget list.
 */
class CurrencyWidgetReceiver : BroadcastReceiver() {

    @Inject
    lateinit var mConfigService: ConfigService

    override fun onReceive(context: Context?, intent: Intent?) {
        // Fields are injected when a broadcast arrives, after the app has built its component (a
        // host may build receivers earlier), so mConfigService is set before the rest runs.
        App.appComponent.inject(this)

        Log.d("PPP", "intent = $intent  action = ${intent?.action}")

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context!!, CurrencyWidget::class.java))

        when {

            // The refresh tap and the hourly alarm both carry the widget ID, which is stored and
            // then used for the update.
            intent?.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // Extract the ID of the widget from the intent
                val awID = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                // Store this ID in ConfigService
                mConfigService.setAppWidgetId(awID)
                updateAppWidget(context, appWidgetManager, awID)
            }

            // Uses equals on a nullable string, so a null action yields false rather than
            // throwing.
            intent?.action.equals("CHANGE_LANGUAGE_WIDGET_CURRENCY") -> {
                // Offline, the lists are left as they are rather than asked to reload.
                if (isNetworkConnected(context)) {
                    for (a in appWidgetIds.indices) {
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds[a], R.id.list_currency)
                    }
                }
            }

        }


    }


    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {

        // The time label changes only when online, so it records the last refresh made with a
        // connection.
        if (isNetworkConnected(context)) {
            // Partially update the widget with new time here
            val views = RemoteViews(context.packageName, R.layout.currency_widget)

            val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val date = simpleDateFormat.format(Date())
            views.setTextViewText(R.id.time_currency_widget, date)

            // A partial update changes just the time text and keeps the adapter and click bindings
            // set by CurrencyWidget.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }

        // Once that is complete, make sure to call notifyAppWidgetViewDataChanged function
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_currency)
    }

}
