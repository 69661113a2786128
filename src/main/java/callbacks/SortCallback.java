package callbacks;

import app.folders.FoldersFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Runs after a sort choice was stored. Case 2: a FoldersFragment reloads its folders in the new order. */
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
            case 2: {
                FoldersFragment fragment = (FoldersFragment) this.owner;
                if (fragment.getContext() != null) {
                    fragment.loadFolders();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("SortCallback case " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
