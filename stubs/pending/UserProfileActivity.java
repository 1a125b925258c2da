/* Placeholder, not a stand-in: only the two starts that the collection's card item calls, with the
 * same intents as the first-commit UserProfileActivity (src/main/java/.../contact/activity), which is
 * still out of the build until the contacts work brings it in. Delete this file then. It sits outside
 * its package folder because the compiler's exclude of that path would also exclude it. */
package com.allavio.userapphx.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UserProfileActivity extends Activity {

    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.setClass(context, UserProfileActivity.class);
        intent.putExtra("account", account);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, String account, String teamId) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", account);
        intent.putExtra("EXTRA_TID", teamId);
        intent.putExtra("req_from", 22);
        intent.setClass(activity, UserProfileActivity.class);
        activity.startActivityForResult(intent, 11);
    }
}
