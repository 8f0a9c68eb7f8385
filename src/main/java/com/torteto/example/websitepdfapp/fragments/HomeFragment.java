/*
 * Builds two fixed rows, each with an icon, a title and a subtitle. A tap on row n calls
 * MainActivity.changeFragment(n + 1), so the rows lead to fragments 1 and 2.
 */
package com.torteto.example.websitepdfapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torteto.example.websitepdfapp.MainActivity;
import com.torteto.example.websitepdfapp.R;
import com.torteto.example.websitepdfapp.adapters.HomeAdapter;
import com.torteto.example.websitepdfapp.models.HomeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: row 0 leads to the website to PDF screen, row 1 to the saved PDFs.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        List<HomeItem> items = new ArrayList<>();
        items.add(new HomeItem(R.drawable.icon_website, getString(R.string.item_pdf_converter), getString(R.string.item_pdf_converter_subtitle)));
        items.add(new HomeItem(R.drawable.icon_image, getString(R.string.item_png_converter), getString(R.string.item_png_converter_subtitle)));
        HomeAdapter adapter = new HomeAdapter(requireContext(), items);
        // The cast requires MainActivity as the host; the order of the rows above must match the
        // fragment numbers it expects.
        adapter.setItemListener((view, position) -> ((MainActivity) requireActivity()).changeFragment(position + 1));
        RecyclerView rvHome = root.findViewById(R.id.rvHome);
        rvHome.setAdapter(adapter);
        return root;
    }
}
