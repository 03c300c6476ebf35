/*
 * An empty navigator contract that the fragment implements for its view model.
 */
package uz.maroqand.asakamobile.ui.settings.appearance.services

interface ServicesSettingNavigation {}
