package component;

/** Names the cache file of a downloaded URL (AdUtils implements it). */
public interface AdComponent {
    String cacheFileName(String url);
}
