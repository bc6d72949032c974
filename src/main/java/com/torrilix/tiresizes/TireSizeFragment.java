/*
 * Shows the tire-size lookup page: six spinners chained from brand through model, submodel, engine
 * and year to size, plus seven labels. It takes a read-only database from the static helper set up
 * in MainActivity, so that activity's onCreate must already have run. It fills only the brand
 * spinner itself. Each later spinner is filled by the listener on the spinner before it, and those
 * listeners reach back into this fragment's public fields and database handle.
 */
package com.torrilix.tiresizes;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TireSizeFragment extends Fragment {

    /**
     * The handle is shared with the selection listeners, which query through fragment.database. It
     * is assigned in onCreateView and closed in onDestroy.
     */
    SQLiteDatabase database;

    public Spinner brandSpinner;
    public Spinner modelSpinner;
    public Spinner submodelSpinner;
    public Spinner engineSpinner;
    public Spinner yearSpinner;
    public Spinner sizeSpinner;

    public TextView brandLabel;
    public TextView modelLabel;
    public TextView submodelLabel;
    public TextView engineLabel;
    public TextView yearLabel;
    public TextView sizeLabel;
    public TextView pressureLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_fragment_1, container, false);

        brandSpinner = rootView.findViewById(R.id.brandSpinner);
        modelSpinner = rootView.findViewById(R.id.modelSpinner);
        submodelSpinner = rootView.findViewById(R.id.submodelSpinner);
        engineSpinner = rootView.findViewById(R.id.engineSpinner);
        yearSpinner = rootView.findViewById(R.id.yearSpinner);
        sizeSpinner = rootView.findViewById(R.id.sizeSpinner);

        brandLabel = rootView.findViewById(R.id.brandTextView);
        modelLabel = rootView.findViewById(R.id.modelTextView);
        submodelLabel = rootView.findViewById(R.id.submodelTextView);
        engineLabel = rootView.findViewById(R.id.engineTextView);
        yearLabel = rootView.findViewById(R.id.yearTextView);
        sizeLabel = rootView.findViewById(R.id.sizeTextView);
        pressureLabel = rootView.findViewById(R.id.pressureTextView);

        // initial brand spinner population
        List<String> brands = new ArrayList<>();
        // Reads MainActivity.databaseHelper, so this line fails if the activity has not yet
        // assigned the helper.
        database = MainActivity.databaseHelper.getReadableDatabase();
        // Every Brand row is read in the order the query returns. The brand spinner therefore
        // shows one entry per row, including any repeated names.
        Cursor cursor = database.rawQuery("SELECT name FROM Brand", null);
        if(cursor.moveToFirst()) {
            do {
                String name = cursor.getString(0);
                brands.add(name);
            } while(cursor.moveToNext());
        }
        cursor.close();
        ArrayAdapter<String> brandAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, brands);
        brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Giving the brand spinner an adapter before any listener is attached means the first
        // brand selection is handled once the listeners below are in place.
        brandSpinner.setAdapter(brandAdapter);

        // bind chain of selection listeners to spinners
        brandSpinner.setOnItemSelectedListener(new BrandSelectionListener(this));
        modelSpinner.setOnItemSelectedListener(new ModelSelectionListener(this));
        submodelSpinner.setOnItemSelectedListener(new SubmodelSelectionListener(this));
        engineSpinner.setOnItemSelectedListener(new EngineSelectedListener(this));
        yearSpinner.setOnItemSelectedListener(new YearSelectedListener(this));
        sizeSpinner.setOnItemSelectedListener(new SizeSelectedListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The database is closed after super.onDestroy. Listeners that query fragment.database
        // must not run after this point.
        database.close();
    }

}
