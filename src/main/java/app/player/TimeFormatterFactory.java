package app.player;

import java.util.Formatter;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** Makes the formatter the player screen writes times with (INSTANCE, for lazy). */
public final class TimeFormatterFactory implements Function0<Formatter> {
    public static final TimeFormatterFactory INSTANCE = new TimeFormatterFactory();

    @Override
    public final Formatter invoke() {
        return new Formatter(new StringBuilder(), Locale.getDefault());
    }
}
