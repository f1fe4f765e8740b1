/*
 * Stand-in for the wallpaper resource server, which can't be had here: a JDK HTTP server on
 * 127.0.0.1 that serves one catalogue from a data file (stubs/wallpaper/catalogue.json by default)
 * and the images it lists (stubs/wallpaper/images).
 *   GET /data/getOssUrlByDataId?dataId=ID  {"code":10000,"msg":..,"data":"<catalogue URL>"} for the
 *                                          catalogue's id, another code and a message otherwise
 *   GET /oss/catalogue.json                the catalogue, each imgUrl made absolute on this server
 *   GET /images/NAME                       an image file
 */
package com.ixrotra.new_camera_1906.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class WallpaperServer implements AutoCloseable {

    public static final String CATALOGUE_DATA_ID = "PIMGRSOW1015715322164162560";
    public static final File DATA_DIR = new File(System.getProperty("basedir", "."), "stubs/wallpaper");

    private final HttpServer server;
    private final String dataId;
    private final File catalogue;

    public WallpaperServer(String dataId, File catalogue) throws IOException {
        this.dataId = dataId;
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data/getOssUrlByDataId", this::lookUp);
        server.createContext("/oss/catalogue.json", this::catalogue);
        server.createContext("/images/", this::image);
        server.start();
    }

    public WallpaperServer() throws IOException {
        this(CATALOGUE_DATA_ID, new File(DATA_DIR, "catalogue.json"));
    }

    /** host:port, the value for the api.host setting. */
    public String hostAndPort() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private String base() {
        return "http://" + hostAndPort() + "/";
    }

    private void lookUp(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        if (dataId.equals(query.get("dataId"))) {
            answer.addProperty("code", 10000);
            answer.addProperty("msg", "success");
            answer.addProperty("data", base() + "oss/catalogue.json");
        } else {
            answer.addProperty("code", 40004);
            answer.addProperty("msg", "资源不存在");
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void catalogue(HttpExchange exchange) throws IOException {
        JsonArray list = new Gson().fromJson(new String(Files.readAllBytes(catalogue.toPath()), StandardCharsets.UTF_8), JsonArray.class);
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            String imgUrl = item.has("imgUrl") ? item.get("imgUrl").getAsString() : "";
            if (!imgUrl.trim().isEmpty()) {
                item.addProperty("imgUrl", base() + imgUrl);
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", list.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = new File(exchange.getRequestURI().getPath()).getName();
        File file = new File(new File(DATA_DIR, "images"), name);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    /** Answers one request with a status, a content type and a body. */
    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
