/*
 * Stands in for the app's own server ("xapi", reached through the base-URL setting), which is not
 * available. A small working replacement on the JDK's com.sun.net.httpserver, bound to the
 * loopback address. It keeps its state in memory and its files in a fresh data folder.
 *
 *   GET|POST /xapi?action=<name>&...   (query and form body are merged; a later value wins)
 *       reply 200 {"result":{...}}, or 4xx/5xx {"error":"<message>"}
 *     deviceregister  deviceid, devicekey -> devicekey (a registered one is kept, else the one
 *                     of the deviceid, else a new one), settings (settings.json of the screens folder)
 *     screenflow      group -> screenflow_<group>.json (screenflow.json without a group)
 *     tableflow       group -> tableflow_<group>.json (tableflow.json without a group)
 *     trackaction     activity, data, datetime -> success; one JSON line in <data>/trackaction.log
 *     mappointadd     mapid, latitude, longitude, pointname, details, image -> success, id
 *     mappointupdate  id, latitude, longitude, pointname, details, image -> success, id
 *     mappointremove  id -> success, id
 *     gpspoints       points (JSON array of a GPS cache) -> success, count; one line per point in <data>/gpspoints.log
 *     uploadbyput     filename, namespace -> puturl, geturl, presignedgeturl, successurl, successmsg
 *     uploadlist      namespace -> files [{filename, geturl, size}]: the newest put file of each name
 *     uploadsuccess   id -> success, filename, geturl, size | error
 *     audiosave       devicekey (registered) -> puturl, successurl (ends "duration=&") | error
 *     audiosuccess    id, duration -> success, filename, displaymessage, duration, geturl | error
 *     any other name  <name>.json of the screens folder
 *   PUT /files/<id>    stores the body of an upload made by uploadbyput / audiosave
 *   GET /files/<id>    serves it back
 *   GET /assets/<file> files of the assets folder under the screens folder (images, video, audio)
 *
 * In a screen file, "##<param>##" is replaced by that request parameter (an absent ##argN## by
 * ""), "##serverurl##" by http://<host>/ of the request; other ##x## stay for the app. In a
 * screen's "screens" array a string names another screen file, which is put in its place. A
 * screen with "id" and "mappoints" is a map: its pins are stored on first load under that id and
 * from then on served from the store, with the pins added, moved and removed through the calls.
 *
 * In-process: XapiServer.start(screensDir, 0) (0 = free port), getBaseUrl(), stop().
 * Command line (org.json from the Android jar on the class path):
 *   java -cp <classes>:<android-all.jar> xapiserver.XapiServer [screensDir] [port, default 8765]
 */
package xapiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XapiServer {

    private static final Pattern PLACEHOLDER = Pattern.compile("##([A-Za-z0-9_]+)##");
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_-]+");

    private final HttpServer server;
    private final Path screensdir;
    private final Path datadir;
    private final SecureRandom random = new SecureRandom();

    // All requests run on the server's one dispatcher thread, so the state needs no locking.
    private final Map<String, String> devicekeys = new HashMap<>();  // device id -> device key
    private final Set<String> devices = new HashSet<>();              // registered device keys
    private final Map<String, LinkedHashMap<String, JSONObject>> maps = new HashMap<>(); // map id -> pins by id
    private final Set<String> loadedmaps = new HashSet<>();
    private final Map<String, String> pinmaps = new HashMap<>();     // pin id -> map id
    private final Map<String, JSONObject> uploads = new LinkedHashMap<>(); // upload id -> upload, oldest first
    private int pincount = 0;

    private XapiServer(HttpServer server, Path screensdir, Path datadir) {
        this.server = server;
        this.screensdir = screensdir;
        this.datadir = datadir;
    }

    public static XapiServer start(Path screensdir, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        XapiServer xapiserver = new XapiServer(http, screensdir, Files.createTempDirectory("xapiserver"));
        http.createContext("/xapi", xapiserver::api);
        http.createContext("/files/", xapiserver::files);
        http.createContext("/assets/", xapiserver::assets);
        http.start();
        return xapiserver;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the app's base-URL setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/xapi?";
    }

    /** Where trackaction.log, gpspoints.log and the uploaded files are written. */
    public Path getDataDir() {
        return datadir;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path screens = Paths.get(args.length > 0 ? args[0] : "stubs/xapiserver/screens");
        XapiServer xapiserver = start(screens, args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("base URL " + xapiserver.getBaseUrl() + "  screens " + screens.toAbsolutePath() + "  data " + xapiserver.getDataDir());
    }

    // ---------------------------------------------------------------- /xapi

    private void api(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseparams(exchange.getRequestURI().getRawQuery(), params);
            if (exchange.getRequestMethod().equalsIgnoreCase("POST")) {
                parseparams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            String serverurl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String action = params.getOrDefault("action", "");
            JSONObject result;
            switch (action) {
                case "deviceregister": result = deviceregister(params, serverurl); break;
                case "screenflow":
                case "tableflow": result = screen(params.getOrDefault("group", "").isEmpty() ? action : action + "_" + params.get("group"), params, serverurl); break;
                case "trackaction": result = trackaction(params); break;
                case "mappointadd": result = mappointadd(params); break;
                case "mappointupdate": result = mappointupdate(params); break;
                case "mappointremove": result = mappointremove(params); break;
                case "gpspoints": result = gpspoints(params); break;
                case "uploadbyput": result = uploadbyput(params, serverurl); break;
                case "uploadsuccess": result = uploadsuccess(params, serverurl); break;
                case "uploadlist": result = uploadlist(params, serverurl); break;
                case "audiosave": result = audiosave(params, serverurl); break;
                case "audiosuccess": result = audiosuccess(params, serverurl); break;
                default: result = screen(action, params, serverurl);
            }
            sendjson(exchange, 200, new JSONObject().put("result", result));
        } catch (Failure f) {
            senderror(exchange, f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            senderror(exchange, 500, e.toString());
        }
    }

    private JSONObject deviceregister(Map<String, String> params, String serverurl) throws Exception {
        String deviceid = params.getOrDefault("deviceid", "");
        String devicekey = params.getOrDefault("devicekey", "");
        if (!devices.contains(devicekey)) {
            devicekey = devicekeys.containsKey(deviceid) ? devicekeys.get(deviceid) : token();
        }
        if (!deviceid.isEmpty()) {
            devicekeys.put(deviceid, devicekey);
        }
        devices.add(devicekey);

        Path settingsfile = screensdir.resolve("settings.json");
        JSONObject result = new JSONObject();
        result.put("devicekey", devicekey);
        result.put("settings", Files.isRegularFile(settingsfile) ? new JSONObject(fill(Files.readString(settingsfile), params, serverurl)) : new JSONObject());
        return result;
    }

    /** A screen file, with the screen names of its "screens" array replaced by those screens. */
    private JSONObject screen(String name, Map<String, String> params, String serverurl) throws Exception {
        JSONObject screen = load(name, params, serverurl);
        JSONArray screens = screen.optJSONArray("screens");
        if (screens != null) {
            for (int i = 0; i < screens.length(); i++) {
                if (screens.get(i) instanceof String) {
                    screens.put(i, load(screens.getString(i), params, serverurl));
                }
            }
        }
        return screen;
    }

    private JSONObject load(String name, Map<String, String> params, String serverurl) throws Exception {
        Path file = screensdir.resolve(name + ".json");
        if (!NAME.matcher(name).matches() || !Files.isRegularFile(file)) {
            throw new Failure(404, "no screen named " + name);
        }
        JSONObject screen = new JSONObject(fill(Files.readString(file), params, serverurl));
        if (screen.has("id") && screen.has("mappoints")) {
            screen.put("mappoints", mappoints(screen.getString("id"), screen.getJSONArray("mappoints")));
        }
        return screen;
    }

    private String fill(String text, Map<String, String> params, String serverurl) {
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer filled = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group();
            if (name.equals("serverurl")) {
                value = serverurl;
            } else if (params.containsKey(name)) {
                value = params.get(name);
            } else if (name.matches("arg[0-9]+")) {
                value = "";
            }
            // The placeholders stand inside JSON strings, so the value is escaped for one.
            String quoted = JSONObject.quote(value);
            matcher.appendReplacement(filled, Matcher.quoteReplacement(quoted.substring(1, quoted.length() - 1)));
        }
        matcher.appendTail(filled);
        return filled.toString();
    }

    private JSONObject trackaction(Map<String, String> params) throws Exception {
        JSONObject entry = new JSONObject();
        entry.put("received", OffsetDateTime.now().toString());
        entry.put("devicekey", params.getOrDefault("devicekey", ""));
        entry.put("activity", required(params, "activity"));
        entry.put("data", params.getOrDefault("data", ""));
        entry.put("datetime", params.getOrDefault("datetime", ""));
        Files.writeString(datadir.resolve("trackaction.log"), entry + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return new JSONObject().put("success", "1");
    }

    private JSONObject gpspoints(Map<String, String> params) throws Exception {
        JSONArray points = new JSONArray(required(params, "points"));
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < points.length(); i++) {
            lines.append(points.get(i)).append("\n");
        }
        Files.writeString(datadir.resolve("gpspoints.log"), lines, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return new JSONObject().put("success", "1").put("count", points.length());
    }

    // ---------------------------------------------------------------- map pins

    /** The pins of a map: the screen file's (each with an "id") on its first load, then the stored ones. */
    private JSONArray mappoints(String mapid, JSONArray filepins) throws Exception {
        if (!loadedmaps.contains(mapid)) {
            LinkedHashMap<String, JSONObject> pins = new LinkedHashMap<>();
            for (int i = 0; i < filepins.length(); i++) {
                JSONObject pin = filepins.getJSONObject(i);
                pins.put(pin.getString("id"), pin);
                pinmaps.put(pin.getString("id"), mapid);
            }
            if (maps.containsKey(mapid)) {
                pins.putAll(maps.get(mapid));
            }
            maps.put(mapid, pins);
            loadedmaps.add(mapid);
        }
        JSONArray pins = new JSONArray();
        for (JSONObject pin : maps.get(mapid).values()) {
            pins.put(pin);
        }
        return pins;
    }

    private JSONObject mappointadd(Map<String, String> params) throws Exception {
        String mapid = required(params, "mapid");
        JSONObject pin = new JSONObject();
        pin.put("id", pinid());
        pin.put("pointname", params.getOrDefault("pointname", ""));
        pin.put("details", params.getOrDefault("details", ""));
        setpin(pin, params);
        if (!pin.has("latitude") || !pin.has("longitude")) {
            throw new Failure(400, "latitude and longitude are required");
        }
        maps.computeIfAbsent(mapid, k -> new LinkedHashMap<>()).put(pin.getString("id"), pin);
        pinmaps.put(pin.getString("id"), mapid);
        return new JSONObject().put("success", "1").put("id", pin.getString("id"));
    }

    private JSONObject mappointupdate(Map<String, String> params) throws Exception {
        String id = required(params, "id");
        if (!pinmaps.containsKey(id)) {
            throw new Failure(404, "no map point " + id);
        }
        setpin(maps.get(pinmaps.get(id)).get(id), params);
        return new JSONObject().put("success", "1").put("id", id);
    }

    private JSONObject mappointremove(Map<String, String> params) throws Exception {
        String id = required(params, "id");
        if (!pinmaps.containsKey(id)) {
            throw new Failure(404, "no map point " + id);
        }
        maps.get(pinmaps.remove(id)).remove(id);
        return new JSONObject().put("success", "1").put("id", id);
    }

    /** Copies the non-blank pin values of a request onto a pin; coordinates must be numbers. */
    private void setpin(JSONObject pin, Map<String, String> params) throws Exception {
        for (String key : new String[]{"latitude", "longitude", "pointname", "details", "image"}) {
            String value = params.getOrDefault(key, "").trim();
            if (!value.isEmpty()) {
                if (key.equals("latitude") || key.equals("longitude")) {
                    try {
                        Double.parseDouble(value);
                    } catch (NumberFormatException e) {
                        throw new Failure(400, key + " is not a number: " + value);
                    }
                }
                pin.put(key, value);
            }
        }
    }

    private String pinid() {
        String id;
        do {
            id = "pin" + (++pincount);
        } while (pinmaps.containsKey(id));
        return id;
    }

    // ---------------------------------------------------------------- uploads

    private JSONObject newupload(String filename, String namespace) throws Exception {
        JSONObject upload = new JSONObject();
        upload.put("id", token());
        upload.put("filename", filename);
        upload.put("namespace", namespace);
        upload.put("size", -1);
        uploads.put(upload.getString("id"), upload);
        return upload;
    }

    private JSONObject uploadbyput(Map<String, String> params, String serverurl) throws Exception {
        JSONObject upload = newupload(required(params, "filename"), params.getOrDefault("namespace", ""));
        String fileurl = serverurl + "files/" + upload.getString("id");
        JSONObject result = new JSONObject();
        result.put("puturl", fileurl);
        result.put("geturl", fileurl);
        result.put("presignedgeturl", fileurl);
        result.put("successurl", serverurl + "xapi?action=uploadsuccess&id=" + upload.getString("id"));
        result.put("successmsg", "Uploaded " + upload.getString("filename"));
        return result;
    }

    private JSONObject uploadsuccess(Map<String, String> params, String serverurl) throws Exception {
        JSONObject upload = upload(params);
        if (upload.getLong("size") < 0) {
            return new JSONObject().put("error", "nothing was put to the put URL of " + upload.getString("filename"));
        }
        JSONObject result = new JSONObject();
        result.put("success", "1");
        result.put("filename", upload.getString("filename"));
        result.put("geturl", serverurl + "files/" + upload.getString("id"));
        result.put("size", String.valueOf(upload.getLong("size")));
        return result;
    }

    private JSONObject audiosave(Map<String, String> params, String serverurl) throws Exception {
        if (!devices.contains(params.getOrDefault("devicekey", ""))) {
            return new JSONObject().put("error", "This device is not registered.");
        }
        JSONObject upload = newupload("", "audio");
        upload.put("filename", "audio-" + upload.getString("id") + ".m4a");
        JSONObject result = new JSONObject();
        result.put("puturl", serverurl + "files/" + upload.getString("id"));
        // The app writes the recording's length after "duration=".
        result.put("successurl", serverurl + "xapi?action=audiosuccess&id=" + upload.getString("id") + "&duration=&");
        return result;
    }

    private JSONObject audiosuccess(Map<String, String> params, String serverurl) throws Exception {
        JSONObject upload = upload(params);
        if (upload.getLong("size") < 0) {
            return new JSONObject().put("error", "The recording did not reach the server.");
        }
        String duration = params.getOrDefault("duration", "");
        JSONObject result = new JSONObject();
        result.put("success", "1");
        result.put("filename", upload.getString("filename"));
        result.put("duration", duration);
        result.put("displaymessage", "Saved " + upload.getString("filename") + " (" + upload.getLong("size") + " bytes, " + duration + " s)");
        result.put("geturl", serverurl + "files/" + upload.getString("id"));
        return result;
    }

    private JSONObject uploadlist(Map<String, String> params, String serverurl) throws Exception {
        String namespace = required(params, "namespace");
        Map<String, JSONObject> files = new LinkedHashMap<>();
        for (JSONObject upload : uploads.values()) {
            if (upload.getString("namespace").equals(namespace) && upload.getLong("size") >= 0) {
                files.put(upload.getString("filename"), new JSONObject().put("filename", upload.getString("filename"))
                        .put("geturl", serverurl + "files/" + upload.getString("id")).put("size", upload.getLong("size")));
            }
        }
        return new JSONObject().put("files", new JSONArray(files.values()));
    }

    private JSONObject upload(Map<String, String> params) throws Failure {
        String id = required(params, "id");
        if (!uploads.containsKey(id)) {
            throw new Failure(404, "no upload " + id);
        }
        return uploads.get(id);
    }

    // ---------------------------------------------------------------- /files/, /assets/

    private void files(HttpExchange exchange) throws IOException {
        try {
            String id = exchange.getRequestURI().getPath().substring("/files/".length());
            JSONObject upload = uploads.get(id);
            if (upload == null) {
                senderror(exchange, 404, "no upload " + id);
                return;
            }
            Path file = datadir.resolve("files").resolve(id);
            if (exchange.getRequestMethod().equalsIgnoreCase("PUT")) {
                Files.createDirectories(file.getParent());
                try (InputStream body = exchange.getRequestBody()) {
                    Files.copy(body, file, StandardCopyOption.REPLACE_EXISTING);
                }
                upload.put("size", Files.size(file));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            } else if (upload.getLong("size") >= 0) {
                sendfile(exchange, file, upload.getString("filename"));
            } else {
                senderror(exchange, 404, "nothing was put to " + id);
            }
        } catch (Exception e) {
            e.printStackTrace();
            senderror(exchange, 500, e.toString());
        }
    }

    private void assets(HttpExchange exchange) throws IOException {
        Path assetsdir = screensdir.resolve("assets").toAbsolutePath().normalize();
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/assets/".length()), StandardCharsets.UTF_8);
        Path file = assetsdir.resolve(name).normalize();
        if (file.startsWith(assetsdir) && Files.isRegularFile(file)) {
            sendfile(exchange, file, name);
        } else {
            senderror(exchange, 404, "no asset " + name);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static void parseparams(String text, Map<String, String> params) {
        if (text == null) {
            return;
        }
        for (String part : text.split("&")) {
            if (!part.isEmpty()) {
                int equals = part.indexOf('=');
                String key = equals < 0 ? part : part.substring(0, equals);
                String value = equals < 0 ? "" : part.substring(equals + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String required(Map<String, String> params, String key) throws Failure {
        String value = params.getOrDefault(key, "").trim();
        if (value.isEmpty()) {
            throw new Failure(400, key + " is required");
        }
        return value;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    private static void sendjson(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private static void senderror(HttpExchange exchange, int status, String message) throws IOException {
        try {
            sendjson(exchange, status, new JSONObject().put("error", message));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private static void sendfile(HttpExchange exchange, Path file, String name) throws IOException {
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        long size = Files.size(file);
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        try (OutputStream body = exchange.getResponseBody()) {
            Files.copy(file, body);
        }
    }

    private static class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
