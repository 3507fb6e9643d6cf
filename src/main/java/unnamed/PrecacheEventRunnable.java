/*
 * When run, sends a precacheComplete event to a JS bridge under the onPrecacheEvent name. The
 * source, the cached source and the total byte count are passed as string values in one map.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheEventRunnable implements Runnable {
  public final String cachedSrc;
  public final String src;
  public final JsBridge bridge;
  public final int totalBytes;

  public PrecacheEventRunnable(JsBridge bridge, String src, String cachedSrc, int totalBytes) {
    this.bridge = bridge;
    this.src = src;
    this.cachedSrc = cachedSrc;
    this.totalBytes = totalBytes;
  }

  @Override
  public final void run() {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("event", "precacheComplete");
    hashMap.put("src", this.src);
    hashMap.put("cachedSrc", this.cachedSrc);
    // The byte count is sent as a decimal string because the event map holds only strings.
    hashMap.put("totalBytes", Integer.toString(this.totalBytes));
    JsBridge.dispatchEvent(this.bridge, "onPrecacheEvent", hashMap);
  }
}
