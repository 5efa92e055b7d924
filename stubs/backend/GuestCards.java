/*
 * The backend stand-in's guest cards and history. An account applies for guest cards in an area,
 * found by its code, for one of its vehicles (the application is kept in its profile's
 * "permitRequests", with the documents uploaded for it); reads the details of an area it holds
 * guest cards for (its "permitAreas": the cards, the vehicles permitted and their schedules);
 * uses a card there for a vehicle (the cards left count down and the parking joins its
 * "reservations"); reads its past parkings ("history") that started between two dates, and the
 * details of one of its parkings.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

class GuestCards implements BackendServer.Part {
    private final BackendServer server;

    GuestCards(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply answer(String call, String subject, Map<String, String> p, String body, RecordedRequest request) {
        if (!call.matches("POST /ParkingArea/(RequestPermit|UploadPermitDocument)|GET /Space/GetPermitAreaDetails"
                + "|POST /Reservation/UseGuestCard|GET /Reservation/(GetHistory|GetReservationDetail)")) {
            return null;
        }
        JsonObject profile = server.users.get(subject);
        if (profile == null) return server.error(403, "1000");
        switch (call) {
            case "POST /ParkingArea/RequestPermit":
                return requestPermit(profile, server.gson.fromJson(body, JsonObject.class));
            case "POST /ParkingArea/UploadPermitDocument":
                return upload(profile, request);
            case "GET /Space/GetPermitAreaDetails":
                return permitAreaDetails(profile, p.get("areaId"));
            case "POST /Reservation/UseGuestCard":
                return useGuestCard(profile, server.gson.fromJson(body, JsonObject.class));
            case "GET /Reservation/GetHistory":
                return history(profile, p.get("dateFrom"), p.get("dateTo"));
            case "GET /Reservation/GetReservationDetail": {
                JsonObject reservation = parking(profile, p.get("Id"));
                return reservation == null ? server.error(404, "1000") : server.ok(reservation);
            }
            default:
                return null;
        }
    }

    /** Keeps the account's application for guest cards in the area with this code, for one of its vehicles. */
    private BackendServer.Reply requestPermit(JsonObject profile, JsonObject application) {
        JsonObject area = null;
        for (JsonElement a : server.seed.getAsJsonArray("parkingAreas")) {
            if (a.getAsJsonObject().get("parkingCode").getAsInt() == application.get("parkingCode").getAsInt()) area = a.getAsJsonObject();
        }
        String vehicleId = application.get("vehicleId").getAsString();
        if (area == null || BackendServer.byId(profile.getAsJsonArray("vehicles"), vehicleId) == null) return server.error(400, "1000");
        JsonObject permitRequest = new JsonObject();
        permitRequest.addProperty("id", area.get("id").getAsString());
        permitRequest.addProperty("vehicleId", vehicleId);
        permitRequest.add("documents", new JsonArray());
        if (!profile.has("permitRequests")) profile.add("permitRequests", new JsonArray());
        profile.getAsJsonArray("permitRequests").add(permitRequest);
        JsonObject permitArea = new JsonObject();
        permitArea.add("id", area.get("id"));
        permitArea.add("name", area.get("name"));
        return server.ok(permitArea);
    }

    /** Adds the uploaded file (multipart part "file") to the account's application named by part "id". */
    private BackendServer.Reply upload(JsonObject profile, RecordedRequest request) {
        Map<String, String[]> parts = multipart(request);
        JsonObject permitRequest = !parts.containsKey("id") || !profile.has("permitRequests") ? null
                : BackendServer.byId(profile.getAsJsonArray("permitRequests"), parts.get("id")[1]);
        if (permitRequest == null || !parts.containsKey("file")) return server.error(400, "1000");
        String headers = parts.get("file")[0];
        JsonObject document = new JsonObject();
        document.addProperty("name", find("filename=\"([^\"]*)\"", headers));
        document.addProperty("contentType", find("(?i)Content-Type: *(\\S+)", headers));
        document.addProperty("content", Base64.getEncoder().encodeToString(parts.get("file")[1].getBytes(StandardCharsets.ISO_8859_1)));
        permitRequest.getAsJsonArray("documents").add(document);
        return new BackendServer.Reply(200, "");
    }

    /** Each part of a multipart/form-data body by its name: its headers and its content, a char a byte. */
    private static Map<String, String[]> multipart(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        String boundary = "--" + find("boundary=\"?([^\";]+)", type == null ? "" : type);
        String body = new String(request.getBody().clone().readByteArray(), StandardCharsets.ISO_8859_1);
        Map<String, String[]> parts = new HashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.endsWith("\r\n")) continue;
            String headers = part.substring(0, headersEnd);
            String name = find("; *name=\"([^\"]*)\"", headers);
            if (name != null) parts.put(name, new String[]{headers, part.substring(headersEnd + 4, part.length() - 2)});
        }
        return parts;
    }

    private static String find(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /** The area the account holds guest cards for: its code and contact, the cards, the permitted vehicles. */
    private BackendServer.Reply permitAreaDetails(JsonObject profile, String areaId) {
        JsonObject permitArea = BackendServer.byId(profile.getAsJsonArray("permitAreas"), areaId);
        if (permitArea == null) return server.error(404, "1000");
        JsonObject details = permitArea.deepCopy();
        JsonObject area = server.area(areaId);
        for (String field : new String[]{"parkingCode", "address", "email", "phone"}) details.add(field, area.get(field));
        return server.ok(details);
    }

    /**
     * Uses one of the account's guest cards in the area for the vehicle: a parking from now for
     * the area's longest guest-card time, added to the account's reservations.
     */
    private BackendServer.Reply useGuestCard(JsonObject profile, JsonObject use) {
        JsonObject permitArea = BackendServer.byId(profile.getAsJsonArray("permitAreas"), use.get("areaId").getAsString());
        if (permitArea == null) return server.error(400, "1166");
        int left = permitArea.get("remainingGuestCardsCount").getAsInt();
        if (left <= 0) return server.error(400, "1300");
        permitArea.addProperty("remainingGuestCardsCount", left - 1);
        String registrationNumber = use.get("vehicleRegistrationNumber").getAsString();
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("registrationNumber", registrationNumber);
        for (JsonElement v : profile.getAsJsonArray("vehicles")) {
            if (v.getAsJsonObject().get("registrationNumber").getAsString().equalsIgnoreCase(registrationNumber)) vehicle = v.getAsJsonObject();
        }
        JsonObject area = server.area(permitArea.get("id").getAsString());
        SimpleDateFormat format = new SimpleDateFormat(BackendServer.DATE_FORMAT, Locale.US);
        long now = System.currentTimeMillis();
        JsonObject reservation = new JsonObject();
        reservation.addProperty("id", UUID.randomUUID().toString());
        reservation.addProperty("status", 1);
        reservation.add("area", server.place(area));
        reservation.add("vehicle", vehicle);
        reservation.add("latitude", area.get("latitude"));
        reservation.add("longitude", area.get("longitude"));
        reservation.addProperty("bookingType", 1);
        reservation.addProperty("forType", 2);
        reservation.addProperty("startDateTime", format.format(new Date(now)));
        reservation.addProperty("estimatedEndDateTime", format.format(new Date(now + permitArea.get("maxGuestCardDuration").getAsInt() * 3_600_000L)));
        reservation.addProperty("charges", 0.0);
        reservation.addProperty("isGuestCard", true);
        if (!profile.has("reservations")) profile.add("reservations", new JsonArray());
        profile.getAsJsonArray("reservations").add(reservation);
        return server.ok(reservation);
    }

    /** The account's past parkings that started from dateFrom to dateTo. */
    private BackendServer.Reply history(JsonObject profile, String dateFrom, String dateTo) {
        SimpleDateFormat format = new SimpleDateFormat(BackendServer.DATE_FORMAT, Locale.US);
        try {
            long from = format.parse(dateFrom).getTime(), to = format.parse(dateTo).getTime();
            JsonArray found = new JsonArray();
            for (JsonElement e : profile.has("history") ? profile.getAsJsonArray("history") : new JsonArray()) {
                long start = format.parse(e.getAsJsonObject().get("startDateTime").getAsString()).getTime();
                if (start >= from && start <= to) found.add(e);
            }
            JsonObject o = new JsonObject();
            o.add("reservations", found);
            return server.ok(o);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The account's parking with this id, current or past, or null. */
    private static JsonObject parking(JsonObject profile, String id) {
        for (String list : new String[]{"reservations", "history"}) {
            JsonObject found = profile.has(list) ? BackendServer.byId(profile.getAsJsonArray(list), id) : null;
            if (found != null) return found;
        }
        return null;
    }
}
