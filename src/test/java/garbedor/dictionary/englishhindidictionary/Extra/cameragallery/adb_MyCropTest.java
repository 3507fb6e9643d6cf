/*
 * Drives the crop screen under Robolectric with native graphics, so the bitmaps are real and text
 * drawn on them can be recognised. Each test builds the activity with a camera or gallery extra
 * and answers the picture request it starts with a made-up result. It then presses the crop or
 * rotate button. Recognised text must reach the translate page, while a blank picture or a
 * cancelled camera must end the screen with a toast.
 */
package garbedor.dictionary.englishhindidictionary.Extra.cameragallery;

import static garbedor.dictionary.englishhindidictionary.voice.voicetransltor.TranslatorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;

import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import garbedor.dictionary.englishhindidictionary.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class adb_MyCropTest {

    /**
     * Set by pickFromGallery and by the camera half of the cancel test; each test reads it after
     * the screen is built.
     */
    private adb_MyCrop activity;

    /** The host's media scanner, which Android asks when a file:// output is handed to the camera. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Answers any call by turning the argument path into a file Uri under EXTRA_STREAM. The
         * other operations return null or zero.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A picture 600x160 with the text printed on it in black, or blank. */
    private static Uri picture(String text) throws IOException {
        // A white fill behind the default black paint keeps the text on a plain background. With
        // size 56, the baseline at y=100 fits the text inside the 160-pixel height.
        Bitmap bitmap = Bitmap.createBitmap(600, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(56);
        if (text != null) {
            canvas.drawText(text, 30, 100, paint);
        }
        // Every call writes to the same cache file, so a later picture replaces the earlier one.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private CropImageView pickFromGallery(Uri picture) throws InterruptedException {
        activity = Robolectric.buildActivity(adb_MyCrop.class, new Intent().putExtra("camera", false)).setup().get();
        // With the camera extra set to false, the screen must start an ACTION_PICK for a result.
        // Its reply is fed back with the picture Uri as data.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
        CropImageView view = activity.findViewById(R.id.setImage);
        // Loading into the crop view happens asynchronously, so the helper waits until a drawable
        // is present before any button is pressed.
        waitFor(() -> view.getDrawable() != null);
        return view;
    }

    @Test
    public void recognisesThePickedImageIntoTheTranslatePage() throws Exception {
        pickFromGallery(picture("Good morning"));
        activity.findViewById(R.id.btncrop).performClick();
        // Recognition ends with the screen finishing, so the test waits for that before it reads
        // the started intent.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(adb_TranslatePage.class.getName(), next.getComponent().getClassName());
        assertEquals("Good morning", next.getStringExtra("text").trim());

        // Building the translate page from the same intent checks that the text extra lands in its
        // input box.
        adb_TranslatePage page = Robolectric.buildActivity(adb_TranslatePage.class, next).setup().get();
        assertEquals("Good morning", ((EditText) page.findViewById(R.id.edtip)).getText().toString().trim());
    }

    @Test
    public void blankImageOrCancelledPickEndsWithAMessage() throws Exception {
        pickFromGallery(picture(null));
        activity.findViewById(R.id.btncrop).performClick();
        waitFor(activity::isFinishing);
        assertEquals("No Text Detect...", ShadowToast.getTextOfLatestToast());

        // The scanner is registered before the camera-mode screen is built, because building that
        // screen already starts the capture request.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        activity = Robolectric.buildActivity(adb_MyCrop.class, new Intent().putExtra("camera", true)).setup().get();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        // A cancelled result with no data must show the cancel toast and finish the screen.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals("Selection Cancel", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotatesByQuarterTurns() throws Exception {
        CropImageView view = pickFromGallery(picture("Hello"));
        activity.findViewById(R.id.btnrotate).performClick();
        // One quarter turn swaps the sides of the 600x160 picture, so its width becomes 160 and
        // its height 600.
        assertEquals(160, view.getDrawable().getIntrinsicWidth());
        assertEquals(600, view.getDrawable().getIntrinsicHeight());
    }
}
