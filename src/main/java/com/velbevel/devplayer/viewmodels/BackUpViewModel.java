/*
 * Writes and reads back-up files on the IO dispatcher and reports each outcome as a string
 * resource through message. createBackUp gathers each ticked section from backUpSource for the
 * current user, wraps the sections with the app tag and version, and writes a time-stamped file.
 * restoreBackUp reads a file from a path or URI, and checks the tag and the shape of every ticked
 * section before writing any of them back. writeBackUp and readBackUp do the work and throw, and
 * the two launching methods turn those failures into messages.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.BackupSource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.velbevel.dboxplayer.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import utils.AppHelper;

/**
 * The back-up and restore screen. A back-up file (".dev") is JSON: {"app": "dboxplayer",
 * "version": 1, "sections": {name: data}} with only the sections that were ticked (names in BackupSource).
 * A restore puts back the ticked sections the file holds, for the signed-in user.
 */
public final class BackUpViewModel extends ViewModel {
    public static final String APP = "dboxplayer";
    /**
     * Added to every file name writeBackUp makes; readBackUp never checks it.
     */
    public static final String EXTENSION = ".dev";

    public final BackupSource backUpSource;
    public final AppHelper appHelper;
    public final ContentResolver contentResolver;
    /** The file a back-up was written to. */
    public final MutableLiveData<File> backUpFile = new MutableLiveData<>();
    /** The string resource of the outcome of a back-up or restore. */
    public final MutableLiveData<Integer> message = new MutableLiveData<>();

    public BackUpViewModel(BackupSource backUpSource, AppHelper appHelper, ContentResolver contentResolver) {
        this.backUpSource = backUpSource;
        this.appHelper = appHelper;
        this.contentResolver = contentResolver;
    }

    /** Writes the sections into a new back-up file in dir, off the main thread. */
    public final void createBackUp(List<String> sections, File dir) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                // Only a successful write posts a file; on failure, backUpFile keeps whatever
                // value it had before.
                backUpFile.postValue(writeBackUp(sections, dir));
                message.postValue(R.string.backup_created);
            } catch (IOException | JSONException | RuntimeException e) {
                Log.e("BackUpViewModel", "back-up failed", e);
                message.postValue(R.string.backup_failed);
            }
            return Unit.INSTANCE;
        });
    }

    /** Restores the sections from the file at path (a file path or a content/file URI), off the main thread. */
    public final void restoreBackUp(String path, List<String> sections) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                readBackUp(path, sections);
                message.postValue(R.string.backup_restored);
            } catch (IOException | JSONException | RuntimeException e) {
                Log.e("BackUpViewModel", "restore failed", e);
                // Every read, parse, check or write failure gives the same message, including one
                // that happens part way through writing sections.
                message.postValue(R.string.backup_bad_file);
            }
            return Unit.INSTANCE;
        });
    }

    public final File writeBackUp(List<String> sections, File dir) throws IOException, JSONException {
        String userId = appHelper.getUserId();
        JSONObject data = new JSONObject();
        for (String section : sections) {
            // JSONObject.put removes the key when the value is null, so a section that
            // backUpSource returns as null is left out of the file.
            data.put(section, backUpSource.read(section, userId));
        }
        // version is always 1, and readBackUp checks only app, not version.
        JSONObject file = new JSONObject().put("app", APP).put("version", 1).put("sections", data);
        // An existing dir passes without calling mkdirs; a missing dir that cannot be created
        // fails before any file is opened.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The stamp is to the second in local time, so two back-ups made in the same second share
        // a name, and FileOutputStream replaces the earlier file.
        File target = new File(dir, "Backup_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + EXTENSION);
        try (OutputStream out = new FileOutputStream(target)) {
            // Written as compact UTF-8 JSON; try-with-resources closes the stream even when the
            // write fails.
            out.write(file.toString().getBytes(StandardCharsets.UTF_8));
        }
        return target;
    }

    /** A file that is not a back-up of this app throws before anything is restored. */
    public final void readBackUp(String path, List<String> sections) throws IOException, JSONException {
        JSONObject file;
        // Only paths starting with content: or file: go through the resolver; anything else is
        // opened as a plain file path.
        try (InputStream in = path.startsWith("content:") || path.startsWith("file:")
                ? contentResolver.openInputStream(Uri.parse(path)) : new FileInputStream(path)) {
            // openInputStream may return null, while a constructor never does, so this guard
            // matters only for the URI branch.
            if (in == null) {
                throw new IOException("cannot open " + path);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the whole stream into memory 8192 bytes at a time, stopping when read reports
            // the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            file = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
        // A missing or different app tag rejects the file before any section is touched.
        if (!APP.equals(file.optString("app"))) {
            throw new JSONException("not a back-up of this app");
        }
        // getJSONObject throws when sections is missing or is not an object.
        JSONObject data = file.getJSONObject("sections");
        // The first pass only validates: settings must be an object and every other ticked section
        // must be an array, so a bad file fails before anything is written. Sections that are not
        // ticked are never checked.
        for (String section : sections) {
            Object part = data.opt(section);
            // A section stored as JSON null fails here, because opt returns JSONObject.NULL rather
            // than Java null.
            if (part != null && !(BackupSource.SETTINGS.equals(section) ? part instanceof JSONObject : part instanceof JSONArray)) {
                throw new JSONException("bad section " + section);
            }
        }
        String userId = appHelper.getUserId();
        // The second pass writes only the ticked sections the file holds; a ticked section the
        // file lacks keeps its current data.
        for (String section : sections) {
            if (data.has(section)) {
                backUpSource.write(section, userId, data.get(section));
            }
        }
    }
}
