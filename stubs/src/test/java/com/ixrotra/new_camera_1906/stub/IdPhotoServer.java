/*
 * Stand-in for the ID-photo server, which can't be had here: a JDK HTTP server on 127.0.0.1 that
 * makes its answer from the request (IdPhotoParameter as JSON). It centre-crops the sent photo to
 * the card's aspect and scales it to mmWidth x mmHeight at dpi over bgColor, tiles as many copies
 * as fit on a printMmWidth x printMmHeight sheet over printBgColor, and serves both images:
 *   POST <any path>     {"code":0,"msg":..,"time":..,"data":{"idPhotoImage","idPhotoCount","printLayoutImage"}},
 *                       or a non-zero code and a message when there is no readable photo or a size is 0
 *   GET /files/NAME     a made image
 * Cutting the person out of the background and dressing them (dress) need a model that no served
 * package gives: the photo's pixels are left as they are and dress is only recorded.
 */
package com.ixrotra.new_camera_1906.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class IdPhotoServer implements AutoCloseable {

    private static final int GAP_MM = 2;

    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger();
    /** Every request body received, oldest first. */
    public final List<JsonObject> requests = new CopyOnWriteArrayList<>();

    public IdPhotoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", this::file);
        server.createContext("/", this::make);
        server.start();
    }

    /** host:port, the value for the api.host setting. */
    public String hostAndPort() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    private void make(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            request = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
        requests.add(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("time", System.currentTimeMillis());
        BufferedImage photo = null;
        if (request.has("base64")) {
            try {
                photo = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(request.get("base64").getAsString())));
            } catch (IllegalArgumentException ignored) {
                // not Base64: no photo
            }
        }
        int dpi = intOf(request, "dpi");
        int width = px(intOf(request, "mmWidth"), dpi);
        int height = px(intOf(request, "mmHeight"), dpi);
        int sheetWidth = px(intOf(request, "printMmWidth"), dpi);
        int sheetHeight = px(intOf(request, "printMmHeight"), dpi);
        if (photo == null) {
            answer.addProperty("code", 1);
            answer.addProperty("msg", "未识别到照片");
        } else if (width <= 0 || height <= 0 || sheetWidth <= 0 || sheetHeight <= 0) {
            answer.addProperty("code", 2);
            answer.addProperty("msg", "证件照尺寸无效");
        } else {
            BufferedImage idPhoto = idPhoto(photo, width, height, color(request, "bgColor"));
            int gap = px(GAP_MM, dpi);
            int columns = Math.max(0, (sheetWidth - gap) / (width + gap));
            int rows = Math.max(0, (sheetHeight - gap) / (height + gap));
            BufferedImage sheet = new BufferedImage(sheetWidth, sheetHeight, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = sheet.createGraphics();
            g.setColor(color(request, "printBgColor"));
            g.fillRect(0, 0, sheetWidth, sheetHeight);
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < columns; c++) {
                    g.drawImage(idPhoto, gap + c * (width + gap), gap + r * (height + gap), null);
                }
            }
            g.dispose();
            JsonObject data = new JsonObject();
            data.addProperty("idPhotoImage", store(idPhoto));
            data.addProperty("idPhotoCount", rows * columns);
            data.addProperty("printLayoutImage", store(sheet));
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            answer.add("data", data);
        }
        WallpaperServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static BufferedImage idPhoto(BufferedImage photo, int width, int height, Color background) {
        double aspect = (double) width / height;
        int cropWidth = photo.getWidth();
        int cropHeight = (int) Math.round(cropWidth / aspect);
        if (cropHeight > photo.getHeight()) {
            cropHeight = photo.getHeight();
            cropWidth = (int) Math.round(cropHeight * aspect);
        }
        int x = (photo.getWidth() - cropWidth) / 2;
        int y = (photo.getHeight() - cropHeight) / 2;
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(photo, 0, 0, width, height, x, y, x + cropWidth, y + cropHeight, null);
        g.dispose();
        return out;
    }

    private String store(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        String name = "made_" + counter.incrementAndGet() + ".png";
        files.put(name, out.toByteArray());
        return "http://" + hostAndPort() + "/files/" + name;
    }

    private void file(HttpExchange exchange) throws IOException {
        byte[] body = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (body == null) {
            WallpaperServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            WallpaperServer.send(exchange, 200, "image/png", body);
        }
    }

    private static int intOf(JsonObject request, String key) {
        return request.has(key) && !request.get(key).isJsonNull() ? request.get(key).getAsInt() : 0;
    }

    private static int px(int mm, int dpi) {
        return (int) Math.round(mm * dpi / 25.4);
    }

    private static Color color(JsonObject request, String key) {
        try {
            return new Color(Integer.parseInt(request.get(key).getAsString(), 16));
        } catch (RuntimeException e) {
            return Color.WHITE;
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
