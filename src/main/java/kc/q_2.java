package kc;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class reflection, merged under this name. */
public final class q_2 {
    /** Reflection.getOrCreateKotlinClass: the KClass of type. */
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
