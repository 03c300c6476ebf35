/*
 * Declares an empty interface that serves as OilViewModel's navigation type.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

interface OilNavigation
