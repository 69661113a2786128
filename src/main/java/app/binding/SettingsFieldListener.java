package app.binding;

import androidx.databinding.InverseBindingListener;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import adapters.BindingAdapters;

/**
 * Copies text typed into one edit field of an ActivityDnsBinding back into the view model's user
 * model. Index 0 writes the name, 1 writes P1, and any other value writes P2.
 */
public final class SettingsFieldListener implements InverseBindingListener {
  public final int index;

  public final ActivityDnsBinding owner;

  public SettingsFieldListener(ActivityDnsBinding logbinding, int i) {
    index = i;
    owner = logbinding;
  }

  @Override
  public final void onChange() {
    switch (index) {
      case 0: {
        LogBinding logbinding = owner;
        String s = BindingAdapters.getTextValue(logbinding.editInputOne);
        LogViewModel logviewmodel = logbinding.viewModel;
        MultiUserDBModel multiuserdbmodel;
        // If the view model or its user model is null, the typed text is dropped without an error.
        if (logviewmodel != null) {
          multiuserdbmodel = logviewmodel.userModel;
          if (multiuserdbmodel != null) {
            multiuserdbmodel.setName(s);
          }
        }
        break;
      }
      case 1: {
        LogBinding logbinding0 = owner;
        String s0 = BindingAdapters.getTextValue(logbinding0.editInputTwo);
        LogViewModel logviewmodel0 = logbinding0.viewModel;
        MultiUserDBModel multiuserdbmodel0;
        if (logviewmodel0 != null) {
          multiuserdbmodel0 = logviewmodel0.userModel;
          if (multiuserdbmodel0 != null) {
            multiuserdbmodel0.setP1(s0);
          }
        }
        break;
      }
      // Indexes other than 0 and 1 all land here and write P2 from editInputThree.
      default: {
        LogBinding logbinding1 = owner;
        String s1 = BindingAdapters.getTextValue(logbinding1.editInputThree);
        LogViewModel logviewmodel1 = logbinding1.viewModel;
        MultiUserDBModel multiuserdbmodel1;
        if (logviewmodel1 != null) {
          multiuserdbmodel1 = logviewmodel1.userModel;
          if (multiuserdbmodel1 != null) {
            multiuserdbmodel1.setP2(s1);
          }
        }
        break;
      }
    }
  }
}
