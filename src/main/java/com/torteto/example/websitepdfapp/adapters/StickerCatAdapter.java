/*
 * Shows one image per sticker category in a RecyclerView and reports the index of a tapped
 * category to a StickerTypeInterface. Each list entry is a file name under the sticker/ asset
 * folder. Its bitmap is loaded with ShowPdfActivity.getBitmapFromAsset when the row is bound.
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
import com.torteto.example.websitepdfapp.interfaces.StickerTypeInterface;

import java.util.ArrayList;

public class StickerCatAdapter extends RecyclerView.Adapter<StickerCatAdapter.CategoryHolder> {
    Context context;
    ArrayList<String> stickerTypePathArr;
    StickerTypeInterface myInterface;
    String TAG = "StickerTypeAdapter";

    public StickerCatAdapter(Context context, ArrayList<String> arrayList, StickerTypeInterface myInterface) {
        this.context = context;
        this.stickerTypePathArr = arrayList;
        this.myInterface = myInterface;
    }

    @NonNull
    @Override
    public StickerCatAdapter.CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Get LayoutInflater object.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // inflate the item Layout.
        View view = layoutInflater.inflate(R.layout.view_sticker_type_item, parent, false);
        // return ViewHolder

        return new CategoryHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        // The asset is decoded again on every bind, so scrolling back to a row reloads its image;
        // an entry a.png loads sticker/a.png.
        holder.icon.setImageBitmap(ShowPdfActivity.getBitmapFromAsset(context, "sticker/" + stickerTypePathArr.get(position)));
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time and is the index into stickerTypePathArr that
                // the callback receives.
                myInterface.setStickerCategory(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickerTypePathArr.size();
    }

    /**
     * Every row uses the same layout, so one constant view type is enough.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
