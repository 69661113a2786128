/*
 * Runs one of several small deferred actions, chosen by taskId, on a target with one argument.
 * Case 0 filters a fragment's category adapter with a search text, and case 1 tells a JobService
 * its job is done. Case 2 writes a date-format error onto a text input layout. Cases 3 to 7 walk a
 * player's listeners for quality, video id, rate, state and error events. The casts in each case
 * fix what the target and argument must be for that id.
 */
package app.multiuser.ui;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import adapters.CategoryAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.velbevel.dboxplayer.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collection;
import java.util.Date;

// Runnable shared by several callers; taskId selects the action
public final class StreamTask implements Runnable {
    public final Object argument;
    public final Object target;
    public final int taskId;

    /**
     * The parameter i becomes taskId. A target or argument of the wrong type for that id fails
     * with ClassCastException in run.
     */
    public StreamTask(Object target, Object argument, int i) {
        this.taskId = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.argument;
        boolean z = true;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                StreamCatFragment2 streamCatFragment2 = (StreamCatFragment2) obj2;
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(streamCatFragment2, "this$0");
                Intrinsics.checkNotNullParameter(charSequence, "$s");
                CategoryAdapter adapter = streamCatFragment2.categoryAdapter;
                if (adapter != null) {
                    Collection collection = streamCatFragment2.categories;
                    // Filtering runs only if the adapter exists and the fragment's category list
                    // is non-empty; otherwise the text is dropped.
                    if (!(collection == null || collection.isEmpty())) {
                        z = false;
                    }
                    if (!z) {
                        // Filter.filter works asynchronously, so the filtered results reach the
                        // adapter later.
                        adapter.getFilter().filter(charSequence.toString());
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                JobService jobService = (JobInfoSchedulerService) obj2;
                JobParameters jobParameters = (JobParameters) obj;
                int unused = JobInfoSchedulerService.a;
                // With needsReschedule false, the scheduler is told not to retry this job.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 2: {
                com.google.android.material.datepicker.g_2 picker = (com.google.android.material.datepicker.g_2) obj2;
                String str = (String) obj;
                TextInputLayout textInputLayout = picker.a;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become no-break spaces (U+00A0), so neither the expected format nor the
                // example can be split across lines.
                String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        str.replace(' ', '\u00a0'));
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] formatArgs = new Object[1];
                // The example date comes from g0_2.h() and is formatted with the picker's own
                // formatter b.
                Date date = new Date(com.google.android.material.datepicker.g0_2.h().getTimeInMillis());
                formatArgs[0] = picker.b.format(date).replace(' ', '\u00a0');
                // The error text has three lines: the invalid-format message, the format to use,
                // and the example.
                textInputLayout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(example, formatArgs));
                picker.a();
                return;
            }
            case 3: {
                ra.i_2 bridge = (ra.i_2) obj2;
                ra.a_2 quality = (ra.a_2) obj;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$playbackQuality");
                va.g_2 player = (va.g_2) bridge.a;
                // No listener method is called here. For each listener, only the player instance
                // is checked, and a null instance throws.
                for (sa.a_2 listener : player.getListeners()) {
                    ra.e_2 instance = player.getInstance();
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(instance, "youTubePlayer");
                }
                return;
            }
            case 4: {
                ra.i_2 bridge = (ra.i_2) obj2;
                String videoId = (String) obj;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                va.g_2 player = (va.g_2) bridge.a;
                for (sa.a_2 listener : player.getListeners()) {
                    // Each listener receives the player instance and the video id, in the order
                    // getListeners returns them.
                    listener.e(player.getInstance(), videoId);
                }
                return;
            }
            case 5: {
                ra.i_2 bridge = (ra.i_2) obj2;
                ra.b_2 rate = (ra.b_2) obj;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(rate, "$playbackRate");
                va.g_2 player = (va.g_2) bridge.a;
                for (sa.a_2 listener : player.getListeners()) {
                    ra.e_2 instance = player.getInstance();
                    // As in the quality case, the loop only null-checks the instance for each
                    // listener.
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(instance, "youTubePlayer");
                }
                return;
            }
            case 6: {
                ra.i_2 bridge = (ra.i_2) obj2;
                ra.d_2 state = (ra.d_2) obj;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(state, "$playerState");
                va.g_2 player = (va.g_2) bridge.a;
                for (sa.a_2 listener : player.getListeners()) {
                    // State changes go to each listener's d method together with the player
                    // instance.
                    listener.d(player.getInstance(), state);
                }
                return;
            }
            // Any id above 6 is treated as an error event and handed to each listener's b method.
            default: {
                ra.i_2 bridge = (ra.i_2) obj2;
                ra.c_2 error = (ra.c_2) obj;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(error, "$playerError");
                va.g_2 player = (va.g_2) bridge.a;
                for (sa.a_2 listener : player.getListeners()) {
                    listener.b(player.getInstance(), error);
                }
                return;
            }
        }
    }
}
