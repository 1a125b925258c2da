/*
 * Uploads one local image file to the server's image upload endpoint as a hand-written
 * multipart/form-data POST over HttpURLConnection. It returns the image URL from the JSON reply,
 * or null on a non-200 status, a reply that is not OK, or any exception. The body is written as a
 * delimiter line, the part headers, the file bytes in chunks, then a closing delimiter. The
 * connection, streams and buffer are instance fields that are reset to null in the finally block,
 * so calls on one instance must run one after another.
 */
package com.allavio.userapphx.utils;

import com.allavio.nim.uikit.common.GsonUtils;
import com.allavio.nim.uikit.common.Logger;
import com.allavio.userapphx.NimApplication;
import com.allavio.userapphx.R;
import com.allavio.userapphx.bean.UploadImageBean;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 用HttpURLConnection上传图片
 */
public class UploadUtil {

    /**
     * Built from the base_url resource plus the upload path when the instance is created.
     */
    String serverUrl = NimApplication.getStringFromRes(R.string.base_url, "otherFile_fileEntityUploadImg.do");
    HttpURLConnection connection = null;
    DataOutputStream dos = null;
    int bytesRead, bytesAvailable, bufferSize;
    int maxBufferSize = 512 * 1024;
    byte[] buffer = null;
    /**
     * Written as the body's delimiter line, while the Content-Type header below carries the
     * boundary value itself.
     */
    String boundary = "-----------------------------1954231646874";// 边界标识
    FileInputStream fin = null;

    private String encode(String par) throws Exception {
        return URLEncoder.encode(par, "UTF-8");
    }

    /**
     * 上传图片
     *
     * @param filePath 准备上传的文件路径
     * @return 服务器返回的图片地址，失败返回null
     */
    public String uploadPicToWebServer(String filePath) {
        try {
            // d is the byte length of the path string in the platform charset and is used only in
            // the log lines.
            int d = filePath.getBytes().length;
            Logger.d(String.format("上传图片：%d, filePath=%s, serverUrl=%s", d, filePath, serverUrl));
            URL url = new URL(serverUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=---------------------------1954231646874");
            dos = new DataOutputStream(connection.getOutputStream());
            fin = new FileInputStream(filePath);
            File file = new File(filePath);
            dos.writeBytes(boundary);
            dos.writeBytes("\r\n");
            // The part is sent under the field name uploadName, and the file name is written as
            // UTF-8 bytes so non-ASCII names are kept.
            dos.write(("Content-Disposition: form-data; name=\"uploadName\"; filename=\"" + file.getName() + "\"").getBytes("UTF-8"));
            dos.writeBytes("\r\n");
            dos.writeBytes("Content-Type: image/jpeg/png/jpg");
            dos.writeBytes("\r\n");
            // This blank line ends the part headers, and the raw file bytes follow directly.
            dos.writeBytes("\r\n");
            // 每次最多写入512KB
            bytesAvailable = fin.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            buffer = new byte[bufferSize];
            // 从文件读取数据到缓冲区
            bytesRead = fin.read(buffer, 0, bufferSize);
            // The loop stops when read returns 0 or -1. For example, a 1200 KB file whose
            // available() reports the full remainder goes out as 512 KB, 512 KB, then 176 KB.
            while (bytesRead > 0) {
                // 将资料写入DataOutputStream中
                dos.write(buffer, 0, bytesRead);
                bytesAvailable = fin.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fin.read(buffer, 0, bufferSize);
            }
            // A CRLF followed by the delimiter with a trailing -- closes the multipart body.
            dos.writeBytes("\r\n");
            dos.writeBytes("-----------------------------1954231646874--");
            dos.writeBytes("\r\n");
            dos.writeBytes("\r\n");

            // getResponseCode sends the request and blocks until the status line arrives.
            int code = connection.getResponseCode();
            Logger.d(String.format("上传图片：%d, code=%d, msg=%s", d, code, connection.getResponseMessage()));
            if (code == 200) {
                InputStream is = connection.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream(); // 实例化字符数组输出流
                byte[] by = new byte[1024];                              // 缓冲区
                int c;
                // Collects the whole reply in memory in 1 KB steps before parsing it.
                while ((c = is.read(by)) != -1) {
                    bos.write(by, 0, c);
                }
                bos.close();
                is.close();
                // Decoded with the platform default charset.
                String result = new String(bos.toByteArray());
                Logger.d(result);
                UploadImageBean bean = GsonUtils.fromJson(result, UploadImageBean.class);
                // isOK is the success flag parsed from the JSON reply; when it is false the method
                // returns null instead of a URL.
                if (bean.isOK()) {
                    return bean.getData().getImgUrl();
                } else {
                    return null;
                }
            } else {
                // 关闭流
                if (dos != null) {
                    dos.flush();
                    dos.close();
                }
            }
        } catch (IOException e) {
            Logger.e(e);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e);
        } finally {
            // Each resource is closed and nulled on its own, so one failing close does not skip
            // the others and the next call starts with null fields.
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            fin = null;
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            dos = null;
            if (connection != null) {
                connection.disconnect();
            }
            connection = null;
        }
        // Reached after a non-200 status or after any caught exception.
        return null;
    }
}
