/*
 * Builds the SOAP request that fetches the user's favorites, optionally narrowed by favoriteId and
 * updatedAt. Builder setters write into the Request nested in the default-constructed Body and
 * Main. build returns that same envelope for Simple XML to serialise under the prefixes declared
 * on the root.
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
class UserFavoritesGetRequest {

    @field:Element(name = "soapenv:Body")
    var body: Body = Body()

    @Root(name = "soapenv:Body", strict = false)
    class Body(@field:Element(name = "soap:userFavoritesGet") var main: Main = Main())

    @Root(name = "soap:userFavoritesGet", strict = false)
    class Main(@field:Element(name = "userFavoritesGetRequest") var request: Request = Request())

    @Root(name = "userFavoritesGetRequest", strict = false)
    class Request {

        @field:Element(name = "token", required = false)
        var token: String? = null

        // updatedAt is a raw Long sent unchanged; if it is left null, the element is omitted from
        // the request.
        @field:Element(name = "updatedAt", required = false)
        var updatedAt: Long? = null

        @field:Element(name = "lang", required = false)
        var lang: String? = null

        // favoriteId is typed Int, as in UserFavoritesSetRequest, so ids beyond the Int range
        // cannot be expressed.
        @field:Element(name = "favoriteId", required = false)
        var favoriteId: Int? = null

        @field:Element(name = "apiKey")
        var apiKey = "YOUR_API_KEY"

        @field:Element(name = "version")
        var version = "1.1.79"
    }

    /**
     * A Builder wraps one request for its whole lifetime; create a new Builder for each distinct
     * request.
     */
    class Builder {

        private val mUserFavoritesGetRequest = UserFavoritesGetRequest()

        fun setAccessToken(token: String?): Builder {
            mUserFavoritesGetRequest.body.main.request.token = token
            return this
        }

        fun setUpdatedAt(updatedAt: Long?): Builder {
            mUserFavoritesGetRequest.body.main.request.updatedAt = updatedAt
            return this
        }

        fun setLanguage(lang: String?): Builder {
            mUserFavoritesGetRequest.body.main.request.lang = lang
            return this
        }

        fun setFavoriteId(favoriteId: Int?): Builder {
            mUserFavoritesGetRequest.body.main.request.favoriteId = favoriteId
            return this
        }

        fun build(): UserFavoritesGetRequest {
            return mUserFavoritesGetRequest
        }
    }
}
