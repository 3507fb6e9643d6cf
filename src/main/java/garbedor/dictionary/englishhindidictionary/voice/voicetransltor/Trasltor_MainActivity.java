/*
 * Translates typed or spoken text between two languages picked from a list and keeps a spoken
 * history of results. onCreate reads the language list from a raw JSON resource, wires the views
 * to small listener classes that write back into this activity's public fields and the static
 * language codes, and registers notification alarms. Text from translate() or from the recognizer
 * result in onActivityResult goes to TranslateTask, which builds a request URL, reads the reply
 * off the UI thread and stores translatedText. Back on the UI thread, addTranslation appends an
 * entry to the list the adapter shows and speakTranslation reads it aloud. fromInput sets the
 * direction for the request, the entry and the voice.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.gson.Gson;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Adapter.RecyclerViewAdapter;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Pojo.Languages;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Pojo.ModelClass;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils.ShareHelper;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils.TtsHelper;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils.WeeklyNotificationReciever;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.EditItemDialogFragment;
import unnamed.EmptyResponseHandler;
import unnamed.IntroDismissListener;
import unnamed.IntroHelper;
import unnamed.IntroNextStep;
import unnamed.InvalidUrlHandler;
import unnamed.LanguageDrawables;
import unnamed.LanguageLoader;
import unnamed.NetworkErrorToast;
import unnamed.NotificationPrefs;
import unnamed.StreamUtils;
import unnamed.TranslateEditorActionListener;
import unnamed.TranslationResponseParser;
import unnamed.TranslateApi;
import unnamed.TranslatorListener;

/**
 * Acts as its own TextToSpeech init callback, so onInit runs for the engine that speakTranslation
 * creates on first use.
 */
public class Trasltor_MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, RecyclerViewAdapter.ItemActionListener {
    private static final String NOTIFICATION_PREF_STRING = "NOTIFICATION";
    /**
     * Counts recognized phrases in a 1-to-5 cycle that onActivityResult advances; being static, it
     * outlives a single activity instance within the process.
     */
    public static int speechCounter = 1;
    public static Drawable inputDrawable;
    /**
     * The source and target codes are static and are written by onCreate and by both pick
     * listeners; a request reads them when it is built, so it uses whatever pick is current at
     * that moment.
     */
    public static String inputLangCode;
    public static Drawable outputDrawable;
    public static String outputLangCode;
    public List<Languages> languages;
    public LanguageLoader languageLoader;
    public SpinnerDialog inputSpinner;
    /**
     * Names in the same order as languages, so a dialog position, an index here and an index into
     * languages all refer to the same language.
     */
    public ArrayList<String> languageNames = new ArrayList<>();
    public TextView inputLanguageView;
    public String inputLanguage;
    public String outputLanguage;
    public SpinnerDialog outputSpinner;
    public TextToSpeech textToSpeech;
    public EditText inputText;
    public DotProgressBar progressBar;
    /**
     * Direction flag: true translates from inputLangCode to outputLangCode; false reverses the
     * pair in the request, in onInit and in the history entry.
     */
    public boolean fromInput;
    public ImageView inputSpeaker;
    public ImageView translateButton;
    public ImageView outputSpeaker;
    public ImageView swapButton;
    public TextView outputLanguageView;
    public TextView spinnerTextView;
    /**
     * Reset and refilled by each TranslateTask on its worker thread.
     */
    public StringBuffer responseBuffer;
    /**
     * Written by TranslateTask off the UI thread and read later by addTranslation and onInit.
     */
    public String translatedText;
    /**
     * Set by translate() and onActivityResult before a task starts, then reset to that task's own
     * text just before its entry is added.
     */
    public String sourceText;
    public RecyclerView recyclerView;
    public RecyclerViewAdapter adapter;
    /**
     * The same list object the adapter displays; entries are only appended, each followed by an
     * insert notification.
     */
    public ArrayList<ModelClass> translations = new ArrayList<>();
    public ImageView backButton;
    public NotificationPrefs preferences;
    public int inputIndex = 0;
    public int outputIndex;
    public TranslationResponseParser responseParser;
    public List<ModelClass> items;
    public ShareHelper shareHelper;
    public TtsHelper ttsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_drawer);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        items = new ArrayList<>();
        // The dot bar is created in code with five dots and a reverse animation direction, and is
        // left hidden with GONE.
        progressBar = new DotProgressBar(this);
        progressBar.clearAnimation();
        progressBar.postInvalidate();
        progressBar.setStartColor(Color.BLACK);
        progressBar.initColors();
        progressBar.requestLayout();
        progressBar.startAnimation();
        progressBar.setDotAmount(5);
        progressBar.setAnimationDirection(-1);
        progressBar.setVisibility(View.GONE);
        // The bar takes a third of the full screen width. For example, 1080 px gives 360 px.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);

        inputLanguageView = findViewById(R.id.sp_input_language);
        outputLanguageView = findViewById(R.id.sp_output_language);
        swapButton = findViewById(R.id.languageswap);
        inputText = findViewById(R.id.ContentText);
        spinnerTextView = findViewById(R.id.tvspinner);
        preferences = new NotificationPrefs(this);
        getSharedPreferences(NOTIFICATION_PREF_STRING, Context.MODE_PRIVATE);

        responseParser = new TranslationResponseParser(this);
        inputSpeaker = findViewById(R.id.iv_input_speaker);
        translateButton = findViewById(R.id.translate);
        outputSpeaker = findViewById(R.id.iv_output_speaker);
        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the translations list itself, so addTranslation only appends to it
        // and then reports the inserted range.
        adapter = new RecyclerViewAdapter(getApplicationContext(), translations, Trasltor_MainActivity.this, items);
        recyclerView.setAdapter(adapter);
        shareHelper = new ShareHelper(this);
        ttsHelper = new TtsHelper(this);


        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("pret_input", 8);
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("pref_output", 8);


        // Each helper listener receives this activity and acts through its public fields and the
        // static codes.
        inputSpeaker.setOnClickListener(new InputMicClickListener(this));
        outputSpeaker.setOnClickListener(new OutputMicClickListener(this));

        inputText.setOnEditorActionListener(new TranslateEditorActionListener(this));
        translateButton.setOnClickListener(new TranslateClickListener(this));
        backButton = findViewById(R.id.ivback);
        // Finishes without opening MainActivity, unlike onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        int NOTIF_ID = 1;
        String NOTIF_CHANNEL_ID = "10001";

        // A one-off notification is built here and handed, with its id under notification-id, to a
        // broadcast for MyNotificationPublisher.
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(this, "default");
        notifBuilder.setContentTitle("Scheduled Notification");
        notifBuilder.setContentText("5 second delay");
        notifBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notifBuilder.setAutoCancel(true);
        notifBuilder.setChannelId(NOTIF_CHANNEL_ID);

        Notification notification = notifBuilder.build();
        Intent notificationIntent = new Intent(this, MyNotificationPublisher.class);
        notificationIntent.putExtra("notification-id", NOTIF_ID);
        notificationIntent.putExtra("notification", notification);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Elapsed-realtime clock with wakeup: an elapsedRealtime of 120000 ms gives a trigger at
        // 125000 ms, five seconds later, and wall-clock changes do not move it.
        long futureInMillis = SystemClock.elapsedRealtime() + 5000;
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);


        // The first repeating trigger is today at 19:00:00 local time, keeping the current
        // milliseconds; AlarmManager fires at once when that time has already passed, for example
        // when the app is opened at 21:00.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // The repeating alarm is registered only while the preferences lack the key
        // weekly_notification_state; setWeeklyNotificationState(true) is called once it has been
        // set.
        if (!preferences.preferences.contains("weekly_notification_state")) {

            // INTERVAL_DAY is 86,400,000 ms, so after the first trigger the broadcast repeats
            // every day.
            long retry_delay = AlarmManager.INTERVAL_DAY;

            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Both broadcasts use request code 0 but target different receiver classes, so
            // FLAG_UPDATE_CURRENT does not merge them into one PendingIntent.
            PendingIntent weeklyIntent = PendingIntent.getBroadcast(this, 0, new Intent(
                            this,
                            WeeklyNotificationReciever.class
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT
            );

            alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    retry_delay,
                    weeklyIntent
            );

            preferences.setWeeklyNotificationState(true);
        }
        languageLoader = new LanguageLoader(this);
        // The language list comes from the raw resource languages, opened through the loader's
        // context; the stream is closed in finally whether reading succeeds or not.
        InputStream stream = languageLoader.context.getResources().openRawResource(R.raw.languages);
        String json;
        try {
            json = StreamUtils.readText(stream);
        } catch (IOException e) {
            e.printStackTrace();
            json = "";
        } finally {
            StreamUtils.closeQuietly(stream);
        }
        // A read error and an empty resource both end up here, so onCreate stops with a
        // RuntimeException rather than running on with no languages.
        if (json.isEmpty()) {
            throw new RuntimeException("Failed to open resource!");
        }

        // Parse the language list from the JSON resource
        Gson converter = new Gson();
        // An empty document gives null, and Arrays.asList then throws.
        languages = Arrays.asList(converter.fromJson(json, Languages[].class));

        // Built once in the order of languages; both dialogs share this list, which keeps their
        // positions aligned with languages.
        for (int i = 0; i < languages.size(); i++) {

            languageNames.add(languages.get(i).getName());
        }
        ArrayAdapter<String> languagesAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, languageNames);

        languagesAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        // Every start sets the pair to entries 1 and 2 and passes those indexes to AppSettings, so
        // the resource needs at least three languages or get throws IndexOutOfBoundsException.
        inputLanguageView.setText(languageNames.get(1));
        inputIndex = 1;

        AppSettings.setInputLanguageIndex(getApplicationContext(), 1);
        inputLangCode = languages.get(1).getCode();
        inputLanguage = languages.get(1).getName();
        outputLanguageView.setText(languageNames.get(2));
        AppSettings.setOutputLanguageIndex(getApplicationContext(), 2);
        outputLangCode = languages.get(2).getCode();
        outputLanguage = languages.get(2).getName();




        /* ========================= Set up spinners =================================*/
        //input spinner
        inputSpinner = new SpinnerDialog(this, languageNames, "Select or Search City",
                R.style.CardView_Dark, "Close");
        inputSpinner.setCancellable(true);
        inputSpinner.setShowKeyboard(false);

        inputSpinner.bindOnSpinerListener(new InputLanguagePickListener(this));
        inputLanguageView.setOnClickListener(new InputLanguageClickListener(this));

        //output spinner
        outputSpinner = new SpinnerDialog(this, languageNames, "Select or Search City",
                R.style.CardView_Dark, "Close");
        outputSpinner.setCancellable(true);
        outputSpinner.setShowKeyboard(false);

        outputSpinner.bindOnSpinerListener(new OutputLanguagePickListener(this));


        outputLanguageView.setOnClickListener(new OutputLanguageClickListener(this));

        /* ========================= Set up spinners =================================*/

        swapButton.setOnClickListener(new SwapLanguagesClickListener(this));

        // The intro is anchored on the input language view under the key first_spinner_intro, and
        // its dismiss listener receives the helper and nextStep.
        IntroHelper introHelper = new IntroHelper(this);
        IntroNextStep nextStep = new IntroNextStep(this, introHelper);
        introHelper.showIntro(inputLanguageView, getString(R.string.input_spinner_intro_text), "first_spinner_intro", true, new IntroDismissListener(this, introHelper, nextStep));


    }

    /**
     * Speaks the translated text of the entry at position in that entry's output language code.
     * The engine is created on first use with this activity as its init callback, so that first
     * setLanguage and speak are issued while initialization is still pending, and onInit later
     * speaks translatedText as well. QUEUE_ADD places the text after anything already queued.
     */
    public void speakTranslation(View view, int position) {

        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(getApplicationContext(), this);
            textToSpeech.setLanguage(new Locale(translations.get(position).getOutputLangCode()));
            textToSpeech.speak(translations.get(position).getTranslationTo(), TextToSpeech.QUEUE_ADD, null);
        } else {

            textToSpeech.setLanguage(new Locale(translations.get(position).getOutputLangCode()));
            textToSpeech.speak(translations.get(position).getTranslationTo(), TextToSpeech.QUEUE_ADD, null);
        }


    }

    public void translate() {

        // Text that is empty after trimming, such as three spaces, only shows a toast and starts
        // no request.
        if (inputText.getText().toString().trim().equals("")) {
            Toast.makeText(this, "First write the text here", Toast.LENGTH_SHORT).show();
        } else {
            fromInput = true;
            // The untrimmed text becomes sourceText and the task's argument; clearing the field
            // afterwards does not touch the request, since the task already holds the string
            // value.
            sourceText = inputText.getText().toString();
            new TranslateTask().execute(new String[]{sourceText});
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hide the keyboard if a view has focus
            View view = this.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            inputText.setText("");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the recognizer launch in InputMicClickListener; a cancelled or
        // failed recognition does nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                // The first entry of EXTRA_RESULTS is taken as the best match; the direction is
                // the fromInput value left by the mic listener that started the recognizer.
                ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                sourceText = text.get(0);

                if (!sourceText.isEmpty()) {

                    new TranslateTask().execute(new String[]{sourceText});

                    // speechCounter cycles 1, 2, 3, 4, 5, 1: at 5 it resets to 1, and any other
                    // value is incremented.
                    if (speechCounter == 5) {
                        speechCounter = 1;
                    } else {
                        speechCounter++;
                    }
                } else {
                    Toast.makeText(this, "Input String not found", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Any status other than ERROR counts as ready. It speaks the last translatedText in the
     * language it was translated into.
     */
    @Override
    public void onInit(int status) {
        // The static codes are read when the callback runs, so with fromInput true the voice uses
        // outputLangCode as it is then, even if a pick changed it after the request.
        if (status != TextToSpeech.ERROR) {
            textToSpeech.setLanguage(Locale.forLanguageTag(fromInput ? outputLangCode : inputLangCode));
            textToSpeech.speak(translatedText, TextToSpeech.QUEUE_ADD, null);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then MainActivity is started and this activity is
        // finished.
        super.onBackPressed();
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine exists only after speakTranslation has run once, hence the null check before
        // shutdown.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
    }

    /*****To show Edit Dialog*************/
    public void showEditDialog(int position) {

        // The entry and its position, boxed to Integer, travel in the fragment arguments under
        // item and position; the TranslatorListener, built with this activity and the dialog, is
        // set directly on the fragment's listener field.
        ModelClass item = translations.get(position);
        EditItemDialogFragment dialog = new EditItemDialogFragment();
        Bundle b = new Bundle();
        b.putSerializable("item", item);
        b.putSerializable("position", position);
        dialog.setArguments(b);
        dialog.listener = new TranslatorListener(this, dialog);
        dialog.show(getSupportFragmentManager(), "edit_dialog");
    }

    /***To add text translation to list***/
    public void addTranslation(String text) {
        // Builds a history entry from the fields sourceText and translatedText and from the
        // current language names, codes and flags.
        ModelClass item = new ModelClass();
        // Flags come from LanguageDrawables.ids at each language's index in languageNames: if
        // inputLanguage is entry 1, ind is 1 and its flag is ids[1]. A name missing from the list
        // gives -1, and the array lookup throws.
        if (fromInput == true) {
            item.setTranslationFrom(sourceText);
            item.setTranslationTo(translatedText);
            item.setLanguageFrom(inputLanguage);
            item.setLanguageTo(outputLanguage);
            int ind = languageNames.indexOf(inputLanguage);
            inputDrawable = getResources().getDrawable(LanguageDrawables.ids[ind]);
            int ind1 = languageNames.indexOf(outputLanguage);
            outputDrawable = getResources().getDrawable(LanguageDrawables.ids[ind1]);
            item.setInputDrawable(inputDrawable);
            item.setOutputDrawable(outputDrawable);
            item.setState(false);
            item.setInputLangCode(inputLangCode);
            item.setOutputLangCode(outputLangCode);
            item.setInputDrawableResource(LanguageDrawables.ids[ind]);
            item.setOutputDrawableResource(LanguageDrawables.ids[ind1]);
        } else {
            item.setTranslationFrom(sourceText);
            item.setTranslationTo(translatedText);
            item.setLanguageFrom(outputLanguage);
            item.setLanguageTo(inputLanguage);
            int ind = languageNames.indexOf(inputLanguage);
            inputDrawable = getResources().getDrawable(LanguageDrawables.ids[ind]);
            int ind1 = languageNames.indexOf(outputLanguage);
            outputDrawable = getResources().getDrawable(LanguageDrawables.ids[ind1]);
            item.setInputDrawable(outputDrawable);
            item.setOutputDrawable(inputDrawable);
            item.setState(false);
            item.setInputLangCode(outputLangCode);
            item.setOutputLangCode(inputLangCode);
            item.setInputDrawableResource(LanguageDrawables.ids[ind1]);
            item.setOutputDrawableResource(LanguageDrawables.ids[ind]);
        }
        translations.add(item);
        // The adapter and scroll work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With four entries after the add, this reports one insert at position 3 and
                // scrolls to the last row. addTranslation is called from a runOnUiThread block, so
                // this inner block runs at once rather than being queued.
                adapter.notifyItemRangeInserted(translations.size() - 1, 1);
                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        });
        // Speaks the newest entry, whose output code is outputLangCode, or inputLangCode in the
        // reverse case.
        speakTranslation(null, translations.size() - 1);

    }

    /********To Translate Text *****************/
    public class TranslateTask extends AsyncTask<String, Void, String> {
        /**
         * Runs on the AsyncTask worker thread: builds the request URL from strings[0], reads the
         * whole reply, stores the parsed result in translatedText and, when that is not empty,
         * posts addTranslation to the UI thread. Each return path gives null; the failure paths
         * first post a handler to the UI thread.
         */
        @Override
        public String doInBackground(String... strings) {

            // Cleared first, so a reply from an earlier task is never reused.
            responseBuffer = null;
            String text = strings[0];
            String tmpText = text;


            // Replace & and / before the text is placed in the request URL
            if (text.contains("&") || text.contains("/")) {
                tmpText = text.trim();
                tmpText = tmpText.replace("&", "^~^");
                tmpText = tmpText.trim();
                tmpText = tmpText.replace("/", "~~");
            }

            // The text is percent-encoded as UTF-8.
            String sb = TranslateApi.url() + "?client=gtx" +
                    "&sl="
                    + (fromInput ? inputLangCode : outputLangCode)
                    + "&tl="
                    + (fromInput ? outputLangCode : inputLangCode)
                    + "&dt=t&q="
                    + Uri.encode(tmpText.trim()) +
                    "&ie=UTF-8&oe=UTF-8";

            // In the URL built above, fromInput true with codes en and hi gives sl=en and tl=hi;
            // with fromInput false the two codes swap places.
            try {

                // A User-Agent header is set on the request; getInputStream throws an IOException
                // for HTTP error statuses, which leads to the network error branch.
                HttpURLConnection conn = (HttpURLConnection) new URL(sb).openConnection();
                conn.setRequestProperty("User-Agent", "Mozilla/5.0");

                BufferedReader br = new BufferedReader(
                        new InputStreamReader(conn.getInputStream(), "UTF-8"));
                responseBuffer = new StringBuffer();
                String l;
                // Lines are appended without separators, so a multi-line reply is parsed as one
                // joined string.
                while ((l = br.readLine()) != null) {
                    responseBuffer.append(l);
                }
                br.close();
                if (responseBuffer == null) {
                    runOnUiThread(new EmptyResponseHandler(Trasltor_MainActivity.this));
                    return null;
                }
                // translatedText is written here on the worker thread, before anything is posted
                // to the UI thread.
                translatedText = responseParser.extractTranslation(responseBuffer.toString());
            } catch (MalformedURLException e) {
                // MalformedURLException extends IOException, so this narrower catch has to come
                // before the general one; each branch posts its own handler and ends the task with
                // null.
                e.printStackTrace();
                runOnUiThread(new InvalidUrlHandler(Trasltor_MainActivity.this));
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(new NetworkErrorToast(Trasltor_MainActivity.this));
                return null;
            }
            // An empty result adds nothing to the history and speaks nothing.
            if (!translatedText.isEmpty()) {
                // The result is copied into a final local so the posted block can capture it.
                final String result = translatedText;
                // The history list and the speech engine belong to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The entry's source is this task's own text, also when a later
                        // submission has replaced sourceText meanwhile.
                        sourceText = text;
                        addTranslation(result);
                    }
                });
            }
            return null;
        }
    }
}
