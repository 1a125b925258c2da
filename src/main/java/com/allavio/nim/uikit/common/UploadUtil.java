/*
 * Uploads one image file to the server as a hand-written multipart/form-data POST and returns the
 * image URL from the JSON reply, or null on any failure. The connection, streams, buffer and read
 * counters live in instance fields, so each call overwrites what the previous call left. The
 * finally block closes the file and request streams and disconnects after every attempt.
 */
package com.allavio.nim.uikit.common;

import com.allavio.nim.uikit.R;
import com.allavio.nim.uikit.api.NimUIKit;
import com.allavio.nim.uikit.business.bean.UploadImageBean;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UploadUtil {
    /**
     * The upload endpoint is the base_url string resource, formatted with the upload action name.
     */
    String serverUrl = NimUIKit.getContext().getResources().getString(R.string.base_url, "otherFile_fileEntityUploadImg.do");
    HttpURLConnection connection = null;
    DataOutputStream dos = null;

    /**
     * read bytes
     */
    int bytesRead;
    /**
     * read bytes available
     */
    int bytesAvailable;
    /**
     * buffer size
     */
    int bufferSize;

    /**
     * Upper bound of 512 KiB on each read from the file.
     */
    int maxBufferSize = 1024 * 512;

    byte[] buffer = null;
    /**
     * Written as the part's opening delimiter line and, followed by two hyphens, as the closing
     * delimiter.
     */
    String boundary = "-----------------------------1954231646874";
    FileInputStream fin = null;



    private String encode(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * 上传图片
     *
     * @param filePath 需要上传的文件的路径
     * @return 图片地址，失败时返回null
     */
    @SuppressWarnings("unused")
    public String uploadPicToWebServer(String filePath) {
        try {
            // This counts the bytes of the path text, not of the file, and is used only in log
            // lines.
            int fileSize = filePath.getBytes().length;
            Logger.d(String.format("上传图片：%d, filePath=%s, serverUrl=%s", fileSize, filePath, serverUrl));
            URL url = new URL(serverUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + "---------------------------1954231646874");
            dos = new DataOutputStream(connection.getOutputStream());
            fin = new FileInputStream(filePath);
            File uploadManageFile = new File(filePath);
            dos.writeBytes(boundary);
            dos.writeBytes("\r\n");

            // Written as UTF-8 bytes rather than through writeBytes, which keeps only the low byte
            // of each char and would garble a non-ASCII file name.
            dos.write(("Content-Disposition: form-data; name=\"uploadName\"; filename=\"" + uploadManageFile.getName() + "\"").getBytes("UTF-8"));

            dos.writeBytes("\r\n");
            dos.writeBytes("Content-Type: image/jpeg/png/jpg");
            dos.writeBytes("\r\n");
            // The empty line ends the part headers; the file bytes follow directly.
            dos.writeBytes("\r\n");

            // create a buffer of maximum size
            bytesAvailable = fin.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            buffer = new byte[bufferSize];
            // read file and write it into form...
            bytesRead = fin.read(buffer, 0, bufferSize);
            while (bytesRead > 0) {
                dos.write(buffer, 0, bytesRead);
                bytesAvailable = fin.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fin.read(buffer, 0, bufferSize);
            }
            // send multipart form data necessary after file data...
            dos.writeBytes("\r\n");
            dos.writeBytes(boundary);

            dos.writeBytes("--");
            dos.writeBytes("\r\n");
            dos.writeBytes("\r\n");

            // getResponseCode sends the request body and blocks until the server answers.
            int code = connection.getResponseCode();
            Logger.d(String.format("上传图片：%d, code=%d, msg=%s", fileSize, code, connection.getResponseMessage()));
            if (code == 200) {
                InputStream is = connection.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte buff[] = new byte[1024];
                int len = -1;
                while ((len = is.read(buff)) != -1) {
                    bos.write(buff, 0, len);
                }
                bos.close();
                is.close();
                // The reply is decoded with the platform default charset and parsed into
                // UploadImageBean.
                String result = new String(bos.toByteArray());
                Logger.d(result);
                UploadImageBean bean = GsonUtils.fromJson(result, UploadImageBean.class);
                // A 200 reply whose bean is not OK falls through to the final return null.
                if (bean.isOK()) {
                    return bean.getData().getImgUrl();
                }
            } else {
                // Non-200 replies close the request stream here and return null; the finally block
                // still runs afterwards.
                if (null != dos) {
                    dos.flush();
                    dos.close();
                }

                return null;
            }
        } catch (IOException e) {
            Logger.e(e);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e);
        } finally {
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }


}
