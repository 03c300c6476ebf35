/*
 * Declares an empty navigation type that parameterizes GBOViewModel's base class.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

interface GBONavigation
