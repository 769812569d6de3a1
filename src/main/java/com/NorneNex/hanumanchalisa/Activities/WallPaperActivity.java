/*
 * Shows a scrolling grid of 26 fixed wallpaper images in two columns, with a banner ad view and a
 * toolbar whose navigation button acts like the back key. All the work happens once, in onCreate:
 * it inflates the layout, wires the toolbar, starts the ad load, sets up the RecyclerView, then
 * builds the wallpaper list and passes it to WallpaperAdapter. The only field the activity keeps
 * is adView.
 */
package com.NorneNex.hanumanchalisa.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.NorneNex.hanumanchalisa.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.models.Wallpaper;
import app.models.WallpaperAdapter;
import app.support.screen.ScreenSetup;

import java.util.ArrayList;

public class WallPaperActivity extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_paper);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Navigation clicks go through onBackPressed, so the toolbar arrow and the system back key
        // leave the screen the same way.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ScreenSetup.prepare(this);
        ScreenSetup.apply(this);

        // Initialize Mobile Ads
        MobileAds.initialize(this, sdk -> {

        });

        // This lookup only works after setContentView has inflated the layout; an earlier call
        // would return null and the next call on adView would fail.
        adView=findViewById(R.id.adView);

        // Create an ad request.
        AdRequest.Builder adRequestBuilder= new AdRequest.Builder();
        // The builder goes in with nothing set on it.
        AdRequest adRequest= adRequestBuilder.build();
        // Start loading the ad here
        adView.loadAd(adRequest);

        RecyclerView rv=findViewById(R.id.lvImages);
        // Item changes don't alter the RecyclerView's own size, so it can skip measuring itself
        // again when the adapter's data changes.
        rv.setHasFixedSize(true);
        // Two spans put two wallpapers in each row, so the 26 entries fill 13 rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);

        // List order is grid order: kastbhanjandev1 sits top-left and kastbhanjandev2 beside it.
        // Titles repeat and are out of sequence. For example, "Title 4" is used for drawables 1,
        // 8, 16 and 22, so only the drawable id tells the entries apart.
        ArrayList<Wallpaper> wallpapers=new ArrayList<>();
        wallpapers.add(new Wallpaper("Title 4", R.drawable.kastbhanjandev1));
        wallpapers.add(new Wallpaper("Title 5", R.drawable.kastbhanjandev2));
        wallpapers.add(new Wallpaper("Title 7", R.drawable.kastbhanjandev3));
        wallpapers.add(new Wallpaper("Title 9", R.drawable.kastbhanjandev4));
        wallpapers.add(new Wallpaper("Title 1", R.drawable.kastbhanjandev5));
        wallpapers.add(new Wallpaper("Title 2", R.drawable.kastbhanjandev6));
        wallpapers.add(new Wallpaper("Title 3", R.drawable.kastbhanjandev7));
        wallpapers.add(new Wallpaper("Title 4", R.drawable.kastbhanjandev8));
        wallpapers.add(new Wallpaper("Title 5", R.drawable.kastbhanjandev9));
        wallpapers.add(new Wallpaper("Title 6", R.drawable.kastbhanjandev10));
        wallpapers.add(new Wallpaper("Title 7", R.drawable.kastbhanjandev11));
        wallpapers.add(new Wallpaper("Title 9", R.drawable.kastbhanjandev12));
        wallpapers.add(new Wallpaper("Title 1", R.drawable.kastbhanjandev13));
        wallpapers.add(new Wallpaper("Title 2", R.drawable.kastbhanjandev14));
        wallpapers.add(new Wallpaper("Title 3", R.drawable.kastbhanjandev15));
        wallpapers.add(new Wallpaper("Title 4", R.drawable.kastbhanjandev16));
        wallpapers.add(new Wallpaper("Title 5", R.drawable.kastbhanjandev17));
        wallpapers.add(new Wallpaper("Title 6", R.drawable.kastbhanjandev18));
        wallpapers.add(new Wallpaper("Title 7", R.drawable.kastbhanjandev19));
        wallpapers.add(new Wallpaper("Title 6", R.drawable.kastbhanjandev20));
        wallpapers.add(new Wallpaper("Title 9", R.drawable.kastbhanjandev21));
        wallpapers.add(new Wallpaper("Title 4", R.drawable.kastbhanjandev22));
        wallpapers.add(new Wallpaper("Title 5", R.drawable.kastbhanjandev23));
        wallpapers.add(new Wallpaper("Title 6", R.drawable.kastbhanjandev24));
        wallpapers.add(new Wallpaper("Title 7", R.drawable.kastbhanjandev25));
        wallpapers.add(new Wallpaper("Title 9", R.drawable.kastbhanjandev26));



        // The adapter gets this activity as its context together with the full list.
        WallpaperAdapter adapter=new WallpaperAdapter(this,wallpapers);
        rv.setAdapter(adapter);


    }
}
