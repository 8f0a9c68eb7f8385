/*
 * Shows sticker images from the sticker/ asset folder in a RecyclerView and hands the bitmap of a
 * tapped sticker to a StickerTypeAdapterInterface through addSticker. onBindViewHolder decodes the
 * image for display. A tap decodes the same asset a second time and passes that bitmap to the
 * listener.
 */
package com.torteto.example.websitepdfapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteto.example.websitepdfapp.R;
import com.torteto.example.websitepdfapp.ShowPdfActivity;
import com.torteto.example.websitepdfapp.interfaces.StickerTypeAdapterInterface;

import java.util.ArrayList;

public class StickerTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<String> stickerTypePathArr;
    StickerTypeAdapterInterface myInterface;
    String TAG = "StickerTypeAdapter";

    public StickerTypeAdapter(Context context, ArrayList<String> arrayList, StickerTypeAdapterInterface myInterface) {
        this.context = context;
        this.stickerTypePathArr = arrayList;
        this.myInterface = myInterface;
    }

    /**
     * Only ImageHolder rows exist, so a single constant view type is returned.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return stickerTypePathArr.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sticker_type_item, parent, false);
        return new ImageHolder(view);

    }

    /**
     * The cast to ImageHolder holds because onCreateViewHolder creates no other holder type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageHolder) holder).icon.setImageBitmap(ShowPdfActivity.getBitmapFromAsset(context, "sticker/" + stickerTypePathArr.get(position)));
        ((ImageHolder) holder).icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound, so the bitmap sent is the
                // asset at that list index.
                myInterface.addSticker(ShowPdfActivity.getBitmapFromAsset(context, "sticker/" + stickerTypePathArr.get(position)));
            }
        });
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        ImageHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
