package n2;

import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.Arrays;
import java.util.Random;

/** The playlist's shuffle order: b = the shuffled indices, a = the random source for later changes. */
public final class c1_2 {
    public final int[] b;
    public final Random a;

    public c1_2(int[] b, Random a) {
        this.b = b;
        this.a = a;
    }

    /** This order with count new entries inserted at index 0, each at a random place. */
    public final c1_2 a(int count) {
        int[] points = new int[count];
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            points[i] = this.a.nextInt(this.b.length + 1);
            int swap = this.a.nextInt(i + 1);
            values[i] = values[swap];
            values[swap] = i;
        }
        Arrays.sort(points);
        int[] shuffled = new int[this.b.length + count];
        int old = 0;
        int inserted = 0;
        for (int i = 0; i < shuffled.length; i++) {
            if (inserted < count && old == points[inserted]) {
                shuffled[i] = values[inserted++];
            } else {
                shuffled[i] = this.b[old++];
                if (shuffled[i] >= 0) {
                    shuffled[i] += count;
                }
            }
        }
        return new c1_2(shuffled, new Random(this.a.nextLong()));
    }

    /** The ExoPlayer's form of this order. */
    public final ShuffleOrder toShuffleOrder() {
        return new ShuffleOrder.DefaultShuffleOrder(this.b.clone(), this.a.nextLong());
    }
}
