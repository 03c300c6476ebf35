/*
 * Empty navigation type that NewsViewModel passes to its base class.
 */
package uz.maroqand.asakamobile.ui.news

interface NewsNavigation {
}
