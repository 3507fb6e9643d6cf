/*
 * Turns a decoded Glide Bitmap resource into JPEG bytes at quality 100, so Glide can hand callers
 * encoded bytes instead of a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(final Resource<Bitmap> bitmap, final Options options) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.get().compress(compressFormat, quality, baos);

        // Compression has already copied the pixels into baos, so the bitmap resource can be
        // released here; recycling before compress would leave nothing valid to encode.
        bitmap.recycle();

        return new BytesResource(baos.toByteArray());
    }
}
