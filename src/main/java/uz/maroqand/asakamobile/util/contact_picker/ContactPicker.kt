/*
 * Lets a screen pick a contact from the system contacts app and hands back that contact's phone
 * numbers. chooseContact first checks READ_CONTACTS and, if it is missing, requests it with code
 * 1001 through the fragment or else the activity. The host must forward the permission result to
 * handlePermission, which calls chooseContact again once access is granted. With access granted,
 * the pick intent goes through the launcher registered on the fragment, and
 * handlePickedContactResult turns the chosen contact into one number or a list of numbers.
 */
package uz.maroqand.asakamobile.util.contact_picker

import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * @param onContactPicked - picks a single contact
 * @param onContactNumberListPicked - picks a list of contact numbers it has multiple contacts
 */
class ContactPicker(
  private val activity: Activity,
  private val fragment: Fragment?,
  private val onContactPicked: (String) -> Unit,
  private val onContactNumberListPicked: (Array<String>) -> Unit
) {
  private val neededPermissions = arrayOf(READ_CONTACTS, READ_CONTACTS)
  /**
   * Registered at construction, so the picker has to be built while the fragment is being set up.
   * With no fragment this is null, and chooseContact then launches nothing.
   */
  private val launchForResult: ActivityResultLauncher<Intent>? = fragment?.registerForActivityResult(StartActivityForResult()) { activityResult ->
    val intent = activityResult.data
    // A cancelled pick or a result without data is ignored, and neither callback runs.
    if (activityResult.resultCode == Activity.RESULT_OK && intent != null) {
      handlePickedContactResult(intent)
    }
  }

  fun chooseContact() {
    if (needToAskPermissions()) {
      // The code 1001 has to match the check in handlePermission, or the retry never happens.
      fragment?.requestPermissions(neededPermissions, 1001) ?: activity.requestPermissions(neededPermissions, 1001)
    } else {
      val contactPickerIntent = Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI)
      launchForResult?.launch(contactPickerIntent)
    }
  }

  fun handlePermission(requestCode: Int, grantResults: IntArray) {
    if (requestCode == 1001 && grantResults.isNotEmpty()) {
      // Only the first grant result is read.
      if (grantResults[0] == PERMISSION_GRANTED) {
        chooseContact()
      }
    }
  }

  private fun needToAskPermissions() = ContextCompat.checkSelfPermission(
    activity, READ_CONTACTS
  ) != PERMISSION_GRANTED

  private fun handlePickedContactResult(data: Intent) {
    val uri = data.data
    val cursor = activity.managedQuery(uri, null, null, null, null)
    val listOfContactNumbers = mutableListOf<String>()
    // Only the first row of the picked contact's cursor is used.
    if (cursor.moveToFirst()) {
      val contactId = cursor.getString(
        cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
      )
      val hasPhone = cursor.getString(
        cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
      )

      // HAS_PHONE_NUMBER is read as a string and compared with "1".
      if (hasPhone.equals("1", ignoreCase = true)) {
        val phones = activity.contentResolver.query(
          Phone.CONTENT_URI, null,
          Phone.CONTACT_ID + " = " + contactId, null, null
        )!!
        // Collects every phone row whose CONTACT_ID matches the picked contact.
        if (phones.moveToFirst()) {
          do {
            listOfContactNumbers.add(
              phones.getString(
                phones.getColumnIndex(Phone.NUMBER)
              )!!
            )
          } while (phones.moveToNext())
        }
      }
    }
    // No numbers means no callback. One number, for example, goes to onContactPicked, and three go
    // to onContactNumberListPicked as a three-element array.
    if (listOfContactNumbers.isNotEmpty()) {
      if (listOfContactNumbers.size == 1) {
        onContactPicked(listOfContactNumbers.first())
      } else {
        onContactNumberListPicked(listOfContactNumbers.toTypedArray())
      }
    }
  }
}
