/*
 * Shows the puzzle categories in a grid, then a mode dialog once a category is tapped, and starts
 * GameActivity with the choices stored in AppSettings. onCreate builds the adapter and the dialog.
 * The adapter's item listener saves "catName" and opens the dialog. The dialog's three tiles share
 * modeClickListener, which writes "time_mode" and "escape_letters" before launching the game.
 * GameActivity must therefore find both keys already written when it starts. Back navigation
 * returns to MainActivity.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.First_Start_Activity;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

import unnamed.AppSettings;

public class CategoryActivity extends BaseActivity {

    public AVLoadingIndicatorView loadingView;
    public CategoryAdapter categoryAdapter;
    public RecyclerView recyclerView;
    public Dialog modeDialog;

    /**
     * Maps each tile to a pair of settings: classic gives no_time_limit/false, hidden letters
     * gives missing_letter/true, and time attack gives time_limited/false. Any other id keeps the
     * previous values but still launches the game.
     */
    public View.OnClickListener modeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissed first so the dialog is no longer showing when the user comes back from the
            // game.
            modeDialog.dismiss();

            if (v.getId() == R.id.classic)
            {

                AppSettings.putString(CategoryActivity.this, "time_mode", "no_time_limit");
                AppSettings.putBoolean(CategoryActivity.this, "escape_letters", false);

            } else if (v.getId() == R.id.hiddenletters)
            {

                AppSettings.putString(CategoryActivity.this, "time_mode", "missing_letter");
                AppSettings.putBoolean(CategoryActivity.this, "escape_letters", true);

            } else if (v.getId() == R.id.timeattack)
            {

                AppSettings.putString(CategoryActivity.this, "time_mode", "time_limited");
                AppSettings.putBoolean(CategoryActivity.this, "escape_letters", false);
            }

            loadingView.setVisibility(View.VISIBLE);
            loadingView.show();

            Intent intent = new Intent(CategoryActivity.this,GameActivity.class);
            startActivity(intent);
            loadingView.hide();
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started explicitly and this activity is
        // finished.
        Intent intent=new Intent(CategoryActivity.this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_category);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        loadingView=findViewById(R.id.loading);

        categoryAdapter = new CategoryAdapter(this);

        recyclerView = findViewById(R.id.recyclerViewCategory);
        recyclerView.setAdapter(categoryAdapter);
        // Receives the upper-cased category name from the adapter and stores it under "catName"
        // before any mode is picked.
        categoryAdapter.itemClickListener = new OnCategoryClickListener() {
            @Override
            public void onClick(int position, String category) {
                AppSettings.putString(CategoryActivity.this, "catName", category);

                // The dialog is built later in onCreate. The isShowing check stops a second show
                // call on repeated taps.
                if (modeDialog != null) {
                    if (!modeDialog.isShowing())
                        modeDialog.show();
                }

                // The interstitial ad is requested on every category tap, together with the
                // dialog.
                First_Start_Activity.showInterstitialAd();

            }
        };

        // Inflated without a parent because it only becomes the dialog's content view.
        View modeView = getLayoutInflater().inflate(R.layout.dailog_mode, null);

        RelativeLayout timeattack = modeView.findViewById(R.id.timeattack);
        RelativeLayout hiddenletters = modeView.findViewById(R.id.hiddenletters);
        RelativeLayout classic = modeView.findViewById(R.id.classic);

        hiddenletters.setOnClickListener(modeClickListener);
        timeattack.setOnClickListener(modeClickListener);
        classic.setOnClickListener(modeClickListener);


        modeDialog = new Dialog(this);
        // The no-title feature has to be requested before setContentView on the dialog, otherwise
        // the framework throws.
        modeDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        modeDialog.setContentView(modeView);
        modeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(modeDialog.getWindow().getAttributes());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // Makes the dialog four fifths of the screen width using integer division. For example,
        // 1080 px gives 1080 - 216 = 864 px.
        lp.width = width - width / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        modeDialog.getWindow().setAttributes(lp);
    }
}
