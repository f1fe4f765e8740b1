/*
 * Stand-in for the com.viterbi base framework, which no package registry serves: written from the
 * app's callers. Plain HTTP with HttpURLConnection; the answer is parsed by Gson into maps, lists,
 * strings and doubles. When the system property api.host is set, it replaces the host of every
 * request URL: host[:port] keeps the URL's scheme, scheme://host[:port] replaces that too.
 */
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class ApiWrapper {

    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object_onHeader(String url, Map<String, String> headers) {
        return Observable.fromCallable(() -> request("GET", url, null, headers));
    }

    public Observable<Object> commonRequest_post_object_onHeader(String url, Object body, Map<String, String> headers) {
        return Observable.fromCallable(() -> request("POST", url, gson.toJson(body), headers));
    }

    static String rewriteHost(String url) {
        String host = System.getProperty("api.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        if (host.contains("://")) {
            return url.replaceFirst("^\\w+://[^/?#]+", host);
        }
        return url.replaceFirst("^(\\w+://)[^/?#]+", "$1" + host);
    }

    private Object request(String method, String url, String body, Map<String, String> headers) throws APIException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(rewriteHost(url)).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                if (connection.getRequestProperty("Content-Type") == null) {
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new APIException(status, "网络异常(" + status + ")");
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                text = buffer.toString(StandardCharsets.UTF_8.name());
            }
            Object parsed;
            try {
                parsed = gson.fromJson(text, Object.class);
            } catch (RuntimeException e) {
                throw new APIException(status, "数据解析失败");
            }
            if (parsed == null) {
                throw new APIException(status, "数据为空");
            }
            return parsed;
        } catch (IOException e) {
            throw new APIException(-1, "网络异常");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
