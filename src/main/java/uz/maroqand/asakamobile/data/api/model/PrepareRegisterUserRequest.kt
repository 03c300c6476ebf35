/*
 * Builds the SOAP request that starts user registration with a phone number, password and
 * language. The builder writes into the Request nested under Body, prepareRegisterUser and
 * prepareRegisterUserRequest, which are created through default constructor arguments. build
 * returns that same object rather than a copy. phone, password and lang are required elements, so
 * each must be set before serialization or writing fails on the null value.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    Namespace(reference = "http://soap.payment.asaka.my.uz/", prefix = "soap")
)
@Root(name = "soapenv:Envelope")
class PrepareRegisterUserRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body")
    class Body(@field:Element(name = "soap:prepareRegisterUser") var main: Main = Main())

    @Root(name = "soap:prepareRegisterUser")
    class Main(@field:Element(name = "prepareRegisterUserRequest") var request: Request = Request())

    @Root(name = "prepareRegisterUserRequest")
    class Request {

        //Номер телефона
        @field:Element(name = "phone")
        var phone: String? = null

        //Пароль
        @field:Element(name = "password")
        var password: String? = null

        /** локализация */
        @field:Element(name = "lang")
        var lang: String? = null

        // apiKey and version are sent with their defaults, because the builder offers no setter
        // for them.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * Setters may be called in any order, and a repeated call overwrites the earlier value; the
     * builder holds exactly one request for its lifetime.
     */
    class Builder {

        private val prepareRegisterUserRequest = PrepareRegisterUserRequest()

        fun setPhoneNumber(phone: String): Builder {
            prepareRegisterUserRequest.body.main.request.phone = phone
            return this
        }


        /**
         * Stored unchanged; the builder applies no validation or transformation.
         */
        fun setPassword(password: String): Builder {
            prepareRegisterUserRequest.body.main.request.password = password
            return this
        }

        fun setLanguage(lang: String): Builder {
            prepareRegisterUserRequest.body.main.request.lang = lang
            return this
        }

        fun build(): PrepareRegisterUserRequest {
            return prepareRegisterUserRequest
        }
    }

}
