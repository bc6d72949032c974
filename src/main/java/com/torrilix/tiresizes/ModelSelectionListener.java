/*
 * Fills the submodel spinner whenever a model is picked. Only names are shown in the spinners, so
 * the current brand name is resolved again to its id. That id and the model name are then resolved
 * together to a Model id, and every Submodel row under that id goes into a new adapter. It relies
 * on the brand spinner already holding the brand that the model list was built from.
 */
package com.torrilix.tiresizes;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

class ModelSelectionListener implements AdapterView.OnItemSelectedListener {

    final TireSizeFragment fragment;

    ModelSelectionListener(TireSizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // find the brand
        String brand = "SELECT _id FROM Brand WHERE name = ?";
        // Both selections are read from the spinners at call time, not from position or id, so the
        // brand must be looked up again here.
        Cursor cursor = fragment.database.rawQuery(brand, new String[]{fragment.brandSpinner.getSelectedItem().toString()});
        cursor.moveToFirst();
        String brandId = cursor.getString(0);
        cursor.close();
        // find the model
        String model = "SELECT _id FROM Model WHERE name = ? AND brandId = ?";
        // The model is matched on name and brandId together. A model name that appears under more
        // than one brand therefore still resolves to the row for the current brand.
        cursor = fragment.database.rawQuery(model, new String[]{fragment.modelSpinner.getSelectedItem().toString(), String.valueOf(brandId)});
        cursor.moveToFirst();
        String modelId = cursor.getString(0);
        cursor.close();
        // find the submodels
        List<String> submodels = new ArrayList<>();
        String submodel = "SELECT name FROM Submodel WHERE modelId = ?";
        // When no submodels match, the loop is skipped and an empty list is set.
        cursor = fragment.database.rawQuery(submodel, new String[]{String.valueOf(modelId)});
        if(cursor.moveToFirst()) {
            do {
                String submodelName = cursor.getString(0);
                submodels.add(submodelName);
            } while(cursor.moveToNext());
        }
        cursor.close();
        ArrayAdapter<String> submodelAdapter = new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_spinner_item, submodels);
        submodelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The new adapter gives the submodel spinner a selection, which SubmodelSelectionListener
        // reads to fill the engines.
        fragment.submodelSpinner.setAdapter(submodelAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

}
