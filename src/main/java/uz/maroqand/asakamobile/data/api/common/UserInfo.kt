package uz.maroqand.asakamobile.data.api.common

import org.simpleframework.xml.Root

/**
 * The userInfo element of a forgotPasswordSetPass reply; no caller reads its contents.
 */
@Root(name = "userInfo", strict = false)
class UserInfo
