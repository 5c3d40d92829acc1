/*
 * Shows a list of album folders and hands the one the user taps back to the caller. start packs
 * the folder list and the current folder into the intent and launches this screen for a result
 * under request code 3023. onCreate reads both back and gives them to AlbumFolderAdapter, whose
 * rows call finishWithResult with the tapped folder. The cancel view finishes without setting a
 * result.
 */
package com.pellato.base.widget.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.widget.imageselector.entity.AlbumFolder;

import java.util.ArrayList;

public class AlbumFolderActivity extends BaseActivity {
    private static final String TAG = "AlbumFolderActivity";
    private static final String EXTRA_FOLDERS = "folders";
    public static final String EXTRA_CURRENT_FOLDER = "current_folder";

    private AlbumFolderAdapter adapter;
    private View cancelView;
    private TextView titleView;
    private RecyclerView recyclerView;

    private void initViews() {
        cancelView = findViewById(R.id.cancle);
        titleView = findViewById(R.id.title_title_text);
        recyclerView = findViewById(R.id.recyclerview);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration makes row change animations instant, so rebound rows update at
        // once.
        recyclerView.getItemAnimator().setChangeDuration(0);
    }

    public static void start(Activity activity, ArrayList<AlbumFolder> folders, AlbumFolder currentFolder) {
        Intent intent = new Intent(activity, AlbumFolderActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_FOLDERS, folders);
        intent.putExtra(EXTRA_CURRENT_FOLDER, currentFolder);
        activity.startActivityForResult(intent, 3023);
    }

    /**
     * Called from the adapter's row click handler. The caller reads the chosen folder from
     * EXTRA_CURRENT_FOLDER in onActivityResult.
     */
    public void finishWithResult(AlbumFolder albumFolder) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CURRENT_FOLDER, albumFolder);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before super.onCreate and the layout,
        // which gives dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_folder);

        // If the folder extra is missing, the adapter replaces the null list with an empty one,
        // and the screen shows no rows.
        ArrayList<AlbumFolder> folders = getIntent().getParcelableArrayListExtra(EXTRA_FOLDERS);
        AlbumFolder currentFolder = getIntent().getParcelableExtra(EXTRA_CURRENT_FOLDER);

        initViews();
        adapter = new AlbumFolderAdapter(this, folders, currentFolder);
        // Registers the adapter's own scroll listener so the adapter can follow this list's
        // scrolling. Its rows use that state to choose between the placeholder and the real cover.
        recyclerView.addOnScrollListener(adapter.getScrollListener());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        // Folder picking works without a signed-in user, unlike PreviewActivity.
        return false;
    }
}
