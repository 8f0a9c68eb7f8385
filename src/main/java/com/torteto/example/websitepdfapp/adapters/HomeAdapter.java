/*
 * Shows a list of HomeItem rows in a RecyclerView, each with an icon, a title and a subtitle, and
 * passes row taps to an ItemListener. The constructor keeps the list and an inflater.
 * onCreateViewHolder inflates one row layout, onBindViewHolder fills it from the item at that
 * position, and the holder forwards its click with the row's current position. setItemListener has
 * to be called before any row is tapped, because onClick calls the listener directly.
 */
package com.torteto.example.websitepdfapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torteto.example.websitepdfapp.R;
import com.torteto.example.websitepdfapp.listeners.ItemListener;
import com.torteto.example.websitepdfapp.models.HomeItem;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeItemHolder> {

    private List<HomeItem> mData;
    private LayoutInflater mInflater;
    private Context context;
    public ItemListener itemListener;

    public HomeAdapter(Context context, List<HomeItem> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public HomeAdapter.HomeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_home, parent, false);
        return new HomeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeItemHolder holder, int position) {
        HomeItem homeItem = mData.get(position);
        // getIcon is treated as a drawable resource id and resolved through the stored context.
        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, homeItem.getIcon()));
        holder.title.setText(homeItem.getTitle());
        holder.subtitle.setText(homeItem.getSubtitle());
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HomeItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView title;
        TextView subtitle;

        HomeItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iIcon);
            title = itemView.findViewById(R.id.tTitle);
            subtitle = itemView.findViewById(R.id.tSubtitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at tap time, not at bind time, so it
            // still points at the right item after rows shift.
            itemListener.onItemClick(v, getAdapterPosition());
        }
    }
    // allows clicks events to be caught
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    /**
     * id is a list index, the same position that onItemClick receives, so getItem(position)
     * returns the tapped row's item.
     */
    public HomeItem getItem(int id) {
        return mData.get(id);
    }

}
