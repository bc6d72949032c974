/*
 * Fills the engine spinner when a submodel is picked. The three names shown in the brand, model
 * and submodel spinners are walked down one level at a time: brand name to Brand id, then model
 * name plus that id to a Model id, then submodel name plus that id to a Submodel id. Each step
 * needs the id from the step before it. The Engine rows under the final id become the spinner's
 * items. All three spinners must therefore hold a consistent chain of selections when this runs.
 */
package com.torrilix.tiresizes;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

class SubmodelSelectionListener implements AdapterView.OnItemSelectedListener {

    final TireSizeFragment fragment;

    SubmodelSelectionListener(TireSizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // find the brand
        String brand = "SELECT _id FROM Brand WHERE name = ?";
        // Each lookup reads only the first row of its cursor and keeps column 0 as a string. That
        // string then becomes the bind argument of the next query.
        Cursor cursor = fragment.database.rawQuery(brand, new String[]{fragment.brandSpinner.getSelectedItem().toString()});
        cursor.moveToFirst();
        String brandId = cursor.getString(0);
        cursor.close();
        // find the model
        String model = "SELECT _id FROM Model WHERE name = ? AND brandId = ?";
        cursor = fragment.database.rawQuery(model, new String[]{fragment.modelSpinner.getSelectedItem().toString(), String.valueOf(brandId)});
        cursor.moveToFirst();
        String modelId = cursor.getString(0);
        cursor.close();
        // find the submodel
        String submodel = "SELECT _id FROM Submodel WHERE name = ? AND modelId = ?";
        // The submodel is matched on both name and modelId, so the same submodel name under
        // another model is not picked up.
        cursor = fragment.database.rawQuery(submodel, new String[]{fragment.submodelSpinner.getSelectedItem().toString(), String.valueOf(modelId)});
        cursor.moveToFirst();
        String submodelId = cursor.getString(0);
        cursor.close();
        // find the engines
        List<String> engines = new ArrayList<>();
        String engine = "SELECT name FROM Engine WHERE submodelId = ?";
        // If the submodel has no engines, the list stays empty and the engine spinner gets an
        // empty adapter.
        cursor = fragment.database.rawQuery(engine, new String[]{String.valueOf(submodelId)});
        if(cursor.moveToFirst()) {
            do {
                String engineName = cursor.getString(0);
                engines.add(engineName);
            } while (cursor.moveToNext());
        }
        cursor.close();
        ArrayAdapter<String> engineAdapter = new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_spinner_item, engines);
        engineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting the adapter gives the engine spinner its own new selection, which the next
        // listener in the chain reacts to.
        fragment.engineSpinner.setAdapter(engineAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

}
