/* Replacement for BGAQRCode 1.3.x (not served). The camera is a device that cannot be had here:
 * the view shows a dark preview with the scan frame and never scans by itself; decoding a picture
 * file is real (zxing). Results reach the delegate on the main thread. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /**
     * Does nothing here, unlike BGAQRCode, which opens the camera for preview; so a scan result
     * only ever comes from decodeQRCode.
     */
    public void startCamera() {
    }

    public void stopCamera() {
    }

    /**
     * Only shows the box here, while BGAQRCode also starts detecting codes in the preview.
     */
    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        delegate = null;
    }

    /**
     * 解析图片里的二维码，结果（失败为 null）回调 onScanQRCodeSuccess
     */
    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            String result = decode(picturePath);
            handler.post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    private static String decode(String path) {
        // 从流里读：decodeFile 在 Robolectric 下关文件时出错，解码线程就停了
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
