/*
 * Stand-in for the app's back-end, which cannot be had here: an HTTP server on this machine that
 * takes the app's form-encoded POSTs and answers JSON with "success" "1" or "0", as the screens read
 * it. Users, payout numbers and withdraw requests live in memory, from the users of users.csv on;
 * settings.properties and markets.csv beside this folder hold its settings and markets. Run alone it listens on the
 * settings' port: java standin.StandInServer [data folder].
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {
  private static final String[] SETTINGS = {"admin_wp", "share_url", "upi_name", "upi_payment_id",
      "upi_phone", "upi_google", "how_to_play", "min_limit", "max_limit", "min_withdraw",
      "max_withdraw", "status", "start_time", "alert_message"};

  private static class User {
    String id, name, password, mpin, firebaseToken, paytm = "";
    long wallet;
  }

  private final Properties settings = new Properties();
  private final List<String> markets;
  private final Map<String, User> users = new LinkedHashMap<>();
  private final List<String> withdrawRequests = new ArrayList<>();
  private final HttpServer server;

  /**
   * Starts serving with the settings, markets and users of dataDir, on port: 0 takes a free one,
   * -1 the settings' port.
   */
  public StandInServer(Path dataDir, int port) throws IOException {
    try (Reader reader = Files.newBufferedReader(dataDir.resolve("settings.properties"))) {
      settings.load(reader);
    }
    markets = Files.readAllLines(dataDir.resolve("markets.csv"));
    List<String> known = Files.readAllLines(dataDir.resolve("users.csv"));
    for (String line : known.subList(1, known.size())) {
      String[] f = line.split(",");
      addUser(f[0], f[1], f[2], f[3]).wallet = Long.parseLong(f[4]);
    }
    port = port < 0 ? Integer.parseInt(settings.getProperty("port")) : port;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    Map<String, String> form = new HashMap<>();
    for (String pair : body.split("&")) {
      String[] kv = pair.split("=", 2);
      if (kv.length == 2) {
        form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
            URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
      }
    }
    String endpoint = exchange.getRequestURI().getPath().substring(1);
    JSONObject answer;
    try {
      answer = answer(endpoint, form);
    } catch (JSONException e) {
      throw new IOException(e);
    }
    byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** The answer to one request: the endpoint's name and its form fields; null for no such page. */
  public synchronized JSONObject answer(String endpoint, Map<String, String> form)
      throws JSONException {
    User user = users.get(form.getOrDefault(
        endpoint.equals("forgot_password.php") ? "mobile" : "phone_number", ""));
    JSONObject data = new JSONObject();
    switch (endpoint) {
      case "forgot_password.php":
        return result(user != null, data);
      case "signup.php": {
        String phone = form.getOrDefault("user_phone", "");
        if (users.containsKey(phone)) {
          return result(false, data.put("msg", "Mobile number already registered"));
        }
        User created = addUser(phone, form.getOrDefault("user_name", ""),
            form.getOrDefault("user_password", ""), form.getOrDefault("user_mpin", ""));
        created.firebaseToken = form.getOrDefault("firebase_token", "");
        return result(true, data.put("user_id", created.id).put("name", created.name)
            .put("email", "").put("wallet", "0").put("msg", "Registered successfully"));
      }
      case "login.php":
        if (user == null || !user.password.equals(form.get("password"))) {
          return result(false, data.put("msg", "Invalid mobile number or password"));
        }
        user.firebaseToken = form.getOrDefault("firebase_token", user.firebaseToken);
        return result(true, data.put("id", user.id).put("name", user.name).put("email", "")
            .put("wallet", String.valueOf(user.wallet)));
      case "get_wallet.php":
        for (String key : SETTINGS) {
          data.put(key, settings.getProperty(key, ""));
        }
        data.put("wallet", user == null ? "0" : String.valueOf(user.wallet));
        return result(true, data.put("m_pin", user == null ? "" : user.mpin));
      case "edit_profile.php":
        if (user == null) {
          return result(false, data.put("msg", "User not found"));
        }
        user.paytm = form.getOrDefault("paytm", "");
        return result(true, data.put("msg", "Profile updated"));
      case "withdraw_request.php": {
        long amount;
        try {
          amount = Long.parseLong(form.getOrDefault("amount", ""));
        } catch (NumberFormatException e) {
          amount = 0;
        }
        String refusal = user == null ? "User not found"
            : amount <= 0 ? "Enter a valid amount"
            : amount > user.wallet ? "Insufficient wallet balance" : null;
        if (refusal != null) {
          return result(false, null).put("msg", refusal);
        }
        user.wallet -= amount;
        withdrawRequests.add(user.id + "," + amount + "," + user.paytm);
        return result(true, null).put("msg", "Withdraw request of " + amount + " submitted");
      }
      case "get_markets.php": {
        String[] columns = markets.get(0).split(",");
        JSONArray list = new JSONArray();
        for (String line : markets.subList(1, markets.size())) {
          String[] values = line.split(",", -1);
          JSONObject market = new JSONObject();
          for (int i = 0; i < columns.length; i++) {
            market.put(columns[i], values[i].trim());
          }
          list.put(market);
        }
        return new JSONObject().put("success", "1").put("data", list);
      }
      default:
        return null;
    }
  }

  private User addUser(String phone, String name, String password, String mpin) {
    User user = new User();
    user.id = String.valueOf(users.size() + 1);
    user.name = name;
    user.password = password;
    user.mpin = mpin;
    users.put(phone, user);
    return user;
  }

  private static JSONObject result(boolean success, JSONObject data) throws JSONException {
    JSONObject answer = new JSONObject().put("success", success ? "1" : "0");
    return data == null ? answer : answer.put("data", data);
  }

  public static void main(String[] args) throws IOException {
    StandInServer server = new StandInServer(Path.of(args.length > 0 ? args[0] : "stubs/server"), -1);
    System.out.println("Stand-in server on http://localhost:" + server.port() + "/");
  }
}
