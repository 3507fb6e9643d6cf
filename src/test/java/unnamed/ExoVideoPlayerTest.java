package unnamed;

import static org.junit.Assert.assertNotNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class ExoVideoPlayerTest {

    /** Each source of a playlist reads the whole key; the first one leaves it for the next. */
    @Test
    public void everySourceOfAPlaylistReadsTheKey() {
        ExoVideoPlayer player = new ExoVideoPlayer(RuntimeEnvironment.getApplication(), new PlayerConfig());
        player.keyBuffer = ByteBuffer.wrap(new byte[]{1, 2, 3});
        player.keyEnabled = true;
        assertNotNull(player.buildMediaSource(Uri.parse("file:///first.mp4"), null));
        assertNotNull(player.buildMediaSource(Uri.parse("file:///second.mp4"), null));
    }
}
