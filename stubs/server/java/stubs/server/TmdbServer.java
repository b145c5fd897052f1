/*
 * Answers TMDB-style v3 GET requests and image requests on a local HttpServer, computing every
 * reply from one JSON document read in the constructor. serveApi logs the request, rejects methods
 * other than GET and a wrong api_key, then route picks a handler by fixed path or by the ITEM,
 * SEASON and PERSON patterns. Handlers deep-copy records into new objects, so the loaded document
 * stays as read. Paged lists pass through sorted and then pageOf. The requests log is the state
 * that is written while serving, and it is guarded by the instance lock because the server's
 * handler threads share it.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Local stand-in for the TMDB API (api.themoviedb.org/3) and its image host (image.tmdb.org), for
 * runs and tests. Every answer is computed from a small data file (stubs/server/data/tmdb.json, or
 * the file in the system property stubs.tmdb.file): movies, TV shows with seasons and episodes,
 * people, genres and countries.
 *
 * Point the app at it with the system properties tmdb.api.host and tmdb.image.host = the URL that
 * {@link #start(int)} returns. Requests must carry api_key = the key this server is built with
 * (the TMDB key of the remote config, "stub-tmdb-key" in stubs/server/data/config.json), else 401.
 *
 * Served (all GET, under /3/): movie|tv/popular, movie/top_rated, tv/top_rated, movie/now_playing,
 * tv/on_the_air, trending/movie|tv/day|week, discover/movie|tv (with_genres, with_origin_country,
 * primary_release_year, first_air_date_year, primary_release_date.gte/lte, first_air_date.gte/lte,
 * sort_by), genre/movie|tv/list, configuration/countries, search/multi (query), person/popular,
 * movie|tv/{id}, movie|tv/{id}/credits, movie|tv/{id}/images, movie|tv/{id}/recommendations,
 * movie|tv/{id}/similar, movie|tv/{id}/reviews, tv/{id}/season/{n}, tv/{id}/season/{n}/credits,
 * tv/{id}/season/{n}/episode/{e}, person/{id}, person/{id}/combined_credits. Lists are paged
 * (page, 20 results a page, total_pages, total_results); an unknown id answers 404.
 * Images: /t/p/{size}/{file} answers a small generated PNG (a plain colour per file name).
 */
public class TmdbServer {
    public static final String HOST = "127.0.0.1";
    public static final int PAGE_SIZE = 20;

    private final String apiKey;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    /** Serves stubs/server/data/tmdb.json (or the file in stubs.tmdb.file), accepting apiKey. */
    public TmdbServer(String apiKey) throws IOException {
        this(apiKey, Paths.get(System.getProperty("stubs.tmdb.file", "stubs/server/data/tmdb.json")));
    }

    public TmdbServer(String apiKey, Path dataFile) throws IOException {
        this.apiKey = apiKey;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** Starts on port (0: a free port) and returns the base URL, e.g. http://127.0.0.1:PORT. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        server.createContext("/3/", this::serveApi);
        server.createContext("/t/p/", this::serveImage);
        server.start();
        return baseUrl();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + port();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Paths and queries of the requests served so far (for tests). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---------------------------------------------------------------- API

    private void serveApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/3/".length());
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        synchronized (this) {
            requests.add(exchange.getRequestURI().toString());
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            sendJson(exchange, 405, error(405, "Method not allowed."));
            return;
        }
        if (apiKey != null && !apiKey.equals(q.get("api_key"))) {
            sendJson(exchange, 401, error(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        JsonElement answer;
        try {
            answer = route(path, q);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            sendJson(exchange, 404, error(34, "The resource you requested could not be found."));
        } else {
            sendJson(exchange, 200, answer);
        }
    }

    private static final Pattern ITEM = Pattern.compile("(movie|tv)/(\\d+)(/.*)?");
    private static final Pattern SEASON = Pattern.compile("/season/(\\d+)(/credits|/episode/(\\d+))?");
    private static final Pattern PERSON = Pattern.compile("person/(\\d+)(/combined_credits)?");

    /** The answer for path, or null for 404. */
    private JsonElement route(String path, Map<String, String> q) {
        int page = Math.max(1, parseInt(q.get("page"), 1));
        switch (path) {
            case "movie/popular":
                return pageOf(sorted(list("movie", null), "popularity.desc", false), page, "movie", false);
            case "tv/popular":
                return pageOf(sorted(list("tv", null), "popularity.desc", true), page, "tv", false);
            case "movie/top_rated":
                return pageOf(sorted(list("movie", null), "vote_average.desc", false), page, "movie", false);
            case "tv/top_rated":
                return pageOf(sorted(list("tv", null), "vote_average.desc", true), page, "tv", false);
            // Now-playing and on-the-air return every title of that kind, newest date first, with
            // no date window. On TMDB these lists hold only titles currently in cinemas or
            // currently airing.
            case "movie/now_playing":
                return pageOf(sorted(list("movie", null), "primary_release_date.desc", false), page, "movie", false);
            case "tv/on_the_air":
                return pageOf(sorted(list("tv", null), "first_air_date.desc", true), page, "tv", false);
            // Day and week give the same list here, ordered by the stored popularity. On TMDB the
            // time window changes which titles trend.
            case "trending/movie/day":
            case "trending/movie/week":
                return pageOf(sorted(list("movie", null), "popularity.desc", false), page, "movie", true);
            case "trending/tv/day":
            case "trending/tv/week":
                return pageOf(sorted(list("tv", null), "popularity.desc", true), page, "tv", true);
            case "discover/movie":
                return discover(false, q, page);
            case "discover/tv":
                return discover(true, q, page);
            case "genre/movie/list":
                return genres("movie");
            case "genre/tv/list":
                return genres("tv");
            case "configuration/countries":
                return data.getAsJsonArray("countries").deepCopy();
            case "search/multi":
                return searchMulti(q.getOrDefault("query", ""), page);
            case "person/popular":
                return personPopular(page);
            default:
                break;
        }
        Matcher m = ITEM.matcher(path);
        if (m.matches()) {
            boolean tv = m.group(1).equals("tv");
            JsonObject item = find(tv ? "tv" : "movies", Integer.parseInt(m.group(2)));
            if (item == null) return null;
            String rest = m.group(3) == null ? "" : m.group(3);
            switch (rest) {
                case "":
                    return details(item, tv);
                case "/credits":
                    return credits(item);
                case "/images":
                    return images(item);
                // Recommendations and similar give the same genre-overlap list here. On TMDB they
                // are separate endpoints with their own results.
                case "/recommendations":
                case "/similar":
                    return pageOf(recommendations(item, tv), page, tv ? "tv" : "movie", false);
                case "/reviews":
                    return reviews(item, page);
                default:
                    break;
            }
            Matcher s = SEASON.matcher(rest);
            if (tv && s.matches()) {
                JsonObject season = season(item, Integer.parseInt(s.group(1)));
                if (season == null) return null;
                if (s.group(2) == null) return seasonDetails(item, season);
                // Season credits return the credits of the whole show. On TMDB this endpoint lists
                // the credits of that one season.
                if (s.group(2).equals("/credits")) return credits(item);
                return episode(item, season, Integer.parseInt(s.group(3)));
            }
            return null;
        }
        Matcher p = PERSON.matcher(path);
        if (p.matches()) {
            JsonObject person = find("people", Integer.parseInt(p.group(1)));
            if (person == null) return null;
            return p.group(2) == null ? person.deepCopy() : combinedCredits(person);
        }
        return null;
    }

    // ---------------------------------------------------------------- lists

    private List<JsonObject> list(String kind, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind.equals("tv") ? "tv" : "movies")) {
            JsonObject o = e.getAsJsonObject();
            if (filter == null || filter.test(o)) out.add(o);
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String sortBy, boolean tv) {
        String key = sortBy == null || sortBy.isEmpty() ? "popularity.desc" : sortBy;
        boolean asc = key.endsWith(".asc");
        String field = key.replaceAll("\\.(asc|desc)$", "");
        final String f;
        switch (field) {
            case "primary_release_date":
            case "release_date":
            case "first_air_date":
                f = tv ? "first_air_date" : "release_date";
                break;
            case "title":
            case "original_title":
            case "name":
            case "original_name":
                f = tv ? "name" : "title";
                break;
            default:
                f = field;
        }
        Comparator<JsonObject> c = (a, b) -> {
            JsonElement x = a.get(f), y = b.get(f);
            if (x == null || x.isJsonNull()) return (y == null || y.isJsonNull()) ? 0 : -1;
            if (y == null || y.isJsonNull()) return 1;
            if (x.getAsJsonPrimitive().isNumber()) return Double.compare(x.getAsDouble(), y.getAsDouble());
            return x.getAsString().compareToIgnoreCase(y.getAsString());
        };
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(asc ? c : c.reversed());
        return out;
    }

    /** One page of list items in TMDB's list form. */
    private JsonObject pageOf(List<JsonObject> items, int page, String mediaType, boolean withMediaType) {
        JsonArray results = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(items.size(), from + PAGE_SIZE); i++) {
            JsonObject o = items.get(i);
            String type = mediaType != null ? mediaType : (o.has("title") ? "movie" : "tv");
            results.add(summary(o, type, withMediaType || mediaType == null));
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.add("results", results);
        out.addProperty("total_pages", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        out.addProperty("total_results", items.size());
        return out;
    }

    private static final String[] MOVIE_FIELDS = {"id", "title", "original_title", "original_language", "overview",
            "poster_path", "backdrop_path", "release_date", "vote_average", "vote_count", "popularity", "genre_ids",
            "adult"};
    private static final String[] TV_FIELDS = {"id", "name", "original_name", "original_language", "overview",
            "poster_path", "backdrop_path", "first_air_date", "vote_average", "vote_count", "popularity", "genre_ids",
            "origin_country"};
    private static final String[] PERSON_FIELDS = {"id", "name", "original_name", "gender", "known_for_department",
            "profile_path", "popularity"};

    private static JsonObject summary(JsonObject o, String type, boolean withMediaType) {
        JsonObject out = pick(o, type.equals("movie") ? MOVIE_FIELDS : type.equals("tv") ? TV_FIELDS : PERSON_FIELDS);
        if (withMediaType) out.addProperty("media_type", type);
        return out;
    }

    private static JsonObject pick(JsonObject o, String[] fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) out.add(f, o.get(f).deepCopy());
        }
        return out;
    }

    private JsonObject discover(boolean tv, Map<String, String> q, int page) {
        String genres = q.get("with_genres");
        String countries = q.get("with_origin_country");
        String dateField = tv ? "first_air_date" : "release_date";
        String year = q.get(tv ? "first_air_date_year" : "primary_release_year");
        String gte = q.get(tv ? "first_air_date.gte" : "primary_release_date.gte");
        String lte = q.get(tv ? "first_air_date.lte" : "primary_release_date.lte");
        Predicate<JsonObject> filter = o -> {
            if (!isEmpty(genres) && !matchesIds(genres, o.getAsJsonArray("genre_ids"))) return false;
            if (!isEmpty(countries) && !matchesCodes(countries, o.getAsJsonArray("origin_country"))) return false;
            String date = o.has(dateField) ? o.get(dateField).getAsString() : "";
            if (!isEmpty(year) && !date.startsWith(year)) return false;
            if (!isEmpty(gte) && date.compareTo(gte) < 0) return false;
            // A bare year as upper bound includes that whole year.
            if (!isEmpty(lte) && date.compareTo(lte.length() == 4 ? lte + "-12-31" : lte) > 0) return false;
            return true;
        };
        return pageOf(sorted(list(tv ? "tv" : "movie", filter), q.get("sort_by"), tv), page, tv ? "tv" : "movie", false);
    }

    /** TMDB's id lists: "a|b" any of them, "a,b" all of them. */
    private static boolean matchesIds(String spec, JsonArray ids) {
        if (ids == null) return false;
        boolean all = spec.contains(",");
        for (String part : spec.split(all ? "," : "\\|")) {
            if (part.trim().isEmpty()) continue;
            boolean has = false;
            for (JsonElement e : ids) {
                if (String.valueOf(e.getAsInt()).equals(part.trim())) has = true;
            }
            if (all && !has) return false;
            if (!all && has) return true;
        }
        return all;
    }

    private static boolean matchesCodes(String spec, JsonArray codes) {
        if (codes == null) return false;
        for (String part : spec.split("[|,]")) {
            for (JsonElement e : codes) {
                if (e.getAsString().equalsIgnoreCase(part.trim())) return true;
            }
        }
        return false;
    }

    private JsonObject genres(String kind) {
        JsonObject out = new JsonObject();
        out.add("genres", data.getAsJsonObject("genres").getAsJsonArray(kind).deepCopy());
        return out;
    }

    private JsonObject searchMulti(String query, int page) {
        String text = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        Map<JsonObject, String> types = new HashMap<>();
        if (!text.isEmpty()) {
            for (JsonObject o : list("movie", null)) {
                if (o.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                    hits.add(o);
                    types.put(o, "movie");
                }
            }
            for (JsonObject o : list("tv", null)) {
                if (o.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                    hits.add(o);
                    types.put(o, "tv");
                }
            }
            for (JsonElement e : data.getAsJsonArray("people")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                    hits.add(o);
                    types.put(o, "person");
                }
            }
        }
        hits.sort(Comparator.comparingDouble((JsonObject o) -> o.get("popularity").getAsDouble()).reversed());
        JsonObject out = pageOf(hits, page, null, true);
        // pageOf guessed movie/tv from the fields; set the real types (people included).
        JsonArray results = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(hits.size(), from + PAGE_SIZE); i++) {
            results.add(summary(hits.get(i), types.get(hits.get(i)), true));
        }
        out.add("results", results);
        return out;
    }

    private JsonObject personPopular(int page) {
        List<JsonObject> people = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("people")) people.add(e.getAsJsonObject());
        people.sort(Comparator.comparingDouble((JsonObject o) -> o.get("popularity").getAsDouble()).reversed());
        JsonArray results = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(people.size(), from + PAGE_SIZE); i++) {
            JsonObject p = summary(people.get(i), "person", false);
            JsonArray knownFor = new JsonArray();
            for (JsonObject credit : castCredits(people.get(i).get("id").getAsInt())) knownFor.add(credit);
            p.add("known_for", knownFor);
            results.add(p);
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.add("results", results);
        out.addProperty("total_pages", Math.max(1, (people.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        out.addProperty("total_results", people.size());
        return out;
    }

    // ---------------------------------------------------------------- details

    private JsonObject find(String kind, int id) {
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject details(JsonObject item, boolean tv) {
        JsonObject out = item.deepCopy();
        out.remove("cast");
        out.remove("crew");
        out.remove("images");
        out.remove("reviews");
        out.remove("genre_ids");
        JsonArray genres = new JsonArray();
        JsonArray all = data.getAsJsonObject("genres").getAsJsonArray(tv ? "tv" : "movie");
        for (JsonElement id : item.getAsJsonArray("genre_ids")) {
            for (JsonElement g : all) {
                if (g.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) genres.add(g.deepCopy());
            }
        }
        out.add("genres", genres);
        if (tv) {
            JsonArray seasons = new JsonArray();
            int episodes = 0;
            for (JsonElement s : item.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject().deepCopy();
                int count = season.getAsJsonArray("episodes").size();
                episodes += count;
                season.remove("episodes");
                season.addProperty("episode_count", count);
                seasons.add(season);
            }
            out.add("seasons", seasons);
            out.addProperty("number_of_seasons", seasons.size());
            out.addProperty("number_of_episodes", episodes);
        }
        return out;
    }

    private JsonObject credits(JsonObject item) {
        JsonObject out = new JsonObject();
        out.addProperty("id", item.get("id").getAsInt());
        out.add("cast", people(item.getAsJsonArray("cast")));
        out.add("crew", people(item.getAsJsonArray("crew")));
        return out;
    }

    /** Credit entries {id, character|job ...} filled with the person's name and picture. */
    private JsonArray people(JsonArray credits) {
        JsonArray out = new JsonArray();
        if (credits == null) return out;
        for (JsonElement e : credits) {
            JsonObject credit = e.getAsJsonObject();
            JsonObject person = find("people", credit.get("id").getAsInt());
            JsonObject entry = person == null ? new JsonObject() : pick(person, PERSON_FIELDS);
            for (Map.Entry<String, JsonElement> f : credit.entrySet()) entry.add(f.getKey(), f.getValue().deepCopy());
            out.add(entry);
        }
        return out;
    }

    private JsonObject images(JsonObject item) {
        JsonObject out = new JsonObject();
        out.addProperty("id", item.get("id").getAsInt());
        JsonObject images = item.getAsJsonObject("images");
        for (String kind : new String[]{"backdrops", "posters", "stills"}) {
            JsonArray list = new JsonArray();
            if (images != null && images.has(kind)) {
                for (JsonElement p : images.getAsJsonArray(kind)) {
                    JsonObject img = new JsonObject();
                    img.addProperty("file_path", p.getAsString());
                    // Every image gets fixed sizes by kind, a vote_average of 5.0 and a null
                    // language. On TMDB each image reports its own dimensions, votes and language.
                    img.addProperty("width", kind.equals("posters") ? 500 : 1280);
                    img.addProperty("height", kind.equals("posters") ? 750 : 720);
                    img.addProperty("aspect_ratio", kind.equals("posters") ? 0.667 : 1.778);
                    img.addProperty("vote_average", 5.0);
                    img.add("iso_639_1", null);
                    list.add(img);
                }
            }
            out.add(kind, list);
        }
        return out;
    }

    /** Same-kind titles sharing a genre, most shared genres first, then by popularity. */
    private List<JsonObject> recommendations(JsonObject item, boolean tv) {
        int id = item.get("id").getAsInt();
        JsonArray own = item.getAsJsonArray("genre_ids");
        List<JsonObject> out = new ArrayList<>();
        Map<JsonObject, Integer> shared = new HashMap<>();
        for (JsonObject o : list(tv ? "tv" : "movie", null)) {
            if (o.get("id").getAsInt() == id) continue;
            int n = 0;
            for (JsonElement g : o.getAsJsonArray("genre_ids")) {
                if (own.contains(g)) n++;
            }
            if (n > 0) {
                out.add(o);
                shared.put(o, n);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> shared.get(o))
                .thenComparingDouble(o -> o.get("popularity").getAsDouble()).reversed());
        return out;
    }

    private JsonObject reviews(JsonObject item, int page) {
        JsonArray results = new JsonArray();
        JsonArray all = item.getAsJsonArray("reviews");
        int total = all == null ? 0 : all.size();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(total, from + PAGE_SIZE); i++) {
            JsonObject r = all.get(i).getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("id", r.get("id").getAsString());
            out.addProperty("author", r.get("author").getAsString());
            JsonObject author = new JsonObject();
            author.addProperty("name", r.get("author").getAsString());
            author.addProperty("username", r.get("author").getAsString());
            author.addProperty("avatar_path", "/avatar_" + r.get("author").getAsString() + ".png");
            author.addProperty("rating", r.get("rating").getAsDouble());
            out.add("author_details", author);
            out.addProperty("content", r.get("content").getAsString());
            out.addProperty("created_at", r.get("created_at").getAsString());
            // updated_at repeats created_at, and url is always empty. On TMDB a review has its own
            // update time and a link to its page.
            out.addProperty("updated_at", r.get("created_at").getAsString());
            out.addProperty("url", "");
            results.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", item.get("id").getAsInt());
        out.addProperty("page", page);
        out.add("results", results);
        out.addProperty("total_pages", Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE));
        out.addProperty("total_results", total);
        return out;
    }

    private static JsonObject season(JsonObject show, int number) {
        for (JsonElement s : show.getAsJsonArray("seasons")) {
            if (s.getAsJsonObject().get("season_number").getAsInt() == number) return s.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject seasonDetails(JsonObject show, JsonObject season) {
        JsonObject out = season.deepCopy();
        JsonArray episodes = new JsonArray();
        for (JsonElement e : season.getAsJsonArray("episodes")) {
            episodes.add(episodeJson(show, season, e.getAsJsonObject()));
        }
        out.add("episodes", episodes);
        return out;
    }

    private JsonObject episode(JsonObject show, JsonObject season, int number) {
        for (JsonElement e : season.getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("episode_number").getAsInt() == number) {
                JsonObject out = episodeJson(show, season, e.getAsJsonObject());
                // Guest stars are always empty, and the crew is the show-level crew list. On TMDB
                // both come from the episode itself.
                out.add("guest_stars", new JsonArray());
                out.add("crew", people(show.getAsJsonArray("crew")));
                return out;
            }
        }
        return null;
    }

    private static JsonObject episodeJson(JsonObject show, JsonObject season, JsonObject episode) {
        JsonObject out = episode.deepCopy();
        int s = season.get("season_number").getAsInt();
        // The episode id is computed as show id × 10000 + season × 100 + episode number. For
        // example, show 1399, season 2, episode 3 gives 13990203. On TMDB an episode id is a
        // separate database id and is not built from these numbers.
        out.addProperty("id", show.get("id").getAsInt() * 10000 + s * 100 + episode.get("episode_number").getAsInt());
        out.addProperty("season_number", s);
        out.addProperty("show_id", show.get("id").getAsInt());
        return out;
    }

    /** Movies and TV shows the person plays in, each with media_type and character. */
    private List<JsonObject> castCredits(int personId) {
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[]{"movie", "tv"}) {
            for (JsonObject o : list(kind, null)) {
                for (JsonElement c : o.getAsJsonArray("cast")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == personId) {
                        JsonObject credit = summary(o, kind, true);
                        credit.add("character", c.getAsJsonObject().get("character").deepCopy());
                        out.add(credit);
                    }
                }
            }
        }
        return out;
    }

    private JsonObject combinedCredits(JsonObject person) {
        int personId = person.get("id").getAsInt();
        JsonArray cast = new JsonArray();
        for (JsonObject c : castCredits(personId)) cast.add(c);
        JsonArray crew = new JsonArray();
        for (String kind : new String[]{"movie", "tv"}) {
            for (JsonObject o : list(kind, null)) {
                for (JsonElement c : o.getAsJsonArray("crew")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == personId) {
                        JsonObject credit = summary(o, kind, true);
                        credit.add("job", c.getAsJsonObject().get("job").deepCopy());
                        crew.add(credit);
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", personId);
        out.add("cast", cast);
        out.add("crew", crew);
        return out;
    }

    // ---------------------------------------------------------------- images

    private void serveImage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        synchronized (this) {
            requests.add(path);
        }
        // /t/p/{size}/{file}
        String[] parts = path.split("/");
        if (parts.length < 5 || parts[4].isEmpty()) {
            sendJson(exchange, 404, error(34, "The resource you requested could not be found."));
            return;
        }
        String size = parts[3];
        // The size segment only matters when it is "original". Every reply is a small plain PNG:
        // 64×36 when the path is wide (it contains "backdrop" or "still", or the size is
        // "original"), otherwise 40×60. For example, /t/p/w500/abc.jpg gives 40×60. image.tmdb.org
        // instead serves the stored picture scaled to the requested size.
        boolean wide = path.contains("backdrop") || path.contains("still") || "original".equals(size);
        byte[] png = placeholderPng(wide ? 64 : 40, wide ? 36 : 60, path.hashCode());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(png);
        }
    }

    /** A plain RGB PNG of width x height in a colour taken from seed. */
    static byte[] placeholderPng(int width, int height, int seed) throws IOException {
        int r = 64 + ((seed >>> 16) & 0x7f), g = 64 + ((seed >>> 8) & 0x7f), b = 64 + (seed & 0x7f);
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, width);
        writeInt(ihdr, height);
        ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8 bit, RGB
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        writeInt(out, body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("status_code", code);
        o.addProperty("status_message", message);
        return o;
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Query parameters; the app sends search text unencoded, so a bad escape is kept as it is. */
    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
