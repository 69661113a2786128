/*
 * Acts as a clickable span that restores a stored spannable text into a description view. The
 * holder's type decides which view that is.
 */
package app.generated;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import adapters.EpisodeViewHolder;
import app.binding.PosterCardBinding;

/**
 * The "show less" link of an expanded description: puts the cut text (with its "more" link) back.
 * Type 0: the series info binding's description (durationText slot = R.id.tvDescription); else an
 * episode row's description.
 */
public final class CollapseTextSpan extends ClickableSpan {
    public final Object holder;
    public final SpannableString spannable;
    public final int type;

    public CollapseTextSpan(Object holder, SpannableString spannable, int type) {
        this.holder = holder;
        this.spannable = spannable;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // The holder must match the type: 0 needs a PosterCardBinding and any other value an
        // EpisodeViewHolder, or the cast throws ClassCastException.
        TextView target = this.type == 0 ? ((PosterCardBinding) this.holder).durationText : ((EpisodeViewHolder) this.holder).tvDescription;
        // A null target view leaves the click without effect.
        if (target != null) {
            target.setText(this.spannable);
        }
    }
}
