/*
 * Binds the DNS screen's layout to a LogViewModel and keeps the user model's name, P1 and P2 in
 * two-way sync with three edit texts. The constructor maps the views and passes them to
 * LogBinding. It then creates one SettingsFieldListener per field and schedules a first pass.
 * executeBindings copies model values into the edit texts, and the listeners write user edits back
 * into the same model. mDirtyFlags is shared by these methods and is read and written under the
 * binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import adapters.BindingAdapters;
import com.velbevel.dboxplayer.BR;

public final class ActivityDnsBinding extends LogBinding {
  /**
   * Each layout id found by lookup is paired with its slot in the views array. Slots 0 to 5 are
   * not listed here and come from the views' binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 1 means a new view model was bound, and bit 2 means the first bind is still pending. The
   * constructor replaces the starting -1 with 2 before requesting a pass.
   */
  public long mDirtyFlags = -1L;

  /**
   * Each listener's index selects the field it writes back: 0 for name, 1 for P1, 2 for P2.
   */
  public final SettingsFieldListener nameListener;

  public final SettingsFieldListener p1Listener;

  public final SettingsFieldListener p2Listener;

  static {
    sViewsWithIds.put(R.id.includeContentWarring, 6);
    sViewsWithIds.put(R.id.includeButton, 7);
    sViewsWithIds.put(R.id.ivImage, 8);
    sViewsWithIds.put(R.id.ivAppLogo, 9);
    sViewsWithIds.put(R.id.buttonRefreshDNS, 10);
    sViewsWithIds.put(R.id.layoutP2, 11);
    sViewsWithIds.put(R.id.ivEyes, 12);
    sViewsWithIds.put(R.id.ll_dns_option, 13);
    sViewsWithIds.put(R.id.etDNSText, 14);
    sViewsWithIds.put(R.id.buttonVpn, 15);
    sViewsWithIds.put(R.id.buttonActivationCode, 16);
  }

  public ActivityDnsBinding(View view) {
    this(view, collectViews(view));
  }

  // Maps the layout's views into an array indexed by the binding slots above.
  private static Object[] collectViews(View view) {
    // 17 is the slot count, one more than the highest slot, 16.
    return ViewDataBinding.mapBindings(null, view, 17, null, sViewsWithIds);
  }

  private ActivityDnsBinding(View rootView, Object[] views) {
    // Passes null where ActivityLoginBinding passes its name and P1 text input layouts, since this
    // id table holds no such views. The included layouts in slots 6 and 7 are bound only when
    // present.
    super(rootView, ((Button)views[16]), ((Button)views[10]), ((Button)views[15]), ((TextView)views[14]), ((EditText)views[3]), ((EditText)views[4]), ((EditText)views[5]), views[7] != null ? ButtonBarBinding.bind(((View)views[7])) : null, views[6] != null ? StatusItemBinding.bindContentWarning(((View)views[6])) : null, null, null, ((ImageView)views[9]), ((ImageView)views[12]), ((View)views[11]), ((LinearLayout)views[13]), null);
    this.nameListener = new SettingsFieldListener(this, 0);
    this.p1Listener = new SettingsFieldListener(this, 1);
    this.p2Listener = new SettingsFieldListener(this, 2);
    // Clears the tags that mapBindings used to place the views in slots 0 to 5.
    this.editInputOne.setTag(null);
    this.editInputTwo.setTag(null);
    this.editInputThree.setTag(null);
    ((ScrollView)views[0]).setTag(null);
    ((RelativeLayout)views[1]).setTag(null);
    ((LinearLayout)views[2]).setTag(null);
    // Tags the root so the binding can be found again from its root view.
    rootView.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Only bit 2 is set, so the first pass attaches the watchers. It also pushes text, because
      // bit 2 lies inside the mask 3.
      mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override  // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    MultiUserDBModel userModel;
    String p2;
    String p1;
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LogViewModel viewModel = this.viewModel;
    String name = null;
    // The user model is read only when a bit in 3 is set and a view model exists. Otherwise all
    // three strings stay null and are passed on as null.
    if((3L & dirtyFlags) == 0L || viewModel == null) {
      userModel = null;
      p2 = null;
      p1 = null;
    }
    else {
      userModel = viewModel.userModel;
      if(userModel == null) {
        p2 = null;
        p1 = null;
      }
      else {
        name = userModel.getName();
        // editInputTwo gets P1 and editInputThree gets P2.
        p2 = userModel.getP2();
        p1 = userModel.getP1();
      }
    }
    // Example: a fresh binding after bindViewModel has flags 2|1 = 3, so both this block and the
    // watcher block run. A later bindViewModel leaves only bit 1 (1 & 2 = 0), so the texts are
    // refreshed but the watchers are not attached again.
    if((dirtyFlags & 3L) != 0L) {
      BindingAdapters.setTextIfChanged(this.editInputOne, name);
      BindingAdapters.setTextIfChanged(this.editInputTwo, p1);
      BindingAdapters.setTextIfChanged(this.editInputThree, p2);
    }
    if((dirtyFlags & 2L) != 0L) {
      BindingAdapters.setTextWatcher(this.editInputOne, this.nameListener);
      BindingAdapters.setTextWatcher(this.editInputTwo, this.p1Listener);
      BindingAdapters.setTextWatcher(this.editInputThree, this.p2Listener);
    }
  }

  @Override  // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true while any dirty bit is set, including between requestRebind and the pass that
      // clears the bits.
      return mDirtyFlags == 0L ? false : true;
    }
  }

  @Override  // LogBinding
  public void bindViewModel(LogViewModel logViewModel) {
    this.viewModel = logViewModel;
    synchronized(this) {
      // Setting the bit under the lock means it cannot be lost between executeBindings reading the
      // flags and clearing them.
      mDirtyFlags |= 1L;
    }
    // Tells property observers of this binding that viewModel changed, then schedules a pass.
    this.notifyPropertyChanged(BR.viewModel);
    this.requestRebind();
  }
}
