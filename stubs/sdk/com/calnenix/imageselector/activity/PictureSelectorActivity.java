/*
 * Replacement for the maker's image selector (com.calnenix.imageselector, not served): lists the
 * images in a folder (the intent's data path, else the public Pictures and DCIM folders), lets the
 * user tick up to SP_PICTURE_SELECTOR_MAX of them and returns their paths in SP_PICTURE_SELECTOR_DATA.
 */
package com.calnenix.imageselector.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    public static final String EXTRA_MAX = "SP_PICTURE_SELECTOR_MAX";
    public static final String EXTRA_DATA = "SP_PICTURE_SELECTOR_DATA";

    private final ArrayList<String> images = new ArrayList<>();
    private ListView list;
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = Math.max(getIntent().getIntExtra(EXTRA_MAX, 1), 1);
        List<File> folders = new ArrayList<>();
        if (getIntent().getData() != null && getIntent().getData().getPath() != null) {
            folders.add(new File(getIntent().getData().getPath()));
        } else {
            folders.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            folders.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        }
        for (File folder : folders) {
            File[] files = folder.listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    String name = file.getName().toLowerCase();
                    if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                        images.add(file.getAbsolutePath());
                    }
                }
            }
        }
        list = new ListView(this);
        list.setChoiceMode(max > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, images));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list.getCheckedItemCount() > max) {
                    list.setItemChecked(position, false);
                    Toast.makeText(PictureSelectorActivity.this, "最多选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> chosen = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    if (list.isItemChecked(i)) {
                        chosen.add(images.get(i));
                    }
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(resultExtra(), chosen));
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    /** The extra the chosen paths go back under. */
    protected String resultExtra() {
        return EXTRA_DATA;
    }
}
