/*
 * Provides the factory that builds the rows of the balance widget's list from totals stored in the
 * local database. The factory decides in onDataSetChanged whether to show one row, for UZS, or two
 * rows, for UZS and USD, depending on whether the USD total is nonzero. With two rows it also
 * raises the widget's height on Android 12 and later. getViewAt then fills each row, using the
 * count field as a countdown that picks UZS first and USD second. If the intent carries the
 * WIDGET_ID action, onCreate also sets the header texts and the update time for that one widget.
 */
package uz.maroqand.asakamobile.widget.widget_currency

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.config.AppConfigUtils

class WidgetBalanceService : RemoteViewsService() {

    @Inject lateinit var mDbService: DbService
    @Inject lateinit var mConfigService: ConfigService
    private var mSubscriptions = CompositeDisposable()

    /**
     * Injection runs in the constructor, so both services are assigned before onGetViewFactory
     * hands them to a factory.
     */
    init {
        App.appComponent.inject(this)
    }

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // Each call builds a new factory and passes it the intent, so that onCreate can read the
        // intent's action and its widgetId extra.
        return BalanceWidgetItemFactory(applicationContext, mDbService, mConfigService, intent)
    }

    class BalanceWidgetItemFactory(
        private val context: Context,
        private val mDbService: DbService,
        private val mConfigService: ConfigService,
        private val intent: Intent?
    ) : RemoteViewsFactory {
        /**
         * Countdown of rows still to be filled; it is reset to itemCount on every data change and
         * decremented by setBalanceView in two-row mode.
         */
        private var count: Int = 0
        /**
         * The identification flag, passed into both balance queries.
         */
        private var mIdentified = false
        /**
         * Number of list rows: 1 for UZS only, or 2 once a nonzero USD total has been seen.
         */
        private var itemCount = 1

        override fun onCreate() {
            val views = RemoteViews(context.packageName, R.layout.widget_balance)
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

            // The header is set up only when the intent carries this action; a missing widgetId
            // extra falls back to 0.
            if (intent?.action.equals("WIDGET_ID")){
                val widgetId = intent!!.getIntExtra("widgetId", 0)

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


                // The colon pattern gives a time such as 14:05:09.
                val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                views.setTextViewText(R.id.update_date, time)
                appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
            }
        }

        override fun onDataSetChanged() {
            // The identification flag is refreshed before USD is read, as getViewAt does for a row.
            checkUserIdentificationAndSetTotalBalance()
            // A null total from the database counts as 0, so it keeps a single row; any nonzero
            // amount, including a negative one, switches to two rows.
            if (getBalanceUSD() != 0L){
                itemCount = 2

                updateWidgetHeight()
            }
            // Resetting count restarts the countdown. With two rows, count is 2, so the first
            // getViewAt call shows UZS and the second shows USD.
            count = itemCount
        }

        override fun onDestroy() {

        }

        override fun getCount(): Int {
            return itemCount
        }

        /**
         * The pos argument is not used; the row's content is chosen by the count field instead.
         */
        override fun getViewAt(pos: Int): RemoteViews {
            checkUserIdentificationAndSetTotalBalance()

            val view = RemoteViews(context.packageName, R.layout.item_balance_widget)
            return setBalanceView(view)
        }

        /**
         * The placeholder is the bare row layout with no balance text set.
         */
        override fun getLoadingView(): RemoteViews {
            return RemoteViews(context.packageName, R.layout.item_balance_widget)
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * The id is the position itself; this matches hasStableIds returning true.
         */
        override fun getItemId(p0: Int): Long {
            return p0.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        private fun checkUserIdentificationAndSetTotalBalance() {
            mIdentified = mDbService.checkUserIdentification()
        }

        private fun getBalanceUZS(): Long {
            // A null total becomes 0, so the formatter always receives a number.
            return mDbService.getTotalBalances(Constants.UZS, mIdentified) ?: 0L
        }

        private fun getBalanceUSD(): Long {
            return mDbService.getTotalBalances(Constants.USD, mIdentified) ?: 0L
        }

        private fun setBalanceView(view: RemoteViews): RemoteViews {

            // With a single row, the UZS total is shown whatever the value of count.
            if (itemCount == 1){
                view.setTextViewText(
                    R.id.overall_balance,
                    AppUtils.getFormattedBalance(
                        context,
                        getBalanceUZS(),
                        Constants.UZS,
                        AppConfigUtils.isHideTotalBalance(context),
                        false
                    )
                )
            }

            if (itemCount == 2) {
                // count tracks which row is being filled: UZS first, then USD
                if (count == 2) {
                    view.setTextViewText(
                        R.id.overall_balance,
                        AppUtils.getFormattedBalance(
                            context,
                            getBalanceUZS(),
                            Constants.UZS,
                            AppConfigUtils.isHideTotalBalance(context),
                            false
                        )
                    )
                    // After the UZS row, count becomes 1, so the next call fills the USD row. A
                    // call made after count reaches 0 returns the row with no text set.
                    count--
                } else if (count == 1) {
                    view.setTextViewText(
                        R.id.overall_balance,
                        AppUtils.getFormattedBalance(
                            context,
                            getBalanceUSD(),
                            Constants.USD,
                            AppConfigUtils.isHideTotalBalance(context),
                            false
                        )
                    )
                    count--
                }
            }
            return view
        }

        /**
         * Resizes every instance of the widget to fit two rows.
         */
        private fun updateWidgetHeight(){
            val views = RemoteViews(context.packageName, R.layout.widget_balance)
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetThisIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, WidgetBalance::class.java)
            )

            // setViewLayoutHeight exists only from API 31 onward, so on older systems the height
            // stays as the layout sets it; on newer ones the container is set to 230 dp.
            if (itemCount == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setViewLayoutHeight(R.id.container_balance_widget, 230.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
                for (appWidgetId in appWidgetThisIds) {
                    // A partial update sets only the height, for every instance of this provider,
                    // and keeps the list, header texts and update time.
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
                }


            }
        }
    }

}
