/*
 * Builds the home screen banner pages from StreamDataModel items. Each page inflates item_slider,
 * shows the stream name, and loads the backdrop, falling back to the poster and then to a
 * placeholder. A tap goes through StreamCatFragment.openStream. The page view is the key object,
 * so isViewFromObject compares by identity and destroyItem removes it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.multiuser.ui.StreamCatFragment;

import com.squareup.picasso.Picasso;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.StreamDataModel;

import database.StreamDatabase;

import java.util.ArrayList;

/**
 * The home screen's banner pages: each stream is shown by its backdrop (or else its poster) and
 * its name; a tap opens it through the home screen.
 */
public final class StreamPagerAdapter extends PagerAdapter {
    public final FragmentActivity activity;
    /**
     * The list is raw, and a null list becomes empty. Each element must be a StreamDataModel
     * because instantiateItem casts it.
     */
    public final ArrayList items;
    public final StreamDatabase streamDataBase;
    public final StreamCatFragment fragment;

    public StreamPagerAdapter(FragmentActivity activity, ArrayList items, StreamDatabase streamDataBase, StreamCatFragment fragment) {
        this.activity = activity;
        this.items = items != null ? items : new ArrayList();
        this.streamDataBase = streamDataBase;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.item_slider, container, false);
        StreamDataModel model = (StreamDataModel) items.get(position);
        ImageView image = page.findViewById(R.id.ivSliderImage);
        ((TextView) page.findViewById(R.id.tvSliderTitle)).setText(model.getName());
        String backdrop = model.getBackdropPath();
        // An empty backdrop counts as missing, just like null, before falling back to the stream
        // icon.
        if (backdrop == null || backdrop.isEmpty()) {
            backdrop = model.getStreamIcon();
        }
        if (backdrop != null && !backdrop.isEmpty()) {
            Picasso.get().load(backdrop).placeholder(R.drawable.bg_content_placeholder).into(image);
        } else {
            // Setting the placeholder directly when no URL exists means the image is never left
            // blank.
            image.setImageResource(R.drawable.bg_content_placeholder);
        }
        page.setOnClickListener(v -> fragment.openStream(model));
        // The page was inflated without attaching it, so the pager's container must receive it
        // here before it is returned.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
