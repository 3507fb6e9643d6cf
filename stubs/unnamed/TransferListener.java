// Stand-in for the ads SDK's player TransferListener (ExoPlayer): compile-level only.
package unnamed;

public interface TransferListener {
    void onTransferStart(Object source, DataSpec dataSpec);

    void onTransferEnd(Object source);

    void onBytesTransferred(Object source, int bytes);
}
