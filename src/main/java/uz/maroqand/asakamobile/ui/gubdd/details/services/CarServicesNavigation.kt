/*
 * Navigation callbacks for the car services screen; it declares none.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

interface CarServicesNavigation
