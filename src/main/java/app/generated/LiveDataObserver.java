/*
 * Reacts to LiveData updates for three activities, with type picking both the owner's class and
 * the value's type. Type 0 takes a Long on the dashboard and, when it is negative, builds and
 * shows an account expiry dialog from the delete_conformation_alert layout. Type 1 takes a list of
 * recordings for RecordingActivity. Any other type takes a FileModel on SeriesDetailActivity and
 * opens the player with it. A wrong owner for the type fails at the cast.
 */
package app.generated;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.ndplayer.models.FileModel;

import java.util.ArrayList;

import common.ActivityCallback;
import app.binding.ButtonBarBinding;
import app.focus.FocusChangeListener;
import androidx.viewbinding.ViewBindings;
import ha.UiHelpers;

public final class LiveDataObserver implements androidx.lifecycle.Observer {
    public final int type;

    /**
     * Cast in onChanged to DashboardActivity, RecordingActivity or SeriesDetailActivity according
     * to type.
     */
    public final BaseBindingActivity owner;

    public LiveDataObserver(BaseBindingActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) this.owner;

                // Unboxing a null value in the comparison below would throw a
                // NullPointerException.
                Long remaining = (Long) obj;
                // A negative value means the account has expired
                if (remaining >= 0L) {
                    // Zero counts as not expired, so only values below zero reach the dialog.
                    return;
                }
                String string = dashboardActivity.getString(R.string.account_expire);
                String string2 = dashboardActivity.getString(R.string.account_expire_message);
                ActivityCallback callback = new ActivityCallback(0, dashboardActivity);
                Context context = dashboardActivity;
                // Inflated without a parent; the dialog gets the root view below.
                View inflate = LayoutInflater.from(context).inflate(R.layout.delete_conformation_alert, null, false);

                // Starts at includeButton, and each failed branch below overwrites it with the
                // view just looked up, so the exception names the first missing view.
                int missingId = R.id.includeButton;
                View includeButton = ViewBindings.findChildViewById(inflate, R.id.includeButton);

                if (includeButton != null) {
                    ButtonBarBinding buttonBarBinding = ButtonBarBinding.bind(includeButton);

                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_title_image);

                    if (imageView != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        View topImageBackground = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.topImageBackground);

                        if (topImageBackground != null) {
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);

                            if (tvDescription != null) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);

                                if (textView2 != null) {
                                    Dialog dialog = UiHelpers.untitledDialog(context, root);
                                    // Touches outside the dialog do not dismiss it.
                                    dialog.setCanceledOnTouchOutside(false);
                                    imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_warning));
                                    topImageBackground.getBackground().setTint(androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite));
                                    // Texts are set only when non-empty; otherwise the layout's
                                    // own texts stay.
                                    if (string2 != null && string2.length() != 0) {
                                        tvDescription.setText(string2);
                                    }
                                    if (string != null && string.length() != 0) {
                                        textView2.setText(string);
                                    }

                                    com.google.android.material.internal.k_2.setGone((Button) buttonBarBinding.negativeButton, true);

                                    Button button2 = (Button) buttonBarBinding.positiveButton;
                                    // Only the positive button is used, relabelled OK, and its
                                    // click goes to a DialogButtonClickListener holding the
                                    // callback and the dialog.
                                    button2.setText(context.getString(R.string.ok));

                                    button2.setOnFocusChangeListener(new FocusChangeListener(button2, context, false));
                                    button2.setOnClickListener(new DialogButtonClickListener(callback, dialog, 11));
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A ColorDrawable of 0 is fully transparent, so only the
                                        // inflated layout shows instead of the window's default
                                        // background.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    dialog.show();
                                    return;
                                }
                                missingId = R.id.tvTitle;
                            } else {
                                missingId = R.id.tvDescription;
                            }
                        } else {
                            missingId = R.id.topImageBackground;
                        }
                    } else {
                        missingId = R.id.iv_title_image;
                    }
                }

                String name = inflate.getResources().getResourceName(missingId);
                // Only reached when one of the five lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            case 1:
                RecordingActivity recordingActivity = (RecordingActivity) this.owner;

                ArrayList recordings = (ArrayList) obj;
                // The list is stored before updateRecordings runs, so the update works on the new
                // data.
                recordingActivity.recordings = recordings;
                recordingActivity.updateRecordings();
                // The bottom player layout is passed to setGone with true after each list update.
                com.google.android.material.internal.k_2.setGone(recordingActivity.getBinding().player.playerLytBottom, true);
                return;
            default:
                SeriesDetailActivity seriesDetailActivity = (SeriesDetailActivity) this.owner;

                FileModel fileModel = (FileModel) obj;
                // A null model opens nothing.
                if (fileModel != null) {
                    // The type is set before the model is put into the intent.
                    fileModel.setType("type_video");
                    Intent intent = new Intent(seriesDetailActivity, FileExoIJKPlayerActivity.class);
                    intent.putExtra("model", fileModel);
                    // The player activity receives the model under the key model.
                    seriesDetailActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
