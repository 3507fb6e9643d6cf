/*
 * When a broadcast arrives, posts a notification that opens the main translator activity, unless
 * the weekly notification setting has been turned off. Before building it, the receiver picks the
 * message text from a step counter kept in the "NOTIFICATION" preferences and advances that
 * counter, so successive broadcasts cycle through four steps. It then makes sure the notification
 * channel exists and builds the notification with sound, vibration, lights and a tap intent that
 * carries a back stack. Last, it posts the notification under a fixed id.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;

import androidx.core.app.NotificationCompat;

import unnamed.NotificationPrefs;

public class WeeklyNotificationReciever extends BroadcastReceiver {
    /**
     * Set by the step rotation in onReceive. If the stored step matches none of "1" to "4", it
     * keeps whatever value this instance already held.
     */
    public String notificationText;
    /**
     * Recreated from the context on each broadcast.
     */
    public NotificationPrefs prefsHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.prefsHelper = new NotificationPrefs(context);
        // A missing key counts as enabled, so notifications keep posting until the flag is stored
        // as false.
        if (this.prefsHelper.preferences.getBoolean("weekly_notification_state", true)) {
            Intent main_intent = new Intent(context, Trasltor_MainActivity.class);
            // A receiver context has no task of its own, so a new one is needed.
            main_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_CANCEL_CURRENT cancels any earlier matching pending intent with request code 2
            // before a new one is made.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 2, main_intent, PendingIntent.FLAG_CANCEL_CURRENT);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Decoded again on each broadcast for the large icon.
            Bitmap bmpLauncher = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            // Rotate through the stored step "1".."4" on each notification
            SharedPreferences prefs = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE);
            prefs.edit().apply();
            // A missing value reads as "1". Each branch writes the next step, giving 1 to 2 to 3
            // to 4 and back to 1; a stored "3", for example, produces step 3's text and stores
            // "4". A value outside that set falls through every branch and is never advanced.
            if (prefs.getString("CheckActiveLock", "1").equals("1")) {
                this.notificationText = "Speak and Translate your language to other ";
                SharedPreferences.Editor editor = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE).edit();
                editor.apply();
                editor.putString("CheckActiveLock", "2");
                // commit writes synchronously, so the next broadcast reads the advanced step.
                editor.commit();
            } else {
                SharedPreferences prefs2 = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE);
                prefs2.edit().apply();
                if (prefs2.getString("CheckActiveLock", "1").equals("2")) {
                    this.notificationText = "Speak and Translate your language to other";
                    SharedPreferences.Editor editor2 = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE).edit();
                    editor2.apply();
                    editor2.putString("CheckActiveLock", "3");
                    editor2.commit();
                } else {
                    SharedPreferences prefs3 = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE);
                    prefs3.edit().apply();
                    if (prefs3.getString("CheckActiveLock", "1").equals("3")) {
                        this.notificationText = "Speak and Translate your language to other";
                        SharedPreferences.Editor editor3 = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE).edit();
                        editor3.apply();
                        editor3.putString("CheckActiveLock", "4");
                        editor3.commit();
                    } else {
                        SharedPreferences prefs4 = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE);
                        prefs4.edit().apply();
                        if (prefs4.getString("CheckActiveLock", "1").equals("4")) {
                            this.notificationText = "Speak and Translate your language to other";
                            SharedPreferences.Editor editor4 = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE).edit();
                            editor4.apply();
                            editor4.putString("CheckActiveLock", "1");
                            editor4.commit();
                        }
                    }
                }
            }
            // Channel "10001", as MyNotificationPublisher names it: without a channel nothing is
            // posted on API 26+.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Calling this on every broadcast does no harm, because an existing channel with
                // the same id keeps its user settings.
                nm.createNotificationChannel(new NotificationChannel("10001", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "10001");
            builder.setLargeIcon(bmpLauncher);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(context.getResources().getString(R.string.app_name));
            builder.setContentText(this.notificationText);
            builder.setContentIntent(contentIntent);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Also sets the default stream type and the audio attributes (sonification, notification).
            builder.setSound(soundUri);
            // The pattern waits 1 s, then vibrates for 1 s.
            builder.setVibrate(new long[]{1000, 1000});
            // Red, blinking 3 s on and 3 s off. Non-zero on and off times also set FLAG_SHOW_LIGHTS.
            builder.setLights(Color.RED, 3000, 3000);
            // Tapping the notification removes it.
            builder.setAutoCancel(true);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // Adds the parent activities declared for the main activity in the manifest, so Back
            // from the opened screen goes to them first.
            stackBuilder.addParentStack(Trasltor_MainActivity.class);
            stackBuilder.addNextIntent(main_intent);
            builder.setContentIntent(contentIntent);
            // Overwrites the two earlier assignments with a back-stack intent, request code 2.
            builder.setContentIntent(stackBuilder.getPendingIntent(2, PendingIntent.FLAG_UPDATE_CURRENT));
            // Because the id is fixed at 3, each new post replaces the previous one instead of
            // stacking.
            nm.notify(3, builder.build());
        }
    }
}
