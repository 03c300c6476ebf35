/*
 * Empty navigation callback type, used only as the type argument that TechInspectionViewModel
 * gives BaseViewModel.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

interface TechInspectionNavigation
