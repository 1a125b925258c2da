/*
 * Application subclass whose onCreate stores the application context in DemoCache and registers a
 * default notification config, custom message handling and the location provider. It also offers
 * static helpers that lazily create a main-thread Handler and a shared cached thread pool, plus a
 * string lookup that uses the stored context.
 */
package com.allavio.userapphx;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.allavio.map.MapLocationProvider;
import com.allavio.nim.uikit.common.DemoCache;
import com.allavio.nim.uikit.impl.NimUIKitImpl;
import com.allavio.userapphx.session.SessionHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 应用入口：保存应用上下文，并提供主线程/后台线程与字符串资源的静态小工具
 */
public class NimApplication extends Application {

    /**
     * Created on first use inside the synchronized method, so only one instance is ever made.
     */
    private static Handler uiHandler;

    private static ExecutorService asyncExecutor;

    @Override
    public void onCreate() {
        super.onCreate();
        // DemoCache 只保存 application context，NimUIKit 的 context 也取自这里
        DemoCache.setContext(this);
        // 默认的状态栏通知配置，登录后用户没有保存过配置时使用
        DemoCache.setNotificationConfig(new StatusBarNotificationConfig());
        // 自定义消息的解析和显示
        SessionHelper.init();
        // 地图（替身：显示坐标）
        NimUIKitImpl.setLocationProvider(new MapLocationProvider());
    }

    /**
     * 在主线程执行
     */
    public static synchronized void runOnUIThread(Runnable runnable) {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        // post always queues the runnable, even when called on the main thread, so it runs on a
        // later pass of the loop rather than inline.
        uiHandler.post(runnable);
    }

    /**
     * 在后台线程执行
     */
    public static synchronized void runAsyncThread(Runnable runnable) {
        if (asyncExecutor == null) {
            // A cached pool reuses idle threads and creates new ones as needed, so concurrent
            // tasks each get a thread.
            asyncExecutor = Executors.newCachedThreadPool();
        }
        asyncExecutor.execute(runnable);
    }

    /**
     * 读取字符串资源，args 填入其中的格式符
     */
    public static String getStringFromRes(int id, Object... args) {
        // Depends on onCreate having stored the context first.
        return DemoCache.getContext().getString(id, args);
    }
}
