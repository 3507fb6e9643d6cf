/*
 * Translates text between a source and a target language, speaks either side aloud, and copies or
 * shares the result. The two adb_ModelLanguage fields hold the chosen languages, and
 * updateLanguageButtons copies their codes into sourceCode and targetCode, which are what the
 * translate request uses, so any change to the models must be followed by that call. Language
 * choice goes through adb_LangSelAct with a "which" of 0 for source or 1 for target and comes back
 * in onActivityResult. Starting with "which" 3 and a "text" extra, as the crop screen does,
 * prefills the input.
 */
package garbedor.dictionary.englishhindidictionary.Extra.cameragallery;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.TranslateResult;
import unnamed.TranslateTask;
import unnamed.TtsInitListener;
import unnamed.TtsProgressListener;

public class adb_TranslatePage extends AppCompatActivity {

    public EditText inputText;
    public EditText outputText;
    public RelativeLayout translateButton;
    public Button langButton,destButton;
    /**
     * Shared by both language buttons; the "which" value echoed back, not the request code, tells
     * source from target.
     */
    public int requestCode =11;
    public ImageView switchButton,speakInputButton,speakOutputButton,deleteButton,copyButton, whatsappButton,backButton;

    public ProgressDialog progressDialog;
    public TextView titleText;

    public String textToTranslate;

    public TextToSpeech tts;

    public Context context;

    /**
     * Kept in step with the model fields by updateLanguageButtons; English to Hindi until the user
     * picks otherwise.
     */
    public String sourceCode="en";
    public adb_ModelLanguage sourceLanguage=new adb_ModelLanguage("English","en");
    public adb_ModelLanguage targetLanguage=new adb_ModelLanguage("Hindi","hi");
    public String targetCode="hi";

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.abc_translate_page1);

        context=this;

        inputText=findViewById(R.id.edtip);
        outputText=findViewById(R.id.setop);

        translateButton=findViewById(R.id.btntranslate);

        langButton=findViewById(R.id.btnlang);
        destButton=findViewById(R.id.btndest);

        switchButton=findViewById(R.id.btnswitch);

        speakInputButton=findViewById(R.id.btnspeak);
        speakOutputButton=findViewById(R.id.btnspeak11);
        deleteButton=findViewById(R.id.delete11);
        copyButton=findViewById(R.id.btncopy);
        whatsappButton=findViewById(R.id.btnwhats);

        backButton=findViewById(R.id.btnback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // One dialog is handed to every TranslateTask and is dismissed in onDestroy.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("wait...");
        progressDialog.setCancelable(false);

        titleText=findViewById(R.id.settitle);

        tts = new TextToSpeech(context, new TtsInitListener(this));

       tts.setLanguage(Locale.getDefault());

        tts.setOnUtteranceProgressListener(new TtsProgressListener(this));
        tts.speak(" ", TextToSpeech.QUEUE_FLUSH, null, "utteranceId");


        // A "which" of 0, the default, leaves the input empty and the title as laid out; 1 only
        // sets the title.
        int which=getIntent().getIntExtra("which",0);
        if (which==3)
        {
            // With which 3 the "text" extra must be present; setSelection places the cursor after
            // its last character.
            String text=getIntent().getStringExtra("text");
            inputText.setText(text);
            inputText.setSelection(text.length());
            titleText.setText("Translator");
        }
        else if (which==1)
        {
            titleText.setText("Translator");
        }


        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before translating, commas, newlines and periods become spaces.
                // For example, "Hi,\nthere." becomes "Hi  there ". The emptiness check runs after
                // only the comma step, so "," alone still gets translated as " ".
                String searchKey = inputText.getText().toString().replace(",", " ");

                if (searchKey.length()>0)
                {
                    textToTranslate = searchKey.replace("\n", " ").replace(".", " ");

                    // Started by execute(), it reports through the callback; the codes passed are
                    // the ones last set by updateLanguageButtons.
                    TranslateTask translateTask = new TranslateTask(progressDialog, sourceCode, targetCode,
                            textToTranslate, new TranslateTask.Callback() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onResult(TranslateResult result, Boolean success) {

                            if (success) {

                                String translation = result.translatedText;

                                // strip the surrounding quote characters
                                String specialChar =translation;
                                // Any result of three or more characters loses its first and last
                                // characters whatever they are, so "\"abc\"" shows as abc, while a
                                // two-character result like "ab" is shown unchanged.
                                if (translation.length()>=3)
                                {


                                        specialChar = translation.substring(1, translation.length() - 1);
                                 
                                }

                                outputText.setText(specialChar);

                            } else {

                                // On failure the previous output is left in place.
                                Toast.makeText(adb_TranslatePage.this, "Try Again...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    translateTask.execute();
                }

                else
                {
                    // An empty input clears the output without a request.
                    outputText.setText("");
                }


            }
        });

        langButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,adb_LangSelAct.class);
                // which 0 marks the pick as the source language when it comes back.
                intent.putExtra("which",0);
                startActivityForResult(intent,requestCode);
            }
        });

        destButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,adb_LangSelAct.class);
                // which 1 marks the pick as the target language.
                intent.putExtra("which",1);
                startActivityForResult(intent,requestCode);
            }
        });

        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are cleared because they belong to the old direction; the models are
                // swapped before updateLanguageButtons so the codes follow them.
                inputText.setText("");
                outputText.setText("");
                adb_ModelLanguage tempModel=sourceLanguage;
                sourceLanguage=targetLanguage;
                targetLanguage=tempModel;
                updateLanguageButtons();
            }
        });

        speakOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while speech is still playing.
                if (!tts.isSpeaking() )
                {
                    // Reads the input field aloud using the source language's code as the locale.
                    int result = tts.setLanguage(new Locale(sourceLanguage.getLang_code()));


                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        // After the message, the text is still passed to speak.
                        AppSettings.showMessage(context, sourceLanguage.getLanguage() + " Language is Not Supported");
                    }


                    String data = inputText.getText().toString();

                    if (data.length() > 0) {
                        tts.speak(data, TextToSpeech.QUEUE_FLUSH, null, "utteranceId");
                    }

                }
            }
        });

        speakInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tts.isSpeaking() )
                {
                    // Reads the output field aloud using the target language's code as the locale.
                    int result = tts.setLanguage(new Locale(targetLanguage.getLang_code()));


                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        AppSettings.showMessage(context, targetLanguage.getLanguage() + " Language is Not Supported");
                    }


                    String data = outputText.getText().toString();

                    if (data.length() > 0) {
                        tts.speak(data, TextToSpeech.QUEUE_FLUSH, null, "utteranceId");
                    }

                }
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data=outputText.getText().toString();
                // Empty output copies nothing and shows no message.
                if (data.length()>0)
                {
                    ClipboardManager cb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("copy", data);
                    cb.setPrimaryClip(clipData);

                    AppSettings.showMessage(context, "Copy Message...");
                }
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data=outputText.getText().toString();
                if (data.length()>0)
                {
                    // Goes to any app that accepts a plain-text ACTION_SEND; if none is found,
                    // ActivityNotFoundException is caught and a message is shown.
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");


                    waIntent.putExtra(Intent.EXTRA_TEXT, data);

                    try {
                        context.startActivity(waIntent);
                    } catch (ActivityNotFoundException e) {
                        AppSettings.showMessage(context, "Whatsapp have not been installed.");
                    }
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputText.getText().toString().length() > 0)
                {
                    // The field becomes empty, and the text watcher then sees length 0 and leaves
                    // the output as it is.
                    inputText.setText(null);
                }
            }
        });

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An edit that leaves text in the input clears the old translation; emptying the
                // input keeps it.
                if (s.length()>0)
                {
                    outputText.setText("");
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 10 carries speech-recognition results; the first alternative in the list is used
        // as the input.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {

            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            if (result!=null)
            {

                int resultSize=result.size();

                for (String data1 :
                        result) {

                    String r=data1;
                }

                String search=result.get(0);
                inputText.setText(search);
                inputText.setSelection(search.length());

                // performClick runs the translate listener, so the recognized phrase is translated
                // at once.
                translateButton.performClick();

            }

        } else if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            // The "lang" extra is the Serializable adb_ModelLanguage that adb_LangSelAct put in
            // its result.
            adb_ModelLanguage model= (adb_ModelLanguage) data.getExtras().get("lang");

            String name= model.getLanguage();
            String code= model.getLang_code();


            int which=data.getIntExtra("which",0);
            // which 0 replaces the source; any other value, including 1, replaces the target.
            if (which==0)
            {
                sourceLanguage=model;
            }
            else
            {
                targetLanguage=model;
            }

            // Needed so sourceCode and targetCode follow the new model before the next
            // translation.
            updateLanguageButtons();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the dialog and the text-to-speech engine when the page is destroyed.
        progressDialog.dismiss();
        tts.shutdown();
    }

    /**
     * Copies each model's code into the string fields the translate request reads and its name
     * onto the matching button; call after any change to sourceLanguage or targetLanguage.
     */
    public void updateLanguageButtons()
    {
        sourceCode= sourceLanguage.getLang_code();
        langButton.setText(sourceLanguage.getLanguage());
        targetCode= targetLanguage.getLang_code();
        destButton.setText(targetLanguage.getLanguage());
    }
}
