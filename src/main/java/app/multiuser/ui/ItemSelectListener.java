/*
 * Adapts a Kotlin one-argument callback to StreamCatFragment2.setCategory, so lists can report a
 * picked category through a Function1.
 */
package app.multiuser.ui;

import com.velbevel.devplayer.models.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Case 0: a category picked in StreamCatFragment2's lists becomes the fragment's category. */
public final class ItemSelectListener extends Lambda implements Function1 {
    public final int kind;
    public final StreamCatFragment2 fragment;

    public ItemSelectListener(int kind, StreamCatFragment2 fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 0 exists; any other kind fails on first use instead of ignoring the pick.
        if (this.kind != 0) {
            throw new IllegalArgumentException("ItemSelectListener case " + this.kind);
        }
        this.fragment.setCategory((CategoryModel) value);
        // Returns Unit because a Function1 must yield a result even though nothing is produced.
        return Unit.INSTANCE;
    }
}
