// Stand-in for the Qiniu upload SDK (Qiniu's hosts can't be reached): POSTs the file to the backend stand-in's <api_base_url>upload.
package com.qiniu.android.storage;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

/**
 * Unlike the Qiniu SDK, which sends a multipart form to Qiniu's upload hosts, this stub POSTs the
 * raw file to the app's api_base_url with key and token in the query and ignores the options
 * argument.
 */
public final class UploadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject json = null;
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                String base = app.getString(app.getResources().getIdentifier("api_base_url", "string", app.getPackageName()));
                HttpURLConnection c = (HttpURLConnection) new URL(base + "upload?key=" + URLEncoder.encode(key, "UTF-8")
                        + "&token=" + URLEncoder.encode(token, "UTF-8")).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(Files.readAllBytes(file.toPath()));
                }
                int status = c.getResponseCode();
                String body = read(status < 400 ? c.getInputStream() : c.getErrorStream());
                info = new ResponseInfo(status, status == 200 ? null : body);
                try {
                    json = new JSONObject(body);
                } catch (JSONException notJson) {
                    // an answer that is not JSON goes out as null
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, e.toString());
            }
            ResponseInfo result = info;
            JSONObject response = json;
            main.post(() -> handler.complete(key, result, response));
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
