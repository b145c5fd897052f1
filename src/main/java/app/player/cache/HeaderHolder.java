/*
 * Hands a proxy, through HeaderProvider, the single static header map itself rather than a copy,
 * and logs its size on each getHeaders call.
 */
package app.player.cache;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;

import proxy.HeaderProvider;

public final class HeaderHolder implements HeaderProvider {
    public static final HashMap headers = new HashMap<>();

    @Override
    public final HashMap getHeaders() {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }
}
