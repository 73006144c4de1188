package com.dk.thinking;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpServiceManager {
    public static HttpServiceManager instance;

    public static HttpServiceManager getSingleInstance() {
        if (instance == null) {
            instance = new HttpServiceManager();
        }
        return instance;
    }

    public Call getApi(final Map<String, String> map) {
        return getSingleInstance().createHttpApi(map);
    }

    /**
     * Builds a new client per call: retries on connection failure, 30 s connect/read/write
     * timeouts, and NO_PROXY so any system proxy is bypassed. The Call is returned unexecuted; the
     * caller runs it.
     */
    public final Call createHttpApi(Map<String, String> map) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        builder.proxy(Proxy.NO_PROXY);
        OkHttpClient client = builder.build();
        Request request = null;
        try {
            // The system property analytics.base.url names another analytics server (one on this
            // machine, for runs and tests).
            String home = System.getProperty("analytics.base.url", "https://appdata.analytics.example") + "/app/common/server";

            Request.Builder builder1 = new Request.Builder();
            HttpUrl.Builder urlbuilder = builder1.url(home).build().url().newBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // addQueryParameter encodes each key and value; a Map gives at most one value per
                // key.
                urlbuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }

            AsdLog.LogE("数仓country_code Url ==" + urlbuilder.build().url());
            builder1.url(urlbuilder.build());
            request = builder1.build();
            return client.newCall(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return client.newCall(request);
    }
}
