/*
 * Applies the language saved in app settings, defaulting to "en", to the default locale and this
 * activity's resources before the rest of creation runs. Subclasses that call super.onCreate first
 * therefore inflate layouts and read strings in that language.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.Locale;

import unnamed.AppSettings;

public class BaseActivity extends AppCompatActivity {

    public Resources resources;

    @Override
    public void onCreate(Bundle saveInstanceState) {

        resources = this.getResources();

        Locale locale = new Locale(AppSettings.getString(this, getString(R.string.pref_key_language),"en"));
        Locale.setDefault(locale);
        Configuration config = new Configuration(resources.getConfiguration());
        config.locale = locale;
        resources.updateConfiguration(config, getResources().getDisplayMetrics());

        // Called after the configuration update so that views and strings loaded by subclasses
        // already see the chosen locale.
        super.onCreate(saveInstanceState);
    }

}
