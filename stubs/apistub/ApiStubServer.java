/*
 * Serves JSON from an HTTP server bound to a free local port: start() builds it and records its
 * address in a system property, handle() picks the reply by request path, and each reply handle()
 * writes carries HTTP status 200, with success or failure told only by the code field of the JSON
 * body that ok() or error() builds.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's API server (the four POST paths of QQApiService), for runs and tests on
 * this machine. It answers from the data files in stubs/apistub/data (agreements.json, config.json
 * by configKey, weather.json by the cityId form field), keeps the feedback it is sent, and answers
 * code 404 for what it does not hold. start() points the app at it through calendar.api.host.
 */
public final class ApiStubServer implements Closeable {
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    /** The headers of the last request, as the app sent them. */
    public volatile Headers lastHeaders;
    private final HttpServer server;

    private ApiStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/appapi/agmbrv/", this::handle);
        server.start();
    }

    public static ApiStubServer start() throws IOException {
        ApiStubServer stub = new ApiStubServer();
        System.setProperty("calendar.api.host", "http://127.0.0.1:" + stub.server.getAddress().getPort() + "/");
        return stub;
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastHeaders = exchange.getRequestHeaders();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/appapi/agmbrv/protocol/config/getConfig.json":
                answer = ok(read("agreements.json"));
                break;
            case "/appapi/agmbrv/configInfo/list.json":
                String key = JsonParser.parseString(body).getAsJsonObject().get("configKey").getAsString();
                answer = entry(read("config.json"), key);
                break;
            case "/appapi/agmbrv/weather/getWeather.json":
                answer = entry(read("weather.json"), formField(body, "cityId"));
                break;
            case "/appapi/agmbrv/feedback/add.json":
                JsonObject bean = JsonParser.parseString(body).getAsJsonObject();
                JsonElement content = bean.get("content");
                if (content == null || content.isJsonNull() || content.getAsString().trim().isEmpty()) {
                    answer = error(400, "反馈内容为空");
                } else {
                    feedback.add(bean);
                    answer = ok(new Gson().toJsonTree("提交成功"));
                }
                break;
            default:
                answer = error(404, "no such path");
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The data directory is read per request, so a test may point the server at other data. */
    private JsonElement read(String name) throws IOException {
        Path file = Paths.get(System.getProperty("calendar.api.data", "stubs/apistub/data"), name);
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private static String entry(JsonElement table, String key) {
        JsonElement value = key == null ? null : table.getAsJsonObject().get(key);
        return value == null ? error(404, "no data for " + key) : ok(value);
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String ok(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", 200);
        result.addProperty("message", "success");
        result.add("data", data);
        return result.toString();
    }

    private static String error(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        return result.toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
