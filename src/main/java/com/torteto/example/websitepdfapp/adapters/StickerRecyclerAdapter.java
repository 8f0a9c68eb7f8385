package com.torteto.example.websitepdfapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torteto.example.websitepdfapp.R;
import com.torteto.example.websitepdfapp.interfaces.Stickeradapter;

/**
 * Font picker. Each row shows "Text" in one font, and a tap passes the index and the font asset
 * path to the listener.
 */
public class StickerRecyclerAdapter extends RecyclerView.Adapter<StickerRecyclerAdapter.myClass> {
    private final String[] Imageid;

    Stickeradapter mInterface;
    int selPos = 0;
    private Context mContext;

    public StickerRecyclerAdapter(Context c, String[] fonts, Stickeradapter mInterfaces) {
        mContext = c;
        // Entries are font asset paths. Entry 0 is never loaded, because row 0 uses the default
        // typeface.
        Imageid = fonts;
        mInterface = mInterfaces;

    }

    @Override
    public StickerRecyclerAdapter.myClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Get LayoutInflater object.
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // inflate the item Layout.
        View view = layoutInflater.inflate(R.layout.item_txtfonts, parent, false);
        // return ViewHolder

        return new myClass(view);

    }

    @Override
    public void onBindViewHolder(@NonNull StickerRecyclerAdapter.myClass holder, int position) {
        holder.txtView.setText("Text");
        if (position==0)
        holder.txtView.setTypeface(Typeface.DEFAULT);
        else {
            Log.e("position", position + "");
            // Loads the typeface from assets again on every bind.
            holder.txtView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), Imageid[position]));
        }
            // Reset to black first because rows are recycled. Without this, a row that once showed
            // the selection would keep the off-black colour.
            holder.txtView.setTextColor(ContextCompat.getColor( mContext, R.color.black));
        if (position==selPos)
            holder.txtView.setTextColor(ContextCompat.getColor(mContext, R.color.offblack));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 mInterface.setValue(position,Imageid[position]);
            }
        });

    }

    public void setSelected(int position){
        selPos=position;
        // Rebinds every row so that both the old and the new selection repaint.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Imageid.length;
    }

    public class myClass extends RecyclerView.ViewHolder {
        RelativeLayout layItem;
        TextView txtView;

        public myClass( View itemView) {
            super(itemView);
            layItem = itemView.findViewById(R.id.layout);
            txtView = itemView.findViewById(R.id.text);
        }
    }

}
