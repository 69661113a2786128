package x1;

/**
 * The suppliers a player's settings hold (s_2.d, s_2.c). 0: a renderers factory (m_2), given its
 * extension renderer mode when supplied; 2: a media source factory.
 */
public final class p {
    public final int kind;
    public final Object value;

    public p(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final Object get() {
        switch (this.kind) {
            case 0:
                m_2 renderers = (m_2) this.value;
                renderers.setExtensionRendererMode(renderers.c);
                return renderers;
            case 2:
                return this.value;
            default:
                throw new IllegalArgumentException("p: no case " + this.kind);
        }
    }
}
