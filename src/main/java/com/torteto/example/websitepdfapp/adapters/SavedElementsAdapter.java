/*
 * Lists SavedItem rows that show a name and a path, and forwards row taps and delete-button taps
 * to an ItemClickListener. The shown path prefers a value stored in the MySharedPref preferences
 * under the item's name and falls back to the item's own path. Each holder remembers the item it
 * was last bound to, so the delete callback can pass it along. newData swaps in a whole new list
 * and redraws every row.
 */
package com.torteto.example.websitepdfapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torteto.example.websitepdfapp.R;
import com.torteto.example.websitepdfapp.models.SavedItem;

import java.util.List;

public class SavedElementsAdapter extends RecyclerView.Adapter<SavedElementsAdapter.ViewHolder> {

    private List<SavedItem> mData;
    private LayoutInflater mInflater;
    public ItemClickListener mClickListener;
    private Context context;

    public SavedElementsAdapter(Context context, List<SavedItem> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    @Override
    public SavedElementsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_saved, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SavedItem savedItem = mData.get(position);
        // Stored on the holder because holders are reused for other positions; the delete listener
        // reads it at click time, so it names the item currently shown.
        holder.savedItem = savedItem;
        holder.name.setText(savedItem.getName());

        // The string "path" is the not-found marker: an item with no stored entry gets it back and
        // shows savedItem.getPath(), and a stored value equal to "path" falls back the same way.
        String targetPath = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString(savedItem.getName(), "path");
        if (targetPath.equals("path")) {
            holder.path.setText(savedItem.getPath());
        } else {
            holder.path.setText(targetPath);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        TextView path;
        SavedItem savedItem;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tName);
            path = itemView.findViewById(R.id.tSubtitle);
            ImageView icon = itemView.findViewById(R.id.iIcon);
            ImageView delete = itemView.findViewById(R.id.delete1);
            ConstraintLayout constraintLayout = itemView.findViewById(R.id.constraint);
            // A tap on the inner ConstraintLayout and a tap on the row itself both make the same
            // onItemClick call.
            constraintLayout.setOnClickListener(v -> {
                if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition());
            });
            // Delete sends the holder's absolute adapter position together with the item bound to
            // it.
            delete.setOnClickListener(view -> {
                if (mClickListener != null)
                    mClickListener.onItemDelete(getAbsoluteAdapterPosition(), savedItem);
            });
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition());
        }
    }

    public SavedItem getItem(int id) {
        return mData.get(id);
    }


    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
        boolean onItemDelete(int position, SavedItem savedItem);
    }

    /**
     * Replaces the list reference instead of copying into it, then notifyDataSetChanged rebinds
     * every visible row.
     */
    public void newData(List<SavedItem> saveItems) {
        mData = saveItems;
        notifyDataSetChanged();
    }
}
