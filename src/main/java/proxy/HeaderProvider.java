package proxy;

import java.util.HashMap;

/**
 * Supplies the request headers that the caching proxy adds to each video request.
 */
public interface HeaderProvider {
    HashMap getHeaders();
}
