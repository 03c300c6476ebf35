/*
 * Declares an empty request type with no fields or members.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

class GetTopReceiversRequest
