/*
 * Navigator contract that lets the view model close its screen.
 */
package uz.maroqand.asakamobile.ui.history

interface HistoryByParamNavigation {

    fun finishActivity()
}
