/*
 * When a brand is picked, the matching models are loaded from the fragment's database into the
 * model spinner. The brand name shown in the spinner is first turned into its Brand row id. All
 * Model rows carrying that id are then read and placed in a new adapter.
 */
package com.torrilix.tiresizes;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

class BrandSelectionListener implements AdapterView.OnItemSelectedListener {

    final TireSizeFragment fragment;

    BrandSelectionListener(TireSizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // find the brand
        String brandQuery = "SELECT _id FROM Brand WHERE name = ?";
        // The selected name, not position or id, is used as the key, so this lookup relies on the
        // spinner's text matching a Brand.name exactly. The name is passed as a bind argument, so
        // quotes in it need no escaping.
        Cursor cursor = fragment.database.rawQuery(brandQuery, new String[]{fragment.brandSpinner.getSelectedItem().toString()});
        cursor.moveToFirst();
        String brandId = cursor.getString(0);
        cursor.close();
        // populate model spinner with models
        List<String> models = new ArrayList<>();
        String modelQuery = "SELECT name FROM Model WHERE brandId = ?";
        // If the brand has no models, the cursor is empty and moveToFirst is false. The model
        // spinner then gets an empty adapter.
        cursor = fragment.database.rawQuery(modelQuery, new String[]{String.valueOf(brandId)});
        if(cursor.moveToFirst()) {
            do {
                String model = cursor.getString(0);
                models.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        ArrayAdapter<String> modelAdapter = new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_spinner_item, models);
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Replacing the adapter gives the model spinner a fresh selection, which its own listener
        // reads to fill the submodels in turn.
        fragment.modelSpinner.setAdapter(modelAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

}
