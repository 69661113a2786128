/*
 * Builds the settings screen by setting up the toolbar header, refreshing the clock each time the
 * screen resumes, and loading every stored option into its widget. populateSettings reads each
 * value from AppPreferences, either through its SharedPreferences field or its
 * getBoolean/getInt/isLiveEnabled helpers. It then marks the matching checkbox, radio button,
 * spinner position or text field, and only afterwards attaches that widget's listener. Nothing in
 * this class writes a preference back; later changes go through the attached listeners and the two
 * SettingsClickListener buttons. The binding returned by getBinding is the only view state the
 * methods share, and some panels are hidden outright or depending on stored flags.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SpinnerSelectionListener;

import prefs.AppPreferences;

import app.focus.FocusChangeListener;
import app.focus.FocusScaleListener;

import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.google.android.material.internal.k_2;

import app.binding.DateTimeBinding;
import app.binding.SettingsBinding;

import app.generated.BaseBindingActivity;
import ui.ContentToggleListener;
import ui.LayoutIds;
import ui.PreferenceToggleListener;
import ui.RadioGroupListener;
import ui.SettingsClickListener;
import ui.TrailerToggleListener;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import time.TimeUtils;

import navigation.NavigationClickListener;

/**
 * The activity's fields are only constants, so all per-screen state lives in the SettingsBinding
 * views and in the preferences they are filled from.
 */
public final class SettingActivity extends BaseBindingActivity<SettingsBinding> {

    public static final int ZERO_INDEX = 0;
    /**
     * Every FocusScaleListener created in populateSettings receives this one factor, so changing
     * it changes the focus scale of all ten radio buttons at once.
     */
    public final float focusScale = 1.05F;

    /**
     * Hands the settings layout id to BaseBindingActivity; getBinding then returns the
     * SettingsBinding used throughout the class.
     */
    public SettingActivity(){
        super(LayoutIds.SETTINGS);
    }

    /**
     * Fills the shared header (title and back icon) from the includedProgress binding, then hides
     * panels and checkboxes that the rest of the screen never shows from here.
     */
    @Override
    public final void setupToolbar() {
        DateTimeBinding toolbarBinding = getBinding().includedProgress;
        toolbarBinding.titleView.setText(getString(R.string.settings));
        toolbarBinding.backIcon.setOnClickListener(
                new NavigationClickListener(8, this)
        );

        // Two calls use setVisible with false and five use setGone with true, and the two helpers
        // are kept as written. userAgentCheck is hidden here, but populateSettings still restores
        // its checked state and listener, so its stored value stays in sync.
        k_2.setVisible(getBinding().advancedPanel, false);
        k_2.setVisible(getBinding().userAgentCheck, false);
        k_2.setGone(getBinding().liveTypeCheck, true);
        k_2.setGone(getBinding().movieTypeCheck, true);
        k_2.setGone(getBinding().seriesTypeCheck, true);
        k_2.setGone(getBinding().dividerSettings, true);
        k_2.setGone(getBinding().dividerFooter, true);
    }

    /**
     * Runs on every return to the screen, not just the first, so the section binding and the clock
     * are refreshed each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The backup and restore sections are rebound on each resume, so anything bindSections
        // sets reflects the state at the latest resume.
        bindSections(getBinding().rlBackupSection, getBinding().rlRestoreSection);

        TextView tvTime = getBinding().includedProgress.timeView;
        TextView tvDate = getBinding().includedProgress.dateView;

        // The time and date are written only here, so they show the moment the screen last resumed
        // and are not updated while it stays open. The null checks keep a layout without these
        // views from crashing.
        if (tvTime != null) tvTime.setText(TimeUtils.getCurrentTime());
        if (tvDate != null) tvDate.setText(TimeUtils.getCurrentDate());
    }

    @Override
    public final void onLoadData() {

    }

    /**
     * Restores each setting in the same order for every widget: read the stored value with a
     * default, set the widget, then attach the listener. Because the listener is attached after
     * the state is set on a freshly bound view, restoring a value does not trigger the listener.
     */
    @Override
    public final void populateSettings() {
        // 1. User Agent Logic
        SharedPreferences sharedPref = AppPreferences.preferences;

        // AppPreferences.preferences can be null, as the code checks. In that case, and when
        // getString yields null, the text field shows the same "DBox Player" default.
        String userAgent = "DBox Player";
        if (sharedPref != null) {
            String storedUserAgent = sharedPref.getString("userAgent", "DBox Player");
            if (storedUserAgent != null) {
                userAgent = storedUserAgent;
            }
        }
        getBinding().editUserAgent.setText(userAgent);

        // SettingsClickListener receives (this, binding) here but (binding, this) for buttonSave
        // below; keep each argument order as it is, because the two orders are distinct
        // constructor calls.
        getBinding().buttonCancel.setOnClickListener(new SettingsClickListener(this, getBinding()));

        // 2. Time Zone Spinner Logic
        Resources res = getResources();
        // The spinner entries come from the epg_time_shift_array resource, shown with the
        // platform's simple item layout and a simple list layout for the dropdown.
        String[] epgTimeShift = res.getStringArray(R.array.epg_time_shift_array);
        ArrayAdapter<String> epgTimeShiftAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, epgTimeShift);
        epgTimeShiftAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        getBinding().spinnerTimezone.setAdapter(epgTimeShiftAdapter);

        // The stored offset is a signed string such as "-5" or "+3", with "0" as the default both
        // when preferences are missing and when the key is unset.
        String selectedTimeShift = "0";
        if (sharedPref != null) {
            selectedTimeShift = sharedPref.getString("epg_time_shift", "0");
        }
        // The index is the offset plus twelve: "-12" gives 0, "-1" gives 11, "+3" gives 15 and
        // "+12" gives 24. It fits epg_time_shift_array only if those entries run from -12 to +12
        // in that order. Any string not listed, such as "3" without a plus sign, keeps the initial
        // 12.
        int timeShiftIndex = 12;
        // A Java switch on a null String throws NullPointerException, so a null stored value skips
        // the switch and keeps index 12.
        if (selectedTimeShift != null) {
            switch (selectedTimeShift) {
                case "-12":
                    timeShiftIndex = 0;
                    break;
                case "-11":
                    timeShiftIndex = 1;
                    break;
                case "-10":
                    timeShiftIndex = 2;
                    break;
                case "-9":
                    timeShiftIndex = 3;
                    break;
                case "-8":
                    timeShiftIndex = 4;
                    break;
                case "-7":
                    timeShiftIndex = 5;
                    break;
                case "-6":
                    timeShiftIndex = 6;
                    break;
                case "-5":
                    timeShiftIndex = 7;
                    break;
                case "-4":
                    timeShiftIndex = 8;
                    break;
                case "-3":
                    timeShiftIndex = 9;
                    break;
                case "-2":
                    timeShiftIndex = 10;
                    break;
                case "-1":
                    timeShiftIndex = 11;
                    break;
                // "0" needs no assignment because 12, the position of zero offset, is already the
                // initial value.
                case "0":
                    break;
                case "+1":
                    timeShiftIndex = 13;
                    break;
                case "+2":
                    timeShiftIndex = 14;
                    break;
                case "+3":
                    timeShiftIndex = 15;
                    break;
                case "+4":
                    timeShiftIndex = 16;
                    break;
                case "+5":
                    timeShiftIndex = 17;
                    break;
                case "+6":
                    timeShiftIndex = 18;
                    break;
                case "+7":
                    timeShiftIndex = 19;
                    break;
                case "+8":
                    timeShiftIndex = 20;
                    break;
                case "+9":
                    timeShiftIndex = 21;
                    break;
                case "+10":
                    timeShiftIndex = 22;
                    break;
                case "+11":
                    timeShiftIndex = 23;
                    break;
                case "+12":
                    timeShiftIndex = 24;
                    break;
            }
        }

        // The selection is applied before the item-selected listener is attached. Reordering these
        // two calls would hand the restored position to the listener.
        getBinding().spinnerTimezone.setSelection(timeShiftIndex);

        getBinding().spinnerTimezone.setOnItemSelectedListener(
                new SpinnerSelectionListener(3, getBinding())
        );

        // 3. RadioGroup Logic (Time Format)
        String timeFormat = "hh:mm a";

        if (sharedPref != null) {
            String storedTimeFormat = sharedPref.getString("time_format", "hh:mm a");
            if (storedTimeFormat != null) {
                timeFormat = storedTimeFormat;
            }
        }

        // Intrinsics.areEqual is the Kotlin null-safe equality. Only the exact string "HH:mm"
        // checks rbFormatHls, and every other value, including the default "hh:mm a", checks
        // rbFormatTs.
        if (Intrinsics.areEqual(timeFormat, "HH:mm")) {
            getBinding().rbFormatHls.setChecked(true);
        } else {
            getBinding().rbFormatTs.setChecked(true);
        }

        // The group listener is attached after one of its buttons has been checked, so restoring
        // the format does not reach RadioGroupListener.
        getBinding().rgSubtitle.setOnCheckedChangeListener(
                new RadioGroupListener(3)
        );

        // 4. Options (Checkboxes/Switches) Logic
        // Auto Boot
        getBinding().autoBootCheck.setChecked(AppPreferences.getBoolean("autoBootEnable", false));
        // Each option here uses the same class with a different integer (12 to 16 in this block);
        // the number is the only thing distinguishing the listener instances, so it must stay with
        // the checkbox it is paired with.
        getBinding().autoBootCheck.setOnCheckedChangeListener(new PreferenceToggleListener(12));

        // Hide Parental Locked Cat
        getBinding().hideParentalLockedCheck.setChecked(AppPreferences.getBoolean("hideParentalLockedCat", true));
        getBinding().hideParentalLockedCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(13)
        );

        // Auto Data Update
        getBinding().autoDataUpdateCheck.setChecked(AppPreferences.getBoolean("autoDataUpdateEnable", true));
        getBinding().autoDataUpdateCheck.setOnCheckedChangeListener(new PreferenceToggleListener(14));

        // Auto EPG Update
        getBinding().autoEpgUpdateCheck.setChecked(AppPreferences.getBoolean("autoEPGDataUpdateEnable", true));
        getBinding().autoEpgUpdateCheck.setOnCheckedChangeListener(new PreferenceToggleListener(15));

        // Hide Item Counts
        getBinding().hideItemCountsCheck.setChecked(AppPreferences.getBoolean("hideItemCounts", false));
        getBinding().hideItemCountsCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(16)
        );

        // Guarded because the binding field may be null in some layout variants; when present, the
        // option is hidden.
        if (getBinding().hiddenOptionCheck != null) {
            k_2.setGone(getBinding().hiddenOptionCheck, true);
        }

        // Focus Listeners
        getBinding().rbScaleFill.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbScaleFill, focusScale, null));
        // Every radio button gets its own FocusScaleListener with the same focusScale and a null
        // third argument; a button added to the screen needs the same line to scale on focus like
        // the others.
        getBinding().rbDecoderAuto.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbDecoderAuto, focusScale, null));
        getBinding().rbDecoderHw.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbDecoderHw, focusScale, null));
        getBinding().rbScaleCrop.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbScaleCrop, focusScale, null));
        getBinding().rbThemeAuto.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbThemeAuto, focusScale, null));
        getBinding().rbSortDefault.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbSortDefault, focusScale, null));
        getBinding().rbFormatTs.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbFormatTs, focusScale, null));
        getBinding().rbFormatHls.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbFormatHls, focusScale, null));
        getBinding().rbSubSmall.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbSubSmall, focusScale, null));
        getBinding().rbThemeAmoled.setOnFocusChangeListener(new FocusScaleListener(getBinding().rbThemeAmoled, focusScale, null));

        getBinding().buttonCancel.setOnFocusChangeListener(
                new FocusChangeListener(getBinding().buttonCancel, this, false)
        );

        // 5. EPG Logic
        String external = StringUtils.join(
                getString(R.string.epg), " ", getString(R.string.external)
        );
        // The two labels are built as the epg string, a space, and the internal or external
        // string. They go on rbSubLarge and rbScaleOriginal, whose names do not match their
        // labels.
        String internal = StringUtils.join(
                getString(R.string.epg), " ", getString(R.string.internal)
        );

        getBinding().rbSubLarge.setText(internal);
        getBinding().rbScaleOriginal.setText(external);

        // external_epg defaults to true, which checks rbScaleOriginal (the external label) and
        // unchecks rbSubLarge. Both buttons are set explicitly in each branch, so the result does
        // not depend on them sharing a radio group.
        boolean externalEpg = true;

        if (sharedPref != null) {
            externalEpg = sharedPref.getBoolean("external_epg", true);
        }

        if (externalEpg) {
            getBinding().rbSubLarge.setChecked(false);
            getBinding().rbScaleOriginal.setChecked(true);
        } else {
            getBinding().rbSubLarge.setChecked(true);
            getBinding().rbScaleOriginal.setChecked(false);
        }


        // hideEpg and hideEpgProgressbar both default to true when the preference is missing. Each
        // checkbox is set before its PreferenceToggleListener (codes 1 and 2) is attached;
        // rgAspect's listener sits between them but belongs to a different group.
        boolean hideEpg = true;
        if (sharedPref != null) {
            hideEpg = sharedPref.getBoolean("hideEpg", true);
        }
        getBinding().rgAspect.setOnCheckedChangeListener(
                new RadioGroupListener(0)
        );
        getBinding().hideEpgCheck.setChecked(hideEpg);
        getBinding().hideEpgCheck.setOnCheckedChangeListener(new PreferenceToggleListener(1));
        boolean hideEpgProgressbar = true;
        if (sharedPref != null) {
            hideEpgProgressbar = sharedPref.getBoolean("hideEpgProgressbar", true);
        }
        getBinding().hideEpgProgressCheck.setChecked(hideEpgProgressbar);
        getBinding().hideEpgProgressCheck.setOnCheckedChangeListener(new PreferenceToggleListener(2));

        // Unlike the user agent, the EPG URL defaults to an empty string, so an unset preference
        // leaves editServerUrl blank.
        String epgUrl = "";

        if (sharedPref != null) {
            String storedEpgUrl = sharedPref.getString("epg_url", "");
            if (storedEpgUrl != null) {
                epgUrl = storedEpgUrl;
            }
        }

        getBinding().editServerUrl.setText(epgUrl);
        
        getBinding().buttonSave.setOnFocusChangeListener(new FocusChangeListener(getBinding().buttonSave, this, false));

        // The save button gets its click listener only in the true branch of c_2.z0(). In that
        // branch the timezone label and parental layout are shown; otherwise both are set gone and
        // the save button keeps only its focus listener.
        if (c_2.z0()) {
            getBinding().buttonSave.setOnClickListener(
                    new SettingsClickListener(getBinding(), this)
            );

            k_2.setVisible(getBinding().tvTimezoneLabel, true);
            k_2.setVisible(getBinding().layoutParental, true);
        } else {
            k_2.setGone(getBinding().tvTimezoneLabel, true);
            k_2.setGone(getBinding().layoutParental, true);
        }

        // Resume playback is treated as enabled unless stored otherwise, and listener code 23 is
        // attached after the restore.
        boolean resumeEnabled = true;
        if (sharedPref != null) {
            resumeEnabled = sharedPref.getBoolean("resumeEnable", true);
        }

        getBinding().resumeCheck.setChecked(resumeEnabled);
        getBinding().resumeCheck.setOnCheckedChangeListener(new PreferenceToggleListener(23));

        // Cast Live Format
        String castLiveFormat = ".m3u8";
        if (sharedPref != null) {
            String storedCastFormat = sharedPref.getString("cast_live_format", ".m3u8");
            if (storedCastFormat != null) {
                castLiveFormat = storedCastFormat;
            }
        }
        // The string is never null here because both the default and the stored fallback are
        // ".m3u8". ".ts" checks rbDecoderAuto, ".m3u8" checks rbDecoderHw, ".mpd" checks
        // rbDecoderSw when that view exists, and anything else checks rbScaleFill.
        switch (castLiveFormat) {
            case ".ts":
                getBinding().rbDecoderAuto.setChecked(true);
                break;
            case ".m3u8":
                getBinding().rbDecoderHw.setChecked(true);
                break;
            case ".mpd":
                if (getBinding().rbDecoderSw != null)
                    getBinding().rbDecoderSw.setChecked(true);
                break;
            default:
                getBinding().rbScaleFill.setChecked(true);
                break;
        }

        getBinding().rgFormat.setOnCheckedChangeListener(
                new RadioGroupListener(4)
        );

        // castType is read twice from the same key with the same default true: rbScaleFit gets the
        // value and rbLangAr its negation. When both views exist, exactly one of them is checked.
        if (getBinding().rbScaleFit != null) {
            boolean castType = true;
            if (sharedPref != null) {
                castType = sharedPref.getBoolean("castType", true);
            }

            getBinding().rbScaleFit.setChecked(castType);
        }
        if (getBinding().rbLangAr != null) {
            boolean castType = true;
            if (sharedPref != null) {
                castType = sharedPref.getBoolean("castType", true);
            }
            getBinding().rbLangAr.setChecked(!castType);
        }
        // The decoder group gets RadioGroupListener(5) first and is then hidden below, so its
        // listener stays attached while the group is not shown.
        if (getBinding().rgDecoder != null) {
            getBinding().rgDecoder.setOnCheckedChangeListener(
                    new RadioGroupListener(5)
            );
        }

        if (getBinding().tvVersion != null) {
            getBinding().tvVersion.setVisibility(View.GONE);
        }

        if (getBinding().rgDecoder != null) {
            getBinding().rgDecoder.setVisibility(View.GONE);
        }

        // Live Format Radio Group
        k_2.setVisible(getBinding().layoutBackup, true);
        String liveFormat = "";
        if (sharedPref != null) {
            String storedLiveFormat = sharedPref.getString("live_format", "");
            if (storedLiveFormat != null) {
                liveFormat = storedLiveFormat;
            }
        }
        // The live format defaults to an empty string, which falls to the default branch and
        // checks rbScaleCrop. ".ts", ".m3u8" and ".mpd" check rbThemeAuto, rbSortDefault and
        // rbLangEs.
        switch (liveFormat) {
            case ".ts":
                getBinding().rbThemeAuto.setChecked(true);
                break;
            case ".m3u8":
                getBinding().rbSortDefault.setChecked(true);
                break;
            case ".mpd":
                getBinding().rbLangEs.setChecked(true);
                break;
            default:
                getBinding().rbScaleCrop.setChecked(true);
                break;
        }
        getBinding().rgBuffer.setOnCheckedChangeListener(
                new RadioGroupListener(2)
        );
        // These playback options all go through AppPreferences.getBoolean with their own defaults,
        // for example true for useAudioDecoder and OpenSLES and false for isRedirectionCastEnable
        // and useUserAgent. They take listener codes 17 to 22.
        getBinding().audioDecoderCheck.setChecked(AppPreferences.getBoolean("useAudioDecoder", true));
        getBinding().audioDecoderCheck.setOnCheckedChangeListener(new PreferenceToggleListener(17));
        getBinding().redirectionCastCheck.setChecked(AppPreferences.getBoolean("isRedirectionCastEnable", false));
        getBinding().redirectionCastCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(18)
        );
        getBinding().openSlesCheck.setChecked(AppPreferences.getBoolean("OpenSLES", true));
        getBinding().openSlesCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(19)
        );
        getBinding().openGlPixelFormatCheck.setChecked(AppPreferences.getBoolean("openGLPixelFormat", true));
        getBinding().openGlPixelFormatCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(20)
        );
        getBinding().subtitleCheck.setChecked(AppPreferences.getBoolean("subTitleEnable", true));
        getBinding().subtitleCheck.setOnCheckedChangeListener(new PreferenceToggleListener(21));
        getBinding().userAgentCheck.setChecked(AppPreferences.getBoolean("useUserAgent", false));
        getBinding().userAgentCheck.setOnCheckedChangeListener(new PreferenceToggleListener(22));
        // Decoder Radio Group
        if (AppPreferences.getBoolean("decoder", true)) {
            // A true "decoder" value, which is also the default, checks rbSubSmall; false checks
            // rbThemeAmoled. rgScale's listener is attached only after that choice.
            getBinding().rbSubSmall.setChecked(true);
        } else {
            getBinding().rbThemeAmoled.setChecked(true);
        }
        getBinding().rgScale.setOnCheckedChangeListener(
                new RadioGroupListener(6)
        );

        // Live Settings
        boolean isLiveTypeAdvance = AppPreferences.getBoolean("live_type", false);
        // The live options are all restored first and their ContentToggleListeners (codes 3 to 10)
        // attached afterwards. liveEnabledCheck reads AppPreferences.isLiveEnabled rather than a
        // named key.
        getBinding().liveTypeCheck.setChecked(isLiveTypeAdvance);
        getBinding().liveEnabledCheck.setChecked(AppPreferences.isLiveEnabled());
        getBinding().hideAllLiveCatCheck.setChecked(AppPreferences.getBoolean("hideAllLiveCat", true));
        getBinding().hideUncategorizedLiveCheck.setChecked(AppPreferences.getBoolean("hideUnCategoryLiveEnable", false));
        getBinding().autoPlayLiveCheck.setChecked(AppPreferences.getBoolean("auto_play_live_channel", true));
        getBinding().hideRecentLiveCheck.setChecked(AppPreferences.getBoolean("hideRecentWatchLive", false));
        getBinding().hideFavLiveCheck.setChecked(AppPreferences.getBoolean("hideFavLive", false));
        getBinding().hideLiveNameCheck.setChecked(AppPreferences.getBoolean("isHideLiveName", false));

        getBinding().hideFavLiveCheck.setOnCheckedChangeListener(
                new ContentToggleListener(3)
        );
        getBinding().hideUncategorizedLiveCheck.setOnCheckedChangeListener(
                new ContentToggleListener(4)
        );
        getBinding().hideRecentLiveCheck.setOnCheckedChangeListener(
                new ContentToggleListener(5)
        );
        getBinding().liveTypeCheck.setOnCheckedChangeListener(
                new ContentToggleListener(6)
        );
        getBinding().autoPlayLiveCheck.setOnCheckedChangeListener(
                new ContentToggleListener(7)
        );
        getBinding().hideAllLiveCatCheck.setOnCheckedChangeListener(
                new ContentToggleListener(8)
        );
        getBinding().liveEnabledCheck.setOnCheckedChangeListener(
                new ContentToggleListener(9)
        );
        getBinding().hideLiveNameCheck.setOnCheckedChangeListener(
                new ContentToggleListener(10)
        );

        // Live Dashboard View
        int liveDashboardView = AppPreferences.getInt("liveDashboardView", 3);
        // The default 3 checks rbSortDate and 2 checks rbSortRating. Any other stored number,
        // including 1, falls to rbSortName.
        switch (liveDashboardView) {
            case 2:
                getBinding().rbSortRating.setChecked(true);
                break;
            case 3:
                getBinding().rbSortDate.setChecked(true);
                break;
            default:
                getBinding().rbSortName.setChecked(true);
                break;
        }
        getBinding().rgSubSize.setOnCheckedChangeListener(
                new RadioGroupListener(8)
        );
        // When live is enabled, the backup, EPG and player panels are set gone. This runs after
        // layoutBackup was made visible above, so it overrides that call.
        if (AppPreferences.isLiveEnabled()) {
            k_2.setGone(getBinding().layoutBackup, true);
            k_2.setGone(getBinding().layoutEpg, true);
            k_2.setGone(getBinding().playerPanel, true);
        }

        // Series Settings
        boolean isSeriesTypeAdvance = AppPreferences.getBoolean("seriesType", false);
        // Series options follow the same restore-then-listen order. hideAllSeriesCat and
        // auto_play_next_series default to true and the others to false.
        getBinding().seriesTypeCheck.setChecked(isSeriesTypeAdvance);
        boolean hideAllSeriesCat = AppPreferences.getBoolean("hideAllSeriesCat", true);
        getBinding().hideAllSeriesCatCheck.setChecked(hideAllSeriesCat);
        boolean hideUncategorizedSeries = AppPreferences.getBoolean("hideUnCategorySeriesEnable", false);
        getBinding().hideUncategorizedSeriesCheck.setChecked(hideUncategorizedSeries);
        boolean hideRecentSeries = AppPreferences.getBoolean("hideRecentWatchSeries", false);
        getBinding().hideRecentSeriesCheck.setChecked(hideRecentSeries);
        boolean hideFavSeries = AppPreferences.getBoolean("hideFavSeries", false);
        getBinding().hideFavSeriesCheck.setChecked(hideFavSeries);
        boolean isHideSeriesName = AppPreferences.getBoolean("isHideSeriesName", false);
        getBinding().hideSeriesNameCheck.setChecked(isHideSeriesName);
        boolean isAutoPlaySeries = AppPreferences.getBoolean("auto_play_next_series", true);
        getBinding().autoPlayNextSeriesCheck.setChecked(isAutoPlaySeries);

        // Most series checkboxes use PreferenceToggleListener (24 and 26 to 29), while
        // hideSeriesNameCheck and autoPlayNextSeriesCheck use ContentToggleListener with codes 0
        // and 1. The class and code together identify each listener.
        getBinding().hideFavSeriesCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(24)
        );
        getBinding().hideUncategorizedSeriesCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(26)
        );
        getBinding().hideRecentSeriesCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(27)
        );
        getBinding().seriesTypeCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(28)
        );
        getBinding().hideAllSeriesCatCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(29)
        );
        getBinding().hideSeriesNameCheck.setOnCheckedChangeListener(
                new ContentToggleListener(0)
        );
        getBinding().autoPlayNextSeriesCheck.setOnCheckedChangeListener(
                new ContentToggleListener(1)
        );

        // Series Dashboard View
        int seriesDashboardView = AppPreferences.getInt("seriesDashboardContentView", 1);
        // Stored values 2 and 3 check rbThemeSystem and rbThemeLight. The default 1 and any other
        // number check rbThemeDark.
        switch (seriesDashboardView) {
            case 2:
                getBinding().rbThemeSystem.setChecked(true);
                break;
            case 3:
                getBinding().rbThemeLight.setChecked(true);
                break;
            default:
                getBinding().rbThemeDark.setChecked(true);
                break;
        }
        getBinding().rgLanguage.setOnCheckedChangeListener(
                new RadioGroupListener(7)
        );
        AppPreferences.getBoolean("lockLol", false);
        k_2.setVisible(getBinding().layoutPlayer, false);
        if (getBinding().seriesTrailerCheck != null) {
            boolean seriesTrailerEnabled = AppPreferences.getBoolean("enableSeriesTrailer", false);
            getBinding().seriesTrailerCheck.setChecked(seriesTrailerEnabled);
        }
        // enableSeriesTrailer is read again outside the null check, so the visibility of the two
        // follow-on trailer checkboxes depends on the preference even when seriesTrailerCheck is
        // absent. TrailerToggleListener receives the activity and index 1.
        boolean seriesTrailerEnabled = AppPreferences.getBoolean("enableSeriesTrailer", false);
        k_2.setVisible(getBinding().autoPlaySeriesTrailerCheck, seriesTrailerEnabled);
        k_2.setVisible(getBinding().seriesTrailerControlsCheck, seriesTrailerEnabled);
        if (getBinding().seriesTrailerCheck != null) {
            getBinding().seriesTrailerCheck.setOnCheckedChangeListener(new TrailerToggleListener(this, 1));
        }
        if (getBinding().autoPlaySeriesTrailerCheck != null) {
            boolean autoTrailerValue = AppPreferences.getBoolean("autoPlaySeriesTrailer", false);
            getBinding().autoPlaySeriesTrailerCheck.setChecked(autoTrailerValue);
        }
        if (getBinding().autoPlaySeriesTrailerCheck != null) {
            getBinding().autoPlaySeriesTrailerCheck.setOnCheckedChangeListener(
                    new ContentToggleListener(2)
            );
        }
        if (getBinding().seriesTrailerControlsCheck != null) {
            boolean trailerControls = AppPreferences.getBoolean("showSeriesTrailerControls", false);
            getBinding().seriesTrailerControlsCheck.setChecked(trailerControls);
        }
        if (getBinding().seriesTrailerControlsCheck != null) {
            getBinding().seriesTrailerControlsCheck.setOnCheckedChangeListener(
                    new PreferenceToggleListener(25)
            );
        }

        // Movie Settings
        boolean isMovieTypeAdvance = AppPreferences.getBoolean("movieType", false);
        // Movie options mirror the series block with their own keys. Only hideAllMovieCat defaults
        // to true, and the checkboxes take PreferenceToggleListener codes 3 and 5 to 10.
        getBinding().movieTypeCheck.setChecked(isMovieTypeAdvance);
        boolean hideAllMovieCat = AppPreferences.getBoolean("hideAllMovieCat", true);
        getBinding().hideAllMovieCatCheck.setChecked(hideAllMovieCat);
        boolean hideRecentMovies = AppPreferences.getBoolean("hideRecentWatchMovie", false);
        getBinding().hideRecentMovieCheck.setChecked(hideRecentMovies);
        boolean hideUncategorizedMovies = AppPreferences.getBoolean("hideUnCategoryMovieEnable", false);
        getBinding().hideUncategorizedMovieCheck.setChecked(hideUncategorizedMovies);
        boolean hideFavMovies = AppPreferences.getBoolean("hideFavMovie", false);
        getBinding().hideFavMovieCheck.setChecked(hideFavMovies);
        boolean isHideMovieName = AppPreferences.getBoolean("isHideMovieName", false);
        getBinding().hideMovieNameCheck.setChecked(isHideMovieName);

        getBinding().hideFavMovieCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(3)
        );
        getBinding().hideUncategorizedMovieCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(5)
        );
        getBinding().hideRecentMovieCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(6)
        );
        getBinding().movieTypeCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(7)
        );
        getBinding().hideAllMovieCatCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(8)
        );
        getBinding().hideMovieNameCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(9)
        );
        boolean autoPlayNextMovie = AppPreferences.getBoolean("auto_play_next_movies", false);
        getBinding().autoPlayNextMovieCheck.setChecked(autoPlayNextMovie);
        getBinding().autoPlayNextMovieCheck.setOnCheckedChangeListener(
                new PreferenceToggleListener(10)
        );

        // Movie Dashboard View
        int movieDashboardView = AppPreferences.getInt("movieDashboardContentView", 1);
        // Stored values 2 and 3 check rbLangDe and rbMovieViewAlternate. The default 1 and any
        // other number check rbLangFr before rgSortOrder's listener is attached.
        switch (movieDashboardView) {
            case 2:
                getBinding().rbLangDe.setChecked(true);
                break;
            case 3:
                getBinding().rbMovieViewAlternate.setChecked(true);
                break;
            default:
                getBinding().rbLangFr.setChecked(true);
                break;
        }
        getBinding().rgSortOrder.setOnCheckedChangeListener(
                new RadioGroupListener(1)
        );
        AppPreferences.getBoolean("lockLol", false);
        k_2.setVisible(getBinding().layoutGeneral, false);

        if (getBinding().movieTrailerCheck != null) {
            boolean movieTrailerEnabled = AppPreferences.getBoolean("enableMovieTrailer", false);
            getBinding().movieTrailerCheck.setChecked(movieTrailerEnabled);
        }
        // The movie trailer flag is re-read here so that the auto-play and controls checkboxes are
        // shown only when trailers are enabled. Unlike the series block, each visibility call here
        // is guarded against a missing view, and TrailerToggleListener gets index 0.
        boolean movieTrailerEnabled = AppPreferences.getBoolean("enableMovieTrailer", false);
        if (getBinding().autoPlayMovieTrailerCheck != null) {
            k_2.setVisible(getBinding().autoPlayMovieTrailerCheck, movieTrailerEnabled);
        }
        if (getBinding().movieTrailerControlsCheck != null) {
            k_2.setVisible(getBinding().movieTrailerControlsCheck, movieTrailerEnabled);
        }
        if (getBinding().movieTrailerCheck != null) {
            getBinding().movieTrailerCheck.setOnCheckedChangeListener(new TrailerToggleListener(this, 0));
        }
        if (getBinding().autoPlayMovieTrailerCheck != null) {
            boolean autoTrailerValue = AppPreferences.getBoolean("autoPlayMovieTrailer", false);
            getBinding().autoPlayMovieTrailerCheck.setChecked(autoTrailerValue);
        }
        if (getBinding().autoPlayMovieTrailerCheck != null) {
            getBinding().autoPlayMovieTrailerCheck.setOnCheckedChangeListener(
                    new PreferenceToggleListener(11)
            );
        }
        if (getBinding().movieTrailerControlsCheck != null) {
            boolean trailerControls = AppPreferences.getBoolean("showMovieTrailerControls", false);
            getBinding().movieTrailerControlsCheck.setChecked(trailerControls);
        }
        if (getBinding().movieTrailerControlsCheck != null) {
            getBinding().movieTrailerControlsCheck.setOnCheckedChangeListener(
                    new PreferenceToggleListener(4)
            );
        }
    }
}
