/*
 * Replacement for Adblock Plus for Android (org.adblockplus:adblock-android, -settings, -webview;
 * not served): only the members the app calls. Filter lists are read from raw resources; rules of
 * the forms ||host^ (block) and @@||host^ (exception) are applied, by host and its parent domains.
 */
package org.adblockplus.libadblockplus.android;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * The filter engine: reads the preloaded filter lists (raw resources) the first time it is asked,
 * and answers whether a URL is blocked.
 */
public class AdblockEngineProvider {
    private final Context context;
    private final int[] listResIds;
    private Set<String> blockedHosts;
    private Set<String> allowedHosts;

    public AdblockEngineProvider(Context context, int... listResIds) {
        this.context = context.getApplicationContext();
        this.listResIds = listResIds.clone();
    }

    /** True when the URL's host (or a parent domain) is blocked and not excepted. */
    public synchronized boolean isBlocked(String url) {
        if (blockedHosts == null) {
            load();
        }
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        boolean blocked = false;
        for (String h = host.toLowerCase(); h != null; h = parent(h)) {
            if (allowedHosts.contains(h)) {
                return false;
            }
            if (blockedHosts.contains(h)) {
                blocked = true;
            }
        }
        return blocked;
    }

    private static String parent(String host) {
        int dot = host.indexOf('.');
        return dot < 0 ? null : host.substring(dot + 1);
    }

    private void load() {
        blockedHosts = new HashSet<>();
        allowedHosts = new HashSet<>();
        for (int resId : listResIds) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(resId), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    addRule(line.trim());
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void addRule(String rule) {
        boolean exception = rule.startsWith("@@");
        if (exception) {
            rule = rule.substring(2);
        }
        if (!rule.startsWith("||")) {
            return;
        }
        int end = rule.indexOf('^');
        if (end < 0) {
            end = rule.length();
        }
        String host = rule.substring(2, end);
        if (host.isEmpty() || host.contains("/") || host.contains("*")) {
            return;
        }
        (exception ? allowedHosts : blockedHosts).add(host.toLowerCase());
    }
}
