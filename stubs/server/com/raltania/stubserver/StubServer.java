package com.raltania.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's own REST server (the one data/network/RestApi talks to), which can't be
 * had. Every reply is computed from what Store keeps in memory. Run standalone with
 * {@code main [port]}; the default port is the one in the app's setting server_url
 * (src/main/res/values/config_server.xml), else 8089. The chat access token's format is
 * described at Store.chatToken.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8089;
    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Store store;

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + port + "/");
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : settingPort();
        new StubServer(port).start();
        System.out.println("Server stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** The port of the app's server_url setting, read relative to the project directory. */
    public static int settingPort() {
        try {
            String xml = new String(Files.readAllBytes(
                    Paths.get("src/main/res/values/config_server.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("server_url[^>]*>http://[^:/]+:(\\d+)").matcher(xml);
            if (m.find()) {
                return Integer.parseInt(m.group(1));
            }
        } catch (IOException ignored) {
            // Not started from the project directory.
        }
        return DEFAULT_PORT;
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json";
        try {
            Call call = new Call(exchange);
            Object reply = store.serve(call);
            if (reply instanceof Store.Image) {
                body = ((Store.Image) reply).bytes;
                type = ((Store.Image) reply).contentType;
            } else {
                body = GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            body = GSON.toJson(refusal.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = GSON.toJson(Refusal.apiError("bad_request: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A refused call: its HTTP status and the error body the app reads. */
    public static class Refusal extends RuntimeException {
        final int status;
        final JsonObject body;

        Refusal(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        /** ApiError's shape, read through ErrorParser: {"error": {"message": ...}}. */
        static Refusal of(int status, String message) {
            return new Refusal(status, apiError(message));
        }

        /** AuthenticationMapper's shape: {"error": "code"}, the code the login screens match. */
        static Refusal auth(int status, String code) {
            JsonObject body = new JsonObject();
            body.addProperty("error", code);
            return new Refusal(status, body);
        }

        static JsonObject apiError(String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return body;
        }
    }

    /** One request: path, Authorization, and its JSON body or multipart parts. */
    public static class Call {
        final String method;
        final String path;
        final String authorization;
        final byte[] body;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Store.Image> files = new HashMap<>();

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        /** The JSON body, or an empty object when there is none. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        }

        private void parseMultipart(String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2; // skips CRLF (or the closing "--")
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                byte[] part = Arrays.copyOfRange(body, start, next - 2); // drops the CRLF before it
                int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
                String headers = new String(part, 0, split, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(part, split + 4, part.length);
                String name = header(headers, " name=\"([^\"]*)\"");
                String fileName = header(headers, "filename=\"([^\"]*)\"");
                if (fileName != null) {
                    String contentType = header(headers, "(?i)content-type: *([^\r\n]+)");
                    files.put(name, new Store.Image(fileName, contentType, content));
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String header(String headers, String regex) {
            Matcher m = Pattern.compile(regex).matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = from; i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
