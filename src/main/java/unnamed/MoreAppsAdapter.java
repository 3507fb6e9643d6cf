/*
 * A RecyclerView adapter over three parallel lists. Row i shows appNames[i] as text and has Glide
 * load iconUrls[i] into the icon, with a placeholder shown while loading. A tap on the row hands
 * the adapter and the position to AppLinkClickListener. getItemCount counts only appNames, so
 * iconUrls needs at least as many entries, or binding throws IndexOutOfBoundsException.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Adapter.AppLinkClickListener;

import java.util.List;

/**
 * The more-apps list of the start and exit screens: icon and name of each app; a tap opens its store link.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppHolder> {
    public Context context;
    public List<String> appLinks;
    public List<String> iconUrls;
    public List<String> appNames;

    public MoreAppsAdapter(Context context, List<String> appLinks, List<String> iconUrls, List<String> appNames) {
        this.context = context;
        this.appLinks = appLinks;
        this.iconUrls = iconUrls;
        this.appNames = appNames;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes its layout params without attaching the row;
        // RecyclerView attaches the row itself.
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.app_item_more_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        holder.name.setText(appNames.get(position));
        Glide.with(context).load(iconUrls.get(position)).placeholder(R.drawable.app_icon_placeholder).into(holder.icon);
        // A new listener is set on every bind, so a recycled row always carries its current
        // position.
        holder.itemView.setOnClickListener(new AppLinkClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return appNames.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppHolder(View itemView) {
            super(itemView);
            // Each inflated row looks up its views once, and the holder reuses them across binds.
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
