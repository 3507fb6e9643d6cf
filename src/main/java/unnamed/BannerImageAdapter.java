/*
 * Feeds a RecyclerView carousel with one full-size, center-cropped ImageView page per drawable id.
 * Each bound page gets a click listener built from this adapter and its position.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.moeidbannerlibrary.banner.BannerLayout;

import garbedor.dictionary.englishhindidictionary.voice.activity.BannerItemClickListener;

import java.util.ArrayList;

/**
 * Pages of the home screen's banner carousel, one drawable each.
 */
public class BannerImageAdapter extends RecyclerView.Adapter<BannerImageAdapter.BannerHolder> {
    public final Context context;
    public final ArrayList<Integer> drawableIds;
    public BannerLayout.OnBannerItemClickListener listener;

    public BannerImageAdapter(Context context, ArrayList<Integer> drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are built in code rather than inflated; MATCH_PARENT on both sides makes each page
        // fill the carousel, and CENTER_CROP scales the image to cover it, cropping any overflow.
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(image);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        holder.image.setImageResource(drawableIds.get(position));
        // A fresh listener is set on every bind because a recycled holder may have shown another
        // position, and keeping the old one would report the wrong index.
        holder.image.setOnClickListener(new BannerItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return drawableIds.size();
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public BannerHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
