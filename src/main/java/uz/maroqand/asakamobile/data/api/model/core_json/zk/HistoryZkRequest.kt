/*
 * Declares a class with no fields, so each instance carries no data.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

class HistoryZkRequest()
