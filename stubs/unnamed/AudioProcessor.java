// Stand-in for the ads SDK's player AudioProcessor (ExoPlayer): compile-level only.
package unnamed;

import com.google.android.gms.internal.ads.zzhp;
import java.nio.ByteBuffer;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0);

    boolean configure(int sampleRateHz, int channelCount, int encoding) throws zzhp;

    boolean isActive();

    int getOutputChannelCount();

    int getEncoding();

    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
