// Stand-in for the shop's HTTP server, which can't be had here. It serves, under /profile/, every
// endpoint that the app's Api classes call, and keeps users, SMS codes, tokens, passwords and orders
// in memory. SMS codes are printed on its console in place of an SMS.
// Run with the JDK alone: java stubs/server/ShopServer.java [port]   (default 8080, 0 picks a free
// port); its first line names the base URL to give the app as -Dbaseurl=...
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
    static class User {
        String password;
        final List<String[]> orders = new ArrayList<>();

        User(String password) {
            this.password = password;
        }
    }

    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    static final Map<String, User> users = new HashMap<>();          // phone -> confirmed user
    static final Map<String, String> unconfirmed = new HashMap<>();  // phone -> password until its code is confirmed
    static final Map<String, String> codes = new HashMap<>();        // phone -> SMS code sent to it
    static final Map<String, String> tokens = new HashMap<>();       // token -> phone
    static final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/profile/", ShopServer::handle);
        server.start();
        System.out.println("baseurl http://127.0.0.1:" + server.getAddress().getPort() + "/profile/");
        System.out.flush();
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
        String path = exchange.getRequestURI().getPath();
        String body;
        try {
            body = answer(path.substring(path.lastIndexOf('/') + 1), params);
        } catch (Refused refused) {
            body = "{\"status\":\"error\",\"error\":" + quote(refused.getMessage()) + "}";
        }
        byte[] out = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static String answer(String endpoint, Map<String, String> params) {
        switch (endpoint) {
            case "register.php": {
                String phone = need(params, "mobile");
                if (users.containsKey(phone)) throw new Refused("این شماره قبلا ثبت نام کرده است");
                unconfirmed.put(phone, need(params, "password"));
                sendCode(phone);
                return ok("");
            }
            case "forget.php": {
                String phone = need(params, "mobile");
                if (!users.containsKey(phone)) throw new Refused("این شماره ثبت نام نکرده است");
                sendCode(phone);
                return ok("");
            }
            case "checkcode.php": {
                String phone = need(params, "mobile");
                if (!need(params, "code").equals(codes.get(phone))) throw new Refused("کد وارد شده اشتباه است");
                codes.remove(phone);
                if (unconfirmed.containsKey(phone)) users.put(phone, new User(unconfirmed.remove(phone)));
                return login(phone);
            }
            case "login.php": {
                String phone = need(params, "mobile");
                User user = users.get(phone);
                if (user == null || !user.password.equals(need(params, "password"))) {
                    throw new Refused("شماره موبایل یا رمز عبور اشتباه است");
                }
                return login(phone);
            }
            case "changepassword.php": {
                User user = user(params);
                String password = need(params, "password");
                if (!password.equals(need(params, "repassword"))) throw new Refused("رمز عبور و تکرار آن یکسان نیستند");
                user.password = password;
                return ok("");
            }
            case "info.php": {
                String phone = tokens.get(need(params, "token"));
                User user = user(params);
                return ok(",\"mobile\":" + quote(phone) + ",\"password\":" + quote(user.password));
            }
            case "list.php": {
                User user = user(params);
                user.orders.add(new String[] {need(params, "name"), need(params, "tedad"), "در حال بررسی"});
                return ok("");
            }
            case "showsefaresh.php": {
                StringBuilder list = new StringBuilder("[");
                for (String[] order : user(params).orders) {
                    if (list.length() > 1) list.append(',');
                    list.append("{\"name\":").append(quote(order[0])).append(",\"tedad\":").append(quote(order[1]))
                        .append(",\"status\":").append(quote(order[2])).append('}');
                }
                return list.append(']').toString();
            }
            default:
                throw new Refused("unknown endpoint " + endpoint);
        }
    }

    static void sendCode(String phone) {
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        System.out.flush();
    }

    static String login(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return ok(",\"token\":" + quote(token));
    }

    static User user(Map<String, String> params) {
        String phone = tokens.get(need(params, "token"));
        if (phone == null) throw new Refused("لطفا دوباره وارد شوید");
        return users.get(phone);
    }

    static String need(Map<String, String> params, String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) throw new Refused("مقدار " + name + " فرستاده نشده است");
        return value;
    }

    static String ok(String fields) {
        return "{\"status\":\"ok\"" + fields + "}";
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return params;
    }

    static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') quoted.append('\\').append(c);
            else if (c < 0x20) quoted.append(String.format("\\u%04x", (int) c));
            else quoted.append(c);
        }
        return quoted.append('"').toString();
    }
}
