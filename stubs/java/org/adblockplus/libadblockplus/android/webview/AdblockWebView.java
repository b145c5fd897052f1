/*
 * Replacement for Adblock Plus for Android (org.adblockplus:adblock-android-webview; not served):
 * only the members the app calls. A WebView whose requests to blocked hosts (by the provider's
 * filter lists) get an empty answer; the app's own WebViewClient sees every other call as usual.
 */
package org.adblockplus.libadblockplus.android.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.adblockplus.libadblockplus.android.AdblockEngineProvider;
import org.adblockplus.libadblockplus.sitekey.SiteKeysConfiguration;

import java.io.ByteArrayInputStream;

/**
 * Both constructors install a private client that answers a request with an empty text/plain body
 * when the provider reports its URL blocked. Every other callback overridden here goes to the
 * client the app set, or to a plain WebViewClient when it set none or passed null; without a
 * provider nothing is blocked.
 */
public class AdblockWebView extends WebView {
    private AdblockEngineProvider provider;
    /**
     * Stored but never read, so site-key settings change nothing in this stub, unlike the library,
     * which uses them for site-key checks.
     */
    private SiteKeysConfiguration siteKeysConfiguration;
    private WebViewClient client = new WebViewClient();

    public AdblockWebView(Context context) {
        super(context);
        super.setWebViewClient(new BlockingClient());
    }

    public AdblockWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setWebViewClient(new BlockingClient());
    }

    public void setProvider(AdblockEngineProvider provider) {
        this.provider = provider;
    }

    public void setSiteKeysConfiguration(SiteKeysConfiguration siteKeysConfiguration) {
        this.siteKeysConfiguration = siteKeysConfiguration;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client == null ? new WebViewClient() : client;
    }

    private boolean blocked(String url) {
        return provider != null && provider.isBlocked(url);
    }

    private static WebResourceResponse empty() {
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }

    /** Answers blocked requests itself and hands everything else to the app's client. */
    private final class BlockingClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (blocked(request.getUrl().toString())) {
                return empty();
            }
            return client.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            client.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            client.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            client.onReceivedSslError(view, handler, error);
        }
    }
}
