/*
 * Runs the main screen: a toolbar with an options menu whose language entry opens a dialog holding
 * a spinner. The dialog's Change button goes to MainLanguageClickListener, built from this
 * activity and that spinner, and Cancel goes to MainCancelClickListener. setLanguage updates the
 * locale through LocaleHelper and then relaunches the activity through ActivityUtils, and
 * attachBaseContext wraps every new base context through LocaleHelper.
 */
package com.NorneNex.hanumanchalisa.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.NorneNex.hanumanchalisa.R;

import app.listeners.MainLanguageClickListener;
import app.listeners.MainCancelClickListener;
import app.base.ActivityUtils;

import app.locale.LocaleHelper;

public class MainActivity extends AppCompatActivity  {

    @Override
    public void attachBaseContext(Context base) {
        // The base context goes through LocaleHelper.wrap before the superclass stores it, so each
        // new instance, including the one setLanguage relaunches, resolves resources from that
        // wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    /**
     * The locale is updated first and the relaunch comes second, so the recreated activity passes
     * through attachBaseContext again; the context returned by updateLocale is not kept.
     */
    public static void setLanguage(MainActivity context, String language){
        //Set Application Locale
        Context updated = LocaleHelper.updateLocale(context, language);
        //Get the resources of the updated context
        updated.getResources();
        //Restart the current activity
        ActivityUtils.relaunch(context, true);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Button click = findViewById(R.id.txtclick);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hanumanchalisa, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_change_language:
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(MainActivity.this);
                // No parent view is given because the dialog places the view itself through
                // setView.
                View mView = getLayoutInflater().inflate(R.layout.language, null);
                mBuilder.setView(mView);
                final Spinner spinner = mView.findViewById(R.id.spinner1);
                mBuilder.setTitle(getResources().getString(R.string.lang_dialog_title));
                mBuilder.setMessage(getResources().getString(R.string.lang_dialog_message));
                // The spinner is handed to the listener together with this activity.
                mBuilder.setPositiveButton("Change", new MainLanguageClickListener(this, spinner));
                mBuilder.setNegativeButton("Cancel", new MainCancelClickListener(this));
                AlertDialog mDialog = mBuilder.create();
                mDialog.show();
                return true;
        }
        // Every other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }


}
