/*
 * Lists the files of the PDF folder in a RecyclerView and rebuilds the list on every onResume, so
 * files saved in ShowPdfActivity appear on return. refresh sorts the files, swaps them into the
 * adapter and shows the no_data view instead of the list when there are none. Taps open
 * ShowPdfActivity. A delete request asks in a dialog, then removes the file and a
 * SharedPreferences key of the same name, and refreshes.
 */
package com.torteto.example.websitepdfapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torteto.example.websitepdfapp.R;
import com.torteto.example.websitepdfapp.ShowPdfActivity;
import com.torteto.example.websitepdfapp.adapters.SavedElementsAdapter;
import com.torteto.example.websitepdfapp.models.SavedItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The saved PDFs: the files of the PDF folder, or no_data when there are none. A tap opens one, the
 * delete icon asks and deletes it.
 */
public class GalleryFragment extends Fragment implements SavedElementsAdapter.ItemClickListener {
    SavedElementsAdapter adapter;
    RecyclerView rvWebsites;
    View noData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        rvWebsites = root.findViewById(R.id.rvWebsites);
        noData = root.findViewById(R.id.no_data);
        // The adapter starts empty, and refresh fills it once the fragment resumes.
        adapter = new SavedElementsAdapter(requireContext(), new ArrayList<>());
        adapter.setClickListener(this);
        rvWebsites.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        File[] files = ShowPdfActivity.getPdfFolder(requireContext()).listFiles();
        // File ordering compares full paths, and since all files share the folder this amounts to
        // name order.
        Arrays.sort(files);
        List<SavedItem> items = new ArrayList<>();
        for (File file : files) {
            items.add(new SavedItem(file.getName(), file.getPath()));
        }
        adapter.newData(items);
        noData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        rvWebsites.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter's current items, as last set by refresh.
        ShowPdfActivity.open(requireContext(), new File(adapter.getItem(position).getPath()));
    }

    @Override
    public boolean onItemDelete(int position, SavedItem savedItem) {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.warning)
                .setMessage(savedItem.getName())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    new File(savedItem.getPath()).delete();
                    // The key removed is the file's name, in the MySharedPref store.
                    SharedPreferences prefs = requireContext().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    prefs.edit().remove(savedItem.getName()).apply();
                    refresh();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        // It returns true at once, while the deletion happens only when OK is pressed.
        return true;
    }
}
