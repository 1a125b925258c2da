/*
 * Shows group search results in the same row layout as friend search, with each row showing a team
 * icon, the group name and a join button. Each row looks up its team in the UIKit team provider
 * cache, and when the team is missing it fetches it asynchronously and fills in the icon only if
 * the recycled row still shows the same item. The join button is active only for cached teams the
 * user is not in. Tapping it sets the shared team field to that row's team and calls doAddTeam,
 * which applies through the NIM TeamService and reports the outcome in a toast.
 */
package com.allavio.userapphx.contact.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.api.model.SimpleCallback;
import com.allavio.nim.uikit.common.ToastHelper;
import com.allavio.nim.uikit.common.ui.imageview.HeadImageView;
import com.allavio.userapphx.R;
import com.allavio.userapphx.contact.bean.FindTeamBean;

import java.util.List;

public class SearchTeamAdapter extends BaseAdapter {
    private List<FindTeamBean.DataBean.GroupListBean> groupListBeans;
    /**
     * Shared across rows: each getView call overwrites it, and so does each click handler.
     * doAddTeam reads it, so it must be set just before that call.
     */
    private Team team;
    private Context context;

    private String friendStr;

    public SearchTeamAdapter(List<FindTeamBean.DataBean.GroupListBean> groupListBeans, Context context) {
        this.groupListBeans = groupListBeans;
        this.context = context;
    }

    @Override
    public int getCount() {
        return groupListBeans.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_friend_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.headImageView = convertView.findViewById(R.id.search_friend_hv);
            viewHolder.nickTv = convertView.findViewById(R.id.tv_nick_friend_search);
            viewHolder.addTv = convertView.findViewById(R.id.tv_add_friend_search);
            viewHolder.signatureTv = convertView.findViewById(R.id.tv_signature_friend_search);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final FindTeamBean.DataBean.GroupListBean searchListBean = groupListBeans.get(position);
        // The group code serves as the NIM team id.
        final String team_code = searchListBean.getGroup_code();
        // Returns null when the team is not in the local cache.
        this.team = NimUIKit.getTeamProvider().getTeamById(team_code);

        final String user_code = searchListBean.getGroup_logo() + "";
        // Records which bean this recycled row currently shows, so the asynchronous fetch below
        // can tell whether the row has been rebound.
        viewHolder.item = searchListBean;
        if (team != null) {
            viewHolder.headImageView.loadTeamIconByTeam(team);
            viewHolder.nickTv.setText(searchListBean.getGroup_name());
        } else {
            // Clears the icon so a recycled row does not show the previous group's icon while the
            // fetch is pending.
            final ViewHolder holder = viewHolder;
            holder.headImageView.setImageDrawable(null);
            holder.nickTv.setText(searchListBean.getGroup_name());
            NimUIKit.getTeamProvider().fetchTeamById(team_code, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    // An identity check guards against a row that was rebound to another group
                    // before the fetch returned. The callback updates only the icon and name, so
                    // the button keeps the empty state set below until the row is bound again.
                    if (success && result != null && holder.item == searchListBean) {
                        holder.headImageView.loadTeamIconByTeam(result);
                        holder.nickTv.setText(searchListBean.getGroup_name());
                    }
                }
            });

        }

        int color = 0;
        Drawable drawable = null;
        String teamStatus = null;
        // The listener is cleared first so a recycled row cannot keep the previous row's join
        // handler.
        viewHolder.addTv.setOnClickListener(null);
        // If the team is not cached, the status stays null and the color stays 0 with no
        // background, which leaves the button blank and inert. A member gets a grey "已入群", and a
        // non-member gets an app-colored, clickable "申请入群".
        if (team != null) {
            if (team.isMyTeam()) {
                teamStatus = "已入群";
                color = context.getResources().getColor(R.color.color_black_ff999999);
            } else {
                teamStatus = "申请入群";
                color = context.getResources().getColor(R.color.app_color);
                drawable = context.getResources().getDrawable(R.drawable.hollow_retencle_app_three_btn);

                final ViewHolder holder = viewHolder;
                // Captures this row's team, because the field will be overwritten by later getView
                // calls before the tap happens.
                final Team itemTeam = team;
                viewHolder.addTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 申请加入本行对应的群
                        team = itemTeam;
                        doAddTeam(null, false, user_code, holder.addTv);
                    }
                });
            }
        }
        viewHolder.addTv.setTextColor(color);
        viewHolder.addTv.setBackground(drawable);
        viewHolder.addTv.setText(teamStatus);

        return convertView;
    }

    /**
     * 申请加入当前群
     */
    private void doAddTeam(String msg, boolean need_veifying, String user_code, final View btnView) {
        // Does nothing when no team is set. The application is sent with a null postscript.
        if (team != null) {
            NIMClient.getService(TeamService.class).applyJoinTeam(team.getId(), null)
                    .setCallback(new RequestCallback<Team>() {
                        @Override
                        public void onSuccess(Team team) {
                            // Success disables the tapped button and names the joined team in the
                            // toast.
                            btnView.setClickable(false);
                            String tip = context.getResources().getString(R.string.team_join_success, team.getName());
                            ToastHelper.showToast(context, tip);
                        }

                        @Override
                        public void onFailed(int code) {
                            // Three specific failure codes each map to their own string resource;
                            // any other code is shown raw.
                            if (code == 808) {
                                ToastHelper.showToast(context, R.string.team_apply_to_join_send_success);
                            } else if (code == 809) {
                                ToastHelper.showToast(context, R.string.has_exist_in_team);
                            } else if (code == 806) {
                                ToastHelper.showToast(context, R.string.team_num_limit);
                            } else {
                                ToastHelper.showToast(context, "failed, error code =" + code);
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            // The exception is shown using its string form.
                            ToastHelper.showToast(context, "failed, exception =" + exception);
                        }
                    });

        }


    }

    public final class ViewHolder {
        public HeadImageView headImageView;
        public TextView nickTv;
        public TextView signatureTv;
        public TextView addTv;
        public FindTeamBean.DataBean.GroupListBean item;
    }
}
