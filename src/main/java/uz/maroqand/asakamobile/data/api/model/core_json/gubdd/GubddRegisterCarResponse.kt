/*
 * A class with no fields or body, so it carries no data.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

class GubddRegisterCarResponse
