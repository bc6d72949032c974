/*
 * Drives MainActivity under Robolectric. start() runs the lifecycle and drains the paused main
 * looper, and each test then reads or changes widgets held in fields of the activity and its size
 * and comparison pages. After each spinner change the tests call idle(), so queued main-thread
 * work such as the selection callback runs before they assert; text edits are checked at once. Two
 * tests start the activity twice, to check what survives on disk and what survives recreation.
 */
package com.torrilix.tiresizes;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives each job of the app through MainActivity as a user does, on the bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create through resume, and the idle() after it runs the work those steps
     * queued, so the spinners are filled before a test reads them.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++)
            items.add(spinner.getItemAtPosition(i).toString());
        return items;
    }

    private static TireSizeFragment sizes(MainActivity activity) {
        return (TireSizeFragment) activity.sizesFragment;
    }

    private static TireComparisonFragment comparison(MainActivity activity) {
        return (TireComparisonFragment) activity.newSizesFragment;
    }

    @Test
    public void startsWithThreeTabsAndTheBrands() {
        MainActivity activity = start().get();
        ViewPager pager = activity.findViewById(R.id.container);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, tabs.getTabCount());
        assertEquals("orijinal\nölçüler", tabs.getTabAt(0).getText().toString());
        assertEquals("yeni\nölçüler", tabs.getTabAt(1).getText().toString());
        assertEquals("faydalı\nbilgiler", tabs.getTabAt(2).getText().toString());
        assertEquals(Arrays.asList("Volkswagen", "Renault"), items(sizes(activity).brandSpinner));
    }

    @Test
    public void pickingABrandRefillsTheCascadeBelowIt() {
        TireSizeFragment sizes = sizes(start().get());
        assertEquals(Arrays.asList("Golf", "Passat"), items(sizes.modelSpinner));
        // Index 1 is Renault; without the idle() after it, the lower spinners would still hold the
        // Volkswagen lists.
        sizes.brandSpinner.setSelection(1);
        idle();
        assertEquals(Arrays.asList("Clio", "Megane"), items(sizes.modelSpinner));
        // The refill runs all the way down to the size: Clio, the first model, has one submodel,
        // and that submodel sets the engines, year and size shown.
        assertEquals(Arrays.asList("Clio IV"), items(sizes.submodelSpinner));
        assertEquals(Arrays.asList("1.5 dCi", "0.9 TCe"), items(sizes.engineSpinner));
        assertEquals(Arrays.asList("2015"), items(sizes.yearSpinner));
        assertEquals(Arrays.asList("195-55-16 87H"), items(sizes.sizeSpinner));
    }

    @Test
    public void pickingASizeShowsItsPressureAndCopiesIt() {
        MainActivity activity = start().get();
        TireSizeFragment sizes = sizes(activity);
        TireComparisonFragment comparison = comparison(activity);
        // The first size's pressure is the range "2.2-2.4 2.1-2.3": the lower bounds count.
        assertEquals("Lastiğiniz için ideal basınç ölçüleri\nÖn: 31.9 (PSI)\t\tArka: 30.5 (PSI)",
                sizes.pressureLabel.getText().toString());
        // The labels show the lower bounds times about 14.5, to one decimal: above, 2.2 gives 31.9
        // and 2.1 gives 30.5.
        sizes.sizeSpinner.setSelection(1);
        idle();
        assertEquals("Lastiğiniz için ideal basınç ölçüleri\nÖn: 33.4 (PSI)\t\tArka: 31.9 (PSI)",
                sizes.pressureLabel.getText().toString());
        // Selecting a size also copies its width, aspect and rim into the comparison page's
        // original fields.
        assertEquals("225", comparison.originalWidth.getText().toString());
        assertEquals("45", comparison.originalAspect.getText().toString());
        assertEquals("17", comparison.originalRim.getText().toString());
        // A recreated activity (such as after a locale change) copies into the restored pages.
        ActivityController<MainActivity> controller = start().recreate();
        idle();
        sizes(controller.get()).sizeSpinner.setSelection(1);
        idle();
        assertEquals("225", comparison(controller.get()).originalWidth.getText().toString());
    }

    @Test
    public void comparingSizesShowsTheDiameterChange() {
        TireComparisonFragment comparison = comparison(start().get());
        // The original fields hold 205-55-16, the first size of the first car.
        comparison.newWidth.setText("205");
        comparison.newAspect.setText("60");
        // Nothing is shown until all three new fields hold text.
        assertEquals("", comparison.differenceText.getText().toString());
        comparison.newRim.setText("16");
        // These match the usual diameter, 2·width·aspect/100 + rim·25.4 mm: 631.9 originally and
        // 652.4 with aspect 60, so 20.5/631.9 ≈ +3.2%; aspect 50 gives 611.4, or −3.2%.
        assertTrue(comparison.differenceText.getText().toString().startsWith("Değişim yüzdesi: 3.2\n\n"));
        assertEquals(Color.RED, comparison.differenceText.getCurrentTextColor());
        comparison.newAspect.setText("50");
        assertTrue(comparison.differenceText.getText().toString().startsWith("Değişim yüzdesi: -3.2\n\n"));
        assertEquals(Color.RED, comparison.differenceText.getCurrentTextColor());
        comparison.newAspect.setText("55");
        String green = comparison.differenceText.getText().toString();
        assertTrue(green.startsWith("Değişim yüzdesi: 0.0\n\n"));
        // Red marks a change of either sign, and exactly 0.0 turns the text this green.
        assertEquals(Color.rgb(50, 200, 50), comparison.differenceText.getCurrentTextColor());
        // Emptying a field keeps the last result text instead of clearing it.
        comparison.newRim.setText("");
        assertEquals(green, comparison.differenceText.getText().toString());
    }

    @Test
    public void theTipsTabShowsItsThreeSections() {
        MainActivity activity = start().get();
        String tips = ((TextView) activity.usefulInfoFragment.getView().findViewById(R.id.infoTextView)).getText().toString();
        assertTrue(tips.startsWith("Lastik Çapı\n\n"));
        assertTrue(tips.contains("\n\n\nLastik Taban Genişliği \n\n"));
        assertTrue(tips.contains("\n\n\nLastik Yanak Yüksekliği \n\n"));
    }

    @Test
    public void adsLoadAtTheStartAndTheInterstitialShowsOnDestroyThenReloads() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        // request is a field of the AdView stub, set only by loadAd, so a non-null value proves
        // the banner was loaded at start.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        assertTrue(activity.interstitialAd.isLoaded());
        AdRequest first = activity.interstitialAd.request;
        // Destroying the activity shows the interstitial, and the stub's show() clears its request
        // and calls onAdClosed. Being loaded again with a different request therefore proves that
        // the close listener loaded a new one.
        controller.pause().stop().destroy();
        assertTrue(activity.interstitialAd.isLoaded());
        assertNotSame(first, activity.interstitialAd.request);
    }

    @Test
    public void theDatabaseIsCopiedOnceAndFoundOnTheNextStart() {
        ActivityController<MainActivity> first = start();
        first.pause().stop().destroy();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(
                first.get().getDatabasePath("TireSizes").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        database.execSQL("INSERT INTO Brand (name) VALUES (?)", new Object[]{"Fiat"});
        database.close();
        // Fiat comes last only if the second start opens the existing file; copying the bundled
        // database again would drop the row.
        assertEquals(Arrays.asList("Volkswagen", "Renault", "Fiat"), items(sizes(start().get()).brandSpinner));
    }
}
