/*
 * Handles incoming view intents that carry a uid in the URI path, whether the activity is newly
 * created or reused through onNewIntent. If a user is stored in the database, the uid goes to the
 * PIN screen; otherwise the launcher opens.
 */
package uz.maroqand.asakamobile.ui.auth.uid_browse

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class UidBrowseActivity: BaseAppCompatActivity() {

    @Inject
    lateinit var mDbService: DbService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before handleIntent because handleIntent reads mDbService.
        App.appComponent.inject(this)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action!!
        val data = intent.data!!
        if (action == Intent.ACTION_VIEW) {
            // Drops the path's leading character, so for the path "/abc123" the uid is "abc123"; a
            // null path gives a null uid.
            val uid = data.encodedPath?.substring(1)
            if (mDbService.isUserExist) {
                // start PinActivity with uid
                startPinActivity(uid)
            } else {
                // start Launcher
                startLauncherActivity()
            }
        }
    }

    private fun startLauncherActivity() {
        Navigator.startLauncher(this)
    }

    private fun startPinActivity(uid: String?) {
        // A null uid is passed as an empty string. The activity then finishes, while the launcher
        // branch leaves it open.
        Navigator.startPinActivity(this@UidBrowseActivity, "", uid?: "")
        finish()
    }
}
