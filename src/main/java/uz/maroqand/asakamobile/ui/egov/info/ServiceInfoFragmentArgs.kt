/*
 * Holds the six values the service info screen needs and converts them to and from a Bundle and a
 * SavedStateHandle under the same six string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle with fromSavedStateHandle, so a value written by one reads back equal through
 * its partner. Both readers throw IllegalArgumentException for a missing key or a null string
 * rather than filling in a default.
 */
package uz.maroqand.asakamobile.ui.egov.info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All six arguments are required and non-null with no defaults, so every caller must supply each
 * one.
 */
data class ServiceInfoFragmentArgs(
    val merchantId: Int,
    val name: String,
    val orgName: String,
    val contact: String,
    val term: String,
    val price: String
) : NavArgs {
    /**
     * Writes each property under its own name as key. These keys must stay identical to the ones
     * fromBundle looks up, or a round trip throws. A new Bundle is made on each call.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("merchantId", this.merchantId)
        result.putString("name", this.name)
        result.putString("orgName", this.orgName)
        result.putString("contact", this.contact)
        result.putString("term", this.term)
        result.putString("price", this.price)
        return result
    }

    /**
     * Uses the same keys as toBundle but stores them in a fresh SavedStateHandle, the form a
     * ViewModel receives. fromSavedStateHandle reads them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("merchantId", this.merchantId)
        result.set("name", this.name)
        result.set("orgName", this.orgName)
        result.set("contact", this.contact)
        result.set("term", this.term)
        result.set("price", this.price)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceInfoFragmentArgs {
            // The class loader is set before any read so that unpacking the Bundle's contents uses
            // this class's loader.
            bundle.classLoader = ServiceInfoFragmentArgs::class.java.classLoader
            val __merchantId : Int
            // Keys are checked in declaration order, and the first missing one throws. For
            // example, a Bundle holding only merchantId = 5 fails on name.
            if (bundle.containsKey("merchantId")) {
                __merchantId = bundle.getInt("merchantId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // A key that is present but holds null is also rejected, so for the String fields
                // the key being present is not enough.
                if (__name == null) {
                    throw java.lang.IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __orgName : String?
            if (bundle.containsKey("orgName")) {
                __orgName = bundle.getString("orgName")
                if (__orgName == null) {
                    throw java.lang.IllegalArgumentException("Argument \"orgName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"orgName\" is missing and does not have an android:defaultValue")
            }
            val __contact : String?
            if (bundle.containsKey("contact")) {
                __contact = bundle.getString("contact")
                if (__contact == null) {
                    throw java.lang.IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            val __term : String?
            if (bundle.containsKey("term")) {
                __term = bundle.getString("term")
                if (__term == null) {
                    throw java.lang.IllegalArgumentException("Argument \"term\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
            }
            val __price : String?
            if (bundle.containsKey("price")) {
                __price = bundle.getString("price")
                if (__price == null) {
                    throw java.lang.IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all six keys are present and every string is non-null.
            return ServiceInfoFragmentArgs(__merchantId, __name, __orgName, __contact, __term, __price)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceInfoFragmentArgs {
            // Here merchantId is read as a nullable Int, because a SavedStateHandle can hold null
            // under any key. It therefore gets the same null check as the strings, unlike the
            // getInt path in fromBundle.
            val __merchantId : Int?
            if (savedStateHandle.contains("merchantId")) {
                __merchantId = savedStateHandle["merchantId"]
                if (__merchantId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"merchantId\" of type integer does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw java.lang.IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __orgName : String?
            if (savedStateHandle.contains("orgName")) {
                __orgName = savedStateHandle["orgName"]
                if (__orgName == null) {
                    throw java.lang.IllegalArgumentException("Argument \"orgName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"orgName\" is missing and does not have an android:defaultValue")
            }
            val __contact : String?
            if (savedStateHandle.contains("contact")) {
                __contact = savedStateHandle["contact"]
                if (__contact == null) {
                    throw java.lang.IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            val __term : String?
            if (savedStateHandle.contains("term")) {
                __term = savedStateHandle["term"]
                if (__term == null) {
                    throw java.lang.IllegalArgumentException("Argument \"term\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
            }
            val __price : String?
            if (savedStateHandle.contains("price")) {
                __price = savedStateHandle["price"]
                if (__price == null) {
                    throw java.lang.IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            // Given a handle filled by toSavedStateHandle, this returns an object equal to the one
            // that produced it.
            return ServiceInfoFragmentArgs(__merchantId, __name, __orgName, __contact, __term, __price)
        }
    }
}
