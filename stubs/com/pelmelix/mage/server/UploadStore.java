// Stand-in for the Qiniu storage service that the app uploads files to through the Qiniu SDK (served, real),
// which can't be had: a small working replacement on this machine, served by okhttp's MockWebServer. It
// signs the upload tokens the app server hands out (a put policy of bucket:key and a deadline, signed with
// its own secret key), takes the SDK's form upload (multipart token, key, crc32, file) when the token's
// signature, deadline and key hold, keeps the bytes under the key and serves them at /<key>. Point the SDK
// at it with the system property mage.upload.host (AppPaths.getUploadHost()).
package com.pelmelix.mage.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class UploadStore extends Dispatcher {
    private static final String BUCKET = "avatars";

    private final MockWebServer server = new MockWebServer();
    private final String accessKey = UUID.randomUUID().toString();
    private final byte[] secretKey = new byte[32];
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    /** Starts serving on this machine; returns the upload host (address:port) to give the SDK. */
    public String start() throws IOException {
        new SecureRandom().nextBytes(secretKey);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "127.0.0.1:" + server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** A token to upload this key within the hour: accessKey:signature:policy, each part URL-safe Base64. */
    public String uploadToken(String key) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET + ":" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        return accessKey + ":" + sign(encoded) + ":" + encoded;
    }

    /** Where the file uploaded under this key is served. */
    public String url(String key) {
        return server.url("/" + key).toString();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if ("GET".equals(request.getMethod())) {
            byte[] file = files.get(request.getRequestUrl().pathSegments().get(0));
            return file == null ? error(404, "no such file")
                    : new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(file));
        }
        if (!"POST".equals(request.getMethod()) || !"/".equals(path)) {
            return error(404, "no such endpoint");
        }
        Map<String, byte[]> parts = AppServer.multipartOf(request);
        String[] token = text(parts.get("token")).split(":");
        if (token.length != 3 || !token[0].equals(accessKey) || !token[1].equals(sign(token[2]))) {
            return error(401, "bad token");
        }
        JsonObject policy = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = text(parts.get("key"));
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            return error(401, "token out of date");
        }
        if (!policy.get("scope").getAsString().equals(BUCKET + ":" + key)) {
            return error(403, "key doesn't match token");
        }
        byte[] file = parts.get("file");
        if (file == null) {
            return error(400, "file missing");
        }
        CRC32 crc = new CRC32();
        crc.update(file);
        if (parts.containsKey("crc32") && !text(parts.get("crc32")).equals(String.valueOf(crc.getValue()))) {
            return error(406, "crc32 not match");
        }
        files.put(key, file);
        JsonObject body = new JsonObject();
        body.addProperty("key", key);
        return new MockResponse().setHeader("Content-Type", "application/json").setHeader("X-Reqid", UUID.randomUUID().toString())
                .setBody(body.toString());
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(byte[] part) {
        return part == null ? "" : new String(part, StandardCharsets.UTF_8);
    }

    private static MockResponse error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", UUID.randomUUID().toString()).setBody(body.toString());
    }
}
