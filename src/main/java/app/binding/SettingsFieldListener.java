/*
 * Writes user edits from ActivityDnsBinding's three edit texts back into the bound view model's
 * user model. The binding registers one instance per field as a text watcher, and index picks the
 * field: 0 takes the name from editInputOne, 1 takes P1 from editInputTwo, and any other value
 * takes P2 from editInputThree. When the binding has no view model, or the view model has no user
 * model, the text is not stored.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import adapters.BindingAdapters;

public final class SettingsFieldListener implements InverseBindingListener {
  public final int index;

  public final ActivityDnsBinding owner;

  public SettingsFieldListener(ActivityDnsBinding owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onChange() {
    switch (index) {
      case 0: {
        // Read through the LogBinding type because the edit texts and viewModel are fields of that
        // base class.
        LogBinding binding = owner;
        // The text is read before the null checks, so it is fetched even when it is then not
        // stored.
        String text = BindingAdapters.getTextValue(binding.editInputOne);
        LogViewModel viewModel = binding.viewModel;
        MultiUserDBModel userModel;
        if (viewModel != null) {
          userModel = viewModel.userModel;
          if (userModel != null) {
            userModel.setName(text);
          }
        }
        break;
      }
      case 1: {
        LogBinding binding = owner;
        String text = BindingAdapters.getTextValue(binding.editInputTwo);
        LogViewModel viewModel = binding.viewModel;
        MultiUserDBModel userModel;
        if (viewModel != null) {
          userModel = viewModel.userModel;
          if (userModel != null) {
            userModel.setP1(text);
          }
        }
        break;
      }
      default: {
        LogBinding binding = owner;
        String text = BindingAdapters.getTextValue(binding.editInputThree);
        LogViewModel viewModel = binding.viewModel;
        MultiUserDBModel userModel;
        if (viewModel != null) {
          userModel = viewModel.userModel;
          if (userModel != null) {
            userModel.setP2(text);
          }
        }
        break;
      }
    }
  }
}
