/*
 * The single activity of the app starts a banner ad and an interstitial ad, prepares the bundled
 * database, and shows three fragments in a tabbed ViewPager. Its onCreate steps must keep their
 * order: the database helper is assigned to the static field and opened before the pager is given
 * its adapter, because the sizes fragment reads MainActivity.databaseHelper when its view is
 * built. The interstitial is reloaded through AdCloseListener after each close, and a loaded one
 * is shown when the activity is destroyed.
 */
package com.torrilix.tiresizes;

import android.database.SQLException;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    private SectionsPagerAdapter pagerAdapter;
    private ViewPager viewPager;

    public Fragment sizesFragment;
    public Fragment newSizesFragment;
    public Fragment usefulInfoFragment;

    /**
     * Static so the fragments and their listeners can reach it as MainActivity.databaseHelper; it
     * is replaced each time onCreate runs and closed in onDestroy.
     */
    public static DatabaseHelper databaseHelper;

    /**
     * The interstitial is created in onCreate. Both loadAdRequest and onDestroy use it, so neither
     * may run before onCreate.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle inState) {

        super.onCreate(inState);
        setContentView(R.layout.activity_main);

        // setup banner ad
        AdView adview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        // setup interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdCloseListener(this));
        // The ad unit id and the close listener are set before the first load, so each later
        // reload reuses the same settings.
        loadAdRequest();

        // setup database
        databaseHelper = new DatabaseHelper(this);
        try {
            databaseHelper.createDatabase();
        } catch(IOException e) {
            throw new Error("Unable to create database");
        }
        try {
            // Catching an SQLException only to rethrow it leaves the behaviour unchanged: a failed
            // open still ends onCreate with that exception.
            databaseHelper.openDatabase();
        } catch(SQLException e) {
            throw e;
        }

        // setup fragments
        sizesFragment = new TireSizeFragment();
        newSizesFragment = new TireComparisonFragment();
        usefulInfoFragment = new InfoFragment();

        // setup action bar with tabs and view pager
        pagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (3), so all three fragments stay alive while the user
        // swipes between tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * AdCloseListener also calls this method after every close, so each request adds the same test
     * device and loads into the same InterstitialAd.
     */
    final void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("26872-26872").build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        if(interstitialAd.isLoaded())
            interstitialAd.show();
        super.onDestroy();
        // The helper is closed after super.onDestroy. Closing it also closes the read-only handle
        // opened in onCreate.
        databaseHelper.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_settings) {
            // Returning true marks the settings item as handled without any further action. Every
            // other item is passed to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
