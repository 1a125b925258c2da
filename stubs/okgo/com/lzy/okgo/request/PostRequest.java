/* Stand-in for OkGo 3's PostRequest (OkGo 3 is not served); hands the POST on to OkHttp 4. */
package com.lzy.okgo.request;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Body: form-urlencoded; multipart/form-data when a file was added or isMultipart(true). */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private final Map<String, File> files = new LinkedHashMap<>();
    private boolean isMultipart;

    public PostRequest(String url) {
        super(url);
    }

    /**
     * A second file under the same key replaces the first in this stub, whereas OkGo keeps every
     * file added under a key and sends them all.
     */
    public PostRequest<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    /** E.g. new ObservableBody<T>(): nothing is sent until the adapted object starts the call. */
    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(newCall());
    }

    @Override
    protected okhttp3.Request.Builder newBuilder() {
        RequestBody body;
        if (isMultipart || !files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                File file = e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                mb.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file, mediaType));
            }
            body = mb.build(); // needs at least one part, else IllegalStateException -> onError
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
