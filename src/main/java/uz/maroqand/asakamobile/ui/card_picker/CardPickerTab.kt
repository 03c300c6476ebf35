/*
 * Pairs a tab id, matched against item types, with an integer title.
 */
package uz.maroqand.asakamobile.ui.card_picker

class CardPickerTab(var id: String, var title : Int)
