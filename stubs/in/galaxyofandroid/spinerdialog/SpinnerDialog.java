/*
 * Stand-in for the searchable spinner dialog library (not served by Maven Central): a dialog with a
 * search box over a list of strings that calls back with the picked item and its position in the
 * full list.
 */
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ShowKeyboardTask;

public class SpinnerDialog {

    public final Activity context;
    public final ArrayList<String> items;
    public final String title;
    public final int style;
    public final String closeTitle;
    public boolean cancellable;
    public boolean showKeyboard;
    public OnSpinerItemClick onSpinerItemClick;
    public AlertDialog alertDialog;
    public EditText searchBox;
    public ListView listView;

    public SpinnerDialog(Activity context, ArrayList<String> items, String title, int style, String closeTitle) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.style = style;
        this.closeTitle = closeTitle;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void bindOnSpinerListener(OnSpinerItemClick listener) {
        this.onSpinerItemClick = listener;
    }

    public void showSpinerDialog() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(24, 24, 24, 8);
        searchBox = new EditText(context);
        searchBox.setSingleLine(true);
        listView = new ListView(context);
        final ArrayList<String> shown = new ArrayList<>(items);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown);
        listView.setAdapter(adapter);
        TextView close = new TextView(context);
        close.setText(closeTitle);
        close.setPadding(24, 16, 24, 24);
        layout.addView(titleView);
        layout.addView(searchBox);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(close);

        alertDialog = new AlertDialog.Builder(context).setView(layout).setCancelable(cancellable).create();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getAttributes().windowAnimations = style;
        }
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase(Locale.ROOT);
                shown.clear();
                for (String item : items) {
                    if (item.toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = shown.get(position);
                if (onSpinerItemClick != null) {
                    onSpinerItemClick.onClick(item, items.indexOf(item));
                }
                alertDialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        if (showKeyboard && alertDialog.getWindow() != null) {
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            searchBox.requestFocus();
            searchBox.post(new ShowKeyboardTask(this, searchBox));
        }
    }
}
