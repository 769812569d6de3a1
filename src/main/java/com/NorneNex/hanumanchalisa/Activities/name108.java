/*
 * Shows a screen whose text view holds the name108 string resource, with a toolbar whose
 * navigation button triggers back. The context returned by LocaleHelper.wrap becomes the base context in
 * attachBaseContext, and the getText call in onCreate reads through it.
 */
package com.NorneNex.hanumanchalisa.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.NorneNex.hanumanchalisa.R;

import app.locale.LocaleHelper;
import app.support.screen.ScreenSetup;

public class name108 extends AppCompatActivity {
    public TextView textView;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name108);
        ScreenSetup.prepare(this);
        ScreenSetup.apply(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        textView=findViewById(R.id.Name108);
        // getText returns the resource as a CharSequence, which keeps any styling spans that
        // getString would drop.
        textView.setText(getText(R.string.name108));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar arrow goes through onBackPressed, matching the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
