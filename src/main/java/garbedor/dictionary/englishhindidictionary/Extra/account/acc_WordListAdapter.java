package garbedor.dictionary.englishhindidictionary.Extra.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.First_Start_Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DatabaseHolder;
import unnamed.TranslationPair;
import unnamed.WordListFragment;

/**
 * This is the adapter for the word list. Tapping a row stores its position in
 * WordListFragment.resultCount, and acc_Details uses that as an index into searchResults. So items
 * and searchResults must hold entries in the same order.
 */
public class acc_WordListAdapter extends BaseAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    public List<TranslationPair> items = new ArrayList();

    /**
     * Any button of the dialog finishes the hosting activity.
     */
    public class FinishOnClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialogInterface, int i) {
            acc_WordListAdapter.this.activity.finish();
        }
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public long getItemId(int i) {
        // Row ids are positions, so they are not stable when items change.
        return (long) i;
    }

    public acc_WordListAdapter(Activity activity2, DatabaseHolder databaseHolder) {
        this.activity = activity2;
        this.inflater = (LayoutInflater) activity2.getSystemService("layout_inflater");
    }
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View view2;
        final TranslationPair translationPair = (TranslationPair) this.items.get(i);
        // A recycled row view is reused when given. Otherwise a new one is inflated.
        if (view == null) {
            view2 = this.inflater.inflate(R.layout.fic_word, (ViewGroup) null);
        } else {
            view2 = view;
        }
        final TextView textView = view2.findViewById(R.id.english);
        RelativeLayout relativeLayout = view2.findViewById(R.id.cardview);
        TextView textView2 = view2.findViewById(R.id.bangla);
        textView2.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "Roboto-Light.ttf"));
        textView.setText(translationPair.english);
        textView2.setText(translationPair.bangla);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(acc_WordListAdapter.this.activity, acc_Details.class);
                // This must be set before startActivity, because acc_Details reads it in onCreate.
                WordListFragment.resultCount = i;
                acc_WordListAdapter.this.activity.startActivity(intent);
                First_Start_Activity.showInterstitialAd();
            }
        });
        return view2;
    }
}
