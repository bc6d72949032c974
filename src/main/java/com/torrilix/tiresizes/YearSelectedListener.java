/*
 * When a model year is picked, resolves brand, model, submodel, engine and year ids from the
 * current spinner selections, then fills the size spinner with every size stored for that year. It
 * follows the same chain as the engine listener, one level deeper, with each query filtered by the
 * previous level's id. The size strings listed here are the same text the size listener later
 * splits and uses as a key into Size.
 */
package com.torrilix.tiresizes;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

class YearSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Fragment providing the database and the spinners read and refilled here.
     */
    final TireSizeFragment owner;

    YearSelectedListener(final TireSizeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        final String brandSelectedQuery = "SELECT _id FROM Brand WHERE name = ?";
        final Cursor brandCursor = owner.database.rawQuery(brandSelectedQuery, new String[]{owner.brandSpinner.getSelectedItem().toString()});
        brandCursor.moveToFirst();
        final String selectedBrandId = brandCursor.getString(0);
        brandCursor.close();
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
        // The year name only identifies a row together with its engine id.
        final String yearQuery = "SELECT _id FROM Year WHERE name = ? AND engineId = ?";
        final Cursor yearCursor = owner.database.rawQuery(yearQuery, new String[]{owner.yearSpinner.getSelectedItem().toString(), selectedEngineId});
        yearCursor.moveToFirst();
        final String selectedYearId = yearCursor.getString(0);
        yearCursor.close();
        final List<String> sizeList = new ArrayList<>();
        // No ORDER BY is given, so sizes appear in the order SQLite returns the rows.
        final String sizeQuery = "SELECT size FROM Size WHERE yearId = ?";
        final Cursor sizeCursor = owner.database.rawQuery(sizeQuery, new String[]{selectedYearId});
        // An empty result leaves the list empty and the size spinner is cleared.
        if (sizeCursor.moveToFirst()) {
            do {
                sizeList.add(sizeCursor.getString(0));
            } while (sizeCursor.moveToNext());
        }
        sizeCursor.close();
        final ArrayAdapter<String> sizeSpinnerAdapter = new ArrayAdapter<>(owner.getActivity(), android.R.layout.simple_spinner_item, sizeList);
        sizeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a new adapter discards the sizes listed for any previously selected year.
        owner.sizeSpinner.setAdapter(sizeSpinnerAdapter);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
