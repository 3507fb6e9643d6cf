/*
 * Reorders or drops channels of 16-bit PCM audio according to a channel map. A map staged in
 * pendingChannelMap only takes effect in configure, which also records the input rate and channel
 * count. queueInput then rewrites each frame into a reusable direct buffer, and getOutput hands
 * that buffer over once. reset returns every field to its unconfigured state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhp;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMappingAudioProcessor implements AudioProcessor {
  /**
   * Input channel count recorded by configure, with -1 meaning unconfigured; queueInput steps
   * through input frames of this many 16-bit samples.
   */
  public int pendingOutputChannelCount = -1;
  public int sampleRateHz = -1;
  public int[] channelMap;
  public int[] pendingChannelMap;
  public boolean active;
  public ByteBuffer buffer = EMPTY_BUFFER;
  public ByteBuffer outputBuffer = EMPTY_BUFFER;
  public boolean inputEnded;

  @Override
  public final boolean configure(int sampleRateHz, int channelCount, int encoding)
      throws zzhp {
    boolean outputChannelsChanged = !Arrays.equals(pendingChannelMap, channelMap);
    channelMap = pendingChannelMap;
    if (channelMap == null) {
      active = false;
      return outputChannelsChanged;
    }
    // Only 16-bit PCM is supported
    if(encoding != 2) {
        throw new zzhp(sampleRateHz, channelCount, encoding);
    }
    if (!outputChannelsChanged
        && this.sampleRateHz == sampleRateHz
        && pendingOutputChannelCount == channelCount) {
      return false;
    }
    this.sampleRateHz = sampleRateHz;
    pendingOutputChannelCount = channelCount;
    
    // Processing is needed if the map changes the channel count or moves any channel. For example,
    // map {1, 0} on stereo input swaps the channels and is active, while {0, 1} is an identity map
    // and leaves active false.
    active = channelMap.length != channelCount;
    for (int i = 0; i < channelMap.length; i++) {
      int channelIndex = channelMap[i];
      if (channelIndex >= channelCount) {
        throw new zzhp(sampleRateHz, channelCount, encoding);
      }
      active |= channelIndex != i;
    }
    
    return true;
  }

  @Override
  public final boolean isActive() {
    return active;
  }

  @Override
  public final int getOutputChannelCount() {
    return channelMap == null ? pendingOutputChannelCount : channelMap.length;
  }

  @Override
  public final int getEncoding() {
    return 2;
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    // Example: stereo input gives 4-byte frames, so 400 bytes is 100 frames, and a map {0} then
    // needs 100 * 1 * 2 = 200 output bytes.
    int frameCount = (limit - position) / (2 * pendingOutputChannelCount);
    int outputSize = frameCount * channelMap.length * 2;
    if (buffer.capacity() < outputSize) {
      buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
    } else {
      ((Buffer) buffer).clear();
    }

    while (position < limit) {
      for (int channelIndex : channelMap) {
        // Absolute getShort reads leave the input position untouched. The position is advanced to
        // the limit only after all frames are copied, which marks the input as consumed.
        buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
      }
      position += pendingOutputChannelCount * 2;
    }
    ((Buffer) inputBuffer).position(limit);
    ((Buffer) buffer).flip();
    outputBuffer = buffer;
  }

  @Override
  public final void queueEndOfStream() {
    inputEnded = true;
  }

  @Override
  public final ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public final boolean isEnded() {
    // The processor counts as ended only once end of stream was queued and the last output has
    // been taken through getOutput.
    return inputEnded && outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public final void flush() {
    outputBuffer = EMPTY_BUFFER;
    inputEnded = false;
  }

  @Override
  public final void reset() {
    flush();
    buffer = EMPTY_BUFFER;
    pendingOutputChannelCount = -1;
    sampleRateHz = -1;
    channelMap = null;
    active = false;
  }
}
