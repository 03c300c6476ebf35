/*
 * Declares an empty class, so any instance of it carries no fields.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

class CountriesRequest {
}
