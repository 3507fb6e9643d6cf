package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegTranscoder implements BitmapTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(final Resource<Bitmap> bitmap, final TransformOptions options) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.get().compress(compressFormat, quality, baos);

        // The source bitmap is recycled once its JPEG bytes are written, so callers must not use
        // the input resource afterwards.
        bitmap.recycle();

        return new ByteArrayResource(baos.toByteArray());
    }
}
