package app.player;

import java.util.Formatter;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** Makes the formatter the player screen writes times with (c, for lazy). */
public final class m_2 implements Function0<Formatter> {
    public static final m_2 c = new m_2();

    @Override
    public final Formatter invoke() {
        return new Formatter(new StringBuilder(), Locale.getDefault());
    }
}
