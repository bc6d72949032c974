/*
 * Recomputes the percentage change in overall tire diameter between the original and new sizes
 * whenever any of the comparison fields is edited, and colors the result text. The owning fragment
 * registers one shared instance on all six input fields. Each edit ends in afterTextChanged, which
 * reads every field fresh from the fragment. Nothing is computed until all six are non-empty, and
 * the verdict turns on a ±3 percent limit.
 */
package com.torrilix.tiresizes;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class DifferenceWatcher implements TextWatcher {

    /**
     * Fragment whose public input fields and result view are read and written on every edit.
     */
    final TireComparisonFragment fragment;

    DifferenceWatcher(final TireComparisonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // The Editable argument is ignored so one watcher can serve all six fields; if any field
        // is empty, the previous result text is left as it was.
        if (!fragment.originalWidth.getText().toString().equals("")
                && !fragment.originalAspect.getText().toString().equals("")
                && !fragment.originalRim.getText().toString().equals("")
                && !fragment.newWidth.getText().toString().equals("")
                && !fragment.newAspect.getText().toString().equals("")
                && !fragment.newRim.getText().toString().equals("")) {
            final double originalDiameter = fragment.computeDiameter(
                    Integer.parseInt(fragment.originalWidth.getText().toString()),
                    Integer.parseInt(fragment.originalAspect.getText().toString()),
                    Integer.parseInt(fragment.originalRim.getText().toString()));
            final double newDiameter = fragment.computeDiameter(
                    Integer.parseInt(fragment.newWidth.getText().toString()),
                    Integer.parseInt(fragment.newAspect.getText().toString()),
                    Integer.parseInt(fragment.newRim.getText().toString()));
            // Change relative to the original diameter, e.g. 205/55 R16 gives 631.9 mm and 225/45
            // R17 gives 634.3 mm, so (634.3 - 631.9) / 631.9 * 100 is about +0.4.
            final double differenceRatio = (newDiameter - originalDiameter) / originalDiameter * 100;
            // Both bounds are inclusive, so exactly -3.0 or +3.0 takes the green branch; a NaN
            // ratio fails both comparisons and shows red.
            if (!(differenceRatio <= 3 && differenceRatio >= -3)) {
                fragment.differenceText.setTextColor(Color.RED);
                // String.format uses the default locale, so the decimal separator follows the
                // device language.
                fragment.differenceText.setText("Değişim yüzdesi: " + String.format("%.1f", differenceRatio)
                        + "\n\nDeğişim yüzdesi %3 ün üstünde olduğu için yeni lastik ölçüleriniz uygun değildir.");
            } else {
                fragment.differenceText.setTextColor(Color.rgb(50, 200, 50));
                fragment.differenceText.setText("Değişim yüzdesi: " + String.format("%.1f", differenceRatio)
                        + "\n\nDeğişim yüzdesi %3 ün altında olduğu için yeni lastik ölçüleriniz uygundur.");
            }
        }
    }
}
