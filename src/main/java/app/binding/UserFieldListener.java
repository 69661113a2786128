/*
 * Plays the same role for ActivityLoginBinding: on each change reported by one of its edit texts,
 * it reads that text and stores it in the view model's user model. Index 0 sets the name, 1 sets
 * P1, and any other value sets P2 from editInputThree. Nothing is stored if viewModel or its
 * userModel is null.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import adapters.BindingAdapters;

public final class UserFieldListener implements InverseBindingListener {
  /**
   * Fixed at construction; ActivityLoginBinding creates one listener each with 0, 1 and 2.
   */
  public final int index;

  public final ActivityLoginBinding owner;

  public UserFieldListener(ActivityLoginBinding owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onChange() {
    switch (index) {
      case 0: {
        LogBinding binding = owner;
        String text = BindingAdapters.getTextValue(binding.editInputOne);
        LogViewModel viewModel = binding.viewModel;
        MultiUserDBModel userModel;
        // The view model is looked up on each change, so one bound after the listener was created
        // is still written to.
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
