package x1;

import androidx.media3.exoplayer.source.MaskingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

/** A playlist entry being added: a = its source (a.o its placeholder timeline until it is prepared), b = a new uid. */
public final class x0_2 {
    public final Source a;
    public final Object b = new Object();

    public x0_2(n2.a_2 source, boolean useLazyPreparation) {
        this.a = new Source(source.source, new MaskingMediaSource(source.source, useLazyPreparation).getTimeline());
    }

    public static final class Source {
        public final MediaSource source;
        public final androidx.media3.common.Timeline o;

        public Source(MediaSource source, androidx.media3.common.Timeline o) {
            this.source = source;
            this.o = o;
        }
    }
}
