/*
 * When a tire size is picked, copies its width, aspect and rim into the comparison tab's original
 * fields and shows recommended front and rear pressures in PSI. Writing those fields fires the
 * comparison tab's text watcher, so the diameter check refreshes as a side effect. It then walks
 * brand, model, submodel, engine and year ids from the current spinner selections, like the other
 * selection listeners, and looks up the pressure stored for that year and size.
 */
package com.torrilix.tiresizes;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class SizeSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Fragment providing the database, the selection spinners and the pressure label.
     */
    final TireSizeFragment owner;

    SizeSelectedListener(final TireSizeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, int position, final long id) {
        final String size = owner.sizeSpinner.getSelectedItem().toString();
        // A size text of the form "205-55-16 ..." splits on dashes into 205, 55 and "16 ...", and
        // the rim keeps only the part before the first space; the comparison fragment is reached
        // through the hosting activity.
        final String[] sizeList = size.split("-");
        ((TireComparisonFragment) ((MainActivity) owner.getActivity()).newSizesFragment).originalWidth.setText(sizeList[0]);
        ((TireComparisonFragment) ((MainActivity) owner.getActivity()).newSizesFragment).originalAspect.setText(sizeList[1]);
        ((TireComparisonFragment) ((MainActivity) owner.getActivity()).newSizesFragment).originalRim.setText(sizeList[2].split(" ")[0]);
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
        // Year names repeat across engines, so the engine id is needed to pick the right row.
        final String yearQuery = "SELECT _id FROM Year WHERE name = ? AND engineId = ?";
        final Cursor yearCursor = owner.database.rawQuery(yearQuery, new String[]{owner.yearSpinner.getSelectedItem().toString(), selectedEngineId});
        yearCursor.moveToFirst();
        final String selectedYearId = yearCursor.getString(0);
        yearCursor.close();
        // The pressure row is keyed by the year id and the full, unsplit size text exactly as
        // shown in the spinner.
        final String pressureQuery = "SELECT pressure FROM Size WHERE yearId = ? AND size = ?";
        final Cursor pressureCursor = owner.database.rawQuery(pressureQuery, new String[]{selectedYearId, owner.sizeSpinner.getSelectedItem().toString()});
        pressureCursor.moveToFirst();
        final String pressureValue = pressureCursor.getString(0);
        pressureCursor.close();

        // converts bar to PSI
        double frontBarPressure = Double.parseDouble(pressureValue.split(" ")[1].split("-")[0]);
        // Tokens 1 and 2 of the space-separated pressure text are the front and rear values, and
        // of a range such as 2.2-2.4 only the lower bound is kept; 1 bar is 14.5038 PSI, so 2.2
        // bar shows as 31.9.
        double frontPsiPressure = frontBarPressure * 14.5038;
        double rearBarPressure = Double.parseDouble(pressureValue.split(" ")[2].split("-")[0]);
        double rearPsiPressure = rearBarPressure * 14.5038;
        // One decimal place, formatted with the default locale's decimal separator.
        String frontPsiPressureText = String.format("%.1f", frontPsiPressure);
        String rearPsiPressureText = String.format("%.1f", rearPsiPressure);

        String text = "Lastiğiniz için ideal basınç ölçüleri\nÖn: " + frontPsiPressureText + " (PSI)"
                + "\t\tArka: " + rearPsiPressureText + " (PSI)";
        // Replaces the label text on every selection, so only the latest size's pressures are
        // shown.
        owner.pressureLabel.setText(text);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
