/*
 * Lists the user's friend-circle tags. Each tag is a name mapped to a list of member accounts, and
 * the whole map is kept as one JSON string in per-account SharedPreferences. onCreate loads the
 * map in its saved order. Tapping a row or the add button opens CircleTagActivity, and
 * onActivityResult writes the returned tag back, saves the map and rebuilds the rows. The editing
 * field remembers which tag was opened across that round trip.
 */
package com.allavio.userapphx.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.userapphx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈标签：列出保存的标签，新建或编辑（CircleTagActivity），结果按帐号存在本地
 */
public class CircleTagListActivity extends BaseActivity {

    private static final int REQUEST_TAG = 1;

    private JSONObject tags; // 标签名 -> 成员帐号
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String editing; // 正在编辑的标签，新建时为 null

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_tag_list);
        // OrderedField keeps keys in their saved order, so row positions line up with keySet on
        // click; the "{}" default gives an empty map on first use.
        tags = JSON.parseObject(prefs().getString("tags", "{}"), com.alibaba.fastjson.parser.Feature.OrderedField);
        ListView listView = findViewById(R.id.tag_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Row position indexes keySet because refresh filled names in the same key order.
            editing = new ArrayList<>(tags.keySet()).get(position);
            CircleTagActivity.start(this, editing, new ArrayList<>(tags.getJSONArray(editing).toJavaList(String.class)), REQUEST_TAG);
        });
        findViewById(R.id.btn_add_tag).setOnClickListener(v -> {
            editing = null;
            CircleTagActivity.start(this, null, null, REQUEST_TAG);
        });
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAG || resultCode != RESULT_OK) {
            return;
        }
        // Removing the old key first turns an edit into a replace, so a rename leaves no copy
        // behind. For example, editing "family" into "home" drops "family" and appends "home"
        // last; a new tag reusing an existing name overwrites that entry.
        if (editing != null) {
            tags.remove(editing);
        }
        tags.put(data.getStringExtra(CircleTagActivity.KEY_TAG), data.getStringArrayListExtra(CircleTagActivity.KEY_ACCOUNTS));
        prefs().edit().putString("tags", tags.toJSONString()).apply();
        refresh();
    }

    private void refresh() {
        names.clear();
        for (String tag : tags.keySet()) {
            // Each row shows the tag name and its member count through the circle_tag_row format
            // string.
            names.add(getString(R.string.circle_tag_row, tag, tags.getJSONArray(tag).size()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 每个帐号一份
     */
    private SharedPreferences prefs() {
        return getSharedPreferences("circle_tags_" + DemoCache.getAccount(), Context.MODE_PRIVATE);
    }
}
