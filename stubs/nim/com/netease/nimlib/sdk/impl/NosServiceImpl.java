/* Stand-in for the NetEase IM SDK's NosService implementation: files go to a local folder instead of the IM cloud's store. */
package com.netease.nimlib.sdk.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

public class NosServiceImpl implements NosService {

    // 文件不存在时的失败码
    private static final int CODE_NOT_FOUND = 404;

    @Override
    public AbortableFuture<String> upload(File file, String mimeType) {
        if (file == null || !file.isFile()) {
            return NimFuture.failed(CODE_NOT_FOUND);
        }
        try {
            File dir = new File(System.getProperty("java.io.tmpdir"), "nim-nos");
            dir.mkdirs();
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            File dest = new File(dir, UUID.randomUUID() + (dot >= 0 ? name.substring(dot) : ""));
            Files.copy(file.toPath(), dest.toPath());
            return NimFuture.success("file://" + dest.getAbsolutePath());
        } catch (IOException e) {
            return NimFuture.exception(e);
        }
    }

    @Override
    public InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl) {
        // Echoes the input; the SDK resolves it through its server.
        return NimFuture.success(shortUrl);
    }
}
