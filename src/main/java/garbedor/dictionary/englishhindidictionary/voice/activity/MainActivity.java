/*
 * Home screen that routes to the app's features and sets up quiz state in AppSettings. onCreate
 * saves a default language preference when none is stored, starts a background database setup
 * thread and fills a three-image banner. It then wires each tile to launch an activity, most of
 * them followed by an interstitial ad. The three difficulty tiles instead write the level into
 * AppSettings and run WordLoadTask. That task loads the level's questions off the main thread
 * through loadWords, then hands the list to AppSettings.selectedWords and opens Question.
 */
package garbedor.dictionary.englishhindidictionary.voice.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.moeidbannerlibrary.banner.BannerLayout;

import garbedor.dictionary.englishhindidictionary.Extra.Busi.busi_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.Finance.Fic_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.Methe.methe_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.account.acc_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.anatomy.anato_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.cameragallery.adb_ModelLanguage;
import garbedor.dictionary.englishhindidictionary.Extra.cameragallery.adb_MyCrop;
import garbedor.dictionary.englishhindidictionary.Extra.chemistry.chem_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.medical.medi_HomeActivity;
import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.CategoryActivity;
import garbedor.dictionary.englishhindidictionary.Extra.puzzle.quiz.Question;
import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.First_Start_Activity;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.Sec_Start_Activity;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic.DicFragmentHistory;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic.DicMainActivity;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ContentFragmentListVocabulary;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ContentFragmentPhraseList;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ContentFragmentWBIndex;
import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.BannerImageAdapter;
import unnamed.DatabaseInitTask;
import unnamed.QuizDatabaseHelper;
import unnamed.QuizQuestion;

public class MainActivity extends AppCompatActivity {


    /**
     * Static, so it is reachable through the class without an instance. Entries mix plain codes
     * such as "hi" with region forms such as "zh-CN" and "rw_RW".
     */
    public static String[] languageCodes = {
            "af", "agq", "ak", "am", "sq", "ar", "hy", "as", "asa", "az",
            "ksf", "bas", "bem", "bez", "bm", "eu", "bn", "br", "brx", "bs",
            "be", "bg", "my", "ca", "cgg", "chr", "zh-CN", "zh-TW", "tzm", "kw",
            "hr", "cs", "da", "nl", "dua", "en", "ebu", "ee", "ewo", "eo",
            "et", "fil", "fi", "ff", "fo", "fr", "gl", "ka", "de", "el",
            "gu", "lg", "guz", "ht", "iw", "hi", "ha", "haw", "hu", "is",
            "id", "ig", "ga", "it", "ln", "lag", "dyo", "ja", "kn", "ko",
            "nmg", "kok", "km", "kln", "kl", "kk", "ki", "khq", "kea", "kab",
            "kam", "la", "lv", "lt", "lu", "luo", "luy", "mr", "ml", "mua",
            "mgh", "mg", "mfe", "mer", "mas", "kde", "jmc", "gv", "mk", "ms",
            "mt", "naq", "nd", "ne", "nus", "nyn", "nb", "om", "or", "pa",
            "fa", "pl", "ps", "pt", "rm", "rn", "rof", "ro", "ru", "rw_RW",
            "rwk", "saq", "sbp", "seh", "sg", "si", "sn", "so", "gsw", "sr",
            "sk", "sl", "es", "ksb", "ii", "sw", "sv", "teo", "ti", "to",
            "ta", "te", "th", "tr", "twq", "shi", "dav", "bo", "uk", "ur",
            "uz", "xog", "vai", "vi", "vun", "cy", "yi", "yav", "yo", "dje", "zu"};

    public ImageView searchword;

    /**
     * One field per home tile; onCreate binds each by view id and gives it its own click handler.
     */
    public FrameLayout fav, history, btnphr, btnvoc, btnvoice,
            btnwdbk, cam, gal, allen, hard, easy, mid, chem, wordsearch,fin,bis,act,ana,med,idi,met;

    /**
     * Filled by loadWords on the WordLoadTask background thread and read in onPostExecute on the
     * main thread. startWordLoad swaps in a new list before each load.
     */
    public ArrayList<QuizQuestion> wordList = new ArrayList<>();

    public static ArrayList<adb_ModelLanguage> languageList = new ArrayList<>();

    /**
     * Static and refilled from R.array.language_in on every onCreate, so it reflects the current
     * resources once the home screen has been created.
     */
    public static String[] languageNames;

    /**
     * Back from the home screen does not pop the stack: it opens Sec_Start_Activity and finishes
     * this one, and super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, Sec_Start_Activity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        languageNames = getResources().getStringArray(R.array.language_in);
        // First pass at the language preference. With a null default, a null result means no
        // language has been saved yet.
        String lang = AppSettings.getString(this, getResources().getString(R.string.pref_key_language), null);
        if (lang == null) {
            // Keeps the system locale's language only if it appears in R.array.language_codes. For
            // example, a system code missing from that array is replaced by "hi" before it is
            // stored.
            String mlang = getResources().getConfiguration().locale.getLanguage();
            String[] languages = getResources().getStringArray(R.array.language_codes);
            boolean isSupportedLang = false;
            for (String myValue : languages) {
                if (myValue.equals(mlang)) {
                    isSupportedLang = true;
                    break;
                }
            }

            if (!isSupportedLang) {
                mlang = "hi";
            }

            // Writes the chosen code under the language key in the default shared preferences,
            // using apply, so the write does not block onCreate.
            String key = getResources().getString(R.string.pref_key_language);
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(key, mlang)
                    .apply();
        }

        // Database setup runs on a plain new thread, started again on every onCreate. Nothing here
        // waits for it, so the tiles respond while it is still running.
        new Thread(new DatabaseInitTask(MainActivity.this)).start();

        // Reads the preference again, this time with "en" as the default; the block below runs
        // only if this read still yields null.
        lang = AppSettings.getString(this, getResources().getString(R.string.pref_key_language), "en");
        if (lang == null) {

            Configuration config = getResources().getConfiguration();
            // On API 24 and up the first entry of the locale list is used; below that, the single
            // locale field of the configuration is used.
            String lang_system = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    ? getResources().getConfiguration().getLocales().get(0).getLanguage()
                    : config.locale.getLanguage();

            String[] languages = getResources().getStringArray(R.array.language_codes);
            boolean isSupportedLang = false;
            for (String myValue : languages) {
                if (myValue.equals(lang_system)) {
                    isSupportedLang = true;
                    break;
                }
            }

            // Unlike the first pass, an unsupported system language falls back to "en" here, not
            // "hi".
            if (isSupportedLang) {
                lang = lang_system;
            } else {
                lang = "en";
            }

            String key = getResources().getString(R.string.pref_key_language);
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(key, lang)
                    .apply();

        }

        BannerLayout Banner =  findViewById(R.id.Banner);
        // Drawable ids for the banner images, shown in the order they are added.
        ArrayList<Integer> moels = new ArrayList<>();

        moels.add(R.drawable.banner_1);
        moels.add(R.drawable.banner_2);
        moels.add(R.drawable.banner_3);

        searchword= findViewById(R.id.ivsearchword);
        fav=findViewById(R.id.frmfav);
        history=findViewById(R.id.frmhistory);
        btnphr=findViewById(R.id.frmphrs);
        btnvoc=findViewById(R.id.frmvocu);
        btnvoice=findViewById(R.id.btnvoice);
        btnwdbk=findViewById(R.id.frmwordbook);

        cam = findViewById(R.id.camera);
        gal = findViewById(R.id.gallery);
        allen = findViewById(R.id.englishsearch);

        wordsearch = findViewById(R.id.frmmwordsearch);

        hard = findViewById(R.id.hard);
        easy = findViewById(R.id.easy);
        mid = findViewById(R.id.midum);

        chem=findViewById(R.id.frmche);
        fin=findViewById(R.id.frm2);
        bis=findViewById(R.id.frm3);
        ana=findViewById(R.id.frm5);
        act=findViewById(R.id.frm6);
        med=findViewById(R.id.frm7);
        idi=findViewById(R.id.frm8);
        met=findViewById(R.id.frm10);


        // Most feature tiles follow the same pattern: start the target activity, then call the
        // static First_Start_Activity.showInterstitialAd. The camera and gallery tiles start their
        // activity without that call.
        allen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CategoryActivity.class));
                First_Start_Activity.showInterstitialAd();

            }
        });
        // Camera and gallery both open adb_MyCrop; the boolean "camera" extra, true here and false
        // for gallery, is the only difference between the two launches.
        cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent camera_intent=new Intent(MainActivity.this, adb_MyCrop.class);
                camera_intent.putExtra("camera",true);
                startActivity(camera_intent);


            }
        });
        gal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent galley_intent=new Intent(MainActivity.this, adb_MyCrop.class);
                galley_intent.putExtra("camera",false);
                startActivity(galley_intent);
            }
        });

        chem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, chem_HomeActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });
        fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Fic_HomeActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });
        bis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, busi_HomeActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });
        ana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, anato_HomeActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });
        act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, acc_HomeActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });
        med.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, medi_HomeActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });
        idi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fully qualified because this class has the same simple name, MainActivity.
                startActivity(new Intent(MainActivity.this,
                        garbedor.dictionary.englishhindidictionary.Extra.idioms.MainActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });
        met.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, methe_HomeActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });

        // Each difficulty tile stores a display name and a numeric code string: Hard is "3",
        // Normal "2" and Easy "1". startWordLoad parses the code into difficultyLevel, and
        // loadWords passes it to the question query.
        hard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.difficultyName = "Hard";
                AppSettings.difficultyCode = "3";
                startWordLoad();


            }
        });

        easy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.difficultyName = "Easy";
                AppSettings.difficultyCode = "1";
                startWordLoad();

            }
        });

        mid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.difficultyName = "Normal";
                AppSettings.difficultyCode = "2";
                startWordLoad();
            }
        });


        btnvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Trasltor_MainActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });

        btnwdbk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ContentFragmentWBIndex.class));
                First_Start_Activity.showInterstitialAd();
            }
        });

        searchword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(MainActivity.this, DicMainActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });

        btnvoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ContentFragmentListVocabulary.class));
                First_Start_Activity.showInterstitialAd();
            }
        });

        btnphr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ContentFragmentPhraseList.class));
                First_Start_Activity.showInterstitialAd();
            }
        });

        wordsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GameActivity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DicFragmentHistory.class));
                First_Start_Activity.showInterstitialAd();
            }
        });

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FavActiity.class));
                First_Start_Activity.showInterstitialAd();
            }
        });


        // The item-click listener has an empty body, so tapping a banner image does nothing. It is
        // set before setAdapter, so the adapter already holds it when the banner is bound.
        BannerImageAdapter baseBannerAdapter = new BannerImageAdapter(MainActivity.this, moels);
        baseBannerAdapter.listener = new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        };
        Banner.setAdapter(baseBannerAdapter);
    }


    /**
     * Fixes category id 21 for the quiz and turns the stored code into an int, for example "2"
     * becomes 2. The code must be one of the numeric strings the tiles set, or parseInt throws.
     */
    public void startWordLoad() {

        AppSettings.categoryId = 21;
        // A new list for each pick, so a level's questions are not added to an earlier pick's.
        wordList = new ArrayList<>();
        AppSettings.difficultyLevel = Integer.parseInt(AppSettings.difficultyCode);

        // Each tap starts its own task, and each task that completes opens Question.
        new WordLoadTask().execute();



    }

    /**
     * Runs on the background thread. It queries the rows for the current difficulty code and
     * builds one QuizQuestion per row, with column 3 as the question and columns 4 to 7 as the
     * four options.
     */
    public void loadWords() {
        try {

            QuizDatabaseHelper db = new QuizDatabaseHelper(this);

            Cursor cursor = db.queryQuestionsByCategory(AppSettings.difficultyCode);
            // moveToFirst returns false on an empty result, so no question is added and wordList
            // stays empty.
            if (cursor.moveToFirst()) {
                do {
                    QuizQuestion word = new QuizQuestion();

                    String wid1 = cursor.getString(1);
                    String catid1 = cursor.getString(2);
                     word.question = cursor.getString(3);
                     word.option1 = cursor.getString(4);
                     word.option2 = cursor.getString(5);
                     word.option3 = cursor.getString(6);
                     word.option4 = cursor.getString(7);
                     wordList.add(word);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();


        } catch (Exception e) {
            // Any exception above is printed and swallowed, so wordList keeps whatever rows were
            // added before the failure and the caller still proceeds.
            e.printStackTrace();
        }

    }

    /**
     * Raw-typed AsyncTask. doInBackground runs loadWords off the main thread, and onPostExecute
     * runs on the main thread only after it returns, so the list is complete before it is
     * published.
     */
    public class WordLoadTask extends AsyncTask {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Object doInBackground(Object[] params)
        {
            // loadWords catches its own exceptions, so this catch only sees errors that escape it.
            // The fixed "Executed" result is ignored by onPostExecute.
            try {

                loadWords();
                Log.i("Thread", "Load complete");
            } catch (Exception e) {
                Log.i("Thread Error", "Load data not completed");
            }

            return "Executed";
        }

        @Override
        public void onPostExecute(Object result)
        {
            try {
                Log.i("Thread", "Load complete in FINALLY");
                // Hands the list by reference to AppSettings.selectedWords for the Question
                // screen; an empty load still opens Question. The ad call comes after the launch,
                // as with the other tiles.
                AppSettings.selectedWords = wordList;
                startActivity(new Intent(MainActivity.this, Question.class));
                First_Start_Activity.showInterstitialAd();
            } catch (Exception e) {

            }
        }

        @Override
        public void onProgressUpdate(Object[] objects) {

        }
    }

}
