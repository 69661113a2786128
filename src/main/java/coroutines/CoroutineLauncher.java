package coroutines;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** launch(scope) { block } of the detail screen's tasks; they call servers and the database, so they run on the IO dispatcher and post their results. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }
}
