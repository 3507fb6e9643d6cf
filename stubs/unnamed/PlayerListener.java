// Stand-in for the ads SDK's player event listener: compile-level only.
package unnamed;

import java.io.IOException;

public interface PlayerListener {
    void reportEvent(String name, IOException error);
}
