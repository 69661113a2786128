/*
 * Runs two background jobs on the IO dispatcher in viewModelScope, which is cancelled when the
 * ViewModel is cleared, and reports their results through LiveData. checkForUpdate may post
 * newVersion; download posts progress and then downloaded. downloading is the only state the main
 * thread and the job share: download sets it before launching, and the job clears it when it ends,
 * so a second call made while a download runs does nothing.
 */
package com.velbevel.devplayer.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.json.JSONObject;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import repository.RemoteRepository;
import repository.UserRepository;
import utils.AppHelper;

/** The app update screen: checks the server for a newer version and downloads it. */
public final class AppUpdateViewModel extends ViewModel {
    public final RemoteRepository remoteRepository;
    public final UserRepository userRepository;
    public final AppHelper appHelper;
    /** The server's answer about a version newer than the app's own (version_name, title, description, download_url). */
    public final MutableLiveData<JSONObject> newVersion = new MutableLiveData<>();
    /** The download's percentage done. */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    /** The downloaded file; null when the download failed. */
    public final MutableLiveData<File> downloaded = new MutableLiveData<>();
    /**
     * volatile, so the main thread's next check sees the value the IO thread wrote when it cleared
     * the flag.
     */
    public volatile boolean downloading;

    public AppUpdateViewModel(RemoteRepository remoteRepository, UserRepository userRepository, AppHelper appHelper) {
        this.remoteRepository = remoteRepository;
        this.userRepository = userRepository;
        this.appHelper = appHelper;
    }

    /** Asks the server for the newest version for the signed-in user, off the main thread; posts it to newVersion only when it is newer than the app's. */
    public final void checkForUpdate() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                // Any failure here or below is only logged, and nothing is posted, so newVersion
                // simply stays unset.
                if (userRepository.getUser(appHelper.getUserId()) == null) {
                    return Unit.INSTANCE; // nobody is signed in: no server to ask
                }
                JSONObject version = remoteRepository.getAppVersion();
                // The server's version_name is compared with the app's own through isNewerVersion;
                // an equal or older version posts nothing.
                if (AppHelper.isNewerVersion(version.optString("version_name"), appHelper.getVersionName())) {
                    newVersion.postValue(version);
                }
            } catch (Exception e) {
                Log.w("AppUpdateViewModel", "no update check", e);
            }
            return Unit.INSTANCE;
        });
    }

    /** Downloads url into dir (one download at a time), posting progress and then the file. */
    public final void download(String url, File dir) {
        // Must be called on the main thread, because setValue below throws on any other thread;
        // the check and the set are not atomic across threads.
        if (downloading) {
            return;
        }
        downloading = true;
        // Reset before the job starts, so observers never see the previous download's percentage.
        progress.setValue(0);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // The fixed name means every download targets the same path in dir.
            File target = new File(dir, "update.apk");
            try {
                // mkdirs returns false when dir already exists, so its result is not checked.
                dir.mkdirs();
                remoteRepository.download(url, target, progress::postValue);
                downloaded.postValue(target);
            } catch (Exception e) {
                Log.w("AppUpdateViewModel", "download failed", e);
                // Removes any partial file, then posts null as the failure signal.
                target.delete();
                downloaded.postValue(null);
            }
            // Runs after downloaded is posted on both the success path and the Exception path, so
            // a retry becomes possible once the result is out.
            downloading = false;
            return Unit.INSTANCE;
        });
    }
}
