/*
 * Parses the SOAP reply of the merchant regions call into regions, region titles and the server
 * time. The titles arrive in a titles element that sits beside the regions list, not inside each
 * region, so the getters return the two as separate lists.
 */
package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class MerchantRegionsResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    /**
     * Each list getter returns a new empty list when any element on its path is missing, and
     * serverTime falls back to 0.
     */
    val regions: ArrayList<MerchantRegionModel>
        get() = body?.response?.main?.regions ?: arrayListOf()

    val titles: ArrayList<MerchantRegionTitleModel>
        get() = body?.response?.main?.titles?.items ?: arrayListOf()

    val serverTime: Long
        get() = getResult().serverTime ?: 0

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "merchantRegionsResponse")
        var response: Response? = null
    }

    @Root(name = "merchantRegionsResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        /**
         * The element read here is titles, because the name on the field overrides the
         * regionTitles name given on the Titles class.
         */
        @field:Element(name = "titles", required = false)
        var titles: Titles? = null

        @field:ElementList(name = "regions", entry = "region", required = false)
        var regions: ArrayList<MerchantRegionModel>? = null
    }


    @Root(name = "regionTitles", strict = false)
    class Titles {
        /**
         * inline = true reads the title entries directly inside titles, without an extra list
         * element around them.
         */
        @field:ElementList(inline = true, name = "regionTitle", required = false)
        var items: ArrayList<MerchantRegionTitleModel>? = null
    }
}
