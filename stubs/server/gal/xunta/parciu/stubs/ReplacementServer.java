// A replacement for the app's servers (project API, cadastre and SIOSE lookups, sign-in), on 127.0.0.1, for local runs and tests.
package gal.xunta.parciu.stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/** Serves the paths the app calls from the data files in stubs/data; new points and polygons are kept in memory. */
public final class ReplacementServer {
    private static final String KEY = "parciu.replacement.server", API = "/parciuapi/1.0/api/v1/";
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static String url;

    private final Map<String, Object> data;
    private final List<Map<String, Object>> parcels, landCover;
    private final Map<String, String> codes = new HashMap<>(); // authorization code -> PKCE challenge
    private final Set<String> accessTokens = new HashSet<>(), refreshTokens = new HashSet<>();
    private long nextId = 1000;

    /** Starts the server once per JVM (the URL is kept in a system property, so other class loaders reuse it); returns "http://127.0.0.1:PORT". */
    public static synchronized String start() {
        if (url == null) url = System.getProperty(KEY);
        if (url != null) return url;
        try {
            ReplacementServer s = new ReplacementServer(new File("stubs/data"));
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", s::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "replacement-server"); t.setDaemon(true); return t; }));
            Thread starter = new Thread(server::start); // a daemon thread starts it, so its dispatcher thread is a daemon too
            starter.setDaemon(true);
            starter.start();
            starter.join();
            url = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty(KEY, url);
            return url;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("replacement server did not start", e);
        }
    }

    @SuppressWarnings("unchecked")
    private ReplacementServer(File dir) throws IOException {
        data = (Map<String, Object>) read(new File(dir, "projects.json"));
        parcels = (List<Map<String, Object>>) ((Map<String, Object>) read(new File(dir, "parcels.json"))).get("parcels");
        landCover = (List<Map<String, Object>>) ((Map<String, Object>) read(new File(dir, "siose.json"))).get("areas");
    }

    private static Object read(File f) throws IOException {
        return JSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            route(ex, ex.getRequestURI().getPath(), ex.getRequestMethod());
        } catch (RuntimeException | IOException e) {
            error(ex, 400, "Bad request: " + e);
        } finally {
            ex.close();
        }
    }

    @SuppressWarnings("unchecked")
    private void route(HttpExchange ex, String path, String method) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        // Sign-in and logout only redirect: the auth page hands out a code at once, with no
        // sign-in form and no check of client_id or user, and logout ends nothing, so tokens
        // issued before it stay accepted, unlike a real OpenID Connect server.
        if (path.matches("/auth/realms/[^/]+/protocol/openid-connect/(auth|token|logout)")) {
            String page = path.substring(path.lastIndexOf('/') + 1);
            if (!method.equals(page.equals("token") ? "POST" : "GET")) { error(ex, 405, "Method not allowed"); return; }
            if (page.equals("token")) token(ex, form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            else if (q.get("redirect_uri") == null) error(ex, 400, "redirect_uri missing");
            else if (page.equals("logout")) redirect(ex, q.get("redirect_uri"));
            else if (q.get("code_challenge") == null || !"S256".equals(q.get("code_challenge_method"))) error(ex, 400, "S256 code_challenge missing");
            else {
                String code = newToken();
                codes.put(code, q.get("code_challenge"));
                String to = q.get("redirect_uri");
                redirect(ex, to + (to.contains("?") ? "&" : "?") + "code=" + code);
            }
        } else if (path.equals("/Cartografia/SECParcelaGeoJSON.aspx")) {
            List<double[]> probe = q.containsKey("COOR") ? pairs(q.get("COOR"))
                    : List.of(new double[]{Double.parseDouble(q.get("x")), Double.parseDouble(q.get("y"))});
            List<Object> features = new ArrayList<>();
            for (Map<String, Object> p : parcels)
                if (q.containsKey("COOR") ? meets(probe, ring(p.get("geometry"))) : inside(probe.get(0), ring(p.get("geometry"))))
                    features.add(map("type", "Feature", "geometry", map("type", "Polygon", "coordinates", List.of(p.get("geometry"))), "properties", without(p, "geometry")));
            json(ex, 200, map("type", "FeatureCollection", "features", features));
        } else if (path.equals("/servizos/rest/services/CubertaTerrestre/Siose2014/MapServer/identify")) {
            List<double[]> g = pairs(q.get("geometry"));
            // Only the bounding box of the sent points is tested against each area, and
            // geometryType, tolerance and layers are ignored, so more areas can match than a real
            // identify request would return.
            double x0 = Double.MAX_VALUE, y0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
            for (double[] p : g) { x0 = Math.min(x0, p[0]); y0 = Math.min(y0, p[1]); x1 = Math.max(x1, p[0]); y1 = Math.max(y1, p[1]); }
            List<double[]> envelope = List.of(new double[]{x0, y0}, new double[]{x1, y0}, new double[]{x1, y1}, new double[]{x0, y1});
            List<Object> results = new ArrayList<>();
            for (Map<String, Object> a : landCover)
                if (meets(envelope, ring(a.get("geometry"))))
                    results.add(map("layerId", 0, "layerName", "SIOSE 2014", "displayFieldName", "CLASELENDA", "value", a.get("CLASELENDA"), "attributes", without(a, "geometry")));
            json(ex, 200, map("results", results));
        } else if (!path.startsWith(API)) {
            error(ex, 404, "Not found");
        } else if (!bearer(ex.getRequestHeaders().getFirst("Authorization"))) {
            error(ex, 401, "Unauthorized");
        } else {
            String lang = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Accept-Language"), "").toLowerCase().startsWith("es") ? "es" : "gl";
            String sub = path.substring(API.length());
            Matcher img = Pattern.compile("generic/document/proxecto/([^/]+)/image/([^/]+)").matcher(sub);
            Matcher prj = Pattern.compile("proxectos/([^/]+)(?:/ambito/([^/]+)(/newpoint|/newpolygon)?)?").matcher(sub);
            boolean isImg = img.matches(), isPrj = prj.matches(), post = isPrj && prj.group(3) != null;
            Map<String, Object> p = byId(projects(), isImg ? img.group(1) : isPrj ? prj.group(1) : null);
            Map<String, Object> a = p != null && isPrj && prj.group(2) != null ? byId((List<Map<String, Object>>) p.get("ambitos"), prj.group(2)) : null;
            if (!method.equals(post ? "POST" : "GET")) error(ex, 405, "Method not allowed");
            else if (sub.equals("proxectos/all")) {
                List<Object> content = projects().stream().map(x -> pick(x, "id", "title", "descriptionShort", "coverPhoto", "createdDate", "state")).collect(Collectors.toList());
                json(ex, 200, tr(map("content", content, "last", true, "totalPages", 1, "totalElements", content.size(), "first", true, "numberOfElements", content.size(), "size", content.size()), lang));
            } else if (isImg && p != null && img.group(2).equals(p.get("coverPhoto"))) {
                image(ex, (String) p.get("color"));
            } else if (isPrj && prj.group(2) == null && p != null) {
                Map<String, Object> out = pick(p, "id", "title", "descriptionFull", "coverPhoto", "createdDate", "state");
                out.put("ambitos", ((List<Map<String, Object>>) p.get("ambitos")).stream().map(x -> pick(x, "id", "title", "description", "createdDate", "state")).collect(Collectors.toList()));
                json(ex, 200, tr(out, lang));
            } else if (a != null && !post) {
                json(ex, 200, tr(ambit(a), lang));
            } else if (a != null) {
                add(ex, a, prj.group(3).equals("/newpoint"));
            } else error(ex, 404, "Not found");
        }
    }

    private boolean bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") && accessTokens.contains(authorization.substring(7));
    }

    /** Token endpoint: an authorization code (one use) whose PKCE challenge the verifier meets, or a refresh token it issued. */
    private void token(HttpExchange ex, Map<String, String> f) throws IOException {
        String grant = Objects.requireNonNullElse(f.get("grant_type"), ""), code = f.get("code");
        // A code is tied to nothing but its PKCE challenge, so the token request's client_id and
        // redirect_uri go unchecked, although a real OpenID Connect server requires redirect_uri
        // to match the one sent to the auth page.
        String challenge = code == null ? null : codes.remove(code), verifier = f.get("code_verifier");
        boolean ok = grant.equals("authorization_code") ? challenge != null && verifier != null && challenge.equals(s256(verifier))
                : grant.equals("refresh_token") && refreshTokens.contains(f.get("refresh_token"));
        if (!ok) { json(ex, 400, map("error", "invalid_grant", "code", 400, "message", "Invalid grant", "state", false)); return; }
        // Tokens are kept until the server stops and never expire: the expires_in of 300 seconds
        // and refresh_expires_in of 1800 are only reported, whereas a real server rejects a token
        // once its time runs out.
        String access = newToken(), refresh = newToken();
        accessTokens.add(access);
        refreshTokens.add(refresh);
        json(ex, 200, map("access_token", access, "expires_in", 300, "refresh_expires_in", 1800, "refresh_token", refresh, "token_type", "Bearer"));
    }

    /** The ambit as DetailedAmbitDTOJsonAdapter reads it: geometries as GeoJSON strings, ground types and actions by id. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> ambit(Map<String, Object> a) {
        List<Map<String, Object>> types = groundTypes(a), actions = (List<Map<String, Object>>) a.getOrDefault("actions", data.get("actions"));
        Map<String, Object> out = new LinkedHashMap<>(a);
        out.put("geometry", feature("Polygon", List.of(a.get("geometry"))));
        out.put("groundTypes", types);
        out.put("actions", actions);
        List<Object> points = new ArrayList<>(), polygons = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) a.getOrDefault("points", List.of())) {
            Map<String, Object> x = new LinkedHashMap<>(p);
            x.put("geometry", feature("Point", p.get("geometry")));
            x.put("groundTypes", byIds(types, p.get("groundTypes")));
            x.put("action", p.get("action") == null ? null : byId(actions, String.valueOf(tr(p.get("action"), ""))));
            points.add(x);
        }
        for (Map<String, Object> p : (List<Map<String, Object>>) a.getOrDefault("polygons", List.of())) {
            Map<String, Object> x = new LinkedHashMap<>(p);
            x.put("geometry", feature("Polygon", List.of(p.get("geometry"))));
            x.put("groundTypes", byIds(types, p.get("groundTypes")));
            x.put("groundTypesSiose", ((List<Object>) p.getOrDefault("groundTypesSiose", List.of())).stream().map(n -> map("id", 0, "claseLenda", n)).collect(Collectors.toList()));
            polygons.add(x);
        }
        out.put("points", points);
        out.put("polygons", polygons);
        return out;
    }

    /** Stores a posted point or polygon in the ambit; VALIDATED when all its vertices lie inside the ambit's outline. */
    @SuppressWarnings("unchecked")
    private void add(HttpExchange ex, Map<String, Object> a, boolean point) throws IOException {
        Map<String, Object> body = (Map<String, Object>) JSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Object title = body.get("title"), geometry = body.get("geometry");
        if (!(title instanceof String) || ((String) title).isBlank() || !(geometry instanceof String)) { error(ex, 400, "title and geometry are required"); return; }
        Map<String, Object> g = (Map<String, Object>) ((Map<String, Object>) JSON.fromJson((String) geometry)).get("geometry");
        Object coordinates = point ? g.get("coordinates") : ((List<Object>) g.get("coordinates")).get(0);
        List<double[]> vertices = ring(point ? List.of(coordinates) : coordinates);
        if (!(point ? "Point" : "Polygon").equals(g.get("type")) || vertices.size() < (point ? 1 : 3)) { error(ex, 400, "geometry is not a " + (point ? "point" : "polygon")); return; }
        List<double[]> outline = ring(a.get("geometry"));
        boolean inside = vertices.stream().allMatch(v -> inside(v, outline));
        List<Object> typeIds = new ArrayList<>();
        for (Map<String, Object> t : (List<Map<String, Object>>) body.getOrDefault("groundTypesParciu", List.of()))
            for (Map<String, Object> known : groundTypes(a))
                if (((Map<String, Object>) known.get("claseLenda")).containsValue(t.get("claseLenda"))) typeIds.add(known.get("id"));
        Map<String, Object> item = map("id", nextId++, "title", title, "surface", body.get("surface"), "geometry", coordinates, "groundTypes", typeIds);
        if (point) {
            item.put("comentario", body.get("comment"));
            item.put("action", body.get("actionId"));
            if (body.get("parcela") instanceof Map) {
                Map<String, Object> parcel = new LinkedHashMap<>((Map<String, Object>) body.get("parcela"));
                parcel.put("id", nextId++);
                if (parcel.get("superficie") != null) parcel.put("superficie", String.valueOf(tr(parcel.get("superficie"), "")));
                item.put("parcela", parcel);
            }
        } else {
            item.put("percentage", body.get("slopePercentage"));
            item.put("groundTypesSiose", ((List<Map<String, Object>>) body.getOrDefault("groundTypesSiose", List.of())).stream().map(t -> t.get("claseLenda")).collect(Collectors.toList()));
            item.put("countParcelas", ((List<Object>) body.getOrDefault("parcelas", List.of())).size());
        }
        ((List<Object>) a.computeIfAbsent(point ? "points" : "polygons", k -> new ArrayList<>())).add(item);
        json(ex, 200, map("status", inside ? "VALIDATED" : "VALIDATION_PENDING"));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> projects() { return (List<Map<String, Object>>) data.get("projects"); }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> groundTypes(Map<String, Object> a) { return (List<Map<String, Object>>) a.getOrDefault("groundTypes", data.get("groundTypes")); }

    private static Map<String, Object> byId(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) if (String.valueOf(tr(m.get("id"), "")).equals(id)) return m;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> byIds(List<Map<String, Object>> list, Object ids) {
        List<Object> out = new ArrayList<>();
        for (Object id : (List<Object>) Objects.requireNonNullElse(ids, List.of())) { Map<String, Object> m = byId(list, String.valueOf(tr(id, ""))); if (m != null) out.add(m); }
        return out;
    }

    /** Picks the language's text from each {"gl":…,"es":…} object and writes whole numbers as integers. */
    @SuppressWarnings("unchecked")
    private static Object tr(Object o, String lang) {
        if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (m.size() == 2 && m.containsKey("gl") && m.containsKey("es")) return tr(m.get(lang), lang);
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put(k, tr(v, lang)));
            return out;
        }
        if (o instanceof List) return ((List<Object>) o).stream().map(x -> tr(x, lang)).collect(Collectors.toList());
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && Math.abs((Double) o) < 1e15) return ((Double) o).longValue();
        return o;
    }

    // Geometry: rings as lists of [lon, lat]; a ring may repeat its first vertex at the end.
    @SuppressWarnings("unchecked")
    private static List<double[]> ring(Object coordinates) {
        return ((List<List<Number>>) coordinates).stream().map(p -> new double[]{p.get(0).doubleValue(), p.get(1).doubleValue()}).collect(Collectors.toList());
    }

    private static List<double[]> pairs(String text) {
        String[] n = text.trim().split("[,\\s]+");
        if (n.length < 2 || n.length % 2 != 0) throw new IllegalArgumentException("expected lon, lat pairs: " + text);
        List<double[]> out = new ArrayList<>();
        for (int i = 0; i < n.length; i += 2) out.add(new double[]{Double.parseDouble(n[i]), Double.parseDouble(n[i + 1])});
        return out;
    }

    private static boolean inside(double[] p, List<double[]> r) {
        boolean in = false;
        for (int i = 0, j = r.size() - 1; i < r.size(); j = i++) {
            double[] a = r.get(i), b = r.get(j);
            if ((a[1] > p[1]) != (b[1] > p[1]) && p[0] < (b[0] - a[0]) * (p[1] - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    /** Two polygons meet when a vertex of one lies inside the other or two of their edges cross. */
    private static boolean meets(List<double[]> a, List<double[]> b) {
        if (a.stream().anyMatch(p -> inside(p, b)) || b.stream().anyMatch(p -> inside(p, a))) return true;
        for (int i = 0; i < a.size(); i++)
            for (int j = 0; j < b.size(); j++) {
                double[] p1 = a.get(i), p2 = a.get((i + 1) % a.size()), q1 = b.get(j), q2 = b.get((j + 1) % b.size());
                if (side(p1, p2, q1) * side(p1, p2, q2) < 0 && side(q1, q2, p1) * side(q1, q2, p2) < 0) return true;
            }
        return false;
    }

    private static double side(double[] o, double[] a, double[] b) {
        return Math.signum((a[0] - o[0]) * (b[1] - o[1]) - (a[1] - o[1]) * (b[0] - o[0]));
    }

    private static String feature(String type, Object coordinates) {
        return JSON.toJson(map("type", "Feature", "geometry", map("type", type, "coordinates", coordinates)));
    }

    // HTTP helpers
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> pick(Map<String, Object> m, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (m.containsKey(k)) out.put(k, m.get(k));
        return out;
    }

    private static Map<String, Object> without(Map<String, Object> m, String key) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.remove(key);
        return out;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String newToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String s256(String verifier) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void image(HttpExchange ex, String color) throws IOException {
        int w = 160, h = 90;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, Integer.parseInt(color.substring(1), 16));
        img.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(302, -1);
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        json(ex, code, map("code", code, "message", message, "state", false));
    }

    private static void json(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", JSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Each answer closes its connection, so a client keeps none pooled and every call goes out on the network afresh. */
    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
