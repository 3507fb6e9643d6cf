/*
 * Feeds the category grid, one row per name in the category string array. Each position is paired
 * with the asset file at the same index in the "category" folder and with a word count from
 * CategoryDbHelper. The constructor loads names, file names and counts once. onBindViewHolder
 * indexes all three arrays by position, so fileNames and count need at least as many entries as
 * categoryNames. Clicks on a row go to itemClickListener with the position and the upper-cased
 * name.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import garbedor.dictionary.englishhindidictionary.R;

import java.io.IOException;

import unnamed.AppSettings;
import unnamed.BitmapMemoryCache;
import unnamed.CategoryDbHelper;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemViewHolder> {

    /**
     * Set by the owning activity after construction. If it is null, clicks are ignored.
     */
    public OnCategoryClickListener itemClickListener;
    /**
     * Asset file names in the order the asset listing returns them, matched to categories purely
     * by index.
     */
    public String[] fileNames;
    public String[] categoryNames;
    /**
     * Word counts as returned for categoryNames, read with the same index when binding.
     */
    public String[] count;
    public Context context;
    /**
     * Shared by every adapter instance and created on the first bind.
     */
    public static Picasso picasso;

    public CategoryAdapter(Context context) {
        this.context = context;
        // If listing the assets throws IOException, every field assigned after that call stays
        // null.
        try {
            fileNames = context.getAssets().list("category");
            categoryNames = context.getResources().getStringArray(R.array.category);
            CategoryDbHelper dbHelper = new CategoryDbHelper(context);
            // opens the database for reading and loads the stored language before counting
            dbHelper.database = dbHelper.getReadableDatabase();
            dbHelper.language = AppSettings.getString(dbHelper.context, "en", "en");
            count = dbHelper.getWordCounts(categoryNames);
            // The database is closed straight after counting. The adapter keeps only the returned
            // array.
            dbHelper.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes from the string array, not from the asset listing.
        return categoryNames.length;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.nameText.setText(categoryNames[position].toUpperCase());

        // Positions 0 to 13 cycle through gri_bor1, gri_bor2 and gri_bor3. For example, position 4
        // gets gri_bor2 and position 11 gets gri_bor3.
        if (position == 0) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
        } else if (position == 1) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));

        } else if (position == 2) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor3));

        }  else if (position == 3) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
        }
        else if (position == 4) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));

        } else if (position == 5) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor3));
        }  else if (position == 6) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
        } else if (position == 7) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));

        } else if (position == 8) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor3));
        } else if (position == 9) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
        } else if (position == 10) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));

        } else if (position == 11) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor3));
        }  else if (position == 12) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
        } else if (position == 13) {
            holder.relativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));

        }

        // lazily creates the shared Picasso instance
        if (picasso == null) {
            // Double-checked locking on Picasso.class. The application context keeps the cache and
            // Picasso from holding on to the activity.
            synchronized (Picasso.class) {
                if (picasso == null) {
                    Context applicationContext = context.getApplicationContext();
                    BitmapMemoryCache cache = new BitmapMemoryCache(applicationContext);
                    picasso = new Picasso.Builder(applicationContext).memoryCache(cache).build();
                }
            }
        }
        // Builds an asset URI. For example, position 0 loads the first name in the category folder
        // listing.
        String path = "file:///android_asset/category/" + fileNames[position];
        picasso.load(path).into(holder.imageView);
        // Appends the localized word label to the count, so a count of "25" shows as "25 " plus
        // that label.
        holder.countText.setText(count[position]+" "+context.getString(R.string.word));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_category, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CustomTextView countText;
        public CustomTextView nameText;
        public ImageView imageView;
        public LinearLayout relativeLayout,nameBackground;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageCategory);
            nameText = itemView.findViewById(R.id.textViewCategoryName);
            countText= itemView.findViewById(R.id.textViewCount);
            relativeLayout=itemView.findViewById(R.id.relativeLayout);
            nameBackground=itemView.findViewById(R.id.namebg);

            // The click listener is attached to the row's outer layout, so the whole row reacts to
            // taps.
            relativeLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Reads getAdapterPosition at click time, so the position and the name match the
                // row's current place. The name is upper-cased the same way it is displayed.
                itemClickListener.onClick(getAdapterPosition(), categoryNames[getAdapterPosition()].toUpperCase());
            }
        }
    }
}
