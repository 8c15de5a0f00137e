package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.IntBinaryOperator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in backend for the app's server (not the real one): a JDK HTTP server on 127.0.0.1 that
 * answers the app's AES/ECB/PKCS5 envelopes ({deviceId, token, data} in, {status, error, errorCode,
 * data} out), the upload paths (image, video, query under /upload), and the placeholder images
 * (/img/NAME.png, a solid colour each), account QR images (/qr/CODE.png), uploaded files (/files/)
 * and a small media file (/media/NAME) its data points at. State lives in memory per instance,
 * seeded from stubs/server/data (see Backend for the paths). The public methods below the HTTP part
 * are the test-only API; nothing reaches them over HTTP.
 */
public final class StandInServer {
    private static final byte[] KEY = "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8);
    private HttpServer http;
    private Backend backend;
    private volatile boolean pingFails;
    private volatile CountDownLatch mediaHold;

    /** Starts on 127.0.0.1 at port (0 = a free port). */
    public synchronized StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
        backend = new Backend(url());
        return this;
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", solidPng(path));
            } else if (path.startsWith("qr/")) {
                send(ex, 200, "image/png", qrPng(path.substring(3, path.length() - 4)));
            } else if (path.startsWith("media/")) {
                sendMedia(ex, media(path));
            } else if (path.startsWith("files/")) {
                byte[] f;
                synchronized (backend) { f = backend.files.get(path); }
                send(ex, f == null ? 404 : 200, "application/octet-stream", f == null ? new byte[0] : f);
            } else if (path.startsWith("upload/")) {
                JSONObject answer;
                synchronized (backend) { answer = backend.upload(path.substring(7), query(ex), body, ex.getRequestHeaders().getFirst("Content-Type")); }
                send(ex, 200, "application/json", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("ping/index") && pingFails) {
                send(ex, 503, "text/plain", new byte[0]);
            } else {
                api(ex, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        JSONObject env;
        try {
            env = JSON.parseObject(new String(aes(Cipher.DECRYPT_MODE, body), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // A body that is no envelope gets the plain (unencrypted) error form.
            send(ex, 200, "application/json", "{\"error\":\"bad request\",\"errorCode\":400}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object data = env.get("data");
        JSONObject q = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        JSONObject out = new JSONObject();
        try {
            Object result;
            synchronized (backend) { result = backend.call(path, env.getString("deviceId"), env.getString("token"), q); }
            out.put("status", "y");
            out.put("error", "");
            out.put("errorCode", 0);
            out.put("data", JSON.toJSONString(result));
        } catch (Backend.Fail f) {
            out.put("status", "n");
            out.put("error", f.getMessage());
            out.put("errorCode", f.code);
            out.put("data", "");
        }
        send(ex, 200, "application/octet-stream", aes(Cipher.ENCRYPT_MODE, out.toJSONString().getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] aes(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(KEY, "AES"));
            return c.doFinal(in);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A media file; while held (holdMedia), its second half waits for the release. */
    private void sendMedia(HttpExchange ex, byte[] body) throws IOException {
        CountDownLatch hold = mediaHold;
        if (hold == null) {
            send(ex, 200, "video/mp4", body);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "video/mp4");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body, 0, body.length / 2);
            os.flush();
            hold.await();
            os.write(body, body.length / 2, body.length - body.length / 2);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A 64x64 PNG in one colour taken from the name, so each image of the data looks different. */
    static byte[] solidPng(String name) {
        int rgb = (name.hashCode() & 0xbfbfbf) | 0x303030;
        return png(64, 64, (x, y) -> rgb);
    }

    /** The account credential image: a QR code of the account code. */
    static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            return png(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) ? 0 : 0xffffff);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The same small byte file for every media name (the player stand-in decodes nothing). */
    static byte[] media(String name) {
        byte[] b = new byte[8192];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31 + name.length());
        return b;
    }

    private static byte[] png(int w, int h, IntBinaryOperator rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb.applyAsInt(x, y));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- test-only API (not reachable over HTTP) ----

    /** Adds coins to a user's balance. */
    public void credit(String userId, int coins) {
        synchronized (backend) { backend.credit(backend.user(userId), coins, "充值", "测试充值"); }
    }

    /** Makes a user VIP for the given days. */
    public void makeVip(String userId, int days) {
        synchronized (backend) { backend.grantVip(backend.user(userId), days); }
    }

    /** Marks a user certified (may publish listings). */
    public void certify(String userId) {
        synchronized (backend) { backend.user(userId).cert = "y"; }
    }

    /** Issues a one-time exchange code worth that many VIP days. */
    public String issueCode(int vipDays) {
        synchronized (backend) { return backend.issueCode(vipDays); }
    }

    /** The last SMS code sent to a phone, or null. */
    public String lastSms(String phone) {
        synchronized (backend) { return backend.sms.get(phone); }
    }

    /** Sets a field of the system info (e.g. "can_use", "min_version", "ad" to null). */
    public void setSystem(String key, Object value) {
        synchronized (backend) { backend.system.put(key, value); }
    }

    /** Makes ping/index fail (every line check then fails). */
    public void failPing(boolean fail) {
        pingFails = fail;
    }

    /** Holds media answers halfway (a download or playback in progress) until called with false. */
    public void holdMedia(boolean hold) {
        CountDownLatch old = mediaHold;
        mediaHold = hold ? new CountDownLatch(1) : null;
        if (old != null) old.countDown();
    }

    /** Drops the user's token, so the next request answers errorCode 2002. */
    public void expireToken(String userId) {
        synchronized (backend) { backend.expire(backend.user(userId)); }
    }

    /** The id of the user a device is logged in as, or null. */
    public String userOfDevice(String deviceId) {
        synchronized (backend) { return backend.devices.get(deviceId); }
    }

    /** A user's data as the app's user/info sees it plus the server-side lists (follows, marks, bills...). */
    public JSONObject userData(String userId) {
        synchronized (backend) { return backend.dump(backend.user(userId)); }
    }

    /** A stored upload by its value (e.g. "files/3") or its URL, or null. */
    public byte[] uploaded(String value) {
        synchronized (backend) { return backend.files.get(value.replace(url(), "")); }
    }

    /** A listing as stored (null when deleted). */
    public JSONObject listing(String id) {
        synchronized (backend) { return backend.listing(id); }
    }
}
