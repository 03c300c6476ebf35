package uz.maroqand.asakamobile.data.api.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import uz.maroqand.asakamobile.data.api.common.Result

@Root(name = "S:Envelope")
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "S")
class UserInformationGetResponse : SoapXmlResponseModel {

    @field:Element(name = "Body")
    var body: Body? = null

    override fun isSuccess(): Boolean = body?.response?.main?.result?.isSuccess ?: false

    override fun isTokenExpired(): Boolean = body?.response?.main?.result?.isTokenExpired ?: false

    override fun getResult(): Result = body?.response?.main?.result ?: Result()

    val userId: Long?
        @JvmName("userIdValue") get() = body?.response?.main?.userId

    fun getUserId(): Long? = userId

    val phone: String?
        @JvmName("phoneValue") get() = body?.response?.main?.phone

    fun getPhone(): String? = phone

    val firstName: String?
        @JvmName("firstNameValue") get() = body?.response?.main?.firstName

    fun getFirstName(): String? = firstName

    val lastName: String?
        @JvmName("lastNameValue") get() = body?.response?.main?.lastName

    fun getLastName(): String? = lastName

    val email: String?
        @JvmName("emailValue") get() = body?.response?.main?.email

    fun getEmail(): String? = email

    val birthday: String?
        @JvmName("birthdayValue") get() = body?.response?.main?.birthday

    fun getBirthday(): String? = birthday

    val avatar: String?
        @JvmName("avatarValue") get() = body?.response?.main?.avatar

    fun getAvatar(): String? = avatar

    val gender: Int?
        @JvmName("genderValue") get() = body?.response?.main?.gender

    fun getGender(): Int? = gender

    val isIdentified: Boolean?
        @JvmName("isIdentifiedValue") get() = body?.response?.main?.isIdentified

    fun isIdentified(): Boolean? = isIdentified

    val userLang: String?
        @JvmName("userLangValue") get() = body?.response?.main?.userLang

    fun getUserLang(): String? = userLang

    val userTin: String?
        @JvmName("userTinValue") get() = body?.response?.main?.userTin

    fun getUserTin(): String? = userTin

    val userPassport: String?
        @JvmName("userPassportValue") get() = body?.response?.main?.userPassport

    fun getUserPassport(): String? = userPassport

    val isCanRecoverByMyID: Boolean?
        @JvmName("isCanRecoverByMyIDValue") get() = body?.response?.main?.isCanRecoverByMyID

    fun isCanRecoverByMyID(): Boolean? = isCanRecoverByMyID

    val isMyIdIdentificationActive: Boolean?
        @JvmName("isMyIdIdentificationActiveValue") get() = body?.response?.main?.isMyIdIdentificationActive

    fun isMyIdIdentificationActive(): Boolean? = isMyIdIdentificationActive

    val isDocExpired: Boolean?
        @JvmName("isDocExpiredValue") get() = body?.response?.main?.isDocExpired

    fun isDocExpired(): Boolean? = isDocExpired

    @Root(name = "Body", strict = false)
    class Body {
        @field:Element(name = "userInformationGetResponse")
        var response: Response? = null
    }

    @Root(name = "userInformationGetResponse", strict = false)
    class Response {
        @field:Element(name = "return")
        var main: Main? = null
    }

    @Root(name = "return", strict = false)
    class Main {
        @field:Element(name = "result", required = false)
        var result: Result? = null

        @field:Element(name = "userId", required = false)
        var userId: Long? = null

        @field:Element(name = "phone", required = false)
        var phone: String? = null

        @field:Element(name = "firstName", required = false)
        var firstName: String? = null

        @field:Element(name = "lastName", required = false)
        var lastName: String? = null

        @field:Element(name = "email", required = false)
        var email: String? = null

        @field:Element(name = "birthday", required = false)
        var birthday: String? = null

        @field:Element(name = "avatar", required = false)
        var avatar: String? = null

        @field:Element(name = "gender", required = false)
        var gender: Int? = null

        @field:Element(name = "isIdentified", required = false)
        var isIdentified: Boolean? = null

        @field:Element(name = "userLang", required = false)
        var userLang: String? = null

        @field:Element(name = "userTin", required = false)
        var userTin: String? = null

        @field:Element(name = "userPassport", required = false)
        var userPassport: String? = null

        @field:Element(name = "isCanRecoverByMyID", required = false)
        var isCanRecoverByMyID: Boolean? = null

        @field:Element(name = "isMyIdIdentificationActive", required = false)
        var isMyIdIdentificationActive: Boolean? = null

        @field:Element(name = "isDocExpired", required = false)
        var isDocExpired: Boolean? = null
    }
}
