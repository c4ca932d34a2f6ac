/*
 * Builds the video screen: onCreate inflates the layout, gives the RecyclerView a vertical layout
 * manager, then binds the first list; showList, a button click handler, replaces the adapter with
 * one built for the list id stored in the clicked view's tag.
 */
package com.prirezo.naturalfarming;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows list "1" at start; each button above the list shows the list named by its tag.
 */
public class MainActivity extends Activity {

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerAdapter(this, "1"));
    }

    public void showList(View button) {
        // The tag must be a String, or the cast throws ClassCastException; an id with no list,
        // such as "5", gives an adapter with zero items, so the screen empties.
        recyclerView.setAdapter(new RecyclerAdapter(this, (String) button.getTag()));
    }
}
