package com.renvotec.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Backend stand-in: the driving school's server can't be had here, so this small HTTP server on
 * this machine (loopback only) serves every endpoint that the app's Api interfaces declare. It
 * loads a JSON data file (students, contract, version, public messages) and works on it in memory:
 * login checks the national code and password and binds the first device id; change password
 * checks the old one (both passwords come as form fields in the body); Rank/Save checks and keeps
 * the score; listing private messages marks them read, and the count endpoint counts them. Every answer is the usual {isSuccess, message, data}.
 *
 * Run alone: java com.renvotec.stub.BackendStandIn [port] [data file]
 * (defaults: system properties stub.port and stub.data, else 8080 and stubs/data/sample.json).
 */
public final class BackendStandIn {
  private static final String NOT_FOUND = "هنرجویی با این کد ملی یافت نشد";

  private final HttpServer server;
  private final JsonObject data;
  private final Map<String, JsonObject> students = new HashMap<>();

  public BackendStandIn(int port, Path dataFile) throws IOException {
    data = new JsonParser().parse(Files.readString(dataFile)).getAsJsonObject();
    for (JsonElement student : data.getAsJsonArray("students")) {
      students.put(student.getAsJsonObject().get("nationalId").getAsString(), student.getAsJsonObject());
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public static void main(String[] args) throws IOException {
    int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
    Path file = Paths.get(args.length > 1 ? args[1] : System.getProperty("stub.data", "stubs/data/sample.json"));
    System.out.println("backend stand-in at " + new BackendStandIn(port, file).url());
  }

  /** The base address for the app's BaseApi setting. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** A student's record as the stand-in keeps it now (what logins, ranks and passwords changed). */
  public synchronized JsonObject student(String nationalId) {
    return students.get(nationalId);
  }

  public void stop() {
    server.stop(0);
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    JsonObject body = new JsonObject();
    if ("POST".equals(exchange.getRequestMethod())) {
      String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String type = exchange.getRequestHeaders().getFirst("Content-Type");
      if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
        for (Map.Entry<String, String> field : parseQuery(text).entrySet()) body.addProperty(field.getKey(), field.getValue());
      } else {
        JsonElement parsed = new JsonParser().parse(text);
        if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
      }
    }
    String path = exchange.getRequestURI().getPath();
    JsonObject answer;
    switch (path) {
      case "/ContractForMobileApplicationControllerr/GetLast": {
        JsonObject contract = new JsonObject();
        contract.add("text", data.get("contract"));
        answer = ok(contract);
        break;
      }
      case "/PublishVersion/GetVersion":
        answer = ok(data.get("version"));
        break;
      case "/PublicMessage/GetByNationalId":
        answer = ok(data.get("publicMessages"));
        break;
      case "/Person/CheckPermission":
        answer = login(body);
        break;
      default:
        answer = studentRequest(path, query, body);
    }
    int status = answer == null ? 404 : 200;
    if (answer == null) answer = result(false, NOT_FOUND, JsonNull.INSTANCE);
    byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** Requests about one student, named by the national id; null (404) for an unknown one or path. */
  private JsonObject studentRequest(String path, Map<String, String> query, JsonObject body) {
    String nationalId = query.getOrDefault("NationalId", query.get("National"));
    if (path.equals("/Rank/Save")) nationalId = string(body, "rankerNationalId");
    JsonObject student = nationalId == null ? null : students.get(nationalId);
    if (student == null) return null;
    switch (path) {
      case "/Person/GetSitution": {
        JsonObject status = new JsonObject();
        for (String key : new String[] {"firstName", "lastName", "phone", "mobile", "personType", "situation"}) {
          status.add(key, student.get(key));
        }
        String deviceId = string(student, "deviceId");
        status.addProperty("deviceID", deviceId == null ? "" : deviceId);
        return ok(status);
      }
      case "/RegulationClass/GetByNationalId":
        return ok(student.get("regulationClasses"));
      case "/DrivingClass/GetByPerosnId":
        return ok(student.get("drivingClasses"));
      case "/RegulationExam/GetById":
        return ok(student.get("regulationExams"));
      case "/DrivingExam/GetById":
        return ok(student.get("drivingExams"));
      case "/Rank/GetMasterId":
        return ok(student.get("teachers"));
      case "/Rank/Save":
        return saveRank(student, body);
      case "/PrivateMessage/GetByNationalId": {
        JsonArray messages = student.getAsJsonArray("privateMessages");
        JsonArray listed = messages.deepCopy();
        for (JsonElement message : messages) message.getAsJsonObject().addProperty("isChecked", true);
        return ok(listed);
      }
      case "/PrivateMessage/GetCount": {
        int unread = 0;
        for (JsonElement message : student.getAsJsonArray("privateMessages")) {
          if (!message.getAsJsonObject().get("isChecked").getAsBoolean()) unread++;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("countUnread", unread);
        counts.addProperty("countPublicMessage", data.getAsJsonArray("publicMessages").size());
        return ok(counts);
      }
      case "/Person/ChangePass":
        if (!student.get("password").getAsString().equals(string(body, "OldPassWord"))) {
          return result(false, "رمز عبور فعلی اشتباه است", JsonNull.INSTANCE);
        }
        student.addProperty("password", string(body, "NewPassword"));
        return result(true, "رمز عبور با موفقیت تغییر کرد", JsonNull.INSTANCE);
      default:
        return null;
    }
  }

  /** Checks national code and password; binds the first device id and keeps the push id. */
  private JsonObject login(JsonObject request) {
    JsonObject student = students.get(string(request, "userName"));
    if (student == null || !student.get("password").getAsString().equals(string(request, "passWord"))) {
      return result(false, "کد ملی یا رمز عبور اشتباه است", JsonNull.INSTANCE);
    }
    if (!student.has("deviceId")) student.addProperty("deviceId", string(request, "deviceId"));
    student.addProperty("pushNotificationId", string(request, "pushNotificationId"));
    JsonObject person = new JsonObject();
    person.addProperty("fullName", student.get("firstName").getAsString() + " " + student.get("lastName").getAsString());
    person.add("personType", student.get("personType"));
    person.add("deviceId", student.get("deviceId"));
    return ok(person);
  }

  /** Keeps a score of 1 to 5 for one of the student's own teachers, replacing an earlier one. */
  private JsonObject saveRank(JsonObject student, JsonObject rank) {
    int ranking = rank.has("ranking") ? rank.get("ranking").getAsInt() : 0;
    long teacherId = rank.has("morabiId") ? rank.get("morabiId").getAsLong() : -1;
    boolean ownTeacher = false;
    for (JsonElement teacher : student.getAsJsonArray("teachers")) {
      ownTeacher |= teacher.getAsJsonObject().get("masterId").getAsLong() == teacherId;
    }
    if (ranking < 1 || ranking > 5 || !ownTeacher) {
      return result(false, "امتیاز باید بین ۱ تا ۵ و برای مربی خود شما باشد", JsonNull.INSTANCE);
    }
    if (!student.has("ranks")) student.add("ranks", new JsonObject());
    JsonObject kept = new JsonObject();
    kept.addProperty("ranking", ranking);
    kept.add("title", rank.get("title"));
    student.getAsJsonObject("ranks").add(String.valueOf(teacherId), kept);
    return result(true, "نظر شما ثبت شد", JsonNull.INSTANCE);
  }

  private static JsonObject ok(JsonElement payload) {
    return result(true, "", payload);
  }

  private static JsonObject result(boolean success, String message, JsonElement payload) {
    JsonObject answer = new JsonObject();
    answer.addProperty("isSuccess", success);
    answer.addProperty("message", message);
    answer.add("data", payload);
    return answer;
  }

  private static String string(JsonObject object, String key) {
    JsonElement value = object.get(key);
    return value == null || value.isJsonNull() ? null : value.getAsString();
  }

  private static Map<String, String> parseQuery(String rawQuery) {
    Map<String, String> query = new HashMap<>();
    if (rawQuery == null) return query;
    for (String pair : rawQuery.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return query;
  }
}
