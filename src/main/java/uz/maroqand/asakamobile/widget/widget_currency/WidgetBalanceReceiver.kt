/*
 * Refreshes every placed balance widget of the WidgetBalance provider in response to two
 * broadcasts. On the standard widget update action it rewrites the header texts in the configured
 * app language, stamps the current time and tells the widget manager that the balance list's data
 * changed, so that list's collection factory reloads its rows. On the custom language-change
 * action it rewrites only the header texts. Both paths use partial updates, so views not set here
 * keep what the widget already shows.
 */
package uz.maroqand.asakamobile.widget.widget_currency

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService

class WidgetBalanceReceiver : BroadcastReceiver() {
    @Inject lateinit var mConfigService: ConfigService

    override fun onReceive(context: Context?, intent: Intent?) {
        // The injection has to run first, because both helpers read the lateinit mConfigService,
        // which throws if it is read before being assigned.
        App.appComponent.inject(this)
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        // Returns the ids of every instance of this provider on the home screen; with none placed,
        // the array is empty and both loops below do nothing.
        val appWidgetThisIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context!!, WidgetBalance::class.java)
        )
        if (intent?.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            for (appWidgetId in appWidgetThisIds) {
                // Perform this loop procedure for each App Widget that belongs to this provider
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }

        // Kotlin's nullable equals returns false for a null intent or a null action, so such a
        // broadcast updates nothing here.
        if (intent?.action.equals("CHANGE_LANGUAGE_WIDGET_BALANCE")) {
            for (appWidgetId in appWidgetThisIds) {
                // Perform this loop procedure for each App Widget that belongs to this provider
                updateLanguageWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * Changes only the two header labels and leaves the list and the update time as they are.
     */
    private fun updateLanguageWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_balance)

        // A language code other than these four matches no branch, and since there is no else, the
        // labels keep whatever text the widget already shows.
        when (mConfigService.getAppLanguage()){
            "uz" -> {
                views.setTextViewText(R.id.tv_balance_widget, "Umumiy balans")
                views.setTextViewText(R.id.tv_update, "Oxirgi yangilanish")
            }
            "uzc" -> {
                views.setTextViewText(R.id.tv_balance_widget, "Умумий баланс")
                views.setTextViewText(R.id.tv_update, "Охирги янгиланиш")
            }
            "ru" -> {
                views.setTextViewText(R.id.tv_balance_widget, "Общий баланс")
                views.setTextViewText(R.id.tv_update, "Последние обновление")
            }
            "en" -> {
                views.setTextViewText(R.id.tv_balance_widget, "Total balance")
                views.setTextViewText(R.id.tv_update, "Last update")
            }
        }

        // The partial update merges only the two text changes into the existing widget instead of
        // replacing its whole layout.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {


        val views = RemoteViews(context.packageName, R.layout.widget_balance)

        when (mConfigService.getAppLanguage()){
            "uz" -> {
                views.setTextViewText(R.id.tv_balance_widget, "Umumiy balans")
                views.setTextViewText(R.id.tv_update, "Oxirgi yangilanish")
            }
            "uzc" -> {
                views.setTextViewText(R.id.tv_balance_widget, "Умумий баланс")
                views.setTextViewText(R.id.tv_update, "Охирги янгиланиш")
            }
            "ru" -> {
                views.setTextViewText(R.id.tv_balance_widget, "Общий баланс")
                views.setTextViewText(R.id.tv_update, "Последние обновление")
            }
            "en" -> {
                views.setTextViewText(R.id.tv_balance_widget, "Total balance")
                views.setTextViewText(R.id.tv_update, "Last update")
            }
        }

        // The pattern gives a time such as 14.05.09 for five past two and nine seconds in the
        // afternoon.
        val time = SimpleDateFormat("HH.mm.ss", Locale.getDefault()).format(Date())
        views.setTextViewText(R.id.update_date, time)

        // This makes the host call onDataSetChanged on the factory that backs list_balance, which
        // rereads the balances and decides how many rows to show.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_balance)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }
}
