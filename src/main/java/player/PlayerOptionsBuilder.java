/*
 * Collects named integer parameters in insertion order. put takes the value first and the name
 * second, and a repeated name overwrites its earlier value.
 */
package player;

import java.util.LinkedHashMap;

/** Collects the IFrame player parameters (name -> value) of the inline trailer. */
public final class PlayerOptionsBuilder {
    public final LinkedHashMap<String, Integer> params = new LinkedHashMap<>();

    public void put(int value, String name) {
        params.put(name, value);
    }
}
