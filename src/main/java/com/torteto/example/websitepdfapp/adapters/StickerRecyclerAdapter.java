/*
 * Lists font choices as rows that each show the word Text in that font, highlights the selected
 * row, and reports taps to a Stickeradapter listener. fonts holds asset paths of typefaces, except
 * that row 0 is drawn in the default typeface. A tap only reports the choice; the highlight moves
 * only when setSelected is called.
 */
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

public class StickerRecyclerAdapter extends RecyclerView.Adapter<StickerRecyclerAdapter.FontHolder> {
    private final String[] fonts;

    Stickeradapter mInterface;
    /**
     * Index of the highlighted row. It starts at 0, so the default-typeface row is highlighted
     * first.
     */
    int selPos = 0;
    private Context mContext;

    public StickerRecyclerAdapter(Context c, String[] fonts, Stickeradapter mInterfaces) {
        mContext = c;
        this.fonts = fonts;
        mInterface = mInterfaces;

    }

    @Override
    public StickerRecyclerAdapter.FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Get LayoutInflater object.
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // inflate the item Layout.
        View view = layoutInflater.inflate(R.layout.item_txtfonts, parent, false);
        // return ViewHolder

        return new FontHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull StickerRecyclerAdapter.FontHolder holder, int position) {
        holder.txtView.setText("Text");
        // Row 0 skips asset loading, so fonts[0] is never opened as a typeface, but it is still
        // passed to setValue on tap.
        if (position==0)
        holder.txtView.setTypeface(Typeface.DEFAULT);
        else {
            Log.e("position", position + "");
            holder.txtView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), fonts[position]));
        }
            // Reset to black on every bind, because a recycled holder may still carry the
            // highlight colour from another row.
            holder.txtView.setTextColor(ContextCompat.getColor( mContext, R.color.black));
        if (position==selPos)
            holder.txtView.setTextColor(ContextCompat.getColor(mContext, R.color.offblack));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 mInterface.setValue(position,fonts[position]);
            }
        });

    }

    public void setSelected(int position){
        // notifyDataSetChanged rebinds all rows, so the old row loses the highlight and the new
        // row gains it.
        selPos=position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    public class FontHolder extends RecyclerView.ViewHolder {
        RelativeLayout layItem;
        TextView txtView;

        public FontHolder( View itemView) {
            super(itemView);
            layItem = itemView.findViewById(R.id.layout);
            txtView = itemView.findViewById(R.id.text);
        }
    }

}
