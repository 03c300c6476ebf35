package uz.maroqand.asakamobile.widget.widget_currency

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.RemoteViews
import uz.maroqand.asakamobile.R

class CurrencyWidget : AppWidgetProvider() {



    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        Log.d("PPP", "onUpdate")

        // There may be multiple widgets active,
        // so update all of them

        for (appWidgetId in appWidgetIds) {
            val intent = Intent(context, CurrencyWidgetService::class.java).apply {
                action = "CREATE_WIDGET"
                // Add the app widget ID to the intent extras.
                putExtra("APP_WIDGET_ID", appWidgetId)
                // Setting data to the intent's own URI makes each per-widget intent distinct under
                // Intent.filterEquals, so RemoteViewsService does not reuse one adapter factory
                // for every widget ID.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }

            val intentClick = Intent(context, CurrencyWidgetReceiver::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            // Request code is the widget ID, so each widget's refresh button gets its own
            // PendingIntent carrying its own extras.
            val pendingIntentClick: PendingIntent = PendingIntent.getBroadcast(
                context, appWidgetId, intentClick, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )


            // Construct the RemoteViews object
            val views = RemoteViews(context?.packageName, R.layout.currency_widget).apply {
                setRemoteAdapter(R.id.list_currency, intent)
                setEmptyView(R.id.list_currency, R.id.empty_lsit_currency_widget)
                setOnClickPendingIntent(R.id.btn_refresh, pendingIntentClick)
            }


            // This intent carries the widget ID, so the receiver refreshes this widget when the
            // alarm fires.
            val intent2 = Intent(context, CurrencyWidgetReceiver::class.java)
            intent2.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Setting data to the intent's own URI, which includes the widget ID, keeps this
            // PendingIntent distinct from the click intents and from other widgets' alarms.
            intent2.data = Uri.parse(intent2.toUri(Intent.URI_INTENT_SCHEME))
            val pending = PendingIntent.getBroadcast(
                context, 0, intent2,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )


            // Throws NullPointerException if context is null, since the cast is to a non-null
            // AlarmManager.
            val  alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC does not wake the device; a pass that falls due while asleep is delivered on the
            // next wake. Re-registering the same PendingIntent replaces the earlier alarm, so one
            // hourly alarm remains per widget.
            alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(),
                AlarmManager.INTERVAL_HOUR,
                pending
            )


            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

    }

    /**
     * Repeats the onUpdate setup for every existing widget ID when the first instance is placed.
     */
    override fun onEnabled(context: Context?) {
        Log.d("PPP", "onEnabled")
        super.onEnabled(context)



        // There may be multiple widgets active,
        // so update all of them

        val manager = AppWidgetManager.getInstance(context)

        // Throws if the framework passes a null context.
        val appWidgetIds = manager.getAppWidgetIds(ComponentName(context!!, CurrencyWidget::class.java))


        for (appWidgetId in appWidgetIds) {
            val intent = Intent(context, CurrencyWidgetService::class.java).apply {
                action = "CREATE_WIDGET"
                // Add the app widget ID to the intent extras.
                putExtra("APP_WIDGET_ID", appWidgetId)
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }

            val intentClick = Intent(context, CurrencyWidgetReceiver::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            val pendingIntentClick: PendingIntent = PendingIntent.getBroadcast(
                context, appWidgetId, intentClick, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )


            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, R.layout.currency_widget).apply {
                setRemoteAdapter(R.id.list_currency, intent)
                setEmptyView(R.id.list_currency, R.id.empty_lsit_currency_widget)
                setOnClickPendingIntent(R.id.btn_refresh, pendingIntentClick)
            }


            val intent2 = Intent(context, CurrencyWidgetReceiver::class.java)
            intent2.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            intent2.data = Uri.parse(intent2.toUri(Intent.URI_INTENT_SCHEME))
            val pending = PendingIntent.getBroadcast(
                context, 0, intent2,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )


            val  alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(),
                AlarmManager.INTERVAL_HOUR,
                pending
            )

            // Instruct the widget manager to update the widget
            manager.updateAppWidget(appWidgetId, views)
        }

    }

    /**
     * Delegates to AppWidgetProvider, which dispatches the widget actions to onUpdate, onEnabled
     * and the other callbacks.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("PPP", "onReceive")
        super.onReceive(context, intent)
    }


    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        Log.d("PPP", "onRestored")
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Log.d("PPP", "onDisabled")
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Log.d("PPP", "onDeleted")
    }




}
