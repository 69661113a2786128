/*
 * Feeds a ViewPager with one center-cropped ImageView per URL. The page view itself is the key
 * object returned by instantiateItem, so isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** The backdrop pager of the detail screens: one image page per URL. */
public final class BackdropPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * The list is held as given, so getCount always reads its current size.
     */
    public final ArrayList<String> images;

    public BackdropPagerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = images.get(position);
        // A null or empty URL leaves the page as an empty image rather than starting a load.
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(image);
        }
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
