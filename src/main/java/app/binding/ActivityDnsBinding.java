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

/**
 * Data binding for the DNS variant of the login layout. It keeps three edit fields in two-way sync
 * with the user model. This layout has no TextInputLayouts, so null is passed for both.
 */
public final class ActivityDnsBinding extends LogBinding {
  /**
   * Maps view ids to slots in the collected array. The constructor reads slots 0 to 5 as the
   * scroll view, two layouts and the three edit fields.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Dirty bits: 1 means the view model changed, and 2 means text watchers still have to be
   * installed. The constructor replaces the initial value with 2.
   */
  public long mDirtyFlags = -1L;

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
    // The length 17 is one more than the highest slot, 16. Adding a slot above 16 requires a
    // larger array.
    Object[] arr_object = new Object[17];
    arr_object = ViewDataBinding.mapBindings(null, view, 17, null, sViewsWithIds);
    return arr_object;
  }

  private ActivityDnsBinding(View rootView, Object[] arr_object) {
    // Slots 6 and 7 are included layouts, bound only when present. The two nulls stand for the
    // name and P1 input layouts.
    super(rootView, ((Button)arr_object[16]), ((Button)arr_object[10]), ((Button)arr_object[15]), ((TextView)arr_object[14]), ((EditText)arr_object[3]), ((EditText)arr_object[4]), ((EditText)arr_object[5]), arr_object[7] != null ? ButtonBarBinding.bind(((View)arr_object[7])) : null, arr_object[6] != null ? StatusItemBinding.bindContentWarning(((View)arr_object[6])) : null, null, null, ((ImageView)arr_object[9]), ((ImageView)arr_object[12]), ((View)arr_object[11]), ((LinearLayout)arr_object[13]), null);
    this.nameListener = new SettingsFieldListener(this, 0);
    this.p1Listener = new SettingsFieldListener(this, 1);
    this.p2Listener = new SettingsFieldListener(this, 2);
    this.editInputOne.setTag(null);
    this.editInputTwo.setTag(null);
    this.editInputThree.setTag(null);
    ScrollView scrollView0 = (ScrollView)arr_object[0];
    scrollView0.setTag(null);
    RelativeLayout relativeLayout0 = (RelativeLayout)arr_object[1];
    relativeLayout0.setTag(null);
    LinearLayout linearLayout0 = (LinearLayout)arr_object[2];
    linearLayout0.setTag(null);
    // Stores this binding on the root view under the dataBinding tag so it can be looked up from
    // the view.
    rootView.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Only the watcher bit is set at first. The text bit is set later by bindViewModel.
      mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override  // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    MultiUserDBModel multiuserdbmodel;
    String s1;
    String s2;
    long v7;
    synchronized(this) {
      // Flags are read and cleared under the lock, so bits set during this pass schedule another
      // one.
      v7 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LogViewModel logviewmodel = this.viewModel;
    String s = null;
    // With a null view model or user model, all three texts stay null and are still passed to
    // setTextIfChanged.
    if((3L & v7) == 0L || logviewmodel == null) {
      multiuserdbmodel = null;
      s1 = null;
      s2 = null;
    }
    else {
      multiuserdbmodel = logviewmodel.userModel;
      if(multiuserdbmodel == null) {
        s1 = null;
        s2 = null;
      }
      else {
        s = multiuserdbmodel.getName();
        // s1 holds P2 and s2 holds P1, so editInputTwo gets P1 and editInputThree gets P2.
        s1 = multiuserdbmodel.getP2();
        s2 = multiuserdbmodel.getP1();
      }
    }
    if((v7 & 3L) != 0L) {
      BindingAdapters.setTextIfChanged(this.editInputOne, s);
      BindingAdapters.setTextIfChanged(this.editInputTwo, s2);
      BindingAdapters.setTextIfChanged(this.editInputThree, s1);
    }
    if((v7 & 2L) != 0L) {
      // Only the constructor sets bit 2, so these watchers are installed once per binding.
      BindingAdapters.setTextWatcher(this.editInputOne, this.nameListener);
      BindingAdapters.setTextWatcher(this.editInputTwo, this.p1Listener);
      BindingAdapters.setTextWatcher(this.editInputThree, this.p2Listener);
    }
  }

  @Override  // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags == 0L ? false : true;
    }
  }

  @Override  // LogBinding
  public void bindViewModel(LogViewModel logViewModel) {
    this.viewModel = logViewModel;
    synchronized(this) {
      // Marks only the view model bit, so the next pass refreshes the texts without re-adding
      // watchers.
      mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(BR.viewModel);
    this.requestRebind();
  }
}
