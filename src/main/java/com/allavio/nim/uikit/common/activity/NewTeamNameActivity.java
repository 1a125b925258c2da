/*
 * Shows the members picked for a new team with avatar and display name, lets the user type a name,
 * and hands both back to the caller. start launches it for a result with the list in the "selects"
 * extra. initView reads that list for the count and the adapter, and the right bar button returns
 * the typed name and the same list with RESULT_OK.
 */
package com.allavio.nim.uikit.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.business.uinfo.UserInfoHelper;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.ArrayList;

public class NewTeamNameActivity extends BaseActivity implements View.OnClickListener {


    private ListView listView;
    public static final String TEAM_SEARCH_NAME = "TEAM_SEARCH_NAME";
    private ArrayList<String> selectList;

    /**
     * 选中的人的列表
     *
     * @param mContext
     */
    public static void start(Context mContext, ArrayList<String> selectList, int requestCode) {
        // mContext must be an Activity, since it is cast to one to start for a result; any other
        // Context throws ClassCastException.
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selects", selectList);
        intent.setClass(mContext, NewTeamNameActivity.class);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }


    private EditText searchEt;
    private TextView numShowTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutRes is not overridden, so BaseActivity set no layout and did no binding; the
        // layout is set here instead.
        setContentView(R.layout.new_team_name_activity);
        initView();

    }

    public void initView() {
        // The list must be present: a launch without the "selects" extra makes size() throw.
        selectList = getIntent().getStringArrayListExtra("selects");
        numShowTv = (TextView) findViewById(R.id.num_new_team_tv);
        // For example, three selected ids show as "3个群成员".
        numShowTv.setText(selectList.size() + "个群成员");
        searchEt = (EditText) findViewById(R.id.search_contact_et);
        findViewById(R.id.right_bar).setOnClickListener(this);
        NewTeamNameAdapter adapter = new NewTeamNameAdapter();
        listView = (ListView) findViewById(R.id.member_lisview);
        listView.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.right_bar) {
            Intent intent = new Intent();
            intent.putExtra(TEAM_SEARCH_NAME, searchEt.getText().toString());
            // The list is returned unchanged alongside the typed name, which may be empty.
            intent.putStringArrayListExtra("RESULT_DATA", selectList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class NewTeamNameAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return selectList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position, not the account id; rows read selectList directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, with no reuse of the recycled view; context is
            // BaseActivity's field, set in its onCreate.
            View v = LayoutInflater.from(context).inflate(R.layout.new_team_name_item, viewGroup, false);
            HeadImageView headImageView = (HeadImageView) v.findViewById(R.id.new_team_image_hv);
            TextView nameTv = (TextView) v.findViewById(R.id.name_new_team_tv);
            headImageView.loadBuddyAvatar(selectList.get(i));
            nameTv.setText(UserInfoHelper.getUserDisplayName(selectList.get(i)));
            return v;
        }
    }
}
