/*
 * Declares an empty class with no fields, so its instances carry no data.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

class ConfirmRefundTransferResponse {

}
