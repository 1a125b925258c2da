/*
 * Shows two lists of sticker packs: packs the server offers that are not yet on the device, and
 * packs already unpacked into the sticker cache directory. updateList fetches the server list and
 * then scans the cache directory. Each cache entry without an extension goes into the local list,
 * and any server entry with the same name is dropped from the download list. Both adapters read
 * the two shared lists directly. The list is reloaded on create, after a local pack is deleted,
 * and whenever an ACTION_UPDATE_THEME broadcast arrives.
 */
package com.allavio.userapphx.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.allavio.nim.uikit.business.team.helper.ListViewForScrollView;
import com.allavio.nim.uikit.common.CommonUtil;
import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.activity.BaseActivity;
import com.allavio.nim.uikit.common.util.file.FileUtil;
import com.allavio.nim.uikit.common.util.log.sdk.util.FileUtils;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.EmotionBean;
import com.allavio.userapphx.common.util.DownLoaderTaskUtil;

import java.io.File;
import java.util.ArrayList;

//贴图包列表
public class StickPacketListActivity extends BaseActivity {

    /**
     * listView holds the downloadable packs (allAdapter) and muteLw holds the locally stored packs
     * (muteAdapter).
     */
    private ListViewForScrollView listView,muteLw;

    private TeamAllListAdapter allAdapter;
    private TeamMuteListAdapter muteAdapter;


    /**
     * Built once in initView by substituting the emoticon list path into the base_url format
     * string.
     */
    private String getEmoticonListUrl;

    /**
     * Server packs minus those found locally; rebuilt on each successful updateList.
     */
    private ArrayList<EmotionBean.DataBean.EmoticonListBean> memberAccounts;
    /**
     * Local packs built from cache directory names; only the name is set on these beans, so logo
     * and other fields stay unset.
     */
    private ArrayList<EmotionBean.DataBean.EmoticonListBean> muteList;
    private ArrayList<String> checkList = new ArrayList<>();

    /**
     * Registered in initView and unregistered in onDestroy, so the list refreshes while the
     * activity exists.
     */
    private BroadcastReceiver receiver;

    public static void start(Context context) {
        Intent intent = new Intent(context, StickPacketListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stick_list_activity);
        initView();
    }

    public void initView() {
        // Must be set before updateList runs at the end of initView, since the request reads this
        // field.
        getEmoticonListUrl = String.format(getString(R.string.base_url),getString(R.string.get_emoticon_list_url));
        memberAccounts = new ArrayList<>();
        muteList = new ArrayList<>();
        listView = (ListViewForScrollView) findViewById(R.id.all_listview);
        muteLw = (ListViewForScrollView) findViewById(R.id.mute_listview);
        allAdapter = new TeamAllListAdapter();
        muteAdapter = new TeamMuteListAdapter();

        listView.setAdapter(allAdapter);
        muteLw.setAdapter(muteAdapter);

        // Any broadcast carrying this action reloads both lists from the server and the cache
        // directory.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("ACTION_UPDATE_THEME")){
                    updateList();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE_THEME");
        registerReceiver(receiver,filter);
        // Initial load; both lists stay empty until the request completes.
        updateList();
        ScrollView sc = (ScrollView) findViewById(R.id.scrollView);
        // Scrolls the enclosing ScrollView back to the top after the two lists are attached.
        sc.smoothScrollTo(0,0);

    }

    private void updateList() {
        // An empty fastjson object, so the mapStr parameter is sent as "{}".
        JSONObject jsonObject = new JSONObject();
        OkGo.<String>get(getEmoticonListUrl)
                .tag(this)
                .params("mapStr",jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EmotionBean sign = GsonUtils.fromJson(response.body(), EmotionBean.class);
                        // On a non-ok code the info text is toasted and both lists keep their
                        // previous contents.
                        if (CommonUtil.isOk(sign.getCode())){
                            // Both lists are cleared before refilling, so repeated reloads do not
                            // duplicate entries.
                            memberAccounts.clear();
                            muteList.clear();
                            memberAccounts.addAll(sign.getData().getEmoticonList());

                            // Packs unpacked locally (directories without extension) move to the downloaded list
                            if(FileUtils.isExistsFile(FileUtils.getStickerAppCacheDir(context))){
                                File f = new File(FileUtils.getStickerAppCacheDir(context));
                                File[] files = f.listFiles();
                                // Example: the cache holds "cats.png" and a directory "cats".
                                // "cats.png" has an extension and is skipped, while "cats" is
                                // added to muteList and removed from the server list.
                                for (int i=0; i<files.length; i++){
                                    String name = files[i].getName();
                                    if (!FileUtil.hasExtentsion(name)){
                                        EmotionBean.DataBean.EmoticonListBean bean = new EmotionBean.DataBean.EmoticonListBean();
                                        bean.setEmoticon_name(name);
                                        muteList.add(bean);
                                        // The match is on emoticon_name, so the local directory
                                        // name must equal the server pack name exactly.
                                        for (int j=0;j<memberAccounts.size();j++){
                                            if (name.equals(memberAccounts.get(j).getEmoticon_name())){
                                                memberAccounts.remove(j);
                                            }
                                        }
                                    }
                                }
                            }
                            // Both adapters are notified only after the two lists are fully
                            // rebuilt.
                            muteAdapter.notifyDataSetChanged();
                            allAdapter.notifyDataSetChanged();
                        }else {
                            ToastHelper.showToast(context,sign.getInfo());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network failure the lists are left as they were and only a toast is
                        // shown.
                        ToastHelper.showToast(context,getString(R.string.net_broken));
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where initView did not reach the registration.
        if (receiver!=null)
            unregisterReceiver(receiver);
    }

    private class TeamAllListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return memberAccounts.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the bean; callers must index memberAccounts
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView( int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View view = LayoutInflater.from(context).inflate(
                    R.layout.stick_packet_down_item, parent, false);

            ImageView avatar = (ImageView) view
                    .findViewById(R.id.image_hv);
            TextView name = (TextView) view
                    .findViewById(R.id.name_tv);
            // Loads the server-provided logo URL and falls back to the default avatar if loading
            // fails.
            Glide.with(context)
                    .load(memberAccounts.get(position).getEmoticon_logo())
                    .error(R.drawable.nim_avatar_default)
                    .into(avatar);
            name.setText(memberAccounts.get(position).getEmoticon_name());

            view.findViewById(R.id.download_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the download task for the bean at this row. The list is not refreshed
                    // here; the update comes from updateList or the broadcast.
                    new DownLoaderTaskUtil(StickPacketListActivity.this,memberAccounts.get(position)).execute();
                }
            });

            return view;
        }
    }

    private class TeamMuteListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return muteList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView( int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.stick_packet_item, parent, false);

            ImageView avatar = (ImageView) view
                    .findViewById(R.id.image_hv);
            TextView name = (TextView) view
                    .findViewById(R.id.name_tv);
            // The local icon is expected at <stickerCacheDir>/<name>.png, the same path the delete
            // handler removes.
            String path = FileUtils.getStickerAppCacheDir(context) +
                    "/" + muteList.get(position).getEmoticon_name() + ".png";
            Glide.with(context)
                    .load(path)
                    .error(R.drawable.nim_avatar_default)
                    .into(avatar);
            name.setText(muteList.get(position).getEmoticon_name());

            view.findViewById(R.id.download_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes every stored form of the pack: the .png icon, the nested
                    // <name>/<name> directory, the <name> entry itself and the <name>.zip in the
                    // zip cache dir. updateList then rescans, so the pack reappears in the
                    // download list if the server still offers it.
                    FileUtils.deleteFile(FileUtils.getStickerAppCacheDir(context) + "/" + muteList.get(position).getEmoticon_name() + ".png");
                    FileUtils.deleteDirectory(FileUtils.getStickerAppCacheDir(context) + "/" + muteList.get(position).getEmoticon_name() + "/" + muteList.get(position).getEmoticon_name());
                    FileUtils.deleteFile(FileUtils.getStickerAppCacheDir(context) + "/" + muteList.get(position).getEmoticon_name());
                    FileUtils.deleteFile(FileUtils.getStickerZipCacheDir(context) + "/" + muteList.get(position).getEmoticon_name() + ".zip");
                    updateList();
                }
            });

            return view;
        }
    }

}
