/*
 * Starts the content import as soon as the views exist. Each section's status text is bound to its
 * own LiveData in ImportViewModel, and the finished flag decides what comes next. Observers are
 * registered before startImport, so the first status values already reach the labels. When the
 * import finishes, the screen shows its result, then either opens the dashboard or simply closes.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ImportActivityBinding;
import app.generated.BaseBindingActivity;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.viewmodels.ImportViewModel;

/**
 * The content import screen, opened after a login and again when a screen asks for a reload:
 * ImportViewModel brings the account's live, movie and series categories and streams from the
 * portal into the app's tables while each section's row shows its status; then the dashboard
 * opens (a reload returns to the screen that asked for it).
 */
public final class ImportActivity extends BaseBindingActivity<ImportActivityBinding> {
    /** Extra: true when a screen asked for a reload of the content. */
    public static final String EXTRA_RELOAD = "reload";
    public ImportViewModel viewModel;

    public ImportActivity() {
        // The inflate method reference lets the base class create the binding, which getBinding
        // returns later.
        super(ImportActivityBinding::inflate);
    }

    @Override
    public final void setupViews() {
        ImportActivityBinding binding = getBinding();
        bindSections(binding.adsLayout, binding.adsLayout2);
        // ViewModelProvider ties the view model to this activity, so it outlives a rotation
        // instead of being rebuilt.
        this.viewModel = new ViewModelProvider(this).get(ImportViewModel.class);
        this.viewModel.liveStatus.observe(this, binding.liveStatusLabel::setText);
        this.viewModel.movieStatus.observe(this, binding.movieStatusLabel::setText);
        this.viewModel.seriesStatus.observe(this, binding.seriesStatusLabel::setText);
        this.viewModel.finished.observe(this, this::onImportFinished);
        this.viewModel.startImport();
    }

    /** Shows the outcome, then opens the dashboard, or after a reload goes back. */
    private void onImportFinished(Boolean allImported) {
        // A null value counts as failure, not as success.
        boolean ok = Boolean.TRUE.equals(allImported);
        ((TextView) getBinding().getRoot().findViewById(R.id.tvStatus)).setText(ok ? R.string.import_done : R.string.import_failed);
        if (!ok) {
            Toast.makeText(this, R.string.import_failed, Toast.LENGTH_LONG).show();
        }
        // On a reload the screen that asked for it is still below this one, so finish alone
        // returns there. Otherwise the dashboard is started before finish, which keeps this screen
        // out of the back stack.
        if (!getIntent().getBooleanExtra(EXTRA_RELOAD, false)) {
            startActivity(new Intent(this, DashboardActivity.class));
        }
        finish();
    }
}
