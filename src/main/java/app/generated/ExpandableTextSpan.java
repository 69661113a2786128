package app.generated;

import android.text.SpannableString;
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

/**
 * Span that expands truncated text when tapped. Type 0 targets a series-detail PosterCardBinding;
 * any other type targets an EpisodeViewHolder row. The full text gets a "show less" suffix whose
 * CollapseTextSpan restores the stored spannable.
 */
public final class ExpandableTextSpan extends ClickableSpan {
    public final int type;

    public final String text;

    public final Object owner;

    public final Object holder;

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
        String str;
        switch (this.type) {
            case 0:
                str = this.text;

                SpannableString spannableString = new SpannableString(TextUtil.appendSuffix(str, "show less"));
                PosterCardBinding binding = (PosterCardBinding) this.holder;
                CollapseTextSpan collapseSpan = new CollapseTextSpan(binding, this.spannable, 0);
                TypedValue typedValue = new TypedValue();
                ((SeriesDetailActivity) this.owner).getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                int accentColor = typedValue.data;
                str = this.text;
                // Both spans start at the end of the original text, so only the appended suffix is
                // clickable and colored. For a 40-character text, they cover index 40 to the end.
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(collapseSpan, str.length(), spannableString.length(), 33);
                spannableString.setSpan(new ForegroundColorSpan(accentColor), str.length(), spannableString.length(), 33);
                binding.durationText.setText(spannableString);
                // A ClickableSpan receives taps only when LinkMovementMethod is set.
                binding.durationText.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            default:
                String str2 = this.text;
                SpannableString spannableString2 = new SpannableString(TextUtil.appendSuffix(str2, "show less"));
                EpisodeViewHolder holder = (EpisodeViewHolder) this.holder;
                spannableString2.setSpan(new CollapseTextSpan(holder, this.spannable, 1), str2.length(), spannableString2.length(), 33);
                spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(((EpisodeAdapter) this.owner).context, R.color.colorAccent)), str2.length(), spannableString2.length(), 33);
                TextView descriptionView = holder.tvDescription;
                // If the row has no description view, nothing is set.
                if (descriptionView != null) {
                    descriptionView.setText(spannableString2);
                }
                TextView descriptionView2 = holder.tvDescription;
                if (descriptionView2 == null) {
                    return;
                }
                descriptionView2.setMovementMethod(LinkMovementMethod.getInstance());
                return;
        }
    }
}
