package uz.maroqand.asakamobile.ui.history

/**
 * Empty for now; kept so the view model has a navigator type.
 */
interface HistoryActivityNavigation
