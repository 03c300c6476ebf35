/*
 * Declares a plain class with no fields, so instances carry no data.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.last_p2p

class GetTopReceiversRequest
