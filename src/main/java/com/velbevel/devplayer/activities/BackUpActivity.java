package com.velbevel.devplayer.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.widget.BackupSource;
import androidx.lifecycle.ViewModelProvider;

import app.generated.ActivityBackUpBindingInflater;
import app.generated.BackUpClickListener;
import app.generated.BaseBindingActivity;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.viewmodels.BackUpViewModel;

import databinding.ActivityBackUpBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Back-up and restore: the user ticks the sections, then creates a back-up file (".dev" in
 * Downloads) or browses for one; once a file is chosen the browse button restores it.
 */
public final class BackUpActivity extends BaseBindingActivity<ActivityBackUpBinding> {
    public boolean isFileSelected;
    public String selectedFilePath = "";
    /** The system document picker (API 30+); its file is the one to restore. */
    public final ActivityResultLauncher<Intent> filePickerLauncher;
    public BackUpViewModel viewModel;

    @SuppressWarnings("unchecked")
    public BackUpActivity() {
        super(ActivityBackUpBindingInflater.instance);
        this.filePickerLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                onFileSelected(result.getData().getData().toString());
            }
        });
    }

    /** Where back-ups are written: the shared Downloads folder, else (not writable there) "backups" in the app's files. */
    public final File backUpDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
            return dir;
        }
        File own = getExternalFilesDir("backups");
        return own != null ? own : new File(getFilesDir(), "backups");
    }

    @Override
    public final void initialize() {
        setupToolbar();
        ActivityBackUpBinding binding = getBinding();
        binding.includeAppBar.titleView.setText(R.string.back_up);
        binding.includedButton.positiveButton.setText(R.string.backup_create);
        this.viewModel = new ViewModelProvider(this).get(BackUpViewModel.class);
        this.viewModel.message.observe(this, id -> {
            File file = this.viewModel.backUpFile.getValue();
            Toast.makeText(this, id == R.string.backup_created && file != null ? getString(id, file.getAbsolutePath()) : getString(id), Toast.LENGTH_LONG).show();
            if (id == R.string.backup_restored) {
                onFileSelected(null);
            }
        });
    }

    @Override
    public final void setListeners() {
        ActivityBackUpBinding binding = getBinding();
        binding.includeAppBar.backIcon.setOnClickListener(new BackUpClickListener(this, 0));
        binding.includedButton.negativeButton.setOnClickListener(new BackUpClickListener(this, 2));
        binding.includedButton.positiveButton.setOnClickListener(new BackUpClickListener(this, 1));
        binding.btnBrowse.setOnClickListener(new BackUpClickListener(this, 3));
    }

    @Override
    public final void setupViews() {
        bindSections(getBinding().rlAds, getBinding().rlAds2);
    }

    /** The ticked sections, by their names in a back-up file. */
    public final ArrayList<String> selectedSections() {
        ActivityBackUpBinding binding = getBinding();
        ArrayList<String> sections = new ArrayList<>();
        if (binding.checkboxExternalPlayer.isChecked()) sections.add(BackupSource.EXTERNAL_PLAYERS);
        if (binding.checkboxFavorite.isChecked()) sections.add(BackupSource.FAVOURITES);
        if (binding.checkboxParentalControl.isChecked()) sections.add(BackupSource.PARENTAL_CONTROL);
        if (binding.checkboxPlaylist.isChecked()) sections.add(BackupSource.PLAYLISTS);
        if (binding.checkboxRecentWatch.isChecked()) sections.add(BackupSource.RECENT_WATCH);
        if (binding.checkboxSettings.isChecked()) sections.add(BackupSource.SETTINGS);
        if (binding.checkboxUserProfile.isChecked()) sections.add(BackupSource.USER_PROFILES);
        return sections;
    }

    /** Writes a back-up of the ticked sections; with none ticked the user is told to tick one. */
    public final void createBackUp() {
        ArrayList<String> sections = selectedSections();
        if (sections.isEmpty()) {
            Toast.makeText(this, R.string.backup_nothing_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        this.viewModel.createBackUp(sections, backUpDir());
    }

    /** Restores the ticked sections from the chosen file. */
    public final void restoreBackUp() {
        ArrayList<String> sections = selectedSections();
        if (sections.isEmpty()) {
            Toast.makeText(this, R.string.backup_nothing_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        this.viewModel.restoreBackUp(this.selectedFilePath, sections);
    }

    /** Takes path as the file to restore (the browse button becomes restore), or clears the choice when null. */
    public final void onFileSelected(String path) {
        this.isFileSelected = path != null;
        this.selectedFilePath = path != null ? path : "";
        getBinding().tvPath.setText(this.selectedFilePath);
        getBinding().btnBrowse.setText(path != null ? R.string.backup_restore : R.string.backup_browse);
    }
}
