/*
 * Holds a MediaCodec CryptoInfo together with an encryption Pattern for API level 24.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo,PatternSource patternSource){
        this.cryptoInfo = cryptoInfo;
        // The Pattern starts with zero encrypt blocks and zero skip blocks.
        pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
