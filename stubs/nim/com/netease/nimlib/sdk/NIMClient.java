/* Stand-in for the NetEase IM SDK's NIMClient (the IM cloud cannot be had here). */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.impl.FriendServiceImpl;
import com.netease.nimlib.sdk.impl.FriendServiceObserveImpl;
import com.netease.nimlib.sdk.impl.SystemMessageServiceImpl;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.impl.MixPushServiceImpl;
import com.netease.nimlib.sdk.impl.MsgServiceImpl;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.impl.AuthServiceImpl;
import com.netease.nimlib.sdk.impl.MsgServiceImpl;
import com.netease.nimlib.sdk.impl.NimStore;
import com.netease.nimlib.sdk.impl.NosServiceImpl;
import com.netease.nimlib.sdk.impl.TeamServiceImpl;
import com.netease.nimlib.sdk.impl.UserServiceImpl;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

/**
 * Every service here works on in-process state such as NimStore and reaches no server, unlike the
 * NetEase SDK's services.
 */
public class NIMClient {

    // 每个服务接口一个单例实现，整个进程共用
    private static final Map<Class<?>, Object> services = new HashMap<>();

    static {
        services.put(FriendService.class, new FriendServiceImpl());
        services.put(FriendServiceObserve.class, new FriendServiceObserveImpl());
        services.put(SystemMessageService.class, new SystemMessageServiceImpl());
        services.put(MsgService.class, new MsgServiceImpl());
        services.put(MixPushService.class, new MixPushServiceImpl());
        services.put(AuthService.class, new AuthServiceImpl());
        services.put(UserService.class, new UserServiceImpl());
        services.put(NosService.class, new NosServiceImpl());
        services.put(MsgService.class, new MsgServiceImpl());
        services.put(TeamService.class, new TeamServiceImpl());
    }

    private NIMClient() {
    }

    public static <T> T getService(Class<T> service) {
        Object impl = services.get(service);
        if (impl == null) {
            throw new IllegalArgumentException("no such service: " + service);
        }
        return service.cast(impl);
    }

    public static void toggleNotification(boolean on) {
        NimStore.notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimStore.statusBarConfig = config;
    }
}
