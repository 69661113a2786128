/*
 * Keeps the list of recordings in step with the recordings folder. On resume, loadRecordings reads
 * the folder on a worker thread and posts the result to recordingsLiveData, whose observer runs on
 * the main thread. A FileObserver starts then as well and triggers the same read whenever the
 * folder changes. The adapter reads the activity's recordings list directly, and tapping a row
 * builds a new ExoPlayer. Any previous player is always released first, and the player is also
 * released on stop and whenever the list is refreshed.
 */
package com.velbevel.devplayer.activities;

import android.content.Context;
import android.net.Uri;
import android.os.FileObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.BaseBindingActivity;
import app.generated.LiveDataObserver;

import com.google.android.material.internal.k_2;
import com.velbevel.ndplayer.models.FileModel;

import databinding.ActivityRecordingBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The recordings screen: lists the files in the app's recordings folder, newest first, and plays
 * a tapped one in the bottom player. The list is read again each time the screen comes back, and
 * whenever the folder changes while it shows.
 */
public final class RecordingActivity extends BaseBindingActivity<ActivityRecordingBinding> {
    /**
     * The list that RecordingAdapter reads for its row count and its rows; the adapter must be
     * notified after it changes.
     */
    public ArrayList<FileModel> recordings = new ArrayList<>();
    /**
     * Fed by postValue from the worker thread in loadRecordings.
     */
    public final MutableLiveData<ArrayList<FileModel>> recordingsLiveData = new MutableLiveData<>();
    public final RecordingAdapter adapter = new RecordingAdapter(this);
    public ExoPlayer player;
    /** Watches the recordings folder while the screen shows. */
    public FileObserver folderObserver;

    public RecordingActivity() {
        super(ActivityRecordingBinding::inflate, 6);
    }

    /** Where recordings are kept: "recordings" in the app's external files, else in its own files. */
    public static File recordingsDir(Context context) {
        // getExternalFilesDir returns null when shared storage is not available, so the app's
        // internal files directory is the fallback.
        File dir = context.getExternalFilesDir("recordings");
        return dir != null ? dir : new File(context.getFilesDir(), "recordings");
    }

    @Override
    public final void initialize() {
        setupToolbar();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.adapter);
        // LiveDataObserver case 1 receives every list posted from now on, for as long as this
        // activity is active.
        this.recordingsLiveData.observe(this, new LiveDataObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list is read on every resume, so recordings made while the screen was hidden appear
        // without waiting for a folder event.
        loadRecordings();
        watchRecordings();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping here means the folder is watched only while the screen is in the foreground;
        // the matching onResume builds a new observer.
        if (this.folderObserver != null) {
            this.folderObserver.stopWatching();
            this.folderObserver = null;
        }
    }

    /** Reads the list again whenever a recording is added to, finished in or removed from the folder. */
    public final void watchRecordings() {
        File dir = recordingsDir(this);
        // Created first, because a FileObserver on a missing directory would report nothing, not
        // even the first recording.
        dir.mkdirs();
        // CREATE catches a new file, CLOSE_WRITE a recording that finished writing, and MOVED_TO,
        // MOVED_FROM and DELETE catch renames and removals. MODIFY is left out, so a recording
        // that is still growing does not trigger a reload on every write.
        int events = FileObserver.CREATE | FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO | FileObserver.DELETE | FileObserver.MOVED_FROM;
        this.folderObserver = new FileObserver(dir.getPath(), events) {
            @Override
            public void onEvent(int event, String path) {
                // onEvent runs on the observer's own thread; loadRecordings starts a further
                // thread, and its result reaches the main thread only through postValue.
                loadRecordings();
            }
        };
        this.folderObserver.startWatching();
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlayer();
    }

    /** Reads the recordings folder off the main thread and posts the files, newest first. */
    public final void loadRecordings() {
        File dir = recordingsDir(this);
        new Thread(() -> {
            // The filter keeps regular files only and skips subfolders. listFiles returns null
            // when the directory cannot be read, and an empty list is then posted, so the empty
            // state shows.
            File[] files = dir.listFiles(File::isFile);
            ArrayList<FileModel> list = new ArrayList<>();
            if (files != null) {
                // The arguments are swapped to sort newest first. A file changed at 2000 sorts
                // before one changed at 1000, because compare(1000, 2000) is negative.
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (File file : files) {
                    list.add(new FileModel(file.getName(), file.getAbsolutePath()));
                }
            }
            // postValue is needed off the main thread; if several reads post quickly, only the
            // latest list may be delivered.
            this.recordingsLiveData.postValue(list);
        }).start();
    }

    /** Shows the current recordings; the player of a file that may be gone is stopped. */
    public final void updateRecordings() {
        // The list may have changed because the playing file was deleted, so playback stops before
        // the rows are redrawn.
        stopPlayer();
        this.adapter.notifyDataSetChanged();
        // Exactly one of the two views shows at a time: the empty text when there are no
        // recordings, the list when there is at least one.
        k_2.setGone(getBinding().tvNoDataFound, !this.recordings.isEmpty());
        k_2.setGone(getBinding().recyclerView, this.recordings.isEmpty());
    }

    /** Plays the recording in the bottom player. */
    public final void playRecording(FileModel model) {
        // Each tap builds a new player, so the old one is released first to avoid two players
        // holding decoders at once.
        stopPlayer();
        model.setType("type_video");
        this.player = new ExoPlayer.Builder(this).build();
        getBinding().player.playerView.setPlayer(this.player);
        getBinding().player.tvPlayerName.setText(model.getName());
        k_2.setVisible(getBinding().player.playerLytBottom, true);
        this.player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(model.getPath()))));
        // With playWhenReady set before prepare, playback starts as soon as enough media is
        // buffered.
        this.player.setPlayWhenReady(true);
        this.player.prepare();
    }

    public final void stopPlayer() {
        if (this.player != null) {
            // The view is detached before release, so it never keeps a reference to a released
            // player.
            getBinding().player.playerView.setPlayer(null);
            this.player.release();
            this.player = null;
        }
    }

    /** One row per recording, by file name; a tap plays it. */
    public static final class RecordingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final RecordingActivity activity;

        public RecordingAdapter(RecordingActivity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // Focusable so that rows can be reached with a D-pad or keyboard, not only by touch.
            view.setFocusable(true);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows come straight from the activity's current list, at the adapter's position.
            FileModel model = this.activity.recordings.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(model.getName());
            // The listener is set again on every bind, so a reused row plays the model it now
            // shows.
            holder.itemView.setOnClickListener(v -> this.activity.playRecording(model));
        }

        @Override
        public int getItemCount() {
            return this.activity.recordings.size();
        }
    }
}
