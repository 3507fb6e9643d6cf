package garbedor.dictionary.englishhindidictionary.Extra.chemistry;

import androidx.appcompat.app.AppCompatActivity;

public class chem_HomeActivity extends AppCompatActivity {
}
