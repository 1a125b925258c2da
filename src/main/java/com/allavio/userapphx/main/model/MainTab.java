/*
 * Lists the three main-screen tabs. Each entry ties together a title string, its container id in
 * the main layout, its content layout and its fragment class. fromFragmentId maps a container id
 * back to its tab with a linear search over values(). It returns null when no tab uses that id.
 */
package com.allavio.userapphx.main.model;

import com.allavio.userapphx.R;
import com.allavio.userapphx.main.fragment.ContactListFragment;
import com.allavio.userapphx.main.fragment.MainTabFragment;
import com.allavio.userapphx.main.fragment.PersonFragment;
import com.allavio.userapphx.main.fragment.SessionListFragment;

/**
 * 主界面的标签页：标题、内容容器、内容布局和对应的 fragment
 */
public enum MainTab {
    /**
     * 消息（最近会话）
     */
    RECENT_CONTACTS(R.string.main_tab_session, R.id.main_tab_session_container, R.layout.main_tab_session, SessionListFragment.class),
    /**
     * 通讯录（新的朋友、好友）
     */
    CONTACT(R.string.main_tab_contact, R.id.main_tab_contact_container, R.layout.main_tab_contact, ContactListFragment.class),
    /**
     * 我（我的资料、钱包、设置等入口）
     */
    PERSONALITY(R.string.main_tab_person, R.id.main_tab_person_container, R.layout.main_tab_person, PersonFragment.class);

    /**
     * 标签标题
     */
    public final int resId;

    /**
     * 主界面布局中放这个标签内容的容器 id
     */
    public final int fragmentId;

    /**
     * 标签内容布局，由 MainTabFragment 加载
     */
    public final int layoutId;

    /**
     * 标签的 fragment，为 null 时主界面不加载
     */
    public final Class<? extends MainTabFragment> clazz;

    MainTab(int resId, int fragmentId, int layoutId, Class<? extends MainTabFragment> clazz) {
        this.resId = resId;
        this.fragmentId = fragmentId;
        this.layoutId = layoutId;
        this.clazz = clazz;
    }

    public static MainTab fromFragmentId(int fragmentId) {
        // Tabs are checked in declaration order, so if two tabs shared a container id the first
        // one would be returned.
        for (MainTab tab : values()) {
            if (tab.fragmentId == fragmentId) {
                return tab;
            }
        }
        return null;
    }
}
