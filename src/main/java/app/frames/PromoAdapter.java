/*
 * Lists promoted apps from CrossAppsModel entries, showing each one's label and an image that
 * Glide loads from its image string, and hands the tapped entry to the hosting context. The
 * context given to the constructor is cast to OnPromoClickListener, so it must implement that
 * interface.
 */
package app.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draladex.photoframes.custom.CrossAppsModel;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.util.List;

public final class PromoAdapter
        extends RecyclerView.Adapter {

    public final int layoutRes = R.layout.promo_list_item;
    public final List<CrossAppsModel> promos;
    public final Context context;
    public final OnPromoClickListener listener;

    public interface OnPromoClickListener {
        void onPromoClick(CrossAppsModel crossAppsModel);
    }

    public final class PromoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;
        public final ImageView logo;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Looks up the entry at the holder's current adapter position when tapped, so the
            // callback gets the model the row shows now.
            PromoAdapter.this.listener.onPromoClick(PromoAdapter.this.promos.get(getAdapterPosition()));
        }

        public PromoViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            label = view.findViewById(R.id.promo_label);
            logo = view.findViewById(R.id.promo_logo);
        }
    }

    public PromoAdapter(List<CrossAppsModel> list, Context context) {
        promos = list;
        this.context = context;
        this.listener = (OnPromoClickListener) context;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty; RecyclerView binds only positions below this count, so
        // onBindViewHolder never reads from a null list.
        List<CrossAppsModel> list = promos;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflated with the parent and attachToRoot false, so the item keeps its XML layout params
        // and RecyclerView adds the view itself.
        return new PromoViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(layoutRes, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PromoViewHolder promoViewHolder = (PromoViewHolder) holder;
        CrossAppsModel crossAppsModel = promos.get(i);
        String label = crossAppsModel.getCrossLabel();
        promoViewHolder.label.setText(label);
        // Load the promo image into the logo view.
        String crossImage = crossAppsModel.getCrossImage();
        Glide.with(context).load(crossImage).into(promoViewHolder.logo);
    }
}
