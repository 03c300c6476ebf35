package uz.maroqand.asakamobile.widget.widget_currency

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViewsService
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import server.AppServerState
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.util.AppUtils

/** The home-screen widgets as a launcher adds them after a sign-in: the list's rows come from the widget's service. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeScreenWidgetsTest {

    /** Read once a driver has started the application (Firebase is set up as it starts). */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Adds the widget and binds the service that the provider set as its list's adapter, as the launcher's list does
     * (Robolectric shows the widget without a launcher's host view, which alone takes that adapter, so it is read from
     * the widget's views).
     */
    private fun <S : RemoteViewsService> addWidget(provider: Class<out AppWidgetProvider>, layout: Int, service: Class<S>): RemoteViewsService.RemoteViewsFactory {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val widget = (field(manager, "widgetInfos") as Map<*, *>)[manager.createWidget(provider, layout)]!!
        val adapter = (field(field(widget, "lastRemoteViews"), "mActions") as List<*>).single { it!!.javaClass.simpleName == "SetRemoteViewsAdapterIntent" }!!
        val intent = field(adapter, "mIntent") as Intent
        assertEquals(service.name, intent.component!!.className)
        return Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent).apply { onCreate() }
    }

    private fun field(owner: Any, name: String): Any =
        generateSequence<Class<*>>(owner.javaClass) { it.superclass }.firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }.get(owner)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun row(factory: RemoteViewsService.RemoteViewsFactory, position: Int) =
        texts(factory.getViewAt(position).apply(app, FrameLayout(app)))

    @Test
    fun theCurrencyWidgetListsTheServersRates() = AppDriver().use { driver ->
        driver.signIn()
        val rates = addWidget(CurrencyWidget::class.java, R.layout.currency_widget, CurrencyWidgetService::class.java)
        rates.onDataSetChanged()
        driver.until { rates.count > 0 }
        rates.onDataSetChanged()
        val serverRates = driver.appServer.state.rates
        assertEquals(serverRates.size, rates.count)
        val (purchase, sale) = serverRates["840"]!!
        val usd = row(rates, 0)
        assertEquals(listOf(purchase, sale).map { AppUtils.getFormattedBalance(app, Math.round(it * 100), "000", false, false) } + "USD", usd.take(3))
    }

    @Test
    fun theBalanceWidgetShowsTheTotalsInSumsAndDollars() = AppDriver().use { driver ->
        driver.signIn()
        val balances = addWidget(WidgetBalance::class.java, R.layout.widget_balance, WidgetBalanceService::class.java)
        // The stand-in's active cards by currency, with its UZS wallet for the identified user.
        val total = with(driver.appServer.state) { { currency: String ->
            cards.filter { it.userId == user.id && it.status == "Active" && it.currency == currency }.sumOf { it.balance } +
                accounts.filter { it.userId == user.id && it.type == "Wallet" && it.currency == currency }.sumOf { it.balance } } }
        val totals = listOf("000", "840").map { listOf(AppUtils.getFormattedBalance(app, total(it), it, false, false)) }
        // The wallet and the user's identification come with the sync that goes on after home shows.
        driver.until { balances.onDataSetChanged(); balances.count == 2 && listOf(row(balances, 0), row(balances, 1)) == totals }
    }

    @Test
    fun aDollarWalletAloneAddsTheDollarRowAtTheFirstLoadAndTheWidgetKeepsItsList() = AppDriver().use { driver ->
        with(driver.appServer.state) {
            cards.removeAll { it.currency == "840" }
            accounts += AppServerState.Account(nextId(), user.id, "Wallet", "Dollars", "20216840123456789002", "840", 100_00, "860043")
        }
        driver.signIn()
        val balances = addWidget(WidgetBalance::class.java, R.layout.widget_balance, WidgetBalanceService::class.java)
        // Only the list's reloads run: no row is built before the dollar row is counted.
        driver.until { balances.onDataSetChanged(); balances.count == 2 }
        // The taller widget still has the service as its list's adapter.
        val widget = (field(shadowOf(AppWidgetManager.getInstance(app)), "widgetInfos") as Map<*, *>).values.single()!!
        assertTrue((field(field(widget, "lastRemoteViews"), "mActions") as List<*>).any { it!!.javaClass.simpleName == "SetRemoteViewsAdapterIntent" })
    }
}
