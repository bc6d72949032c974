/*
 * Hosts the tire comparison tab: six inputs for the original and new width, aspect ratio and rim
 * size, plus a result text. The fields are public so DifferenceWatcher and the size selection
 * listener can read and fill them directly; they stay null until onCreateView has run.
 * computeDiameter supplies the millimetre figures the watcher compares.
 */
package com.torrilix.tiresizes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public class TireComparisonFragment extends Fragment {

    public EditText originalWidth;
    public EditText originalAspect;
    public EditText originalRim;
    public EditText newWidth;
    public EditText newAspect;
    public EditText newRim;
    public TextView differenceText;

    /**
     * Overall diameter in mm: two sidewalls of width times aspect/100 plus the rim converted from
     * inches at 25.4 mm; the 100. forces floating division so aspect 55 becomes 0.55 rather than
     * 0, e.g. 205/55 R16 gives 225.5 + 406.4 = 631.9.
     */
    public double computeDiameter(final int width, final int aspect, final int rim) {
        return (2 * width * (aspect / 100.)) + (rim * 25.4);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.tab_fragment_2, container, false);
        originalWidth = rootView.findViewById(R.id.originalBase);
        originalAspect = rootView.findViewById(R.id.originalLip);
        originalRim = rootView.findViewById(R.id.originalRim);
        newWidth = rootView.findViewById(R.id.newBase);
        newAspect = rootView.findViewById(R.id.newLip);
        newRim = rootView.findViewById(R.id.newRim);
        differenceText = rootView.findViewById(R.id.diffTextView);
        // A single watcher is shared by all six fields, since it rereads every field on each
        // change.
        final DifferenceWatcher differenceWatcher = new DifferenceWatcher(this);
        originalWidth.addTextChangedListener(differenceWatcher);
        originalAspect.addTextChangedListener(differenceWatcher);
        originalRim.addTextChangedListener(differenceWatcher);
        newWidth.addTextChangedListener(differenceWatcher);
        newAspect.addTextChangedListener(differenceWatcher);
        newRim.addTextChangedListener(differenceWatcher);
        return rootView;
    }
}
