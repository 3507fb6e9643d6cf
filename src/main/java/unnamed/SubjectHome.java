package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

/**
 * Home screen of a subject dictionary, as busi_HomeActivity: its title and word list; after a
 * details visit an interstitial is shown if one has loaded 3 s after resume; back opens the app's
 * home screen.
 */
public abstract class SubjectHome extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public Handler handler = new Handler();
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (cameBackFromDetails() && interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
    };

    protected abstract String title();

    protected abstract Fragment listFragment();

    /** Whether the user came back from the details screen since the last call; clears that. */
    protected abstract boolean cameBackFromDetails();

    protected abstract InterstitialAdListener adListener();

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((TextView) findViewById(R.id.title)).setText(title());
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, listFragment()).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(adListener());
        interstitialAd.loadAd();
        handler.postDelayed(showAdRunnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(showAdRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
