package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import androidx.appcompat.app.AppCompatActivity;

public class ContentFragmentListVocabulary extends AppCompatActivity {
}
