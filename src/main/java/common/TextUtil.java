/*
 * Builds the collapsed form of a long description. It keeps the first MORE_LIMIT characters,
 * trimmed, and appends "..." and the word "more"; only "more" is clickable and coloured.
 */
package common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.generated.ExpandableTextSpan;

/** The detail screens' descriptions: cut with a "more" link, full with a "show less" link. */
public final class TextUtil {
    /** Descriptions longer than this many characters show cut. */
    public static final int MORE_LIMIT = 150;

    private TextUtil() {
    }

    /** text followed by the link word suffix. */
    public static String appendSuffix(String text, String suffix) {
        // A single space separates the two. setExpandable relies on this: its spans start right
        // after the cut text, so they cover the space and the suffix.
        return text + " " + suffix;
    }

    /**
     * Shows text in view; a longer one than MORE_LIMIT shows cut, with a "more" link in color whose
     * ExpandableTextSpan (type 0: owner the series screen, holder its info binding; else owner the
     * EpisodeAdapter, holder the row) writes the full text, and whose "show less" restores this.
     */
    public static void setExpandable(TextView view, String text, Object owner, Object holder, int type, int color) {
        // Null, or text of at most 150 characters, is shown whole with no link.
        if (text == null || text.length() <= MORE_LIMIT) {
            view.setText(text);
            return;
        }
        // Example: a 400-character text keeps characters 0 to 149, trimmed at both ends, plus
        // "..."; collapsed then ends in " more".
        String cut = text.substring(0, MORE_LIMIT).trim() + "...";
        SpannableString collapsed = new SpannableString(appendSuffix(cut, "more"));
        // Both spans run from the end of cut to the end of the string, so the click and colour
        // cover " more" only; the span also receives collapsed itself so it can restore it.
        collapsed.setSpan(new ExpandableTextSpan(text, owner, holder, collapsed, type), cut.length(), collapsed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        collapsed.setSpan(new ForegroundColorSpan(color), cut.length(), collapsed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(collapsed);
        // Without LinkMovementMethod the TextView would not pass taps on to clickable spans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
