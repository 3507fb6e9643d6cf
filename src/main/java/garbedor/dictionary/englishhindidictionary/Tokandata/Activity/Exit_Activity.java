package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import garbedor.dictionary.englishhindidictionary.R;

import unnamed.MoreAppsAdapter;

/**
 * Shown on back from the start screen: asks whether to leave, with the more-apps list the start
 * screen loaded. Yes closes the app; No and back return to the start screen.
 */
public class Exit_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_exit);
        RecyclerView grid = findViewById(R.id.grid_exit_apps);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new MoreAppsAdapter(this, Sec_Start_Activity.appLinks,
                Sec_Start_Activity.iconUrls, Sec_Start_Activity.appNames));
        findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        findViewById(R.id.exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Sec_Start_Activity.class));
        finish();
    }
}
