/*
 * Holds the views of two different layouts behind one set of fields: a sort dialog with radio
 * buttons and a detail pager layout. The two ten-argument constructors differ by parameter types.
 * Each sets viewType and puts its views into the shared fields, which are typed as View, ViewGroup
 * or Object so both shapes fit. inflate builds only the sort dialog shape, looking up its children
 * in a fixed nested order and throwing on the first missing one. Only the pager constructor fills
 * the alias fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.dboxplayer.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by the sort dialog layout and a pager layout; {@code viewType} tells them apart.
 */
public final class SortAlertBinding implements ViewBinding {
    /**
     * 0 for the pager shape and 1 for the sort dialog. getRoot returns root the same way for both,
     * so the value matters only to callers that read it.
     */
    public final int viewType;
    public final RelativeLayout root;
    /**
     * Object because it holds a ButtonBarBinding in the sort shape and a RelativeLayout in the
     * pager shape; a caller must know the shape before casting.
     */
    public final Object includeButtons;
    public final RelativeLayout container;
    public final View rbAtoZ;
    /**
     * Also Object: a DetailActionsBinding in the pager shape, a RadioButton in the sort shape.
     */
    public final Object rbChannelAsc;
    public final View rbChannelDesc;
    public final View rbDefault;
    public final TextView titleText;
    public final View rbTopAdded;
    /**
     * ViewGroup is the common type of the ViewPager and the RadioGroup that the two constructors
     * pass.
     */
    public final ViewGroup rgSortGroup;
    /**
     * The pager variant as the movie detail reads it: movieNameText = titleText, viewPager =
     * rgSortGroup, pagerIndicator = rbChannelDesc, topDetailsLayout = container, backgroundLayout
     * = includeButtons (the shade). Null in the sort variant.
     */
    public TextView movieNameText;
    public View viewPager;
    public View pagerIndicator;
    public RelativeLayout topDetailsLayout;
    public Object backgroundLayout;

    /**
     * Sets viewType 0 and fills each alias from the same argument as its shared field, so both
     * refer to the same object.
     */
    public SortAlertBinding(RelativeLayout root, DetailActionsBinding rbChannelAsc,
                             ScrollingPagerIndicator rbChannelDesc, ImageView rbDefault,
                             RelativeLayout container, RelativeLayout includeButtons,
                             RelativeLayout rbAtoZ, TextView titleText,
                             ProgressBar rbTopAdded, ViewPager rgSortGroup) {
        this.viewType = 0;
        this.root = root;
        this.rbChannelAsc = rbChannelAsc;
        this.rbChannelDesc = rbChannelDesc;
        this.rbDefault = rbDefault;
        this.container = container;
        this.includeButtons = includeButtons;
        this.rbAtoZ = rbAtoZ;
        this.titleText = titleText;
        this.rbTopAdded = rbTopAdded;
        this.rgSortGroup = rgSortGroup;
        this.movieNameText = titleText;
        this.viewPager = rgSortGroup;
        this.pagerIndicator = rbChannelDesc;
        this.topDetailsLayout = container;
        this.backgroundLayout = includeButtons;
    }

    /**
     * inflate passes the dialog root as both rootView and container, so in the sort shape root and
     * container are the same view.
     */
    public SortAlertBinding(RelativeLayout rootView,
                             ButtonBarBinding includeButtons,
                             RelativeLayout container,
                             RadioButton rbAtoZ,
                             RadioButton rbChannelAsc,
                             RadioButton rbChannelDesc,
                             RadioButton rbDefault,
                             RadioButton rbTopAdded,
                             RadioButton rbZtoA,
                             RadioGroup rgSortGroup) {
        this.viewType = 1; // layout sort_alert_box
        this.root = rootView;
        this.includeButtons = includeButtons;
        this.container = container;
        this.rbAtoZ = rbAtoZ;
        this.rbChannelAsc = rbChannelAsc;
        this.rbChannelDesc = rbChannelDesc;
        this.rbDefault = rbDefault;
        this.titleText = rbTopAdded;
        this.rbTopAdded = rbZtoA;
        this.rgSortGroup = rgSortGroup;
    }

    /**
     * Inflates R.layout.sort_alert_box with no parent, so the root's own layout parameters are not
     * applied, and binds it. Returns the sort shape, or throws NullPointerException naming the
     * first required ID not found.
     */
    public static SortAlertBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sort_alert_box, null, false);
        // id tracks the ID being looked up, so the exception at the end names the first required
        // view that was not found.
        int id = R.id.includeButtons;
        View includeButtonsView = ViewBindings.findChildViewById(view, R.id.includeButtons);
        if (includeButtonsView != null) {
            // ButtonBarBinding.bind receives the included view itself, not the dialog root.
            ButtonBarBinding includeButtons = ButtonBarBinding.bind(includeButtonsView);
            // The dialog root must be a RelativeLayout; this cast runs only after includeButtons
            // was found.
            RelativeLayout root = (RelativeLayout) view;
            id = R.id.rbAtoZ;
            RadioButton rbAtoZ = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbAtoZ);
            if (rbAtoZ != null) {
                id = R.id.rbChannelAsc;
                RadioButton rbChannelAsc = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbChannelAsc);
                if (rbChannelAsc != null) {
                    id = R.id.rbChannelDesc;
                    RadioButton rbChannelDesc = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbChannelDesc);
                    if (rbChannelDesc != null) {
                        id = R.id.rbDefault;
                        RadioButton rbDefault = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbDefault);
                        if (rbDefault != null) {
                            id = R.id.rbTopAdded;
                            RadioButton rbTopAdded = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbTopAdded);
                            if (rbTopAdded != null) {
                                id = R.id.rbZtoA;
                                RadioButton rbZtoA = (RadioButton) ViewBindings.findChildViewById(view, R.id.rbZtoA);
                                if (rbZtoA != null) {
                                    // The group is looked up under rgRadioGroup and stored in the
                                    // field rgSortGroup.
                                    id = R.id.rgRadioGroup;
                                    RadioGroup rgRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rgRadioGroup);
                                    // This if has no braces and guards only the return. A null
                                    // group falls through every block to the throw, with id still
                                    // R.id.rgRadioGroup.
                                    if (rgRadioGroup != null)
                                        return new SortAlertBinding(root, includeButtons, root,
                                                rbAtoZ, rbChannelAsc, rbChannelDesc, rbDefault, rbTopAdded,
                                                rbZtoA, rgRadioGroup);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int in id into the full resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Every case casts to RelativeLayout, so the result is the same for any viewType.
        switch (this.viewType) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }
}
