package unnamed;

import android.content.Context;

import garbedor.dictionary.englishhindidictionary.Tokandata.Adapter.ExitAppLinkClickListener;

import java.util.List;

/**
 * The exit screen's more-apps list: the same rows as the start screen's strip.
 */
public class ExitAppListAdapter extends StartAppListAdapter {

    public ExitAppListAdapter(Context context, List<String> appLinks, List<String> iconUrls, List<String> appNames) {
        super(context, appLinks, iconUrls, appNames);
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ExitAppLinkClickListener(this, position));
    }
}
