/*
 * Holds one text in four language variants: uz, ru, en and uzc.
 */
package uz.maroqand.asakamobile.data.db.entity

class Placeholder(
    var uz: String,
    var ru: String,
    var en: String,
    var uzc: String
)
