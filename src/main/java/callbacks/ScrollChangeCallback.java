package callbacks;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.multiuser.ui.StreamCatFragment;

import app.binding.FragmentHomeBinding;

/**
 * Scroll listener of the home screen's rows (kind 22): as the rows scroll up, the banner above
 * them fades out in step, and comes back as they scroll down to the top.
 */
public final class ScrollChangeCallback implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final StreamCatFragment fragment;

    public ScrollChangeCallback(int kind, StreamCatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 22: {
                FragmentHomeBinding binding = (FragmentHomeBinding) this.fragment.binding;
                if (binding == null) {
                    return;
                }
                View banner = binding.backdropView;
                int height = banner.getHeight();
                banner.setAlpha(height > 0 ? Math.max(0f, 1f - (float) scrollY / height) : 1f);
                return;
            }
            default:
                throw new IllegalStateException("ScrollChangeCallback: unknown kind " + this.kind);
        }
    }
}
