/*
 * An AppCompatActivity that only inflates the selection-region layout, skipping the BaseActivity
 * toolbar and status-bar setup.
 */
package com.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.obvaren.eswp.R;

public class ActivitySelectionRegion extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_region);
    }
}
