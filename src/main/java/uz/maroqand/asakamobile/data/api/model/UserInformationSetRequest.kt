/*
 * Builds the SOAP envelope for the user information set call, which carries a token, name, email,
 * gender, birthday and language. The envelope nests Body, the soap-prefixed operation element and
 * Request. Each level is constructed eagerly, so the Builder can assign into Request without null
 * checks. Callers set any subset of fields in any order and take the result from build().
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
class UserInformationSetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userInformationSet") var main: Main = Main())

    @Root(name = "soap:userInformationSet", strict = false)
    class Main(@field:Element(name = "userInformationSetRequest") var request: Request = Request())

    @Root(name = "userInformationSetRequest", strict = false)
    class Request {

        // Every profile field is optional, so a field left null is omitted from the XML rather
        // than sent as an empty element. A request can therefore carry only the fields the caller
        // set.
        @field:Element(name = "token", required = false)
        var token: String? = null

        @field:Element(name = "firstName", required = false)
        var firstName: String? = null

        @field:Element(name = "lastName", required = false)
        var lastName: String? = null

        @field:Element(name = "email", required = false)
        var email: String? = null

        // gender is an Int written as its decimal text, with no range check in this class.
        @field:Element(name = "gender", required = false)
        var gender: Int? = null

        // birthday is sent as the caller's string unchanged; no date formatting or validation
        // happens here.
        @field:Element(name = "birthday", required = false)
        var birthday: String? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // apiKey and version are required elements with defaults and no setter, so they are
        // written on every request built here.
        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    class Builder {

        /**
         * The Builder fills this single envelope, and build() returns it without copying. Later
         * setter calls change the returned request, and repeated build() calls return the same
         * object.
         */
        private val mUserInformationSetRequest = UserInformationSetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserInformationSetRequest.body.main.request.token = token
            return this
        }

        fun setFirstName(firstName: String?): Builder {
            mUserInformationSetRequest.body.main.request.firstName = firstName
            return this
        }

        fun setLastName(lastName: String?): Builder {
            mUserInformationSetRequest.body.main.request.lastName = lastName
            return this
        }

        fun setEmail(email: String?): Builder {
            mUserInformationSetRequest.body.main.request.email = email
            return this
        }

        /**
         * A null gender clears the field, which then drops out of the serialized request.
         */
        fun setGender(gender: Int?): Builder {
            mUserInformationSetRequest.body.main.request.gender = gender
            return this
        }

        fun setBirthday(birthday: String?): Builder {
            mUserInformationSetRequest.body.main.request.birthday = birthday
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserInformationSetRequest.body.main.request.lang = lang
            return this
        }

        fun build(): UserInformationSetRequest {
            return mUserInformationSetRequest
        }
    }
}
