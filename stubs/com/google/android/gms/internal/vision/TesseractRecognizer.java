/*
 * Stand-in for the Play services vision text recogniser module (not served by Maven Central): hands
 * the Bitmap to Debian's tesseract (English and Hindi data) and returns its lines, numbering blocks
 * (separated by blank lines in tesseract's output) and the lines inside each block.
 */
package com.google.android.gms.internal.vision;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.NativeTextRecognizer;
import unnamed.ObjectWrapper;

public class TesseractRecognizer implements NativeTextRecognizer {

    static final String PROGRAM = "/usr/bin/tesseract";

    /** The recogniser, or null where tesseract is not installed (as when the module is missing). */
    public static NativeTextRecognizer load() {
        return new File(PROGRAM).canExecute() ? new TesseractRecognizer() : null;
    }

    @Override
    public zzah[] detectText(ObjectWrapper image, zzu frame, zzaj area) {
        Bitmap bitmap = (Bitmap) image.wrapped;
        List<zzah> lines = new ArrayList<>();
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(PROGRAM, png.getPath(), "stdout", "-l", "eng+hin")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            process.waitFor();
            int block = 0;
            int line = 0;
            for (String row : text.toString(StandardCharsets.UTF_8.name()).split("\n")) {
                String trimmed = row.replace("\f", "").trim();
                if (trimmed.isEmpty()) {
                    if (line > 0) {
                        block++;
                        line = 0;
                    }
                } else {
                    lines.add(new zzah(trimmed, block, line++));
                }
            }
        } catch (Exception e) {
            return new zzah[0];
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return lines.toArray(new zzah[0]);
    }
}
