/*
 * Expands a shortened text when its link is clicked. The span keeps the full text, the owner that
 * supplies the accent color, the view holder to update, and the collapsed spannable. onClick shows
 * the full text with a show less suffix, and a click on that suffix is handled by a
 * CollapseTextSpan given the collapsed spannable. Type 0 works on a series detail screen's poster
 * card, and any other type on an episode list row.
 */
package app.generated;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.SeriesDetailActivity;

import adapters.EpisodeAdapter;
import adapters.EpisodeViewHolder;
import common.TextUtil;
import app.binding.PosterCardBinding;
import androidx.core.content.ContextCompat;

public final class ExpandableTextSpan extends ClickableSpan {
    public final int type;

    public final String text;

    public final Object owner;

    /**
     * Cast by type in onClick: PosterCardBinding for type 0 and EpisodeViewHolder otherwise; owner
     * is cast the same way to SeriesDetailActivity or EpisodeAdapter.
     */
    public final Object holder;

    /**
     * The collapsed text, passed on to CollapseTextSpan.
     */
    public final SpannableString spannable;

    public ExpandableTextSpan(String text, Object owner, Object holder, SpannableString spannable, int type) {
        this.type = type;
        this.text = text;
        this.owner = owner;
        this.holder = holder;
        this.spannable = spannable;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        String seriesText;
        switch (this.type) {
            case 0:
                seriesText = this.text;

                SpannableString expanded = new SpannableString(TextUtil.appendSuffix(seriesText, "show less"));
                PosterCardBinding binding = (PosterCardBinding) this.holder;
                CollapseTextSpan collapseSpan = new CollapseTextSpan(binding, this.spannable, 0);
                TypedValue typedValue = new TypedValue();
                ((SeriesDetailActivity) this.owner).getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                // The accent is resolved from the activity theme with references followed, so data
                // holds the final color value.
                int accentColor = typedValue.data;
                // Both spans start at the end of the original text, so only the appended suffix is
                // clickable and colored. For a 40-character text, they cover index 40 to the end.
                expanded.setSpan(collapseSpan, seriesText.length(), expanded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                expanded.setSpan(new ForegroundColorSpan(accentColor), seriesText.length(), expanded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.durationText.setText(expanded);
                // LinkMovementMethod lets the TextView pass touches to the ClickableSpan; without
                // it the suffix would not respond.
                binding.durationText.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            default:
                String episodeText = this.text;
                SpannableString expandedEpisode = new SpannableString(TextUtil.appendSuffix(episodeText, "show less"));
                EpisodeViewHolder holder = (EpisodeViewHolder) this.holder;
                // Type 1 on CollapseTextSpan matches this episode branch, as type 0 matched the
                // series branch.
                expandedEpisode.setSpan(new CollapseTextSpan(holder, this.spannable, 1), episodeText.length(), expandedEpisode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Here the accent comes from a color resource through the adapter's context rather
                // than from a theme attribute.
                expandedEpisode.setSpan(new ForegroundColorSpan(ContextCompat.getColor(((EpisodeAdapter) this.owner).context, R.color.colorAccent)), episodeText.length(), expandedEpisode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView descriptionView = holder.tvDescription;
                if (descriptionView != null) {
                    descriptionView.setText(expandedEpisode);
                }
                // A row without a description view gets no text and no movement method.
                if (descriptionView == null) {
                    return;
                }
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                return;
        }
    }
}
