/*
 * Feeds a home-screen list of exchange rates. The service is injected with the API and config
 * services and hands them, with its shared disposable container, to a factory that the widget host
 * drives. The host calls onCreate once, then onDataSetChanged, getCount and getViewAt.
 * onDataSetChanged relabels the widget in the app language and, when shouldFetchRates is up,
 * starts an asynchronous rate request. A successful request refills the in-memory list and
 * notifies the widget's list, so the host runs onDataSetChanged again and rebuilds the rows from
 * the new list.
 */
package uz.maroqand.asakamobile.widget.widget_currency

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.ExchangeRate
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.config.AppConfigUtils
import uz.maroqand.asakamobile.widget.widget_currency.connection_utils.isNetworkConnected

class CurrencyWidgetService : RemoteViewsService() {

    /**
     * Set by the component injection in init, before the host can ask for a factory.
     */
    @Inject
    lateinit var mApiService: ApiService
    @Inject
    lateinit var mConfigService: ConfigService
    @Inject
    lateinit var mDbService: DbService

    /**
     * Owned by the service and passed to every factory it creates; each rate request a factory
     * starts is added here.
     */
    private val mSubscriptions = CompositeDisposable()

    /**
     * Injection runs during construction, so the lateinit fields are set before onGetViewFactory
     * reads them.
     */
    init {
        App.appComponent.inject(this)
    }

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // Each call builds a new factory with its own list and flags, but all of them share the
        // service's subscriptions.
        return CurrencyWidgetItemFactory(applicationContext, mApiService, mConfigService, mSubscriptions, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Supplies the rows for the currency list. It keeps up to six rates in memory and refetches
     * them only when shouldFetchRates is set.
     */
    class CurrencyWidgetItemFactory(
        private val context: Context,
        private val mApiService: ApiService,
        private val mConfigService: ConfigService,
        private val mSubscriptions: CompositeDisposable,
        private val intent: Intent?
    ) : RemoteViewsFactory {

        /**
         * The rows on screen; only getResponseCurrency fills it, and it is emptied when offline or
         * in onDestroy.
         */
        private val list = mutableListOf<ExchangeRate>()
        /**
         * Counts getCount calls and wraps back to 0 at 2.
         */
        private var getCountCalls = 0
        /**
         * Raised by onCreate and getCount, and lowered by onDataSetChanged once it starts a
         * request.
         */
        private var shouldFetchRates = false


        override fun onCreate() {
            shouldFetchRates = true
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val views = RemoteViews(context.packageName, R.layout.currency_widget)
            // The intent must be non-null here; a missing extra targets widget id 0.
            val widgetId = intent!!.getIntExtra("APP_WIDGET_ID", 0)
            // Stamps the creation time into the header, for example 14:05:09.
            val timeStamp = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
            views.setTextViewText(R.id.time_currency_widget, timeStamp)

            appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
        }

        override fun onDataSetChanged() {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Targets every placed CurrencyWidget instance, not only the one named in the intent.
            val appIds = appWidgetManager.getAppWidgetIds(ComponentName(context, CurrencyWidget::class.java))
            val views = RemoteViews(context.packageName, R.layout.currency_widget)

            // Any language other than these four keeps the layout's own texts.
            when (mConfigService.getAppLanguage()) {
                "uz" -> {
                    views.setTextViewText(R.id.tv_empty_widget, " Siz qidirgan ma'lumot topilmadi")
                    views.setTextViewText(R.id.btn_refresh, "Yangilash")

                }
                "ru" -> {
                    views.setTextViewText(R.id.tv_empty_widget, "Информация, которую вы искали, не найдена")
                    views.setTextViewText(R.id.btn_refresh, "Обновить")

                }
                "en" -> {
                    views.setTextViewText(R.id.tv_empty_widget, "The information you were looking for was not found")
                    views.setTextViewText(R.id.btn_refresh, "Refresh")


                }
                "uzc" -> {
                    views.setTextViewText(R.id.tv_empty_widget, "Сиз қидирган маълумот топилмади")
                    views.setTextViewText(R.id.btn_refresh, "Янгилаш")

                }
            }

            appWidgetManager.partiallyUpdateAppWidget(appIds, views)
            // The flag is lowered right after the request starts, so the onDataSetChanged caused
            // by that request's own notification does not fetch again.
            if (shouldFetchRates) {
                getResponseCurrency()
                shouldFetchRates = false
            }
            // When offline, rows are dropped even if an earlier fetch succeeded, so getCount then
            // returns 0.
            if (!context.isNetworkConnected()) {
                list.clear()
            }
        }

        override fun onDestroy() {
            list.clear()
        }

        override fun getCount(): Int {
            // every second call allows the next data refresh to fetch rates again
            getCountCalls++
            if (getCountCalls == 2) {
                shouldFetchRates = true
                getCountCalls = 0
            }
            // Both branches yield list.size, so an empty list gives 0.
            return if (list.isEmpty()) {
                0
            } else {
                list.size
            }
        }

        override fun getViewAt(position: Int): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.item_currency_widget)

            when (mConfigService.getAppLanguage()) {
                "uz" -> {
                    views.setTextViewText(R.id.tv_currency_purchase, "Sotib olish")
                    views.setTextViewText(R.id.tv_currency_sale, "Sotish kursi")
                }
                "ru" -> {
                    views.setTextViewText(R.id.tv_currency_purchase, "Покупка")
                    views.setTextViewText(R.id.tv_currency_sale, "Продажа")
                }
                "en" -> {
                    views.setTextViewText(R.id.tv_currency_purchase, "Purchase")
                    views.setTextViewText(R.id.tv_currency_sale, "Selling rate")
                }
                "uzc" -> {
                    views.setTextViewText(R.id.tv_currency_purchase, "Сотиб олиш")
                    views.setTextViewText(R.id.tv_currency_sale, "Сотиш курси")
                }
            }
            if (list.isNotEmpty()) {
                // The host's position indexes the list as it stands at this call.
                val exchange = list[position]

                val currency = exchange.currency
                val rate = exchange.rate
                val bitmap1: Bitmap
                try {
                    // submit().get() blocks this thread until Glide delivers a 512x512 bitmap; on
                    // any failure the trace is printed and the row keeps the layout's flag image.
                    bitmap1 = Glide.with(context).asBitmap().load(exchange.image)
                        .submit(512, 512)
                        .get()
                    views.setImageViewBitmap(R.id.img_flag, bitmap1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A missing currency or rate leaves those texts as the layout has them.
                if (currency != null) {
                    views.setTextViewText(R.id.name_currency, currency.shortName)
                    views.setTextViewText(R.id.name_currency_language, currency.currencyName)
                }

                if (rate != null) {
                    // sal fills the sale column and parch fills the purchase column.
                    if (rate.sal != null) {
                        views.setTextViewText(
                            R.id.money_currency_sale,
                            getFormatBalance(context, rate.sal)
                        )
                    }
                    if (rate.parch != null) {
                        views.setTextViewText(
                            R.id.money_currency_purchase,
                            getFormatBalance(context, rate.parch)
                        )
                    }

                }

            }

            return views
        }

        override fun getLoadingView(): RemoteViews {
            // The bare row layout, without labels or data, shown while a row loads.
            return RemoteViews(context.packageName, R.layout.item_currency_widget)
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids equal positions, and hasStableIds reports them as stable.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }


        @SuppressLint("CheckResult")
        private fun getResponseCurrency() {
            // When offline, no request is made; onDataSetChanged then clears the list itself.
            if (context.isNetworkConnected()) {
                val exchangeRatesM = mApiService.getExchangeRates()
                // The list is cleared only inside the success callback, so a failed request leaves
                // the previous rows in place and only prints its error.
                mSubscriptions.add(
                    exchangeRatesM.subscribe({ m ->
                        list.clear()
                        val temp = mutableListOf<ExchangeRate>()
                        // only the first six rates are shown in the widget
                        m.data.rates!!.forEachIndexed { index, exchangeRate ->
                            if (index <= 5) {
                                temp.add(exchangeRate)
                            }
                        }
                        list.addAll(temp)

                        // Two candidate targets: the widget id stored in config and the one
                        // carried by the intent.
                        val appWidgetId = mConfigService.getAppWidgetId()
                        val widgetId =
                            intent!!.getIntExtra("APP_WIDGET_ID", 0)
                        val appWidgetManager = AppWidgetManager.getInstance(context)
                        val action: String? = intent?.action
                        // The intent must carry an action. CREATE_WIDGET refreshes the widget
                        // named in the extra, and any other action refreshes the stored widget.
                        // The notify call makes the host run onDataSetChanged and rebuild the
                        // rows.
                        if (action!! == "CREATE_WIDGET") {
                            appWidgetManager.notifyAppWidgetViewDataChanged(
                                widgetId,
                                R.id.list_currency
                            )

                        } else {
                            appWidgetManager.notifyAppWidgetViewDataChanged(
                                appWidgetId,
                                R.id.list_currency
                            )
                        }

                    }, { error ->
                        error.printStackTrace()
                    })
                )
            }


        }

        /**
         * Drops the fraction before formatting: a rate of 12650.75 is passed as 12650, with UZS as
         * currency, the user's hide-balance setting and false as the last flag. A null rate stays
         * null.
         */
        private fun getFormatBalance(context: Context, balance: Double?): String {
            return AppUtils.getFormattedBalance(
                context,
                balance?.toLong(),
                Constants.UZS,
                AppConfigUtils.isHideTotalBalance(context),
                false
            )
        }


    }


}
