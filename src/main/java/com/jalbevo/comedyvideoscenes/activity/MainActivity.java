/*
 * Builds the screen from activity_main and fills its three RecyclerViews through showList, which
 * gives each one a vertical LinearLayoutManager and its own adapter.
 */
package com.jalbevo.comedyvideoscenes.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalbevo.comedyvideoscenes.R;
import com.jalbevo.comedyvideoscenes.adapter.BollywoodQueensAdapter;
import com.jalbevo.comedyvideoscenes.adapter.NewSongAdapter;
import com.jalbevo.comedyvideoscenes.adapter.TopSpecialAdapter;

/**
 * Launcher screen: the three video lists. Each adapter gets this activity as its Context, since
 * its play buttons start the player screen from it.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showList(R.id.new_song_list, new NewSongAdapter(this));
        showList(R.id.top_special_list, new TopSpecialAdapter(this));
        showList(R.id.bollywood_queens_list, new BollywoodQueensAdapter(this));
    }

    private void showList(int listId, RecyclerView.Adapter<?> adapter) {
        // listId must name a RecyclerView in activity_main; any other id gives null or a failed
        // cast here.
        RecyclerView list = (RecyclerView) findViewById(listId);
        // Without a layout manager a RecyclerView lays out no rows at all.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
