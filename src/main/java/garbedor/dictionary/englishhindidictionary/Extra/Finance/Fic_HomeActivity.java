package garbedor.dictionary.englishhindidictionary.Extra.Finance;

import androidx.appcompat.app.AppCompatActivity;

public class Fic_HomeActivity extends AppCompatActivity {
}
