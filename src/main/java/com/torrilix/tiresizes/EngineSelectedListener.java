/*
 * When an engine is picked, turns the current brand, model, submodel and engine spinner selections
 * into database row ids one level at a time, then fills the year spinner with the years stored for
 * that engine. Each lookup filters by the id found one level up, so the queries must run in this
 * order, because names only identify a row within their parent. The owner's open database and
 * spinners are read directly on every selection.
 */
package com.torrilix.tiresizes;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

class EngineSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Fragment that supplies the database and all spinners; held for the listener's lifetime.
     */
    final TireSizeFragment owner;

    EngineSelectedListener(final TireSizeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        final String brandSelectedQuery = "SELECT _id FROM Brand WHERE name = ?";
        final Cursor brandCursor = owner.database.rawQuery(brandSelectedQuery, new String[]{owner.brandSpinner.getSelectedItem().toString()});
        // Only the first matching row is read, and the selected brand name is expected to exist in
        // Brand.
        brandCursor.moveToFirst();
        final String selectedBrandId = brandCursor.getString(0);
        brandCursor.close();
        // Filtering by brandId keeps equal model names under different brands apart; the same
        // holds for the submodel and engine steps below.
        final String modelQuery = "SELECT _id FROM Model WHERE name = ? AND brandId = ?";
        final Cursor modelCursor = owner.database.rawQuery(modelQuery, new String[]{owner.modelSpinner.getSelectedItem().toString(), selectedBrandId});
        modelCursor.moveToFirst();
        final String selectedModelId = modelCursor.getString(0);
        modelCursor.close();
        final String submodelQuery = "SELECT _id FROM Submodel WHERE name = ? AND modelId = ?";
        final Cursor submodelCursor = owner.database.rawQuery(submodelQuery, new String[]{owner.submodelSpinner.getSelectedItem().toString(), selectedModelId});
        submodelCursor.moveToFirst();
        final String selectedSubmodelId = submodelCursor.getString(0);
        submodelCursor.close();
        final String engineQuery = "SELECT _id FROM Engine WHERE name = ? AND submodelId = ?";
        final Cursor engineCursor = owner.database.rawQuery(engineQuery, new String[]{owner.engineSpinner.getSelectedItem().toString(), selectedSubmodelId});
        engineCursor.moveToFirst();
        final String selectedEngineId = engineCursor.getString(0);
        engineCursor.close();
        final List<String> yearList = new ArrayList<>();
        // Years are fetched by name because the year spinner shows names, and later listeners map
        // the chosen name back to an id.
        String yearQuery = "SELECT name FROM Year WHERE engineId = ?";
        final Cursor yearCursor = owner.database.rawQuery(yearQuery, new String[]{selectedEngineId});
        // moveToFirst returns false when the engine has no years, leaving the list empty so the
        // spinner shows nothing.
        if (yearCursor.moveToFirst()) {
            do {
                yearList.add(yearCursor.getString(0));
            } while (yearCursor.moveToNext());
        }
        yearCursor.close();
        // A fresh adapter replaces the previous year list entirely rather than appending to it.
        final ArrayAdapter<String> yearSpinnerAdapter = new ArrayAdapter<>(owner.getActivity(), android.R.layout.simple_spinner_item, yearList);
        yearSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        owner.yearSpinner.setAdapter(yearSpinnerAdapter);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
