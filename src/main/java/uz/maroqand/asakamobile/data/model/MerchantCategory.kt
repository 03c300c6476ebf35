/*
 * Selectable merchant category with id, name and fixed drawable icon, defaulting to id 1.
 */
package uz.maroqand.asakamobile.data.model

import uz.maroqand.asakamobile.R

class MerchantCategory {
    var id = 1
    var name = ""
    var logoResId = R.drawable.ic_services_black
    var isSelected = false

    constructor()
    constructor(id: Int = 1, name: String = "") {
        this.id = id
        this.name = name
    }
}
