/*
 * Shows a short toast for a tapped cast member on the movie detail screen, built from the member's
 * name and character.
 */
package app.generated;

import android.widget.Toast;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a cast member of the movie detail (case 0): tells who they play. */
public final class CastClickHandler implements Function1<TMDBCastModel, Unit> {
    public final MovieDetailActivity activity;
    public final int kind;

    public CastClickHandler(MovieDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(TMDBCastModel cast) {
        String character = cast.getCharacter();
        // A null or empty character shows the name alone. A name X with character Y shows "X - Y".
        String text = character == null || character.isEmpty() ? cast.getName() : cast.getName() + " - " + character;
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
