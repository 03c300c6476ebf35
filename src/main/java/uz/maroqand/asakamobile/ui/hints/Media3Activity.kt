/*
 * Plays one group of hint videos as a single ExoPlayer playlist. The group is picked from a JSON
 * list of groups passed in the intent, and swipes move between videos and into neighbouring
 * groups. onStart builds the player and one progress bar per video, and onStop releases the player
 * and clears the subscriptions. A player listener keeps the title in step, shows a loading dialog
 * while buffering, and on READY sizes the current bar and subscribes to a 100 ms poll that fills
 * that bar and reports the video as watched near its end. The player's media item index is used
 * directly as an index into currentVideoList and progressBarList, so all three must describe the
 * same group.
 */
package uz.maroqand.asakamobile.ui.hints

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.OnSwipeListener
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.hints.Hint
import uz.maroqand.asakamobile.data.api.model.core_json.hints.HintVideo
import uz.maroqand.asakamobile.databinding.ActivityMediaBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class Media3Activity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityMediaBinding

    @Inject
    lateinit var mApiService: ApiService

    var player: ExoPlayer? = null

    private var progressDialog: ProgressDialog? = null

    /**
     * The order of this list decides which group counts as previous or next when swiping.
     */
    var allGroups: List<Hint> = emptyList()

    /**
     * Kept in step with currentVideoList; the swipe handlers always change both together.
     */
    var currentGroupId = 0L

    var currentVideoList: List<HintVideo> = emptyList()

    private val playbackStateListener = playbackStateListener()
    private val errorListener = errorListener()

    // polls the player every 100 ms and marks the video as watched near its end
    private val playbackProgressObservable = Observable.interval(
        100, TimeUnit.MILLISECONDS,
        AndroidSchedulers.mainThread()
    )
        .map {
            // A player that is null yields -1 for all three values, and then the watched check
            // below is false.
            val curVid = player?.currentMediaItemIndex ?: -1
            val curPos = player?.currentPosition?.toInt() ?: -1
            val duration = player?.duration?.toInt() ?: -1

            // Watched window is the last 100 ms before the end. For duration 30000 the window is
            // positions 29900 to 29999, as wide as one poll period.
            if (curPos < duration && curPos >= abs(duration - 100)) {
                setVideoIsWatched(currentVideoList[curVid].id)
            }

            // Wrapped in a one-element list; the subscriber reads it as w[0].
            listOf(Pair(curVid, curPos))
        }

    private val playbackDisposable: CompositeDisposable = CompositeDisposable()

    private val disposable: CompositeDisposable = CompositeDisposable()

    private val progressBarList: MutableList<ProgressBar> = mutableListOf()

    init {
        // Injected in init so mApiService is set before onCreate or any watched report runs.
        App.appComponent.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val allItemsStr = intent.getStringExtra("allItems")
        // Selects the videoList of the group whose id equals clickedGroupId, where the extra
        // defaults to 0 when absent.
        allGroups = Gson().fromJson(allItemsStr, object : TypeToken<List<Hint>>() {}.type)
        currentGroupId = intent.getLongExtra("clickedGroupId", 0)
        allGroups.forEach {
            if (it.id == currentGroupId) {
                currentVideoList = it.videoList
            }
        }

        binding.btnToolbarBack.setOnClickListener {
            app?.startTimer()
            finish()
        }

        // title of first video
        binding.tvTitle.text = currentVideoList[0].name

        // set swipe listener to change videos and groups
        binding.viewToSwipeListener.setOnTouchListener(object : OnSwipeListener(this@Media3Activity) {

            // On the first video, walks allGroups while remembering the previous element. When it
            // reaches the current group it switches to that previous group and rebuilds the
            // player. When the current group is the first one, it falls through to seekToPrevious.
            override fun onSwipeRight() {
                val currentVideoIndex = player?.currentMediaItemIndex ?: -1
                if (currentVideoIndex == 0) {
                    var prevVideoId: Hint? = null
                    allGroups.forEach {
                        if (it.id == currentGroupId && prevVideoId != null) {
                            currentGroupId = prevVideoId!!.id
                            currentVideoList = prevVideoId!!.videoList
                            releasePlayer()
                            initializePlayer()
                            // Returns from onSwipeRight itself, so seekToPrevious is not sent to
                            // the freshly built player.
                            return
                        }
                        prevVideoId = it
                    }
                }
                player?.seekToPrevious()
            }

            override fun onSwipeLeft() {
                val currentVideoIndex = player?.currentMediaItemIndex ?: -1
                // On the last video, switches to the group after the current one. If the current
                // group is already last, the return below leaves playback unchanged.
                if (currentVideoIndex == currentVideoList.lastIndex) {
                    allGroups.forEach {
                        if (it.id == currentGroupId && allGroups.indexOf(it) < allGroups.lastIndex) {
                            val nextItem = allGroups[allGroups.indexOf(it) + 1]
                            currentGroupId = nextItem.id
                            currentVideoList = nextItem.videoList
                            releasePlayer()
                            initializePlayer()
                            return
                        }
                    }
                    return
                }
                // Only reached when the current video is not the last one in the group.
                player?.seekToNext()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        releasePlayer()
        app?.startTimer()
        progressDialog?.dismiss()
        // Both composites are cleared, not disposed, so they accept new subscriptions after a
        // restart and progress polling and watched reports resume.
        playbackDisposable.clear()
        disposable.clear()
        super.onStop()
    }

    /**
     * Does not release an existing player, so callers release first; onStop and both swipe paths
     * do this. Bars are rebuilt alongside the media items, so 3 videos give 3 media items and 3
     * equal-width bars with matching indices.
     */
    private fun initializePlayer() {
        val newPlayer =
            ExoPlayer.Builder(this)
                .build()

        binding.playerView.player = newPlayer

        binding.progressContainer.removeAllViews()
        progressBarList.clear()
        currentVideoList.forEach {
            val mediaItem = MediaItem.fromUri(it.videoUrl)

            newPlayer.addMediaItem(mediaItem)

            // add progress bar depend on count of videos
            addProgressBarToEachVideo()
        }

        newPlayer.addListener(playbackStateListener)
        newPlayer.addListener(errorListener)

        newPlayer.prepare()

        newPlayer.play()

        // Listeners and the poll read this field rather than newPlayer, so it must point at the
        // live player.
        player = newPlayer
    }

    /**
     * Sets the bar at the current index to the position in milliseconds and resets every other bar
     * to 0. For example, index 1 at 4200 ms fills bar 1 to 4200 of its duration-based max while
     * bars 0 and 2 drop to 0. The error handler is empty, so an error silently ends this
     * subscription.
     */
    private fun observePlaybackProgress() {
        val observable = playbackProgressObservable
            .observeOn(AndroidSchedulers.mainThread())

        playbackDisposable.add(
            observable
                .subscribe({ w ->
                    val videoIndex = w[0].first
                    progressBarList.forEach {
                        if (progressBarList.indexOf(it) == videoIndex) {
                            // The animated setProgress overload exists only from API 24 onward.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                it.setProgress(w[0].second, true)
                            } else {
                                it.progress = w[0].second
                            }
                        } else {
                            if (it.progress != 0)
                                it.progress = 0
                        }
                    }
                }, {

                })
        )
    }

    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val curVid = player?.currentMediaItemIndex ?: -1
            if (curVid > -1)
                // The title is refreshed on every state change so it matches the current item.
                binding.tvTitle.text = currentVideoList[curVid].name
            val stateString = when (playbackState) {
                ExoPlayer.STATE_IDLE -> {
                    "ExoPlayer.STATE_IDLE"
                }
                ExoPlayer.STATE_BUFFERING -> {
                    showProgressDialog(true)
                    "ExoPlayer.STATE_BUFFERING curVid: $curVid"
                }
                ExoPlayer.STATE_READY -> {
                    showProgressDialog(false)
                    val duration = player?.duration
                    if (progressBarList.isNotEmpty() && curVid > -1 && duration != null) {
                        // The max is the item's duration in milliseconds, which matches the scale
                        // of the position values the poll writes.
                        progressBarList[curVid].max = duration.toInt()
                    }
                    // Runs on every READY state, so each rebuffer adds another subscription to the
                    // same interval; the extra ones stay alive until onStop clears the whole
                    // composite.
                    observePlaybackProgress()
                    "ExoPlayer.STATE_READY"
                }
                ExoPlayer.STATE_ENDED -> {
                    // Disposed, not cleared, since the activity is finishing; any later add to a
                    // disposed composite is disposed at once.
                    playbackDisposable.dispose()
                    app?.startTimer()
                    finish()
                    "ExoPlayer.STATE_ENDED"
                }
                else -> "UNKNOWN_STATE"
            }
            Log.d("Media3Activity", "changed state to $stateString")
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            val curVid = player?.currentMediaItemIndex ?: -1
            Log.d("Media3Activity", "onPositionDiscontinuity reason: $reason curVid: $curVid")
            // When playback moves to the next item by itself, the new item's bar gets its max
            // here, using the same rule as in READY.
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                val duration = player?.duration
                if (progressBarList.isNotEmpty() && curVid > -1 && duration != null) {
                    progressBarList[curVid].max = duration.toInt()
                }
            }
            if (curVid > -1)
                binding.tvTitle.text = currentVideoList[curVid].name
        }
    }

    /**
     * Removes both listeners before release and nulls the field. Every call is null-safe, so this
     * does nothing when there is no player.
     */
    private fun releasePlayer() {
        player?.removeListener(playbackStateListener)
        player?.removeListener(errorListener)
        player?.release()
        player = null
    }

    private fun errorListener() = object : Player.Listener {
        // Each exit path, including this error path, calls startTimer before finish.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Toast.makeText(
                this@Media3Activity,
                "Error while server, please contact with support",
                Toast.LENGTH_LONG
            ).show()
            app?.startTimer()
            finish()
        }
    }

    private fun showProgressDialog(show: Boolean) {
        // Showing stores the new dialog; its back action closes the activity.
        progressDialog = if (show) {
            ProgressDialog.Builder(this)
                .setOnBackClickListener {
                    app?.startTimer()
                    finish()
                }
                .show()
        } else {
            // Hiding dismisses the stored dialog and drops the reference.
            progressDialog?.dismiss()
            null
        }
    }

    private fun addProgressBarToEachVideo() {
        // Inflated without a parent, so layout params are set by hand. Weight 1 with MATCH_PARENT
        // makes the bars share the container width equally.
        val item = layoutInflater.inflate(R.layout.item_hint_progress, null, false)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1F
        )
        item.layoutParams = params
        binding.progressContainer.addView(item)
        val bar = item.findViewById<ProgressBar>(R.id.progress_bar_hint)!!
        progressBarList.add(bar)
    }

    /**
     * The request's result is ignored and failures are only printed. Holding the subscription in
     * disposable lets onStop drop requests still pending.
     */
    private fun setVideoIsWatched(videoId: Long) {
        mApiService.setVideoIsWatched(videoId)
            .subscribe({
            }, {
                it.printStackTrace()
            })
            .run {
                disposable.add(this)
            }
    }
}
