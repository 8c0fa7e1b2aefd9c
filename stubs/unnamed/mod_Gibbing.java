// Stand-in for the companion gibbing mod: which parts each zombie still has.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class mod_Gibbing {
    /** A zombie to its gb_EntityGibs[] parts. */
    public static Map zombies = new HashMap();
}
