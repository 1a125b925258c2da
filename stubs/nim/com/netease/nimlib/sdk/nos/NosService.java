/* Stand-in for the NetEase IM SDK's NosService (the IM cloud's file store cannot be had here). */
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;

import java.io.File;

public interface NosService {

    AbortableFuture<String> upload(File file, String mimeType);

    InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl);
}
