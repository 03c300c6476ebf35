package uz.maroqand.asakamobile.ui.main.service

/**
 * title, description and drawable are Android resource ids: the adapter passes them to getString and
 * setImageResource.
 */
data class MenuService(
    var serviceIdName: String,
    var title: Int,
    var description: Int,
    var drawable: Int,
)
