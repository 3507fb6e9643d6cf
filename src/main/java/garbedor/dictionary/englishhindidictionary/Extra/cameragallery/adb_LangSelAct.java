/*
 * Lets the user pick one language from a list and hands the choice back to the screen that started
 * it. The list is the static list on MainActivity, filled from its parallel name and code arrays
 * whenever it has no entries, so every screen sees the same model objects. A tap puts the chosen
 * model under "lang", returns the caller's "which" value unchanged and finishes with RESULT_OK.
 */
package garbedor.dictionary.englishhindidictionary.Extra.cameragallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

import java.util.ArrayList;

import unnamed.LanguageListAdapter;

public class adb_LangSelAct extends AppCompatActivity {

    public Context context;

    public ListView listView;
    /**
     * Points at the shared static list itself, so the positions the adapter shows are the
     * positions read back on a tap.
     */
    public ArrayList<adb_ModelLanguage> languages;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_lang_sel);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context=this;



        listView=findViewById(R.id.listlang);


        backButton=findViewById(R.id.btnback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (MainActivity.languageList==null ||MainActivity.languageList.size()<=0)
        {
            MainActivity.languageList.clear();
            // Index i pairs languageNames[i] with languageCodes[i], so the codes array needs at
            // least as many entries, in the same order.
            for (int i = 0; i< MainActivity.languageNames.length; i++)
            {
                adb_ModelLanguage adb_ModelLanguage =new adb_ModelLanguage(MainActivity.languageNames[i], MainActivity.languageCodes[i]);
                MainActivity.languageList.add(adb_ModelLanguage);
            }
        }

        languages=MainActivity.languageList;

        LanguageListAdapter languageListAdapter=new LanguageListAdapter(context,languages);
        listView.setAdapter(languageListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent only carries result data through setResult; naming adb_TranslatePage
                // as its component does not start that page.
                Intent intent=new Intent(context,adb_TranslatePage.class);
                intent.putExtra("lang",languages.get(position));

                // The caller's "which" (0 when absent) goes back unchanged so the caller knows
                // which language slot this pick fills.
                int which=getIntent().getIntExtra("which",0);
                intent .putExtra("which",which);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }
}
