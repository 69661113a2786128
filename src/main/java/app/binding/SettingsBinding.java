/*
 * Holds typed references to the widgets of a long settings form. These are two buttons, 43 check
 * boxes, radio buttons and radio groups, two text inputs, two panels, section layouts, dividers, a
 * spinner, labels and an included binding. Its only behaviour is the constructor, which copies
 * each argument into the field of the same name, and getRoot, which returns root. Nothing here
 * reads or writes widget state, so the meaning of each box or selected button lives with the
 * caller. The caller must supply every widget in the constructor's exact order.
 */
package app.binding;

import android.view.View;

/**
 * View binding holding the buttons, check boxes, radio groups and inputs of a form layout.
 */
public final class SettingsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as View, so the root may be any kind of view; getRoot returns it without a cast or
     * check.
     */
    public final View root;

    // widgets
    public final android.widget.TextView tvVersion;
    /**
     * buttonSave and buttonCancel are the first two arguments after root, in that order; both are
     * Buttons, so swapping them still compiles.
     */
    public final android.widget.Button buttonSave;
    public final android.widget.Button buttonCancel;
    /**
     * In the constructor these two come last and reversed: spinnerTimezone is the second-to-last
     * argument and tvTimezoneLabel the last.
     */
    public final android.widget.TextView tvTimezoneLabel;
    public final android.widget.Spinner spinnerTimezone;
    /**
     * advancedPanel and playerPanel are both ConstraintLayouts. In the constructor editServerUrl
     * and editUserAgent sit between them, so those four arguments run panel, input, input, panel.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout advancedPanel;
    /**
     * editServerUrl and editUserAgent are plain EditText fields. No parsing or check of their text
     * happens in this class.
     */
    public final android.widget.EditText editServerUrl;
    /**
     * editServerUrl and editUserAgent are adjacent EditText parameters, so their meaning is held
     * only by position.
     */
    public final android.widget.EditText editUserAgent;
    public final androidx.constraintlayout.widget.ConstraintLayout playerPanel;
    /**
     * Each radio run in the constructor lists its buttons before their group, as rbFormatTs,
     * rbFormatHls, then rgFormat. Buttons and groups arrive as separate arguments, and nothing
     * checks that a button lies inside the group listed after it.
     */
    public final android.widget.RadioButton rbFormatTs;
    public final android.widget.RadioButton rbFormatHls;
    public final android.widget.RadioGroup rgFormat;
    /**
     * Three adjacent RadioButton parameters; since all share one type, only their position tells
     * them apart.
     */
    public final android.widget.RadioButton rbDecoderHw;
    public final android.widget.RadioButton rbDecoderSw;
    public final android.widget.RadioButton rbDecoderAuto;
    public final android.widget.RadioGroup rgDecoder;
    /**
     * Four scale buttons precede rgScale, which is followed directly by rgAspect, rgBuffer and
     * rgSubtitle, three groups in a row.
     */
    public final android.widget.RadioButton rbScaleFit;
    public final android.widget.RadioButton rbScaleFill;
    public final android.widget.RadioButton rbScaleCrop;
    public final android.widget.RadioButton rbScaleOriginal;
    public final android.widget.RadioGroup rgScale;
    /**
     * rgAspect, rgBuffer and rgSubtitle have no RadioButton fields in this class. Code that needs
     * their choice reads it from the group itself, for example with getCheckedRadioButtonId.
     */
    public final android.widget.RadioGroup rgAspect;
    public final android.widget.RadioGroup rgBuffer;
    public final android.widget.RadioGroup rgSubtitle;
    /**
     * rbSubSmall and rbSubLarge come before rgSubSize, not rgSubtitle, in both the field list and
     * the constructor.
     */
    public final android.widget.RadioButton rbSubSmall;
    public final android.widget.RadioButton rbSubLarge;
    public final android.widget.RadioGroup rgSubSize;
    /**
     * Four sort buttons, then rgSortOrder; the same order holds in both lists.
     */
    public final android.widget.RadioButton rbSortName;
    public final android.widget.RadioButton rbSortDate;
    public final android.widget.RadioButton rbSortRating;
    public final android.widget.RadioButton rbSortDefault;
    public final android.widget.RadioGroup rgSortOrder;
    /**
     * Stands alone: neither list gives it a group field, and in the constructor it sits between
     * rgSortOrder and rbLangFr.
     */
    public final android.widget.RadioButton rbMovieViewAlternate;
    public final android.widget.RadioButton rbLangFr;
    public final android.widget.RadioButton rbLangDe;
    public final android.widget.RadioButton rbLangEs;
    public final android.widget.RadioButton rbLangAr;
    public final android.widget.RadioGroup rgLanguage;
    /**
     * The five theme buttons have no group field; in the constructor they follow rgLanguage and
     * precede rlBackupSection.
     */
    public final android.widget.RadioButton rbThemeDark;
    public final android.widget.RadioButton rbThemeLight;
    public final android.widget.RadioButton rbThemeSystem;
    public final android.widget.RadioButton rbThemeAmoled;
    public final android.widget.RadioButton rbThemeAuto;
    /**
     * rlBackupSection and rlRestoreSection are adjacent RelativeLayout parameters. After them,
     * tvVersion, dividerFooter, spinnerTimezone and tvTimezoneLabel close the constructor's list.
     */
    public final android.widget.RelativeLayout rlBackupSection;
    public final android.widget.RelativeLayout rlRestoreSection;

    // check boxes
    public final android.widget.CheckBox audioDecoderCheck;
    /**
     * The check boxes arrive as 43 consecutive CheckBox parameters, so an argument shifted by one
     * still compiles and binds the wrong box.
     */
    public final android.widget.CheckBox autoBootCheck;
    /**
     * The check box fields and the constructor's CheckBox parameters are both in alphabetical
     * order of name, from audioDecoderCheck to userAgentCheck. The two lists match one to one, and
     * a new box's place follows from its name.
     */
    public final android.widget.CheckBox autoDataUpdateCheck;
    public final android.widget.CheckBox autoEpgUpdateCheck;
    public final android.widget.CheckBox autoPlayLiveCheck;
    public final android.widget.CheckBox autoPlayMovieTrailerCheck;
    public final android.widget.CheckBox autoPlayNextMovieCheck;
    public final android.widget.CheckBox autoPlayNextSeriesCheck;
    public final android.widget.CheckBox autoPlaySeriesTrailerCheck;
    public final android.widget.CheckBox hiddenOptionCheck;
    /**
     * Several boxes come in Live, Movie, Series triples, such as hideAllLiveCatCheck,
     * hideAllMovieCatCheck and hideAllSeriesCatCheck, and keep that order in both lists.
     */
    public final android.widget.CheckBox hideAllLiveCatCheck;
    public final android.widget.CheckBox hideAllMovieCatCheck;
    public final android.widget.CheckBox hideAllSeriesCatCheck;
    public final android.widget.CheckBox hideEpgCheck;
    public final android.widget.CheckBox hideEpgProgressCheck;
    public final android.widget.CheckBox hideFavLiveCheck;
    public final android.widget.CheckBox hideFavMovieCheck;
    public final android.widget.CheckBox hideFavSeriesCheck;
    public final android.widget.CheckBox hideItemCountsCheck;
    public final android.widget.CheckBox hideLiveNameCheck;
    public final android.widget.CheckBox hideMovieNameCheck;
    public final android.widget.CheckBox hideParentalLockedCheck;
    public final android.widget.CheckBox hideRecentLiveCheck;
    public final android.widget.CheckBox hideRecentMovieCheck;
    public final android.widget.CheckBox hideRecentSeriesCheck;
    public final android.widget.CheckBox hideSeriesNameCheck;
    public final android.widget.CheckBox hideUncategorizedLiveCheck;
    public final android.widget.CheckBox hideUncategorizedMovieCheck;
    public final android.widget.CheckBox hideUncategorizedSeriesCheck;
    /**
     * liveTypeCheck, movieTypeCheck and seriesTypeCheck are not adjacent; each sits in its
     * alphabetical place among the other boxes.
     */
    public final android.widget.CheckBox liveEnabledCheck;
    public final android.widget.CheckBox liveTypeCheck;
    public final android.widget.CheckBox movieTrailerCheck;
    public final android.widget.CheckBox movieTrailerControlsCheck;
    public final android.widget.CheckBox movieTypeCheck;
    public final android.widget.CheckBox openGlPixelFormatCheck;
    public final android.widget.CheckBox openSlesCheck;
    public final android.widget.CheckBox redirectionCastCheck;
    public final android.widget.CheckBox resumeCheck;
    public final android.widget.CheckBox seriesTrailerCheck;
    public final android.widget.CheckBox seriesTrailerControlsCheck;
    public final android.widget.CheckBox seriesTypeCheck;
    public final android.widget.CheckBox subtitleCheck;
    public final android.widget.CheckBox userAgentCheck;

    // other
    public final app.binding.DateTimeBinding includedProgress;
    /**
     * The five LinearLayout sections follow includedProgress in the constructor in this same
     * order: General, Player, Epg, Parental, Backup. dividerSettings comes right after them.
     */
    public final android.widget.LinearLayout layoutGeneral;
    public final android.widget.LinearLayout layoutPlayer;
    public final android.widget.LinearLayout layoutEpg;
    public final android.widget.LinearLayout layoutParental;
    public final android.widget.LinearLayout layoutBackup;
    /**
     * dividerSettings and dividerFooter are both plain Views but far apart in the constructor:
     * dividerSettings follows layoutBackup, and dividerFooter follows tvVersion.
     */
    public final android.view.View dividerSettings;
    public final android.view.View dividerFooter;

    /**
     * Takes every widget as a positional argument in this order: root, the two buttons and the
     * check boxes. Then come the panels, inputs, the included binding and the sections, then the
     * radio runs. Last are the backup sections, version, footer divider and timezone widgets. No
     * argument is checked for null, so a null view shows up only where a caller first uses that
     * field.
     */
    public SettingsBinding(View root,
                           android.widget.Button buttonSave,
                           android.widget.Button buttonCancel,
                           android.widget.CheckBox audioDecoderCheck,
                           android.widget.CheckBox autoBootCheck,
                           android.widget.CheckBox autoDataUpdateCheck,
                           android.widget.CheckBox autoEpgUpdateCheck,
                           android.widget.CheckBox autoPlayLiveCheck,
                           android.widget.CheckBox autoPlayMovieTrailerCheck,
                           android.widget.CheckBox autoPlayNextMovieCheck,
                           android.widget.CheckBox autoPlayNextSeriesCheck,
                           android.widget.CheckBox autoPlaySeriesTrailerCheck,
                           android.widget.CheckBox hiddenOptionCheck,
                           android.widget.CheckBox hideAllLiveCatCheck,
                           android.widget.CheckBox hideAllMovieCatCheck,
                           android.widget.CheckBox hideAllSeriesCatCheck,
                           android.widget.CheckBox hideEpgCheck,
                           android.widget.CheckBox hideEpgProgressCheck,
                           android.widget.CheckBox hideFavLiveCheck,
                           android.widget.CheckBox hideFavMovieCheck,
                           android.widget.CheckBox hideFavSeriesCheck,
                           android.widget.CheckBox hideItemCountsCheck,
                           android.widget.CheckBox hideLiveNameCheck,
                           android.widget.CheckBox hideMovieNameCheck,
                           android.widget.CheckBox hideParentalLockedCheck,
                           android.widget.CheckBox hideRecentLiveCheck,
                           android.widget.CheckBox hideRecentMovieCheck,
                           android.widget.CheckBox hideRecentSeriesCheck,
                           android.widget.CheckBox hideSeriesNameCheck,
                           android.widget.CheckBox hideUncategorizedLiveCheck,
                           android.widget.CheckBox hideUncategorizedMovieCheck,
                           android.widget.CheckBox hideUncategorizedSeriesCheck,
                           android.widget.CheckBox liveEnabledCheck,
                           android.widget.CheckBox liveTypeCheck,
                           android.widget.CheckBox movieTrailerCheck,
                           android.widget.CheckBox movieTrailerControlsCheck,
                           android.widget.CheckBox movieTypeCheck,
                           android.widget.CheckBox openGlPixelFormatCheck,
                           android.widget.CheckBox openSlesCheck,
                           android.widget.CheckBox redirectionCastCheck,
                           android.widget.CheckBox resumeCheck,
                           android.widget.CheckBox seriesTrailerCheck,
                           android.widget.CheckBox seriesTrailerControlsCheck,
                           android.widget.CheckBox seriesTypeCheck,
                           android.widget.CheckBox subtitleCheck,
                           android.widget.CheckBox userAgentCheck,
                           androidx.constraintlayout.widget.ConstraintLayout advancedPanel,
                           android.widget.EditText editServerUrl,
                           android.widget.EditText editUserAgent,
                           androidx.constraintlayout.widget.ConstraintLayout playerPanel,
                           app.binding.DateTimeBinding includedProgress,
                           android.widget.LinearLayout layoutGeneral,
                           android.widget.LinearLayout layoutPlayer,
                           android.widget.LinearLayout layoutEpg,
                           android.widget.LinearLayout layoutParental,
                           android.widget.LinearLayout layoutBackup,
                           android.view.View dividerSettings,
                           android.widget.RadioButton rbFormatTs,
                           android.widget.RadioButton rbFormatHls,
                           android.widget.RadioGroup rgFormat,
                           android.widget.RadioButton rbDecoderHw,
                           android.widget.RadioButton rbDecoderSw,
                           android.widget.RadioButton rbDecoderAuto,
                           android.widget.RadioGroup rgDecoder,
                           android.widget.RadioButton rbScaleFit,
                           android.widget.RadioButton rbScaleFill,
                           android.widget.RadioButton rbScaleCrop,
                           android.widget.RadioButton rbScaleOriginal,
                           android.widget.RadioGroup rgScale,
                           android.widget.RadioGroup rgAspect,
                           android.widget.RadioGroup rgBuffer,
                           android.widget.RadioGroup rgSubtitle,
                           android.widget.RadioButton rbSubSmall,
                           android.widget.RadioButton rbSubLarge,
                           android.widget.RadioGroup rgSubSize,
                           android.widget.RadioButton rbSortName,
                           android.widget.RadioButton rbSortDate,
                           android.widget.RadioButton rbSortRating,
                           android.widget.RadioButton rbSortDefault,
                           android.widget.RadioGroup rgSortOrder,
                           android.widget.RadioButton rbMovieViewAlternate,
                           android.widget.RadioButton rbLangFr,
                           android.widget.RadioButton rbLangDe,
                           android.widget.RadioButton rbLangEs,
                           android.widget.RadioButton rbLangAr,
                           android.widget.RadioGroup rgLanguage,
                           android.widget.RadioButton rbThemeDark,
                           android.widget.RadioButton rbThemeLight,
                           android.widget.RadioButton rbThemeSystem,
                           android.widget.RadioButton rbThemeAmoled,
                           android.widget.RadioButton rbThemeAuto,
                           android.widget.RelativeLayout rlBackupSection,
                           android.widget.RelativeLayout rlRestoreSection,
                           android.widget.TextView tvVersion,
                           android.view.View dividerFooter,
                           android.widget.Spinner spinnerTimezone,
                           android.widget.TextView tvTimezoneLabel) {
        // Assignments follow the parameter order, not the field declaration order. A new widget
        // needs a field, a parameter and an assignment, and every caller of this constructor must
        // pass it in the new position.
        this.root = root;
        this.buttonSave = buttonSave;
        this.buttonCancel = buttonCancel;
        this.audioDecoderCheck = audioDecoderCheck;
        this.autoBootCheck = autoBootCheck;
        this.autoDataUpdateCheck = autoDataUpdateCheck;
        this.autoEpgUpdateCheck = autoEpgUpdateCheck;
        this.autoPlayLiveCheck = autoPlayLiveCheck;
        this.autoPlayMovieTrailerCheck = autoPlayMovieTrailerCheck;
        this.autoPlayNextMovieCheck = autoPlayNextMovieCheck;
        this.autoPlayNextSeriesCheck = autoPlayNextSeriesCheck;
        this.autoPlaySeriesTrailerCheck = autoPlaySeriesTrailerCheck;
        this.hiddenOptionCheck = hiddenOptionCheck;
        this.hideAllLiveCatCheck = hideAllLiveCatCheck;
        this.hideAllMovieCatCheck = hideAllMovieCatCheck;
        this.hideAllSeriesCatCheck = hideAllSeriesCatCheck;
        this.hideEpgCheck = hideEpgCheck;
        this.hideEpgProgressCheck = hideEpgProgressCheck;
        this.hideFavLiveCheck = hideFavLiveCheck;
        this.hideFavMovieCheck = hideFavMovieCheck;
        this.hideFavSeriesCheck = hideFavSeriesCheck;
        this.hideItemCountsCheck = hideItemCountsCheck;
        this.hideLiveNameCheck = hideLiveNameCheck;
        this.hideMovieNameCheck = hideMovieNameCheck;
        this.hideParentalLockedCheck = hideParentalLockedCheck;
        this.hideRecentLiveCheck = hideRecentLiveCheck;
        this.hideRecentMovieCheck = hideRecentMovieCheck;
        this.hideRecentSeriesCheck = hideRecentSeriesCheck;
        this.hideSeriesNameCheck = hideSeriesNameCheck;
        this.hideUncategorizedLiveCheck = hideUncategorizedLiveCheck;
        this.hideUncategorizedMovieCheck = hideUncategorizedMovieCheck;
        this.hideUncategorizedSeriesCheck = hideUncategorizedSeriesCheck;
        this.liveEnabledCheck = liveEnabledCheck;
        this.liveTypeCheck = liveTypeCheck;
        this.movieTrailerCheck = movieTrailerCheck;
        this.movieTrailerControlsCheck = movieTrailerControlsCheck;
        this.movieTypeCheck = movieTypeCheck;
        this.openGlPixelFormatCheck = openGlPixelFormatCheck;
        this.openSlesCheck = openSlesCheck;
        this.redirectionCastCheck = redirectionCastCheck;
        this.resumeCheck = resumeCheck;
        this.seriesTrailerCheck = seriesTrailerCheck;
        this.seriesTrailerControlsCheck = seriesTrailerControlsCheck;
        this.seriesTypeCheck = seriesTypeCheck;
        this.subtitleCheck = subtitleCheck;
        this.userAgentCheck = userAgentCheck;
        // advancedPanel to dividerSettings are the non-check-box widgets placed between the check
        // boxes and the first radio run in the parameter list.
        this.advancedPanel = advancedPanel;
        this.editServerUrl = editServerUrl;
        this.editUserAgent = editUserAgent;
        this.playerPanel = playerPanel;
        // includedProgress is a DateTimeBinding taken as a whole, not as separate views, between
        // playerPanel and layoutGeneral.
        this.includedProgress = includedProgress;
        this.layoutGeneral = layoutGeneral;
        this.layoutPlayer = layoutPlayer;
        this.layoutEpg = layoutEpg;
        this.layoutParental = layoutParental;
        this.layoutBackup = layoutBackup;
        this.dividerSettings = dividerSettings;
        // Radio assignments run from rbFormatTs to rbThemeAuto in parameter order, each group
        // assigned right after its buttons.
        this.rbFormatTs = rbFormatTs;
        this.rbFormatHls = rbFormatHls;
        this.rgFormat = rgFormat;
        this.rbDecoderHw = rbDecoderHw;
        this.rbDecoderSw = rbDecoderSw;
        this.rbDecoderAuto = rbDecoderAuto;
        this.rgDecoder = rgDecoder;
        this.rbScaleFit = rbScaleFit;
        this.rbScaleFill = rbScaleFill;
        this.rbScaleCrop = rbScaleCrop;
        this.rbScaleOriginal = rbScaleOriginal;
        this.rgScale = rgScale;
        this.rgAspect = rgAspect;
        this.rgBuffer = rgBuffer;
        this.rgSubtitle = rgSubtitle;
        this.rbSubSmall = rbSubSmall;
        this.rbSubLarge = rbSubLarge;
        this.rgSubSize = rgSubSize;
        this.rbSortName = rbSortName;
        this.rbSortDate = rbSortDate;
        this.rbSortRating = rbSortRating;
        this.rbSortDefault = rbSortDefault;
        this.rgSortOrder = rgSortOrder;
        this.rbMovieViewAlternate = rbMovieViewAlternate;
        this.rbLangFr = rbLangFr;
        this.rbLangDe = rbLangDe;
        this.rbLangEs = rbLangEs;
        this.rbLangAr = rbLangAr;
        this.rgLanguage = rgLanguage;
        this.rbThemeDark = rbThemeDark;
        this.rbThemeLight = rbThemeLight;
        this.rbThemeSystem = rbThemeSystem;
        this.rbThemeAmoled = rbThemeAmoled;
        this.rbThemeAuto = rbThemeAuto;
        // The last six assignments mirror the final six parameters and end with the timezone
        // widgets.
        this.rlBackupSection = rlBackupSection;
        this.rlRestoreSection = rlRestoreSection;
        this.tvVersion = tvVersion;
        this.dividerFooter = dividerFooter;
        this.spinnerTimezone = spinnerTimezone;
        this.tvTimezoneLabel = tvTimezoneLabel;
    }

    @Override
    public View getRoot() {
        // Returns the root exactly as passed in; no cast applies, since the field is already a
        // View.
        return root;
    }
}
