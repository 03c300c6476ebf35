/*
 * Maps the SOAP reply to an authentication preparation, whose return element holds a result plus
 * an optional confirmId, expiresIn and smsPhone. Unlike the other response models here, every
 * accessor uses !! through Body, prepareAuthenticationResponse and return, so a missing level
 * throws NullPointerException instead of falling back. The confirmId and expiresIn properties
 * delegate to the getters of the same name. @JvmName gives their generated getters distinct JVM
 * names so they do not clash with getConfirmId and getExpiresIn.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class PrepareAuthenticationResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body!!
        .response!!
        .main!!
        .result!!
        .isSuccess()

    override fun isTokenExpired(): Boolean = getResult().isTokenExpired

    override fun getResult(): Result = body!!
        .response!!
        .main!!
        .result!!

    val confirmId: Long?
        @JvmName("confirmIdValue") get() = getConfirmId()

    /**
     * Returns null when the server left out confirmId.
     */
    fun getConfirmId(): Long? = body!!
        .response!!
        .main!!
        .confirmId

    val expiresIn: Long?
        @JvmName("expiresInValue") get() = getExpiresIn()

    fun getExpiresIn(): Long? = body!!
        .response!!
        .main!!
        .expiresIn

    fun getSmsPhone(): String? = body!!
        .response!!
        .main!!
        .smsPhone


    @Root(name = "Body")
    class Body {

        /**
         * response, main and result are all required elements, so after a successful parse the !!
         * chains cannot fail, and only confirmId, expiresIn or smsPhone can be null.
         */
        @field:Element(name = "prepareAuthenticationResponse")
        var response: Response? = null
    }

    @Root(name = "prepareAuthenticationResponse")
    class Response {

        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {

        @field:Element(name = "result")
        var result: Result? = null

        @field:Element(name = "confirmId", required = false)
        var confirmId: Long? = null

        @field:Element(name = "expiresIn", required = false)
        var expiresIn: Long? = null

        @field:Element(name = "smsPhone", required = false)
        var smsPhone: String? = null
    }

}
