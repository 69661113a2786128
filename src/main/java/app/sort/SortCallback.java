package app.sort;

import app.folders.FoldersFragment;
import app.multiuser.ui.StreamCategoryFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a sort choice was stored. Case 2: a StreamCategoryFragment reloads its categories, a
 * FoldersFragment its folders, in the new order.
 */
public final class SortCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public SortCallback(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object choice) {
        switch (this.kind) {
            case 2:
                if (this.owner instanceof StreamCategoryFragment) {
                    StreamCategoryFragment fragment = (StreamCategoryFragment) this.owner;
                    if (fragment.getContext() != null) {
                        fragment.loadStreams();
                    }
                } else if (this.owner instanceof FoldersFragment) {
                    FoldersFragment folders = (FoldersFragment) this.owner;
                    if (folders.getContext() != null) {
                        folders.loadFolders();
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("SortCallback case " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
