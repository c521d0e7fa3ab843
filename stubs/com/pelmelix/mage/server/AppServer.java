// Stand-in for the app's REST server, which can't be had: a small working replacement on this machine,
// served by okhttp's MockWebServer. It keeps in memory what the app sends it (accounts, sessions, SMS
// codes, profiles, uploaded activities with their FIT files, evaluations) and answers from that; courses
// and their scripts are handed to it by its caller (a test or the start command). Point the app at it
// with the system property mage.base.url (AppPaths.getBaseUrl()). A signed-in request is served when its
// X-APP-TOKEN is the signature the app makes with the session secret the server issued.
package com.pelmelix.mage.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class AppServer extends Dispatcher {
    private static final Pattern ACTIVITY = Pattern.compile("/api/activity/(\\d+)(/fit)?");
    private static final Pattern COURSE = Pattern.compile("/api/course/([^/]+)(/script)?");

    private final MockWebServer server = new MockWebServer();
    private final UploadStore store = new UploadStore();
    private String uploadHost;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, String> passwords = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new LinkedHashMap<>();
    private final Map<String, String> sessionTokens = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> validations = new LinkedHashMap<>();
    private final Map<Long, JsonObject> activities = new LinkedHashMap<>();
    private final Map<Long, byte[]> fitFiles = new LinkedHashMap<>();
    private final Map<String, JsonObject> courses = new LinkedHashMap<>();
    private final Map<String, JsonObject> scripts = new LinkedHashMap<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final Map<String, byte[]> media = new LinkedHashMap<>();
    private final Map<String, Long> mediaRates = new LinkedHashMap<>();
    private final Map<String, Integer> mediaFetches = new LinkedHashMap<>();
    private long nextUserId = 1;
    private long nextActivityId = 1;

    /** Starts serving on this machine; returns the base URL to give the app. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start();
        uploadHost = store.start();
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
        store.stop();
    }

    /** The file storage its upload tokens are for (UploadStore): the upload host to give the Qiniu SDK. */
    public String uploadHost() {
        return uploadHost;
    }

    /** A course the server offers, as the app reads it (id, category, display_type, ...). */
    public synchronized void addCourse(JsonObject course) {
        courses.put(course.get("id").getAsString(), course);
    }

    public synchronized void addCourseScript(String courseId, JsonObject script) {
        scripts.put(courseId, script);
    }

    public synchronized void addCategory(JsonObject category) {
        categories.add(category);
    }

    /**
     * A course's media file (its sport_media_url), served at this path to anyone, as a file host serves it,
     * at this many bytes a second (the network's speed).
     */
    public synchronized void addMedia(String path, byte[] file, long bytesPerSecond) {
        media.put(path, file);
        mediaRates.put(path, bytesPerSecond);
    }

    /** How many times the media file at this path was fetched. */
    public synchronized int mediaFetches(String path) {
        return mediaFetches.getOrDefault(path, 0);
    }

    /** The last SMS code the server sent to this phone, as its owner would read it. */
    public synchronized String smsCodeFor(String telephone) {
        return smsCodes.get(telephone);
    }

    /** An uploaded activity as stored, or null. */
    public synchronized JsonObject activity(long id) {
        return activities.get(id);
    }

    public synchronized byte[] fitFile(long id) {
        return fitFiles.get(id);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        Map<String, String> form = "GET".equals(method) ? new LinkedHashMap<>() : formOf(request);
        if (media.containsKey(path)) {
            mediaFetches.merge(path, 1, Integer::sum);
            return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new Buffer().write(media.get(path)))
                    .throttleBody(mediaRates.get(path) / 10, 100, TimeUnit.MILLISECONDS);
        }
        switch (path) {
            case "/api/send_sms":
            case "/send_sms":
                return sendSms(form);
            case "/api/sms/valid":
            case "/sms/valid":
                return validateSms(form);
            case "/api/phone_register":
            case "/register/phone":
                return register(form);
            case "/api/login":
                return login(form);
            case "/api/check_phone":
                return findByPhone(form.get("telephone")) == null ? ok(null) : error(400, "phone already registered");
            case "/api/check_user_name":
                return isNameFree(form.get("name")) ? ok(null) : error(400, "name already used");
            case "/api/password_reset":
            case "/password_reset":
                return resetPassword(form);
            default:
                break;
        }
        Long userId = sessionUser(request);
        if (userId == null) {
            return error(401, "not logged in");
        }
        JsonObject user = users.get(userId);
        switch (path) {
            case "/api/me":
                return ok(user);
            case "/api/logout":
                sessions.remove(request.getHeader("X-APP-SESSION-ID"));
                return ok(null);
            case "/api/update_my_info":
                for (Map.Entry<String, String> field : form.entrySet()) {
                    user.addProperty(field.getKey(), field.getValue());
                }
                return ok(null);
            case "/api/change_password":
                passwords.put(userId, form.get("password"));
                return ok(null);
            case "/api/core/upload_token":
                return uploadToken(form.get("filename"));
            case "/api/activity":
                return "POST".equals(method) ? uploadActivity(userId, request) : error(405, "method not allowed");
            case "/api/activity/synchronize":
                return activitiesSince(userId, url.queryParameter("limit_date"));
            case "/api/course":
                return courseList(url);
            case "/api/course/categorys":
                return categoryList(url.queryParameter("display_type"));
            case "/api/user/recent_use_courses":
                return recentCourses(userId);
            default:
                break;
        }
        Matcher activity = ACTIVITY.matcher(path);
        if (activity.matches()) {
            return activity(userId, Long.parseLong(activity.group(1)), activity.group(2) != null, method, url);
        }
        Matcher course = COURSE.matcher(path);
        if (course.matches()) {
            JsonObject found = course.group(2) == null ? courses.get(course.group(1)) : scripts.get(course.group(1));
            return found == null ? error(404, "no such course") : ok(found);
        }
        return error(404, "no such endpoint");
    }

    private MockResponse sendSms(Map<String, String> form) {
        String telephone = form.get("telephone");
        if (telephone == null || telephone.isEmpty()) {
            return error(400, "telephone missing");
        }
        boolean reset = "1".equals(form.get("is_reset_password"));
        if (reset && findByPhone(telephone) == null) {
            return error(400, "phone not registered");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(telephone, code);
        JsonObject data = new JsonObject();
        data.addProperty("validate_key", UUID.randomUUID().toString());
        return ok(data);
    }

    private MockResponse validateSms(Map<String, String> form) {
        String telephone = form.get("telephone");
        String code = smsCodes.get(telephone);
        if (code == null || !code.equals(form.get("code"))) {
            return error(400, "wrong code");
        }
        smsCodes.remove(telephone);
        JsonObject data = new JsonObject();
        String key = UUID.randomUUID().toString();
        String value = UUID.randomUUID().toString();
        validations.put(telephone, key + "\n" + value);
        data.addProperty("validate_key", key);
        data.addProperty("validate_value", value);
        return ok(data);
    }

    private MockResponse register(Map<String, String> form) {
        String telephone = form.get("telephone");
        String code = smsCodes.get(telephone);
        if (code == null || !code.equals(form.get("code"))) {
            return error(400, "wrong code");
        }
        smsCodes.remove(telephone);
        Long userId = findByPhone(telephone);
        if (userId == null) {
            userId = nextUserId++;
            JsonObject user = new JsonObject();
            user.addProperty("id", userId);
            user.addProperty("telephone", telephone);
            user.addProperty("register_date", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            users.put(userId, user);
        }
        return session(userId, !users.get(userId).has("name"));
    }

    private MockResponse login(Map<String, String> form) {
        Long userId = findByPhone(form.get("account"));
        if (userId == null || passwords.get(userId) == null || !passwords.get(userId).equals(form.get("password"))) {
            return error(400, "wrong account or password");
        }
        return session(userId, !users.get(userId).has("name"));
    }

    private MockResponse resetPassword(Map<String, String> form) {
        String telephone = form.get("telephone");
        String expected = validations.get(telephone);
        Long userId = findByPhone(telephone);
        if (userId == null || expected == null || !expected.equals(form.get("validate_key") + "\n" + form.get("validate_value"))) {
            return error(400, "validation failed");
        }
        validations.remove(telephone);
        passwords.put(userId, form.get("password"));
        return ok(null);
    }

    private MockResponse session(long userId, boolean needUpdateInfo) {
        String sessionId = UUID.randomUUID().toString();
        String token = UUID.randomUUID().toString();
        sessions.put(sessionId, userId);
        sessionTokens.put(sessionId, token);
        JsonObject data = new JsonObject();
        data.addProperty("need_update_info", needUpdateInfo ? 1 : 0);
        data.addProperty("session", token);
        data.addProperty("session_id", sessionId);
        return ok(data);
    }

    private Long sessionUser(RecordedRequest request) {
        String sessionId = request.getHeader("X-APP-SESSION-ID");
        if (sessionId == null || !sessions.containsKey(sessionId)
                || !signature(sessionId, request).equals(request.getHeader("X-APP-TOKEN"))) {
            return null;
        }
        return sessions.get(sessionId);
    }

    /** What the app signs for this session: "sessionId\nversion\nseed", HMAC-SHA1 keyed with the secret the server issued, in Base64. */
    private String signature(String sessionId, RecordedRequest request) {
        String signed = sessionId + "\n" + request.getHeader("X-APP-VERSION") + "\n" + request.getHeader("X-APP-SEED");
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(sessionTokens.get(sessionId).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Long findByPhone(String telephone) {
        for (JsonObject user : users.values()) {
            if (user.has("telephone") && user.get("telephone").getAsString().equals(telephone)) {
                return user.get("id").getAsLong();
            }
        }
        return null;
    }

    private boolean isNameFree(String name) {
        for (JsonObject user : users.values()) {
            if (user.has("name") && user.get("name").getAsString().equals(name)) {
                return false;
            }
        }
        return true;
    }

    private MockResponse uploadToken(String filename) {
        JsonObject data = new JsonObject();
        String key = UUID.randomUUID() + "-" + filename;
        data.addProperty("key", key);
        data.addProperty("token", store.uploadToken(key));
        data.addProperty("url", store.url(key));
        return ok(data);
    }

    /** Stores the multipart form of an activity: each field under its name, the "fit" part as the file. */
    private MockResponse uploadActivity(long userId, RecordedRequest request) {
        Map<String, byte[]> parts = multipartOf(request);
        if (!parts.containsKey("fit")) {
            return error(400, "fit file missing");
        }
        long id = nextActivityId++;
        JsonObject stored = new JsonObject();
        stored.addProperty("id", id);
        stored.addProperty("user_id", userId);
        for (Map.Entry<String, byte[]> part : parts.entrySet()) {
            if (!part.getKey().equals("fit")) {
                String value = new String(part.getValue(), StandardCharsets.UTF_8);
                // The app uploads the sport time as sport_time and reads it back as time.
                stored.addProperty(part.getKey().equals("sport_time") ? "time" : part.getKey(), value);
            }
        }
        activities.put(id, stored);
        fitFiles.put(id, parts.get("fit"));
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return ok(data);
    }

    private MockResponse activitiesSince(long userId, String limitDate) {
        long since;
        try {
            since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(limitDate).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return error(400, "bad limit_date");
        }
        JsonArray list = new JsonArray();
        for (JsonObject activity : activities.values()) {
            if (activity.get("user_id").getAsLong() == userId && activity.has("start_time")
                    && Long.parseLong(activity.get("start_time").getAsString()) >= since) {
                list.add(activity);
            }
        }
        return ok(list);
    }

    /** Any signed-in rider may fetch the FIT file of a ride the server holds (a race's rivals); the rest is the owner's. */
    private MockResponse activity(long userId, long id, boolean fit, String method, HttpUrl url) {
        JsonObject activity = activities.get(id);
        if (activity == null || (!fit && activity.get("user_id").getAsLong() != userId)) {
            return error(404, "no such activity");
        }
        if (fit) {
            return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write(fitFiles.get(id)));
        }
        if ("PATCH".equals(method)) {
            String evaluation = url.queryParameter("evaluation");
            if (evaluation == null) {
                return error(400, "evaluation missing");
            }
            activity.addProperty("evaluation", evaluation);
            return ok(null);
        }
        return ok(activity);
    }

    private MockResponse courseList(HttpUrl url) {
        int page = Integer.parseInt(orDefault(url.queryParameter("page"), "1"));
        int limit = Integer.parseInt(orDefault(url.queryParameter("limit"), "10"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject course : courses.values()) {
            if (matches(course, url, "category", "category_id") && matches(course, url, "display_type", "display_type")) {
                matching.add(course);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < matching.size() && i < page * limit; i++) {
            list.add(matching.get(i));
        }
        return ok(list);
    }

    /**
     * A course matches a list filter when the filter is absent or equals the course's field. Display type 0
     * asks for every type: courses are 1 (animation), 2 (video) or 3 (VR race), and the course tab and
     * category lists always send 0.
     */
    private static boolean matches(JsonObject course, HttpUrl url, String filter, String field) {
        String wanted = url.queryParameter(filter);
        return wanted == null || (filter.equals("display_type") && wanted.equals("0"))
                || (course.has(field) && course.get(field).getAsString().equals(wanted));
    }

    private MockResponse categoryList(String displayType) {
        JsonArray list = new JsonArray();
        for (JsonObject category : categories) {
            if (displayType == null || displayType.equals("0") || !category.has("display_type") || category.get("display_type").getAsString().equals(displayType)) {
                list.add(category);
            }
        }
        return ok(list);
    }

    /** The courses of the user's uploaded activities, most recent first, each with the date of its last ride. */
    private MockResponse recentCourses(long userId) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<JsonObject> own = new ArrayList<>(activities.values());
        for (int i = own.size() - 1; i >= 0; i--) {
            JsonObject activity = own.get(i);
            if (activity.get("user_id").getAsLong() == userId && activity.has("course_id")) {
                String courseId = activity.get("course_id").getAsString();
                if (courses.containsKey(courseId) && !seen.contains(courseId)) {
                    seen.add(courseId);
                    JsonObject course = courses.get(courseId).deepCopy();
                    if (activity.has("start_time")) {
                        Date ridden = new Date(Long.parseLong(activity.get("start_time").getAsString()) * 1000);
                        course.addProperty("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(ridden));
                    }
                    list.add(course);
                }
            }
        }
        return ok(list);
    }

    private static String orDefault(String value, String defaultValue) {
        return value == null ? defaultValue : value;
    }

    private MockResponse ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "0");
        body.addProperty("success", true);
        body.addProperty("message", "ok");
        if (data != null) {
            body.add("data", data);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private MockResponse error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", String.valueOf(status));
        body.addProperty("success", false);
        body.addProperty("message", message);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private static Map<String, String> formOf(RecordedRequest request) {
        Map<String, String> form = new LinkedHashMap<>();
        String contentType = request.getHeader("Content-Type");
        if (contentType == null || !contentType.startsWith("application/x-www-form-urlencoded")) {
            return form;
        }
        HttpUrl parsed = HttpUrl.parse("http://form/?" + request.getBody().clone().readUtf8());
        for (String name : parsed.queryParameterNames()) {
            form.put(name, parsed.queryParameter(name));
        }
        return form;
    }

    /** The parts of a multipart/form-data body by their names. */
    static Map<String, byte[]> multipartOf(RecordedRequest request) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String contentType = request.getHeader("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] body = request.getBody().clone().readByteArray();
        byte[] delimiter = ("--" + contentType.substring(at + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                byte[] content = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.put(name.group(1), content);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
