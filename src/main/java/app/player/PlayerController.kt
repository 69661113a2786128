/*
 * Runs an ExoPlayer playback screen. It builds the player with cache-backed media sources, wires
 * the player view's buttons and touches, and opens the audio, subtitle, quality, speed, options
 * and sleep-timer dialogs. Callers set activity, playerBinding, the control views and mediaUri.
 * They then call setupControls, which assigns the shared dataSourceFactory, before
 * initializePlayer, which makes the track selector, builds the player through createPlayer and
 * createMediaSourceFactory, and starts it through prepareMedia. Delayed UI steps are posted to
 * uiHandler on the main looper under the message codes declared here, and the audio, subtitle and
 * options dialogs pause playback first.
 */
package app.player

import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Process
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView

import android.view.GestureDetector
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.common.PlaybackParameters
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.EventLogger

import com.bumptech.glide.c_2
import com.velbevel.dboxplayer.R
import com.velbevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity

import app.binding.PlayerOverlay

import app.generated.AudioOffClickListener
import app.generated.SubtitleChoiceListener

import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.MediaItem
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Tracks


import java.util.Locale
import java.util.Random
import java.util.Timer


import androidx.media3.ui.PlayerView

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.common.C

import prefs.AppPreferences
import app.BindingAdapters
import toast.ToastUtils
import app.TrackSelectionDialog
import app.SleepTimerListener
import app.context.AppContext
import app.dialog.DialogHelper
import app.extensions.setOnSingleClickListener
import app.focus.FocusScaleListener
import app.listener.PlayerOptionsListener
import support.SessionHelper

class PlayerController : PlayerView.ControllerVisibilityListener, AudioManager.OnAudioFocusChangeListener, PlayerOptionsListener {

    // --- UI Controllers ---
    var previousMovieButton: ImageButton? = null
    var nextMovieButton: ImageButton? = null
    var castIcon: ImageButton? = null
    var favoriteButton: ImageButton? = null
    var controlsLockButton: ImageButton? = null
    var optionsButton: ImageButton? = null
    var rewindButton: ImageButton? = null
    var screenLockButton: ImageButton? = null
    var menuButton: ImageButton? = null
    var playPauseButton: ImageButton? = null
    var titleText: TextView? = null
    var lockButton: ImageButton? = null
    var speedButton: ImageButton? = null
    var aspectButton: ImageButton? = null
    var liveControls: ConstraintLayout? = null
    var vodControls: ConstraintLayout? = null
    var brightnessIcon: ImageView? = null
    var backIcon: ImageView? = null
    var settingsIcon: ImageView? = null
    var durationText: TextView? = null

    // Gesture & info texts
    var speedText: TextView? = null
    var infoText: TextView? = null
    var clockText: TextView? = null
    var positionText: TextView? = null
    var bufferText: TextView? = null
    var statusText: TextView? = null
    var bufferingBar: ProgressBar? = null
    var loadingBar: ProgressBar? = null
    var timeBar: DefaultTimeBar? = null
    var seekBar: AppCompatSeekBar? = null

    // --- Player & State ---
    lateinit var dataSourceFactory: CacheDataSource.Factory
    @JvmField var playerBinding: PlayerOverlay? = null
    var player: ExoPlayer? = null
    /**
     * Reset to Tracks.EMPTY each time initializePlayer builds a new player for a non-null
     * mediaUri.
     */
    var lastTracks: Tracks? = null
    val resizeModes = intArrayOf(0, 1, 2, 3, 4)
    /**
     * Replaced with a new DefaultTrackSelector on every initializePlayer call, before createPlayer
     * hands it to each builder attempt, so createPlayer must not run before that first assignment.
     */
    lateinit var trackSelector: DefaultTrackSelector
    var sleepTimer: Timer? = null
    var controlsLocked = false
    var adShown = false
    /**
     * Applied in prepareMedia as the speed of new PlaybackParameters that keep the player's
     * current pitch, and passed with speedEnabled to the speed dialog.
     */
    var playbackSpeed: Float = 1f
    var speedEnabled = false
    var isFirstPlay = true
    val timeFormatter = lazy(TimeFormatterFactory.INSTANCE)
    var trackParameters: TrackSelectionParameters? = null
    /**
     * One instance for the controller's whole life; prepareMedia adds this same object to the
     * player each time it runs.
     */
    val controllerListener = PlayerEventListener(this)

    // --- Handler Constants ---
    val volumeMessage = 1
    val seekMessage = 2
    val hideControlsMessage = 3
    val progressMessage = 4
    val timerMessage = 5
    val lockMessage = 6
    val adMessage = 7

    // --- Local State ---
    @JvmField var audioManager: AudioManager? = null
    @JvmField var startBrightness: Float = -1f
    var seekTarget = -1L
    var sessionHelper: SessionHelper? = null
    var gestureDetector: GestureDetector? = null
    lateinit var activity: Activity

    // Broadcast & PiP
    val mediaControlAction = "media_control"
    /**
     * This class only ever compares this field with null. The dialogs open through functions
     * called on DialogHelper, so while it is null the sleep timer, options, subtitle and speed
     * dialogs never appear.
     */
    var dialogHelper: DialogHelper? = null
    var mediaItem: MediaItem? = null
    var selectedTrackIndex = 0
    val defaultTimeout = 5
    /**
     * initializePlayer sets this to C.TIME_UNSET and prepareMedia passes it to seekTo, where
     * TIME_UNSET means the default start position of the first item.
     */
    var pendingSeekPosition = 0L
    @JvmField var scrollDistance: Float = 0f
    /**
     * Together with mediaControlAction and pipRequestCode this builds the picture-in-picture
     * broadcast: action media_control, extra control_type set to 1, request code 1.
     */
    val controlTypeKey = "control_type"
    val pipRequestCode = 1
    val pipActionValue = 1
    /**
     * Must be set before initializePlayer; when it is null that method builds no player and leaves
     * the activity open.
     */
    var mediaUri: Uri? = null
    val uiHandler: j0.DelayedMessageHandler

    init {
        // Bound to the main looper, so the delayed messages from toggleControlsLock and
        // adjustVolume are handled on the UI thread. This init block runs after every property
        // initializer above it, and it gives the val its only assignment.
        uiHandler = j0.DelayedMessageHandler(this, Looper.getMainLooper(), 7)
    }

    companion object {
        /**
         * Restarts the current item: it seeks to that item's default position and calls prepare
         * again, which moves a player left idle after an error back to loading. playWhenReady is
         * set on both sides of prepare so playback starts once ready. A null player is ignored and
         * exceptions are printed, not thrown.
         */
        @JvmStatic
        fun retryPlayback(controller: PlayerController) {
            try {
                val exoPlayer = controller.player
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(true)
                    exoPlayer.seekToDefaultPosition(exoPlayer.currentMediaItemIndex)
                    exoPlayer.prepare()
                    exoPlayer.setPlayWhenReady(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Forwards to toggleControlsLock, so the options callback and the lock buttons share the
     * single controlsLocked flag.
     */
    override fun onLockClick() {
        toggleControlsLock()
    }

    /** The gesture overlays give way while the player view shows its controls. */
    override fun onVisibilityChanged(visibility: Int) {
        // Visibility values other than VISIBLE leave the gesture overlays as they are.
        if (visibility == View.VISIBLE) {
            hideControls()
        }
    }

    /**
     * If a sleepTimer already exists, shows the timer_already_set_error message with a
     * SleepTimerListener built with 2. Otherwise it opens the sleep timer dialog with one built
     * with 0. Both branches need dialogHelper to be non-null, and neither touches playback.
     */
    override fun importAppLanguage() {
        if (sleepTimer != null) {
            if (dialogHelper != null) {
                val message = c_2.getString(R.string.timer_already_set_error)
                val listener = SleepTimerListener(2, this)
                DialogHelper.showMessageDialog(activity, message, listener)
            }
        } else if (dialogHelper != null) {
            val listener = SleepTimerListener(0, this)
            DialogHelper.showSleepTimerDialog(activity, listener)
        }
    }

    override fun showAudioTrackDialog() {
        // The player is paused before the list is built, and nothing in this method resumes it.
        val player = player ?: return
        pausePlayer()

        val audioTracks = ArrayList<String>()
        val audioList = ArrayList<String>()

        // Only audio groups are listed. Each format in a group adds one numbered entry, so
        // numbering runs across groups.
        for (group in player.currentTracks.groups) {
            val trackGroup = group.mediaTrackGroup
            if (trackGroup.type == C.TRACK_TYPE_AUDIO) {
                for (index in 0 until trackGroup.length) {
                    val formats = Array(trackGroup.length) { trackGroup.getFormat(it) }
                    // audioTracks takes the raw language code and audioList the display line at
                    // the same position, so one item index addresses both; a missing language or
                    // label becomes the text "null". Example in an English locale: en with label
                    // Stereo, then fr with no label, give "1. English (Stereo)" and "2. French
                    // (null)".
                    audioTracks.add(formats[index].language.toString())
                    val number = audioList.size + 1
                    val language = formats[index].language.toString()
                    audioList.add("$number. ${Locale(language).displayLanguage} (${formats[index].label})")
                }
            }
        }
        if (audioList.isNotEmpty()) {
            // Only the first entry is checked. Any "null" in it, from a missing language or label,
            // replaces the whole line, so "1. English (null)" becomes "1. Default Track" while
            // audioTracks keeps its code.
            if (audioList[0].contains("null")) {
                audioList[0] = "1. Default Track"
            }
        }
        val audioOptions = audioList.toTypedArray<CharSequence>()

        // The dialog parameters are set through the builder's setters
        val builder = androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("Select Language")
        builder.setOnDismissListener(AudioDialogDismissListener(this))
        builder.setNeutralButton("Off Audio", AudioOffClickListener(2, this))
        builder.setOnKeyListener(AudioDialogKeyListener())
        // The click listener receives both parallel lists and the starting value 0.
        val itemListener = AudioTrackClickListener(this, audioTracks, audioList, 0)
        builder.setItems(audioOptions, itemListener)

        val dialog = builder.create()
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(-0x67000000))
    }

    /**
     * If configuring the DRM provider throws, this falls back to a factory with the same
     * data source but without that DRM provider.
     */
    fun createMediaSourceFactory(): DefaultMediaSourceFactory {
        var factory: DefaultMediaSourceFactory
        try {
            // Media sources read through the shared cache-backed dataSourceFactory, while DRM
            // license requests use the HTTP data source factory from BindingAdapters. Both paths
            // read dataSourceFactory, so setupControls must have run first.
            val drmProvider = DefaultDrmSessionManagerProvider()
            drmProvider.setDrmHttpDataSourceFactory(BindingAdapters.getHttpDataSourceFactory(activity))
            factory = DefaultMediaSourceFactory(activity)
            factory.setDataSourceFactory(dataSourceFactory)
            // Setting the data source factory drops the sources built from the previous one.
            factory.setDrmSessionManagerProvider(drmProvider)
        } catch (e: Exception) {
            e.printStackTrace()
            factory = DefaultMediaSourceFactory(activity)
            factory.setDataSourceFactory(dataSourceFactory)
        }
        return factory
    }

    /**
     * Tries three builders with less configuration each time. The first has the custom media
     * source factory and a renderers factory, the second drops the renderers factory, and the
     * third drops both. Every attempt keeps noisy-audio handling, network wake mode, trackSelector
     * and audio attributes. A fresh Builder is made per attempt because a builder can build only
     * once. Returns null only if all three throw.
     */
    fun createPlayer(): ExoPlayer? {
        var built: ExoPlayer? = null
        try {
            val builder = ExoPlayer.Builder(activity)
            // Each setter on the builder checks that build has not run yet, and build runs
            // last. Any new setter must therefore come before build.
            builder.setMediaSourceFactory(createMediaSourceFactory())
            // Defaults to true when the key or the preferences object is missing; true passes 2 to
            // setExtensionRendererMode and false passes 0.
            val useAudioDecoder = AppPreferences.preferences?.getBoolean("useAudioDecoder", true) ?: true
            val extensionMode: Int = if (useAudioDecoder) 2 else 0
            val renderersFactory = DefaultRenderersFactory(activity.applicationContext)
            renderersFactory.setExtensionRendererMode(extensionMode)
            builder.setRenderersFactory(renderersFactory)
            // Pauses playback when audio output falls back to the speaker, for example when
            // headphones are unplugged.
            builder.setHandleAudioBecomingNoisy(true)
            // Holds both a CPU wake lock and a Wi-Fi lock while playing, so network streams keep
            // loading with the screen off.
            builder.setWakeMode(C.WAKE_MODE_NETWORK)
            builder.setTrackSelector(trackSelector)
            // true lets the player manage audio focus itself, pausing on loss and resuming on
            // regain.
            builder.setAudioAttributes(AudioAttributes.DEFAULT, true)
            built = builder.build()
        } catch (e3: Exception) {
            e3.printStackTrace()
            try {
                val builder = ExoPlayer.Builder(activity)
                builder.setMediaSourceFactory(createMediaSourceFactory())
                builder.setHandleAudioBecomingNoisy(true)
                builder.setWakeMode(C.WAKE_MODE_NETWORK)
                builder.setTrackSelector(trackSelector)
                builder.setAudioAttributes(AudioAttributes.DEFAULT, true)
                built = builder.build()
            } catch (e4: Exception) {
                e4.printStackTrace()
                try {
                    val builder = ExoPlayer.Builder(activity)
                    builder.setHandleAudioBecomingNoisy(true)
                    builder.setWakeMode(C.WAKE_MODE_NETWORK)
                    builder.setTrackSelector(trackSelector)
                    builder.setAudioAttributes(AudioAttributes.DEFAULT, true)
                    built = builder.build()
                } catch (e5: Exception) {
                    e5.printStackTrace()
                }
            }
        }
        return built
    }

    /**
     * Locking hides the controller and turns it off, so touches on the player view no longer bring
     * it back. It passes the overlay lock button to setVisible and posts hideControlsMessage after
     * 2000 ms. Unlocking turns the controller back on and calls showControls. With no binding the
     * flag is not flipped at all.
     */
    fun toggleControlsLock() {
        val binding = playerBinding
        if (binding != null) {
            val playerView = binding.playerView
            if (!controlsLocked) {
                controlsLocked = true
                playerView.hideController()
                playerView.setUseController(false)
                playerBinding?.let {
                    com.google.android.material.internal.k_2.setVisible(it.lockButton, true)
                }
                uiHandler.sendEmptyMessageDelayed(hideControlsMessage, 2000L)
            } else {
                controlsLocked = false
                playerView.setUseController(true)
                showControls()
                com.google.android.material.internal.k_2.setGone(binding.lockButton, true)
            }
        }
    }

    fun adjustVolume(increase: Boolean) {
        val manager = audioManager
        if (manager != null) {
            val direction = if (increase) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER
            manager.adjustVolume(direction, AudioManager.FLAG_PLAY_SOUND)

            // Example: music volume 7 of 15 gives 7 / 15 * 100 = 46.67, truncated to 46 and shown
            // as "46%"; volume 0 shows "off" with the mute icon. The system volume changes even
            // when no binding exists to display it.
            val current = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val percentage = (current.toFloat() / max * 100).toInt()

            val ui = playerBinding
            if (ui != null) {
                ui.volumeProgress.progress = percentage
                ui.volumeValueText.text = if (percentage == 0) "off" else "$percentage%"
                ui.volumeIcon.setImageResource(if (percentage == 0) R.drawable.ic_volume_mute else R.drawable.ic_volume)

                com.google.android.material.internal.k_2.setVisible(ui.volumeLayout, true)
                // Removing the pending message first means several quick presses deliver one
                // volumeMessage, 500 ms after the last press.
                uiHandler.removeMessages(volumeMessage)
                uiHandler.sendEmptyMessageDelayed(volumeMessage, 500)
            }
        }
    }

    /**
     * Passes the brightness, volume, seek, rewind, forward and info layouts to setGone. It runs at
     * the start of setupControls and whenever the controller turns visible, and does nothing
     * without a binding.
     */
    fun hideControls() {
        val ui = playerBinding
        if (ui != null) {
            com.google.android.material.internal.k_2.setGone(ui.brightnessLayout, true)
            com.google.android.material.internal.k_2.setGone(ui.volumeLayout, true)
            com.google.android.material.internal.k_2.setGone(ui.seekLayout, true)
            com.google.android.material.internal.k_2.setGone(ui.rewindLayout, true)
            com.google.android.material.internal.k_2.setGone(ui.forwardLayout, true)
            com.google.android.material.internal.k_2.setGone(ui.infoLayout, true)
        }
    }

    /**
     * Puts every control into a common default state through setGone and setVisible, then lets the
     * streamType branch override it, so a branch only states its differences. It also assigns
     * dataSourceFactory and audioManager and installs the touch and click listeners. It must
     * therefore run before initializePlayer, and adjustVolume does nothing until it has.
     */
    fun setupControls(isLive: Boolean) {
        hideControls()

        com.google.android.material.internal.k_2.setVisible(playerBinding?.controlsLayout, true)

        if (c_2.isTv(activity)) {
            playerBinding?.playerView?.setControllerAutoShow(false)
        }

        com.google.android.material.internal.k_2.setGone(liveControls, true)
        com.google.android.material.internal.k_2.setGone(seekBar, true)
        com.google.android.material.internal.k_2.setVisible(timeBar, true)
        com.google.android.material.internal.k_2.setGone(titleText, true)
        durationText?.let { com.google.android.material.internal.k_2.setGone(it, true) }
        durationText?.isFocusable = false
        rewindButton?.isFocusable = false
        rewindButton?.let { com.google.android.material.internal.k_2.setGone(it, true) }

        // Matched by exact string; any other value, null included, falls to the else branch. For
        // "movie" both previous and next buttons follow auto_play_next_movies, default false.
        when (PlayerActivity.streamType) {
            "movie" -> {
                com.google.android.material.internal.k_2.setVisible(
                    previousMovieButton,
                    AppPreferences.preferences?.getBoolean("auto_play_next_movies", false) ?: false
                )
                com.google.android.material.internal.k_2.setVisible(
                    nextMovieButton,
                    AppPreferences.preferences?.getBoolean("auto_play_next_movies", false) ?: false
                )
                com.google.android.material.internal.k_2.setGone(lockButton, true)
            }
            "live" -> {
                // The time bar is disabled and unfocusable for live streams. isLive true passes
                // vodControls to setVisible and liveControls to setGone. false does the reverse
                // and also makes the lock button and title focusable.
                timeBar?.isFocusable = false
                timeBar?.isEnabled = false
                if (isLive) {
                    com.google.android.material.internal.k_2.setGone(liveControls, true)
                    com.google.android.material.internal.k_2.setVisible(vodControls, true)
                } else {
                    com.google.android.material.internal.k_2.setVisible(liveControls, true)
                    com.google.android.material.internal.k_2.setGone(vodControls, true)
                    com.google.android.material.internal.k_2.setVisible(lockButton, true)
                    lockButton?.isFocusable = true
                    com.google.android.material.internal.k_2.setVisible(titleText, true)
                    titleText?.isFocusable = true
                }
                favoriteButton?.let { com.google.android.material.internal.k_2.setGone(it, true) }
                favoriteButton?.isFocusable = false
                castIcon?.let { com.google.android.material.internal.k_2.setGone(it, true) }
                castIcon?.isFocusable = false
            }
            "external live" -> {
                // External live streams pass both layouts to setVisible and drop favorite and cast
                // from focus.
                com.google.android.material.internal.k_2.setVisible(liveControls, true)
                com.google.android.material.internal.k_2.setVisible(vodControls, true)
                favoriteButton?.let { com.google.android.material.internal.k_2.setGone(it, true) }
                favoriteButton?.isFocusable = false
                com.google.android.material.internal.k_2.setGone(castIcon, true)
                castIcon?.isFocusable = false
                com.google.android.material.internal.k_2.setGone(lockButton, true)
                lockButton?.isFocusable = true
                com.google.android.material.internal.k_2.setGone(titleText, true)
                titleText?.isFocusable = true
            }
            else -> {
                com.google.android.material.internal.k_2.setGone(titleText, true)
            }
        }

        // Shared cache-backed data source factory, created once
        val context: Context = activity
        // Synchronizing on the BindingAdapters class makes the null check and the assignment one
        // step, so concurrent setups build a single factory that every controller then reuses.
        val sharedFactory = synchronized(BindingAdapters::class.java) {
            if (BindingAdapters.dataSourceFactory == null) {
                val applicationContext = context.applicationContext
                val httpDataSourceFactory = BindingAdapters.getHttpDataSourceFactory(applicationContext)
                val upstreamFactory = DefaultDataSource.Factory(applicationContext, httpDataSourceFactory)
                val cacheFactory = CacheDataSource.Factory()
                cacheFactory.setCache(BindingAdapters.getCache(applicationContext))
                cacheFactory.setUpstreamDataSourceFactory(upstreamFactory)
                // A null write sink factory makes the cache read-only, serving cached data but
                // writing nothing new. FLAG_IGNORE_CACHE_ON_ERROR makes later reads bypass the
                // cache after a cache error.
                cacheFactory.setCacheWriteDataSinkFactory(null)
                cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                BindingAdapters.dataSourceFactory = cacheFactory
            }
            BindingAdapters.dataSourceFactory
        }
        // The only assignment of the lateinit dataSourceFactory; reading it earlier, as
        // createMediaSourceFactory does, throws UninitializedPropertyAccessException.
        this.dataSourceFactory = sharedFactory!!

        val manager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = manager
        manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        gestureDetector = GestureDetector(activity, GestureListener(this))

        playerBinding?.playerView?.setOnTouchListener(PlayerTouchListener(0, this))

        lockButton?.setOnClickListener(PlayerControlClickListener(this, 0))
        previousMovieButton?.setOnClickListener(PlayerControlClickListener(this, 1))
        nextMovieButton?.setOnClickListener(PlayerControlClickListener(this, 2))
        settingsIcon?.setOnSingleClickListener(PlayerOptionClickListener(this, 0))
        speedButton?.setOnSingleClickListener(PlayerOptionClickListener(this, 1))
        brightnessIcon?.setOnClickListener(PlayerControlClickListener(this, 3))
        screenLockButton?.setOnClickListener(PlayerControlClickListener(this, 4))
        aspectButton?.setOnSingleClickListener(PlayerOptionClickListener(this, 2))

        val binding = playerBinding
        if (binding != null) {
            binding.lockButton.setOnSingleClickListener(PlayerOptionClickListener(this, 3))
            controlsLockButton?.setOnClickListener(PlayerControlClickListener(this, 5))
            menuButton?.setOnSingleClickListener(PlayerOptionClickListener(this, 4))
            binding.playerView.setControllerVisibilityListener(this)
        }

        // Uses exoAspectRatio, with 3 as the default when the key or the preferences object is
        // missing.
        playerBinding?.playerView?.setResizeMode(AppPreferences.preferences?.getInt("exoAspectRatio", 3) ?: 3)

        // exoAspectRatio 3 maps to scaling with cropping and every other value to plain fit. The
        // same preference, with the same default of 3, drives the view's resize mode above.
        player?.let {
            // Skipped when no player exists yet, as when setupControls runs before
            // initializePlayer, so the scaling mode is then not applied here.
            val aspectMode = AppPreferences.preferences?.getInt("exoAspectRatio", 3) ?: 3
            val scalingMode = if (aspectMode == 3) C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING else C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            it.setVideoScalingMode(scalingMode)
        }
    }

    override fun showQualityDialog() {
        val player = player
        // Opens only when a player exists, adShown is false and at least one current track group
        // has a type in supportedTrackTypes. adShown is set before showing and nothing in this
        // class resets it, so while it stays true later calls return without a dialog.
        if (player != null && !adShown) {
            var hasSupportedTrack = false
            for (group in player.currentTracks.groups) {
                if (TrackSelectionDialog.supportedTrackTypes.contains(group.type)) {
                    hasSupportedTrack = true
                    break
                }
            }
            if (hasSupportedTrack) {
                adShown = true
                val dialog = TrackSelectionDialog.createForPlayer(player, TrackDialogDismissListener(this))
                val currentActivity = activity
                // The five listed activity types are checked in order. Any other activity yields
                // null, so the dialog is created but never shown and adShown stays true.
                val fragmentManager: FragmentManager? = when (currentActivity) {
                    is StreamExoIJKPlayerActivity -> currentActivity.supportFragmentManager
                    is StreamLiveExoIJKPlayerActivity -> currentActivity.supportFragmentManager
                    is FileExoIJKPlayerActivity -> currentActivity.supportFragmentManager
                    is ExternalFilesExoIJKPlayerActivity -> currentActivity.supportFragmentManager
                    is PlayerActivity -> currentActivity.supportFragmentManager
                    else -> null
                }
                if (fragmentManager != null) {
                    dialog.show(fragmentManager, null)
                }
            }
        }
    }

    /**
     * Has three outcomes. Below O, a toast is shown and playback pauses. On O and later with the
     * picture-in-picture app op allowed, params are built and handed to
     * PipHelper.enterPictureInPicture. On O and later without it, the system settings for this
     * package's picture-in-picture opens.
     */
    override fun onPictureInPicture() {
        val appOpsManager = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val sdkInt = Build.VERSION.SDK_INT
        // Below O this is false without consulting AppOpsManager. Q and later go through
        // unsafeCheckOpNoThrow, and earlier versions use checkOpNoThrow.
        val pipAllowed = if (sdkInt >= Build.VERSION_CODES.O) {
            if (sdkInt >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), activity.packageName) == AppOpsManager.MODE_ALLOWED
            } else {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    activity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            }
        } else {
            false
        }

        if (sdkInt >= Build.VERSION_CODES.O) {
            if (pipAllowed) {
                playerBinding?.playerView?.hideController()
                val currentPlayer = player
                if (currentPlayer != null) {
                    // Read before the controller hides, and chooses the icon of the single remote
                    // action.
                    val isPlaying = currentPlayer.isPlaying
                    try {
                        val binding = playerBinding ?: return
                        val rootView = binding.rootLayout
                        if (sdkInt < Build.VERSION_CODES.O) return
                        binding.playerView.hideController()

                        val actions = ArrayList<RemoteAction>()
                        val pendingIntent = if (sdkInt >= Build.VERSION_CODES.O) {
                            // FLAG_IMMUTABLE gives the broadcast an explicit mutability, which S
                            // and later demand of every PendingIntent.
                            PendingIntent.getBroadcast(
                                activity,
                                pipRequestCode,
                                Intent(mediaControlAction).putExtra(controlTypeKey, pipActionValue),
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            PendingIntent.getBroadcast(
                                activity,
                                pipRequestCode,
                                Intent(mediaControlAction).putExtra(controlTypeKey, pipActionValue),
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }

                        val icon = Icon.createWithResource(activity, if (isPlaying) R.drawable.ic_play else R.drawable.ic_pause)
                        PipHelper.prepareRemoteAction()
                        actions.add(PipHelper.createRemoteAction(icon, pendingIntent))

                        // Follows the root layout's current size, for example 1920 by 1080 pixels
                        // gives Rational(1920, 1080). The system rejects ratios outside its
                        // allowed range, and that exception, like any other here, is only printed.
                        val aspectRatio = Rational(rootView.width, rootView.height)

                        // On S and later the params also turn off seamless resize and pass an
                        // empty source rect hint; earlier versions set only the ratio and the
                        // actions.
                        val params = if (sdkInt >= Build.VERSION_CODES.S) {
                            PipHelper.preparePictureInPictureParams()
                            PipHelper.createParamsBuilder().setAspectRatio(aspectRatio).setSeamlessResizeEnabled(false)
                                .setSourceRectHint(Rect())
                                .setActions(actions)
                        } else {
                            PipHelper.preparePictureInPictureParams()
                            PipHelper.createParamsBuilder().setAspectRatio(aspectRatio).setActions(actions)
                        }

                        PipHelper.enterPictureInPicture(activity, params.build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val uri = Uri.parse("package:" + activity.packageName)
                val intent = Intent(android.provider.Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS, uri)
                activity.startActivity(intent)
            }
        } else {
            val message = "Feature Not Supported!!"
            if (message.isNotEmpty()) {
                ToastUtils.show(3000, 3, message)
            }
            pausePlayer()
        }
    }

    override fun showOptionsDialog() {
        // The pause happens even when dialogHelper is null and no dialog follows.
        player?.pause()
        if (dialogHelper != null) {
            // The player pauses before the options dialog, matching the audio focus loss
            // path.
            DialogHelper.showOptionsDialog(activity, PlayerDialogListener(this, 0))
        }
    }

    /**
     * Clearing playWhenReady keeps the player prepared at its position, so playback resumes
     * without reloading; a null player is ignored.
     */
    fun pausePlayer() {
        player?.setPlayWhenReady(false)
    }

    override fun showSubtitleDialog() {
        val player = player ?: return
        pausePlayer()
        val subtitleTracks = ArrayList<String>()
        val subtitleDisplayList = ArrayList<String>()

        // Text groups are listed like the audio ones, with codes and numbered lines in matching
        // order, but without the "Default Track" substitution.
        for (group in player.currentTracks.groups) {
            val trackGroup = group.mediaTrackGroup
            if (trackGroup.type == C.TRACK_TYPE_TEXT) {
                var index = 0
                while (index < trackGroup.length) {
                    val formats = Array(trackGroup.length) { trackGroup.getFormat(it) }
                    subtitleTracks.add(formats[index].language.toString())
                    subtitleDisplayList.add(
                        "${subtitleDisplayList.size + 1}. ${Locale(formats[index].language.toString()).displayLanguage} (${formats[index].label})"
                    )
                    index++
                }
            }
        }

        if (subtitleDisplayList.isNotEmpty()) {
            val subtitleOptions = subtitleDisplayList.toTypedArray<CharSequence>()
            if (dialogHelper != null) {
                val listener = app.tracks.SubtitleTrackListener(this, subtitleTracks, 1)
                val dialog = DialogHelper.createDialog(activity, R.layout.player_radio_option)
                dialog.window?.setDimAmount(0.1f)

                val tvNoTrack = dialog.findViewById<TextView>(R.id.tvNoTrack)
                val subtitleRadioGroup = dialog.findViewById<RadioGroup>(R.id.subtitleRadioGroup)

                if (subtitleOptions.isEmpty()) {
                    tvNoTrack?.visibility = View.VISIBLE
                } else {
                    tvNoTrack?.visibility = View.GONE
                    subtitleRadioGroup?.visibility = View.VISIBLE

                    var index = 0
                    subtitleOptions.forEach { option ->
                        val radioButton = AppPreferences.createRadioButton(activity, option.toString(), index)
                        radioButton.text = option
                        // Each radio button's id is its position, starting at 0, so the group's
                        // checked id equals the index into subtitleTracks.
                        radioButton.id = index

                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Margins and padding are in pixels, while the textSize of 20f is in sp.
                        layoutParams.setMargins(20, 0, 0, 0)
                        radioButton.layoutParams = layoutParams

                        radioButton.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite))

                        val drawable = ContextCompat.getDrawable(activity, R.drawable.radio_selector)
                        radioButton.buttonDrawable = drawable
                        radioButton.setPadding(50, 10, 20, 20)

                        radioButton.textSize = 20f
                        radioButton.onFocusChangeListener = FocusScaleListener(radioButton, 1.09f, null)
                        subtitleRadioGroup?.addView(radioButton)
                        index++
                    }

                    subtitleRadioGroup?.setOnCheckedChangeListener(SubtitleChoiceListener(1, listener))
                }

                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }
        } else {
            // With no text track only this toast appears, and playback stays paused from the start
            // of the method.
            val message = c_2.getString(R.string.no_subtitle_found)
            if (message.isNotEmpty()) {
                ToastUtils.show(3000, 3, message)
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Every audio focus loss code is negative and every gain code is positive. Any loss
        // therefore calls pause, and regaining focus does nothing here.
        if (focusChange <= 0) {
            player?.pause()
        }
    }

    /**
     * Moves focus to playPauseButton after showing the controller, so D-pad navigation starts on
     * play and pause. toggleControlsLock calls it when unlocking.
     */
    fun showControls() {
        playerBinding?.playerView?.showController()
        playPauseButton?.requestFocus()
    }

    /**
     * Portrait switches to sensor landscape, and landscape or an undefined orientation switches to
     * sensor portrait. The sensor variants still allow flipping between the two ends of the chosen
     * orientation.
     */
    override fun onOrientationToggle() {
        activity.requestedOrientation =
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
    }

    // --- Initialization ---
    fun initializePlayer() {
        // An OutOfMemoryError here clears the activity's cache and returns before a new player is
        // built. Other exceptions are only printed.
        try {
            try {
                player?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: OutOfMemoryError) {
            c_2.clearCache(activity, false)
            e.printStackTrace()
            return
        }

        try {
            // Ensures prepareMedia starts from the default position rather than a position left
            // from an earlier call.
            pendingSeekPosition = C.TIME_UNSET
            val widthPixels = activity.resources.displayMetrics.widthPixels

            // A new selector and default selection parameters on every call keep track choices
            // from a previous player from carrying over.
            trackSelector = DefaultTrackSelector(activity)
            trackParameters = TrackSelectionParameters.Builder(activity).build()

            val uri = mediaUri
            if (uri != null) {
                val itemBuilder = MediaItem.Builder()
                itemBuilder.setUri(uri)
                mediaItem = itemBuilder.build()
                lastTracks = Tracks.EMPTY
                // A null result leaves prepared null, which shows the toast and finishes the
                // activity; prepared is set only after prepareMedia has run.
                val newPlayer = createPlayer()
                player = newPlayer

                var prepared: Unit? = null
                if (newPlayer != null) {
                    // The parameters are applied before setPlayer, so the view attaches to a
                    // configured player. EventLogger writes player events to logcat.
                    trackParameters?.let { newPlayer.trackSelectionParameters = it }
                    player?.let { current ->
                        current.addAnalyticsListener(EventLogger())
                    }
                    newPlayer.setPlayWhenReady(true)
                    playerBinding?.playerView?.setPlayer(player)

                    val item = mediaItem
                    if (item != null) {
                        prepareMedia(item)
                        prepared = Unit
                    }
                }

                if (prepared == null) {
                    val message = "Please change the player from the player setting"
                    if (message.isNotEmpty()) {
                        DialogHelper.makeToast(3000, 3, AppContext.getContext(), message).show()
                    }
                    activity.finish()
                    return
                }
            }
        } catch (e: OutOfMemoryError) {
            // Both catch branches call c_2.clearCache and print, and the activity stays open.
            c_2.clearCache(activity, false)
            e.printStackTrace()
        } catch (e: Exception) {
            c_2.clearCache(activity, false)
            e.printStackTrace()
        }
    }

    /**
     * Sets the media item before seeking and calls prepare last, so loading starts with position,
     * speed and playWhenReady already in place. A null item keeps the current playlist and only
     * re-seeks and re-prepares it. A null player makes the call do nothing.
     */
    fun prepareMedia(item: MediaItem?) {
        player?.let { exoPlayer ->
            exoPlayer.addListener(controllerListener)

            if (item != null) {
                // Replaces the current playlist with a single media source
                exoPlayer.setMediaItem(item)
            }

            exoPlayer.seekTo(0, pendingSeekPosition)
            // Example: playbackSpeed 1.5 with a current pitch of 1.0 gives PlaybackParameters(1.5,
            // 1.0), changing speed without changing pitch.
            exoPlayer.setPlaybackParameters(PlaybackParameters(playbackSpeed, exoPlayer.playbackParameters.pitch))
            exoPlayer.setPlayWhenReady(true)
            exoPlayer.prepare()
        }
    }

    override fun showSpeedDialog() {
        // Passes the current speed and speedEnabled to the dialog and, unlike the options dialog,
        // leaves playback running.
        if (dialogHelper != null) {
            val listener = PlayerDialogListener(this, 0)
            DialogHelper.showSpeedDialog(activity, speedEnabled, playbackSpeed, listener)
        }
    }
}
