package com.draladex.photoframes.utils;

import android.content.Context;

import app.imagetools.AppsSyncThread;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads the cross-promotion list from the promotion server named by the string resource
 * promo_server_url.
 */
public final class AppsRetriever {
    /** The one running (or finished) sync; MainActivity starts no second one while it is set. */
    public static AppsSyncThread syncThread;
    /** The server URL kept by canRetrieve for fetch(); AppsSyncThread clears it when done. */
    public static String serverUrl;

    /** True when the server setting is non-blank; keeps it for fetch(). */
    public static boolean canRetrieve(Context context) {
        String url = context.getString(R.string.promo_server_url).trim();
        if (url.isEmpty()) {
            return false;
        }
        serverUrl = url;
        return true;
    }

    /** The list as the server sends it. Throws when the server is down or answers other than 200. */
    public static String fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        // Short timeouts: the sync runs on its own thread, but a dead server should end it soon.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("promotion server answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
