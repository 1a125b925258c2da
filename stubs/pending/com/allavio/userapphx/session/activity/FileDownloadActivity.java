/* Placeholder, not a stand-in: only the start that the collection's file item calls. The file-message
 * work writes the real FileDownloadActivity (same package) in parallel; delete this file then. */
package com.allavio.userapphx.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class FileDownloadActivity extends Activity {

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, FileDownloadActivity.class);
        intent.putExtra("INTENT_EXTRA_DATA", message);
        context.startActivity(intent);
    }
}
