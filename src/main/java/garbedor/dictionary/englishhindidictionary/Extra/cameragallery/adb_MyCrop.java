/*
 * Gets a picture from the camera or the gallery, lets the user rotate and crop it, runs on-device
 * text recognition on the cropped bitmap and passes the text on. The "camera" extra picks the
 * source in onCreate, and onActivityResult loads the returned image into the cropper
 * asynchronously. The crop button starts an asynchronous crop whose completion listener builds the
 * frame data, calls the recognizer, joins the recognized lines block by block and opens
 * adb_TranslatePage with which 3 and the text. If no text comes out, or the pick is cancelled, it
 * shows a toast and finishes.
 */
package garbedor.dictionary.englishhindidictionary.Extra.cameragallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.vision.zzah;
import com.google.android.gms.internal.vision.zzaj;
import com.google.android.gms.internal.vision.zzam;
import com.google.android.gms.internal.vision.zzu;
import com.theartofdev.edmodo.cropper.CropImageView;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.First_Start_Activity;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

import java.io.File;

import unnamed.FrameMetadata;
import unnamed.NativeLoader;
import unnamed.NativeTextRecognizer;
import unnamed.ObjectWrapper;
import unnamed.RecognizedTextBlock;
import unnamed.TextRecognizerLoader;

public class adb_MyCrop extends AppCompatActivity {

    public Context context;
    /**
     * Request code for the camera capture; gallery picks use the literal 10, and onActivityResult
     * tells the two sources apart by these values.
     */
    public int requestCode=11;
    public LinearLayout cropButton,rotateButton;
    public CropImageView cropImageView;
    /**
     * File the camera app writes the photo into; set only on the camera path and read back when
     * that request returns.
     */
    public File tempFile;
    public ImageView backButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A gallery pick returns the image as the result intent's data URI, so data must be
        // present for this branch.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {

            Uri imageUri = data.getData();

            cropImageView.setImageUriAsync(imageUri);


        } else if (requestCode == this.requestCode && resultCode == RESULT_OK) {


            // No data check here because the camera wrote the photo to tempFile through
            // EXTRA_OUTPUT, so the file's URI is loaded instead.
            cropImageView.setImageUriAsync(Uri.fromFile(tempFile));

        } else {
            // Any other outcome, such as a cancelled camera or gallery, or a gallery result
            // without data, leaves nothing to crop and ends this screen.
            Toast.makeText(context, "Selection Cancel", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes this screen; MainActivity is then started as a new
        // screen rather than simply returning to the one below.
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.abc_my_crop);

        AudienceNetworkAds.initialize(this);

        context=this;

        cropButton=findViewById(R.id.btncrop);
        rotateButton=findViewById(R.id.btnrotate);

        cropImageView=findViewById(R.id.setImage);

        backButton=findViewById(R.id.btnback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // "camera" defaults to false, so a caller that sets no extra gets the gallery picker.
        boolean isFromCamera=getIntent().getBooleanExtra("camera",false);
        if (isFromCamera)
        {

            // The photo goes to the root of external storage when it is mounted, otherwise to
            // app-private storage; the same name is reused, so each capture overwrites the
            // previous one.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
                tempFile = new File(Environment.getExternalStorageDirectory(), "tmp.jpeg");
            else
                tempFile = new File(getFilesDir(), "tmp.jpeg");

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            // Request code 11 routes the result to the tempFile branch of onActivityResult.
            startActivityForResult(cameraIntent, requestCode);
            First_Start_Activity.showInterstitialAd();

        } else {

            Intent openGallery = new Intent(Intent.ACTION_PICK);
            openGallery.setType("image/*");
            // Request code 10 routes the picked image to the data-URI branch of onActivityResult.
            startActivityForResult(openGallery, 10);
            First_Start_Activity.showInterstitialAd();

        }



            // Fires when getCroppedImageAsync, started by the crop button, finishes;
            // result.getBitmap() holds the cropped image.
            cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
                @Override
                public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {

                    zzam recognizerOptions = new zzam();
                    // A new loader is made for every crop; its getInstance() can return null,
                    // which is handled below as zero lines.
                    NativeLoader<NativeTextRecognizer> recognizerLoader = new TextRecognizerLoader(adb_MyCrop.this, recognizerOptions);

                    StringBuilder stringBuilderOcr = new StringBuilder();
                    FrameMetadata metadata = new FrameMetadata();

                    Bitmap bitmap = result.getBitmap();  //bitmap is for image
                    // These sizes are read again below when the box is mapped into the turned
                    // frame.
                    metadata.width = bitmap.getWidth();
                    metadata.height = bitmap.getHeight();

                    zzaj boundingBox = new zzaj(new Rect());
                    zzu frameParcel = new zzu();
                    frameParcel.b = metadata.width;
                    frameParcel.c = metadata.height;
                    frameParcel.f = 0;
                    frameParcel.d = 0;
                    frameParcel.e = 0L;

                    // The size before any turn is kept, since both the rotated bitmap and the
                    // swapped frame size below are computed from these values.
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();

                    // rotate the bitmap by the frame rotation (0..3 = 0, 90, 180, 270 degrees)
                    if (frameParcel.f != 0) {
                        Matrix matrix = new Matrix();
                        int degrees;
                        switch (frameParcel.f) {
                            case 0:
                                degrees = 0;
                                break;
                            case 1:
                                degrees = 90;
                                break;
                            case 2:
                                degrees = 180;
                                break;
                            case 3:
                                degrees = 270;
                                break;
                            default:
                                throw new IllegalArgumentException("Unsupported rotation degree.");
                        }
                        matrix.postRotate(degrees);
                        // With a matrix this returns a new bitmap of the turned size, e.g. a
                        // 400x300 source turned 90 degrees becomes 300x400.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
                    }

                    int rotation = frameParcel.f;
                    if (rotation == 1 || rotation == 3) {
                        // On quarter turns the frame's two size values are swapped to match the
                        // turned bitmap, e.g. 400 by 300 becomes 300 by 400.
                        frameParcel.b = bitmapHeight;
                        frameParcel.c = bitmapWidth;
                    }

                    // map the bounding box into the rotated frame
                    if (!boundingBox.b.isEmpty()) {
                        Rect box = boundingBox.b;
                        int frameWidth = metadata.width;
                        int frameHeight = metadata.height;
                        switch (frameParcel.f) {
                            case 1:
                                // In a 400x300 frame a box (left 10, top 20, right 50, bottom 60)
                                // becomes (240, 10, 280, 50) here; the half-turn case below gives
                                // (350, 240, 390, 280).
                                box = new Rect(frameHeight - box.bottom, box.left, frameHeight - box.top, box.right);
                                break;
                            case 2:
                                box = new Rect(frameWidth - box.right, frameHeight - box.bottom, frameWidth - box.left, frameHeight - box.top);
                                break;
                            case 3:
                                box = new Rect(box.top, frameWidth - box.right, box.bottom, frameWidth - box.left);
                                break;
                        }
                        boundingBox.b.set(box);
                    }
                    // Reset after the bitmap and box were already turned, so the recognizer is
                    // told the frame is upright and does not turn it again.
                    frameParcel.f = 0;


                    zzah[] lines;
                    // A missing native recognizer and a RemoteException both give zero lines,
                    // which ends in the "No Text Detect..." toast instead of a crash.
                    if (recognizerLoader.getInstance() == null) {
                        lines = new zzah[0];
                    } else {
                        try {
                            ObjectWrapper objectWrapper = new ObjectWrapper<>(bitmap);
                            lines = recognizerLoader.getInstance().detectText(objectWrapper, frameParcel, boundingBox);
                        } catch (RemoteException e) {
                            lines = new zzah[0];
                        }
                    }

                    // group the recognized lines by block and by position in the block
                    SparseArray<SparseArray<zzah>> linesByBlock = new SparseArray<>();
                    for (zzah line : lines) {
                        // SparseArray keeps its keys sorted, so blocks and lines come out in
                        // ascending key order whatever order the recognizer used; a repeated key
                        // in one block keeps the line seen last.
                        SparseArray<zzah> blockLines = linesByBlock.get(line.k);
                        if (blockLines == null) {
                            blockLines = new SparseArray<>();
                            linesByBlock.append(line.k, blockLines);
                        }
                        blockLines.append(line.l, line);
                    }

                    // One RecognizedTextBlock per group, under the same key, with capacity set to
                    // the group count up front.
                    SparseArray<RecognizedTextBlock> blocks = new SparseArray<>(linesByBlock.size());
                    for (int i = 0; i < linesByBlock.size(); i++) {
                        blocks.append(linesByBlock.keyAt(i), new RecognizedTextBlock(linesByBlock.valueAt(i)));
                    }


                    // Lines inside a block are joined with "\n", and blocks too. For example,
                    // blocks ["ab","cd"] and ["ef"] give "ab\ncd\nef".
                    for (int i = 0; i < blocks.size(); i++) {

                        // Same as blocks.valueAt(i), so blocks are visited in ascending key order.
                        RecognizedTextBlock block = blocks.get(blocks.keyAt(i));

                        String observation = null;

                        if (block.lines.length == 0) {
                            observation = "";
                        } else {
                            StringBuilder valueBuilder = new StringBuilder(block.lines[0].f);
                            for (int j = 1; j < block.lines.length; j++) {
                                valueBuilder.append("\n");
                                valueBuilder.append(block.lines[j].f);
                            }

                            observation = valueBuilder.toString();
                        }
                        // The separator is added only after something is already in the buffer, so
                        // an empty first block adds nothing while an empty later block still adds
                        // a newline: blocks "", "ab", "" give "ab\n".
                        if (stringBuilderOcr.length() > 0) {
                            stringBuilderOcr.append("\n");
                        }
                        stringBuilderOcr.append(observation);

                    }


                    // Only non-empty text reaches the translation page; which 3 makes
                    // adb_TranslatePage load this text into its input field.
                    if (stringBuilderOcr.length()>0)
                    {

                        Intent intent = new Intent(context, adb_TranslatePage.class);
                        intent.putExtra("which", 3);
                        intent.putExtra("text", stringBuilderOcr.toString());
                        startActivity(intent);
                        finish();
                    }
                    else
                    {
                        Toast.makeText(adb_MyCrop.this, "No Text Detect...", Toast.LENGTH_SHORT).show();
                        // Unlike onBackPressed, this finish does not start MainActivity; it
                        // returns to whatever screen lies below.
                        finish();
                    }


                }

            });




        cropImageView.setOnSetImageUriCompleteListener(new CropImageView.OnSetImageUriCompleteListener() {
            @Override
            public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
                // Only a failed load is reported; a successful load just shows the image.
                if(error != null) {
                    String message=error.getLocalizedMessage();
                    Toast.makeText(adb_MyCrop.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap turns the image a further 90 degrees inside the cropper.
                cropImageView.rotateImage(90);
            }
        });

        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation is disabled while the asynchronous crop runs; it is not re-enabled
                // because both outcomes of the completion listener finish this screen.
                rotateButton.setEnabled(false);


                cropImageView.getCroppedImageAsync();

            }
        });

    }


}
