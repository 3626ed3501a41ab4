// Stand-in for the version-check/download library (outside code, not served): only the members the app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK with OkHttp on its own thread; progress, success and failure come on the main looper.
 * A downloaded APK, or one of this version already there, is handed to the package installer.
 */
public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String url, path;
    private APKDownloadListener listener;
    private int versionCode;
    private boolean forceRedownload;

    /**
     * The argument is ignored in this stub. executeMission always downloads straight away, whereas
     * the library uses this flag to skip its version dialog.
     */
    public DownloadBuilder setDirectDownload(boolean direct) {
        return this;
    }

    public DownloadBuilder setDownloadUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /** Asked only by a forced-update dialog, which this stand-in does not show. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        return this;
    }

    public DownloadBuilder setNewestVersionCode(int code) {
        versionCode = code;
        return this;
    }

    /**
     * Ignored here: this stub shows no downloading dialog, whereas the library shows one when
     * asked.
     */
    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String path) {
        this.path = path;
        return this;
    }

    /** false: an APK of this version already in the path is installed and reported at once. */
    public DownloadBuilder setForceRedownload(boolean force) {
        forceRedownload = force;
        return this;
    }

    /**
     * Ignored here: this stub posts no notification, whereas the library can.
     */
    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder builder) {
        return this;
    }

    /**
     * Ignored here: the download runs on OkHttp's threads, not in a foreground service as the
     * library can do.
     */
    public DownloadBuilder setRunOnForegroundService(boolean foreground) {
        return this;
    }

    public void executeMission(Context context) {
        File dir = new File(path != null ? path : context.getFilesDir().getAbsolutePath());
        dir.mkdirs();
        File apk = new File(dir, context.getPackageName() + "_" + versionCode + ".apk");
        if (!forceRedownload && apk.exists()) {
            main.post(() -> {
                install(context, apk);
                if (listener != null) listener.onDownloadSuccess(apk);
            });
            return;
        }
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        // Unlike the library, this stub redirects the download to the host and port given in the
        // api.host system property, written as host:port.
        String host = System.getProperty("api.host");
        if (u != null && host != null) {
            u = u.newBuilder().host(host.substring(0, host.indexOf(':'))).port(Integer.parseInt(host.substring(host.indexOf(':') + 1))).build();
        }
        if (u == null) {
            main.post(this::fail);
            return;
        }
        Call call = CLIENT.newCall(new Request.Builder().url(u).build());
        AllenVersionChecker.getInstance().add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                AllenVersionChecker.getInstance().remove(c);
                if (!c.isCanceled()) main.post(DownloadBuilder.this::fail);
            }

            @Override
            public void onResponse(Call c, Response response) {
                File tmp = new File(dir, apk.getName() + ".tmp");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength(), done = 0;
                    int last = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            int p = total > 0 ? (int) (done * 100 / total) : 0;
                            if (p != last) {
                                last = p;
                                main.post(() -> {
                                    if (listener != null && !c.isCanceled()) listener.onDownloading(p);
                                });
                            }
                        }
                    }
                    if (!tmp.renameTo(apk)) throw new IOException("rename failed");
                    boolean full = last == 100;
                    main.post(() -> {
                        if (c.isCanceled()) return;
                        install(context, apk);
                        if (listener == null) return;
                        if (!full) listener.onDownloading(100);
                        listener.onDownloadSuccess(apk);
                    });
                } catch (IOException e) {
                    tmp.delete();
                    if (!c.isCanceled()) main.post(DownloadBuilder.this::fail);
                } finally {
                    AllenVersionChecker.getInstance().remove(c);
                }
            }
        });
    }

    private static void install(Context context, File apk) {
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void fail() {
        if (listener != null) listener.onDownloadFail();
    }
}
