/*
 * Shows the splash screen and the terms agreement: the title types itself, the logo and side image
 * animate in, and a preloaded interstitial stands between this screen and Permissions_Activity.
 * Acceptance is stored as the boolean yes in the termspre preferences. On first run, the agreement
 * panel appears at 4.5 s and the agree button saves acceptance. Once terms are accepted, the panel
 * stays hidden and the screen advances by itself at 7 s. In both paths, a loaded interstitial is
 * shown instead of opening Permissions_Activity, and SplashAdListener receives its events.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Typewriter;

import unnamed.AdRequest;
import unnamed.InterstitialHelper;
import unnamed.SplashAdListener;

public class Splash_Activity extends AppCompatActivity {

    public Context context;
    public ImageView appLogo;
    public TextView preText;
    public TextView termsText;
    public LinearLayout privacyLayout;
    public ImageView sideBg;
    public Button agreeButton;
    public CheckBox agreeCheck;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public Typewriter typewriter;
    public InterstitialHelper interstitial;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_splash);
        // Registers this device, by the id in the device_id resource, as an Audience Network test
        // device.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));

        interstitial = new InterstitialHelper(Splash_Activity.this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.setAdListener(new SplashAdListener(this));
        // Loading starts at once, so the ad has the splash delays to finish before isLoaded is
        // asked.
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        interstitial.loadAd(adRequest);
        context = this;
        // Private preferences file holding the acceptance flag, which is read three times below.
        preferences = getSharedPreferences("termspre", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        typewriter = findViewById(R.id.typewriter);
        typewriter.setCharacterDelay(150);
        // Restart typing the title from its first character
        typewriter.typedText = "Finance & Credit Score App";
        typewriter.charIndex = 0;
        typewriter.setText("");
        // Any pending post of charAdder is removed before it is posted again after charDelay, so
        // an earlier post is not left queued beside the new one.
        typewriter.typeHandler.removeCallbacks(typewriter.charAdder);
        typewriter.typeHandler.postDelayed(typewriter.charAdder, typewriter.charDelay);
        appLogo = findViewById(R.id.applogo);
        sideBg = findViewById(R.id.sidebg);
        preText = findViewById(R.id.pre_text);
        termsText = findViewById(R.id.text_tearms);
        privacyLayout = findViewById(R.id.privacy_lay);
        agreeButton = findViewById(R.id.agree_btn);
        agreeCheck = findViewById(R.id.agree_check);

        // slideRight is shared by the side image and the delayed pre text; slideLeft is used only
        // for the agreement panel.
        final Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        appLogo.startAnimation(slideDown);
        final Animation slideRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right);
        final Animation slideLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left);
        sideBg.startAnimation(slideRight);

        // These two posts use their own Handler instances, not the handler field: the pre text
        // appears at 4 s and the agreement panel at 4.5 s.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                preText.setVisibility(View.VISIBLE);
                preText.startAnimation(slideRight);
            }
        }, 4000);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The flag is read when the post runs, so a user who accepted on an earlier launch
                // never sees the panel.
                if (preferences.getBoolean("yes", false)) {
                    privacyLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                privacyLayout.setVisibility(View.VISIBLE);
                privacyLayout.startAnimation(slideLeft);
            }
        }, 4500);

        if (preferences.getBoolean("yes", false)) {
            // This auto-advance applies only to a user who accepted on an earlier launch. The
            // check happens once in onCreate, so a user accepting now goes on through the agree
            // button instead.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // A loaded ad is shown instead of the Permissions screen, which is opened here
                    // only when no ad is ready.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        startActivity(new Intent(Splash_Activity.this, Permissions_Activity.class));
                        finish();
                    }
                }
            }, 7000);
        }

        SpannableString ss = new SpannableString("Check hear to indicate that you have read and agree to the terms and condition of this app");
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View textView) {
                startActivity(new Intent(Splash_Activity.this, WebActivity.class));
            }
        };
        // Indexes 59 to 78, with the end exclusive, cover "terms and condition", so only those
        // words open WebActivity.
        ss.setSpan(clickableSpan, 59, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        agreeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!agreeCheck.isChecked()) {
                    Toast.makeText(Splash_Activity.this, "Please Check Tearms & Condition", Toast.LENGTH_LONG).show();
                    return;
                }
                // Acceptance is saved before any ad is shown, so leaving during the ad still
                // counts as accepted on the next launch.
                Splash_Activity.this.preferencesEditor = Splash_Activity.this.preferencesEditor.putBoolean("yes", true);
                Splash_Activity.this.preferencesEditor.apply();
                Splash_Activity.this.preferencesEditor.commit();
                // With a loaded ad, the method returns after show without starting
                // Permissions_Activity.
                if (interstitial.isLoaded()) {
                    if (interstitial != null && interstitial.isLoaded()) {
                        interstitial.show();
                        return;
                    }
                    return;
                }
                startActivity(new Intent(Splash_Activity.this, Permissions_Activity.class));
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen left before the 7 s auto-advance opens nothing and shows no ad.
        handler.removeCallbacksAndMessages(null);
    }
}
