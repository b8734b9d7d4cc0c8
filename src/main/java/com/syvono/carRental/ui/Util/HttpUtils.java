/*
 * Sends a GET built from host, path and URL-encoded query parameters, adds each header, and
 * returns the raw HttpResponse for the caller to read.
 */
package com.syvono.carRental.ui.Util;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import java.net.URLEncoder;
import java.util.Map;

/** Plain HTTP GET with headers and query parameters. */
public class HttpUtils {

    public static HttpResponse doGet(String host, String path, String method,
                                     Map<String, String> headers, Map<String, String> querys) throws Exception {
        HttpGet request = new HttpGet(buildUrl(host, path, querys));
        for (Map.Entry<String, String> e : headers.entrySet()) {
            request.addHeader(e.getKey(), e.getValue());
        }
        return new DefaultHttpClient().execute(request);
    }

    private static String buildUrl(String host, String path, Map<String, String> querys) throws Exception {
        // Host and path are joined as they are, so one of them must supply the slash.
        StringBuilder url = new StringBuilder(host).append(path);
        String separator = "?";
        for (Map.Entry<String, String> query : querys.entrySet()) {
            // Only values are encoded; {q: "a b"} appends "?q=a+b", later pairs use "&", and an
            // empty map adds no "?".
            url.append(separator).append(query.getKey()).append("=")
                    .append(URLEncoder.encode(query.getValue(), "utf-8"));
            separator = "&";
        }
        return url.toString();
    }
}
