/*
 * Base for main tabs: onCreateView inflates the layout of the MainTab matching the id from
 * setContainerId, and onStart runs the subclass's onInit once per created view; onDestroyView
 * resets the flag so a rebuilt view is set up again.
 */
package com.allavio.userapphx.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.allavio.userapphx.main.model.MainTab;

/**
 * 主界面标签页的基类：按容器 id 找到 MainTab 并加载它的布局，视图就绪后调用一次 onInit
 */
public abstract class MainTabFragment extends Fragment {

    /**
     * Must be set before onCreateView runs; if fromFragmentId finds no tab for it, no view is
     * created.
     */
    private int containerId;

    private boolean inited;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainTab tab = MainTab.fromFragmentId(containerId);
        return tab == null ? null : inflater.inflate(tab.layoutId, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 放在 onStart：子类在 onActivityCreated 里的准备已完成，且早于 onResume
        if (!inited) {
            inited = true;
            onInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        inited = false;
    }

    /**
     * 视图就绪后初始化（每个视图一次）
     */
    protected abstract void onInit();

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // Unchecked cast to the type the caller expects; usable only once the view exists, that is
        // from onInit onward.
        return (T) getView().findViewById(id);
    }
}
