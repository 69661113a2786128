/*
 * Inflates the settings layout and wraps it in a SettingsBinding. The inflater function is exposed
 * as SETTINGS, so an activity that takes a Function1 can create its binding without naming the
 * layout. Each view is found by id under the inflated root and passed by position to the
 * SettingsBinding constructor. The app bar include is itself wrapped through DateTimeBinding.bind.
 * A missing id stops inflation with a NullPointerException naming the resource, so layout ids and
 * the binding's parameter list must change together.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;

import app.binding.DateTimeBinding;
import app.binding.SettingsBinding;

import com.velbevel.dboxplayer.R;

import kotlin.jvm.functions.Function1;

/** The screens' layouts in the (inflater) form the binding activities take. */
public final class LayoutIds {
    /** activity_setting bound to SettingsBinding. */
    public static final Function1<LayoutInflater, SettingsBinding> SETTINGS = LayoutIds::inflateSettings;

    /**
     * Holds static members only, so it is never instantiated.
     */
    private LayoutIds() {
    }

    /**
     * The target of SETTINGS. It returns a binding whose root is the freshly inflated layout, and
     * every other argument is a view inside that root.
     */
    public static SettingsBinding inflateSettings(LayoutInflater inflater) {
        // The null parent and false attachToRoot leave the view detached for the caller to attach,
        // and the XML root's layout params are not resolved against any parent. The arguments
        // below are positional: each find call's type comes from the matching constructor
        // parameter, so a view of the wrong class fails with a ClassCastException here. Swapping
        // two views of the same class compiles and runs but wires fields to the wrong widgets.
        View root = inflater.inflate(R.layout.activity_setting, null, false);
        // Arguments follow SettingsBinding's parameter list: its 43 check boxes in the order of its fields.
        return new SettingsBinding(root,
                find(root, R.id.buttonSave),
                find(root, R.id.buttonCancel),
                find(root, R.id.audioDecoderCheck),
                find(root, R.id.autoBootCheck),
                find(root, R.id.autoDataUpdateCheck),
                find(root, R.id.autoEpgUpdateCheck),
                find(root, R.id.autoPlayLiveCheck),
                find(root, R.id.autoPlayMovieTrailerCheck),
                find(root, R.id.autoPlayNextMovieCheck),
                find(root, R.id.autoPlayNextSeriesCheck),
                find(root, R.id.autoPlaySeriesTrailerCheck),
                find(root, R.id.hiddenOptionCheck),
                find(root, R.id.hideAllLiveCatCheck),
                find(root, R.id.hideAllMovieCatCheck),
                find(root, R.id.hideAllSeriesCatCheck),
                find(root, R.id.hideEpgCheck),
                find(root, R.id.hideEpgProgressCheck),
                find(root, R.id.hideFavLiveCheck),
                find(root, R.id.hideFavMovieCheck),
                find(root, R.id.hideFavSeriesCheck),
                find(root, R.id.hideItemCountsCheck),
                find(root, R.id.hideLiveNameCheck),
                find(root, R.id.hideMovieNameCheck),
                find(root, R.id.hideParentalLockedCheck),
                find(root, R.id.hideRecentLiveCheck),
                find(root, R.id.hideRecentMovieCheck),
                find(root, R.id.hideRecentSeriesCheck),
                find(root, R.id.hideSeriesNameCheck),
                find(root, R.id.hideUncategorizedLiveCheck),
                find(root, R.id.hideUncategorizedMovieCheck),
                find(root, R.id.hideUncategorizedSeriesCheck),
                find(root, R.id.liveEnabledCheck),
                find(root, R.id.liveTypeCheck),
                find(root, R.id.movieTrailerCheck),
                find(root, R.id.movieTrailerControlsCheck),
                find(root, R.id.movieTypeCheck),
                find(root, R.id.openGlPixelFormatCheck),
                find(root, R.id.openSlesCheck),
                find(root, R.id.redirectionCastCheck),
                find(root, R.id.resumeCheck),
                find(root, R.id.seriesTrailerCheck),
                find(root, R.id.seriesTrailerControlsCheck),
                find(root, R.id.seriesTypeCheck),
                find(root, R.id.subtitleCheck),
                find(root, R.id.userAgentCheck),
                find(root, R.id.advancedPanel),
                find(root, R.id.editServerUrl),
                find(root, R.id.editUserAgent),
                find(root, R.id.playerPanel),
                DateTimeBinding.bind(find(root, R.id.includeAppBar)),
                find(root, R.id.layoutGeneral),
                find(root, R.id.layoutPlayer),
                find(root, R.id.layoutEpg),
                find(root, R.id.layoutParental),
                find(root, R.id.layoutBackup),
                find(root, R.id.dividerSettings),
                find(root, R.id.rbFormatTs),
                find(root, R.id.rbFormatHls),
                find(root, R.id.rgFormat),
                find(root, R.id.rbDecoderHw),
                find(root, R.id.rbDecoderSw),
                find(root, R.id.rbDecoderAuto),
                find(root, R.id.rgDecoder),
                find(root, R.id.rbScaleFit),
                find(root, R.id.rbScaleFill),
                find(root, R.id.rbScaleCrop),
                find(root, R.id.rbScaleOriginal),
                find(root, R.id.rgScale),
                find(root, R.id.rgAspect),
                find(root, R.id.rgBuffer),
                find(root, R.id.rgSubtitle),
                find(root, R.id.rbSubSmall),
                find(root, R.id.rbSubLarge),
                find(root, R.id.rgSubSize),
                find(root, R.id.rbSortName),
                find(root, R.id.rbSortDate),
                find(root, R.id.rbSortRating),
                find(root, R.id.rbSortDefault),
                find(root, R.id.rgSortOrder),
                find(root, R.id.rbMovieViewAlternate),
                find(root, R.id.rbLangFr),
                find(root, R.id.rbLangDe),
                find(root, R.id.rbLangEs),
                find(root, R.id.rbLangAr),
                find(root, R.id.rgLanguage),
                find(root, R.id.rbThemeDark),
                find(root, R.id.rbThemeLight),
                find(root, R.id.rbThemeSystem),
                find(root, R.id.rbThemeAmoled),
                find(root, R.id.rbThemeAuto),
                find(root, R.id.rlBackupSection),
                find(root, R.id.rlRestoreSection),
                find(root, R.id.tvVersion),
                find(root, R.id.dividerFooter),
                find(root, R.id.spinnerTimezone),
                find(root, R.id.tvTimezoneLabel));
    }

    /** The view with this id; every settings view is required. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, int id) {
        // findViewById searches root and all of its descendants, including views from included
        // layouts.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full "package:id/entry" name, so the message points
            // straight at the missing id in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked because V is erased. The real type check happens where the result
        // is passed as a typed constructor argument.
        return (V) view;
    }
}
