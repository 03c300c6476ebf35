/*
 * Maps a userCredentials XML element to a nullable phone and password pair.
 */
package uz.maroqand.asakamobile.data.api.common

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "userCredentials", strict = false)
class UserCredentials(@field:Element(name = "phone") var phone: String? = null,
                      @field:Element(name = "password") var password: String? = null)
