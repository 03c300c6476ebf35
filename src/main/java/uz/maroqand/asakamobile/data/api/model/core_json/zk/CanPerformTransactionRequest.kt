/*
 * Declares an empty request class with no fields or members.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

class CanPerformTransactionRequest {

}
