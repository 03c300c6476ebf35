package uz.maroqand.asakamobile.data.api.common

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "result", strict = false)
class Result {

    @Element(name = "message", required = false)
    var message: String? = null

    @Element(name = "serverTime", required = false)
    var serverTime: Long? = null

    @Element(name = "status", required = false)
    var status: Int? = null

    /**
     * A missing status element leaves this null, which counts as neither success nor an expired
     * token.
     */
    val isSuccess: Boolean
        get() = status != null && status == SUCCESS

    val isTokenExpired: Boolean
        get() = status != null && status == TOKEN_EXPIRED

    companion object {
        const val SUCCESS = 0
        const val TOKEN_EXPIRED = -14
    }
}
