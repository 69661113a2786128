package h1;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracks a player offers, as the player screen reads them: a = the groups; a group's b = its
 * track group (c = track type, a = track count, d = the formats: c = language, b = label).
 * b (static) = no tracks.
 */
public final class o1_2 {
    public static final o1_2 b = new o1_2(Tracks.EMPTY);
    public final List<Group> a = new ArrayList<>();

    public o1_2(Tracks tracks) {
        for (Tracks.Group group : tracks.getGroups()) {
            this.a.add(new Group(group.getMediaTrackGroup()));
        }
    }

    public static final class Group {
        public final TrackList b;

        public Group(TrackGroup group) {
            this.b = new TrackList(group);
        }
    }

    public static final class TrackList {
        public final int c;
        public final int a;
        public final TrackFormat[] d;

        public TrackList(TrackGroup group) {
            this.c = group.type;
            this.a = group.length;
            this.d = new TrackFormat[group.length];
            for (int i = 0; i < group.length; i++) {
                this.d[i] = new TrackFormat(group.getFormat(i));
            }
        }
    }

    /** A track's format; language and label may be unknown (null, printed "null"). */
    public static final class TrackFormat {
        @androidx.annotation.Nullable
        public final String c;
        @androidx.annotation.Nullable
        public final String b;

        public TrackFormat(Format format) {
            this.c = format.language;
            this.b = format.label;
        }
    }
}
