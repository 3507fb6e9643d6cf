package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;

/**
 * Details of a subject dictionary's term, as busi_Details: the tapped term and its meaning (saved as
 * "title"/"desc" in "pref", shown again when there are no results); back reopens the section's home.
 */
public abstract class SubjectDetails extends AppCompatActivity {
    public TextView titleText;
    public TextView englishText;
    public TextView banglaText;

    /** The tapped row, or null when the result list is empty. */
    protected abstract SubjectWord selectedWord();

    protected abstract Class<?> homeClass();

    /** Sets the section's came-back flag for its home screen's interstitial. */
    protected abstract void markBack();

    @Override
    public void onBackPressed() {
        markBack();
        startActivity(new Intent(this, homeClass()));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        titleText = findViewById(R.id.title);
        englishText = findViewById(R.id.english);
        banglaText = findViewById(R.id.bangla);
        banglaText.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf"));
        banglaText.setVisibility(View.GONE);
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        SubjectWord word = selectedWord();
        if (word != null) {
            titleText.setText(word.word);
            banglaText.setText(word.meaning);
            englishText.setText(word.meaning);
            PrefsUtil.putString(this, "title", word.word);
            PrefsUtil.putString(this, "desc", word.meaning);
        } else {
            titleText.setText(getSharedPreferences("pref", Context.MODE_PRIVATE).getString("title", ""));
            englishText.setText(getSharedPreferences("pref", Context.MODE_PRIVATE).getString("desc", ""));
        }
    }
}
