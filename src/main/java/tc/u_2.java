package tc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin's lazy and coroutine launch, merged under this name. */
public final class u_2 {
    /** kotlin.lazy(initializer): a synchronized lazy value. */
    public static Lazy d0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** scope.launch(block) with the default context and start. */
    public static Job c0(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
