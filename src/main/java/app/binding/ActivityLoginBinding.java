/*
 * Binds the login screen's layout to a LogViewModel, keeping the user model's name, P1 and P2 in
 * two-way sync with three edit texts. The flow matches ActivityDnsBinding: views are mapped into a
 * 20-slot array and passed to LogBinding. Three UserFieldListener instances carry edits back to
 * the model, and executeBindings pushes model values out whenever the dirty flags ask for it.
 * Unlike the DNS binding, it also passes the name and P1 text input layouts to the base class.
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
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import com.velbevel.dboxplayer.BR;

public final class ActivityLoginBinding extends LogBinding {
  /**
   * Ids found by lookup rather than by binding tag, each paired with its array slot. The root
   * layouts and the three edit texts in slots 0 to 5 come from tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The bits mean the same as in the DNS binding: 1 for a new view model, 2 for the one-time first
   * bind.
   */
  public long mDirtyFlags = -1L;

  /**
   * The listeners are created before the first pass, because that pass registers them as text
   * watchers.
   */
  public final UserFieldListener nameListener;

  public final UserFieldListener p1Listener;

  public final UserFieldListener p2Listener;

  static {
    sViewsWithIds.put(R.id.includeContentWarring, 6);
    sViewsWithIds.put(R.id.includeButton, 7);
    sViewsWithIds.put(R.id.ivImage, 8);
    sViewsWithIds.put(R.id.ivAppLogo, 9);
    sViewsWithIds.put(R.id.buttonRefreshDNS, 10);
    sViewsWithIds.put(R.id.inputLayoutName, 11);
    sViewsWithIds.put(R.id.inputLayoutP1, 12);
    sViewsWithIds.put(R.id.layoutP2, 13);
    sViewsWithIds.put(R.id.inputLayoutP2, 14);
    sViewsWithIds.put(R.id.ivEyes, 15);
    sViewsWithIds.put(R.id.ll_dns_option, 16);
    sViewsWithIds.put(R.id.etDNSText, 17);
    sViewsWithIds.put(R.id.buttonVpn, 18);
    sViewsWithIds.put(R.id.buttonActivationCode, 19);
  }

  public ActivityLoginBinding(View view) {
    this(view, collectViews(view));
  }

  // Maps the layout's views into an array indexed by the binding slots above.
  private static Object[] collectViews(View view) {
    // 20 slots cover indexes 0 to 19.
    return ViewDataBinding.mapBindings(null, view, 20, null, sViewsWithIds);
  }

  private ActivityLoginBinding(View rootView, Object[] views) {
    // Slots 11 and 12 are cast to TextInputLayout, so the layout must use that class for
    // inputLayoutName and inputLayoutP1 or construction fails with a ClassCastException. The
    // included layouts in slots 6 and 7 are optional.
    super(rootView, ((Button)views[19]), ((Button)views[10]), ((Button)views[18]), ((TextView)views[17]), ((EditText)views[3]), ((EditText)views[4]), ((EditText)views[5]), views[7] != null ? ButtonBarBinding.bind(((View)views[7])) : null, views[6] != null ? StatusItemBinding.bindContentWarning(((View)views[6])) : null, ((TextInputLayout)views[11]), ((TextInputLayout)views[12]), ((ImageView)views[9]), ((ImageView)views[15]), ((View)views[13]), ((LinearLayout)views[16]), null);
    this.nameListener = new UserFieldListener(this, 0);
    this.p1Listener = new UserFieldListener(this, 1);
    this.p2Listener = new UserFieldListener(this, 2);
    this.editInputOne.setTag(null);
    this.editInputTwo.setTag(null);
    this.editInputThree.setTag(null);
    ((ScrollView)views[0]).setTag(null);
    ((RelativeLayout)views[1]).setTag(null);
    ((LinearLayout)views[2]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    rootView.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Replaces the initial -1, so only the first-bind bit is pending.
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
      // The snapshot and the clear happen together under the lock. Bits set after this point wait
      // for the next pass instead of being lost.
      this.mDirtyFlags = 0L;
    }
    LogViewModel viewModel = this.viewModel;
    String name = null;
    // With no view model, or with no bit in 3 set, all three fields get null.
    if((3L & dirtyFlags) == 0L || viewModel == null) {
      userModel = null;
      p2 = null;
      p1 = null;
    }
    else {
      userModel = viewModel.userModel;
      // A view model without a user model also yields null for all three fields.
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
    if((dirtyFlags & 3L) != 0L) {
      BindingAdapters.setTextIfChanged(this.editInputOne, name);
      BindingAdapters.setTextIfChanged(this.editInputTwo, p1);
      BindingAdapters.setTextIfChanged(this.editInputThree, p2);
    }
    // Bit 2 is cleared after the first pass, so the watchers are attached once. Later view model
    // changes only refresh the text.
    if((dirtyFlags & 2L) != 0L) {
      BindingAdapters.setTextWatcher(this.editInputOne, this.nameListener);
      BindingAdapters.setTextWatcher(this.editInputTwo, this.p1Listener);
      BindingAdapters.setTextWatcher(this.editInputThree, this.p2Listener);
    }
  }

  @Override  // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag value counts as pending.
      return this.mDirtyFlags == 0L ? false : true;
    }
  }

  @Override  // LogBinding
  public void bindViewModel(LogViewModel logViewModel) {
    this.viewModel = logViewModel;
    synchronized(this) {
      // The bit is set even when the same view model is passed again, so the texts are refreshed
      // on the next pass.
      this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(BR.viewModel);
    this.requestRebind();
  }
}
