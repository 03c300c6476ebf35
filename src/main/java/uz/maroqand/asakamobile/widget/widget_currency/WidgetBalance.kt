/*
 * Sets up each placed balance widget. WidgetBalanceService feeds its list, and both its refresh
 * button and an hourly alarm broadcast an update action to WidgetBalanceReceiver.
 */
package uz.maroqand.asakamobile.widget.widget_currency

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import uz.maroqand.asakamobile.R

class WidgetBalance : AppWidgetProvider() {
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        appWidgetIds?.forEach { appWidgetId ->

            // updateIntent used for manually update data on widget
            val updateIntent = Intent(context, WidgetBalanceReceiver::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            }
            // Every id uses request code 0 and an equal intent, so all widgets' buttons share one
            // PendingIntent, which FLAG_UPDATE_CURRENT keeps current.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    0,
                    updateIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            val widgetScrollService = Intent(context, WidgetBalanceService::class.java).apply {
                action = "WIDGET_ID"
                putExtra("widgetId", appWidgetId)
                // Intent equality ignores extras, so putting the whole intent, widget id included,
                // into its data URI gives each widget a distinct adapter intent.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            val views = RemoteViews(context?.packageName, R.layout.widget_balance).apply {
                setRemoteAdapter(R.id.list_balance, widgetScrollService)
                setOnClickPendingIntent(R.id.btn_refresh_balance, pendingIntent)
            }

            // This intent is equal to updateIntent, so pendingIntent1 resolves to the same
            // PendingIntent as the button's.
            val updateIntent1 = Intent(context, WidgetBalanceReceiver::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            }
            val pendingIntent1 =
                PendingIntent.getBroadcast(
                    context,
                    0,
                    updateIntent1,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            val am = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // An alarm set with an equal PendingIntent replaces the earlier one, so looping over
            // the ids leaves a single hourly alarm that first fires now; RTC does not wake a
            // sleeping device.
            am.setRepeating(
                AlarmManager.RTC,
                System.currentTimeMillis(),
                AlarmManager.INTERVAL_HOUR,
                pendingIntent1
            )

            // Pushes the adapter and button wiring to this widget.
            appWidgetManager?.updateAppWidget(appWidgetId, views)
        }
    }
}
