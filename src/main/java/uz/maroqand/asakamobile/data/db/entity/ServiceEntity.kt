/*
 * A service entry with four language titles, a position and a selection flag, built either empty
 * or with every value given at once.
 */
package uz.maroqand.asakamobile.data.db.entity

class ServiceEntity {
    /**
     * Leaves every property at its declared default.
     */
    constructor() {}
    /**
     * Copies each argument into its property; pos goes to position and selected goes to
     * isSelected.
     */
    constructor(id:Int, titleRu : String, titleUz : String, titleEn : String, titleUzc : String, pos : Int, selected : Boolean){
        this.id=id
        this.titleRu=titleRu
        this.titleEn=titleEn
        this.titleUz=titleUz
        this.titleUzc=titleUzc
        this.position=pos
        this.isSelected=selected
    }

    var id : Int = 0

    var titleRu : String = ""

    var titleUz : String = ""

    var titleEn : String = ""

    var titleUzc : String = ""

    var position : Int = 0

    var isSelected : Boolean = false
}
