/*
 * Process-wide broadcaster that lets code clearing a session's history notify any open chat
 * screens, which register when built and unregister when destroyed.
 */
package com.allavio.nim.uikit.business.session.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知打开着的聊天界面：某个会话的聊天记录被清空了
 */
public class MessageListPanelHelper {

    private static MessageListPanelHelper instance;

    /**
     * Observers in registration order. Registering the same observer twice adds it twice, and one
     * remove takes out only one copy.
     */
    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static synchronized MessageListPanelHelper getInstance() {
        if (instance == null) {
            instance = new MessageListPanelHelper();
        }
        return instance;
    }

    public void registerObserver(LocalMessageObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /**
     * account 的聊天记录已清空（单聊为对方帐号）
     */
    public void notifyClearMessages(String account) {
        // Iterates over a copy, so an observer can register or unregister during the notice
        // without breaking the loop.
        for (LocalMessageObserver observer : new ArrayList<>(observers)) {
            observer.onClearMessages(account);
        }
    }

    public interface LocalMessageObserver {
        void onClearMessages(String account);
    }
}
