/*
 * Part of the backend stand-in (see BackendServer): the calls behind the other area cards of the
 * home map. It lists a main area's lots (each reserved while an account holds a parking on it),
 * gives an area's weekly schedule from today on, keeps the accounts' requests for white-user
 * access to an area, and serves the area photos in photos/ beside this file, whose addresses in
 * an area's details point at this server.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

class AreaCards implements BackendServer.Part {
    private final BackendServer server;

    AreaCards(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply answer(String call, String subject, Map<String, String> p, String body, RecordedRequest request) {
        switch (call) {
            case "GET /Area/GetAreaSlots":
                return server.ok(slots(p.get("areaId")));
            case "GET /Space/GetParkingAreaSchedule": {
                JsonObject area = BackendServer.byId(server.seed.getAsJsonArray("parkingAreas"), p.get("parkingAreaId"));
                return area == null ? server.error(404, "1000") : server.ok(week(area));
            }
            case "POST /ParkingArea/RequestWhiteUser": {
                if (!server.users.containsKey(subject)) return server.error(403, "1000");
                int code = server.gson.fromJson(body, JsonObject.class).get("parkingCode").getAsInt();
                for (JsonElement e : server.seed.getAsJsonArray("parkingAreas")) {
                    JsonObject area = e.getAsJsonObject();
                    if (area.get("parkingCode").getAsInt() != code) continue;
                    JsonObject whiteUser = new JsonObject();
                    whiteUser.addProperty("phoneNumber", subject);
                    whiteUser.add("areaId", area.get("id"));
                    whiteUser.addProperty("parkingCode", code);
                    server.whiteUserRequests.add(whiteUser);
                    return new BackendServer.Reply(200, "");
                }
                return server.error(404, "1000");
            }
            default:
                return null;
        }
    }

    /** The lots of the main area, with its code, each reserved while an account parks on it. */
    private JsonArray slots(String areaId) {
        JsonObject area = BackendServer.byId(server.seed.getAsJsonArray("parkingAreas"), areaId);
        JsonArray slots = new JsonArray();
        if (area == null) return slots;
        for (JsonElement e : server.seed.getAsJsonArray("areaSlots")) {
            JsonObject slot = e.getAsJsonObject().deepCopy();
            if (!slot.get("parkingAreaId").getAsString().equals(areaId)) continue;
            slot.add("parkingCode", area.get("parkingCode"));
            boolean reserved = false;
            for (String phone : server.users.keySet()) {
                for (JsonObject reservation : server.reservations(phone)) {
                    reserved |= reservation.getAsJsonObject("area").get("id").equals(slot.get("id"));
                }
            }
            slot.addProperty("isReserved", reserved);
            slots.add(slot);
        }
        return slots;
    }

    /** The area's opening hours for the seven days from today, each day with its own hours. */
    private JsonArray week(JsonObject area) {
        JsonArray week = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            DayOfWeek day = today.plusDays(i).getDayOfWeek();
            JsonObject main = new JsonObject();
            main.addProperty("id", area.get("id").getAsString() + "-" + day.getValue());
            main.addProperty("weekDay", day.getValue());
            main.addProperty("weekDayName", day.getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            JsonArray hours = new JsonArray();
            if (area.has("schedule")) {
                for (JsonElement e : area.getAsJsonArray("schedule")) {
                    JsonObject open = e.getAsJsonObject().deepCopy();
                    if (open.get("weekDay").getAsInt() != day.getValue()) continue;
                    open.add("weekDayName", main.get("weekDayName"));
                    hours.add(open);
                }
            }
            main.add("schedule", hours);
            week.add(main);
        }
        return week;
    }

    /** The area's details, the addresses of its photos on this server as the app reached it. */
    static JsonObject withPhotoUrls(JsonObject area, RecordedRequest request) {
        JsonObject details = area.deepCopy();
        if (!details.has("documents")) return details;
        for (JsonElement document : details.getAsJsonArray("documents")) {
            for (JsonElement file : document.getAsJsonObject().getAsJsonArray("documentDetails")) {
                JsonObject f = file.getAsJsonObject();
                f.addProperty("url", "http://" + request.getHeader("Host") + f.get("url").getAsString());
            }
        }
        return details;
    }

    /** A photo of photos/ beside this file. */
    static BackendServer.Reply photo(String path) {
        try (InputStream in = AreaCards.class.getResourceAsStream(path.substring(1))) {
            if (in == null) return new BackendServer.Reply(404, "");
            return new BackendServer.Reply(200, in.readAllBytes(), "image/png");
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }
}
