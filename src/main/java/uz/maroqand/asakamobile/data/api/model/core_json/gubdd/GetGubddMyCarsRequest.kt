/*
 * Declares a class with no properties or members, so its instances carry no data.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

class GetGubddMyCarsRequest
