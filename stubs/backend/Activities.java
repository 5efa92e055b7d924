/*
 * Part of the backend stand-in (see BackendServer): the account's activities. It lists the
 * parkings of the account's vehicles and those on the areas it owns, active or future, from the
 * profiles' "reservations" arrays; it ends an active parking (priced from the area's hourly price
 * and its length) into the account's "history", moves its end, cancels a future reservation, lets
 * an area's owner approve or reject a request for it, and keeps the receipts it would e-mail.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

final class Activities implements BackendServer.Part {

    private final BackendServer server;

    Activities(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply answer(String call, String subject, Map<String, String> p, String body, RecordedRequest request) {
        JsonObject profile = server.users.get(subject);
        switch (call) {
            case "GET /Reservation/GEtActivity":
                return profile == null ? server.error(403, "1000") : server.ok(activities(subject, profile));
            case "PUT /Reservation/EndReservation":
                return end(profile, mine(subject, json(body).get("reservationId")));
            case "PUT /Reservation/ExtendReservation":
                return extend(mine(subject, json(body).get("reservationId")), json(body).get("extendedDate").getAsString());
            case "PUT /Reservation/CancelFutureReservation": {
                JsonObject reservation = mine(subject, json(body).get("id"));
                if (reservation == null || !future(reservation)) return server.error(400, "1000");
                profile.getAsJsonArray("reservations").remove(reservation);
                return new BackendServer.Reply(200, "");
            }
            case "PUT /Reservation/UpdateFutureReservationStatus": {
                JsonObject asked = onMyAreas(profile).get(json(body).get("id").getAsString());
                if (asked == null || asked.get("status").getAsInt() != 1) return server.error(400, "1000");
                asked.addProperty("status", json(body).get("isApproved").getAsBoolean() ? 2 : 4);
                return new BackendServer.Reply(200, "");
            }
            case "POST /Payment/SendPaymentInfoInEmail":
                return email(profile, json(body).get("id").getAsString());
            default:
                return null;
        }
    }

    private JsonObject json(String body) {
        return server.gson.fromJson(body, JsonObject.class);
    }

    /**
     * The account's own parkings and those on its areas, each split into the active ones and
     * the ones that start later. A parking whose end has passed is over and not listed: the app
     * asks again when a countdown ends.
     */
    private JsonObject activities(String subject, JsonObject profile) {
        JsonObject o = new JsonObject();
        for (String list : new String[]{"myVehiclesReservations", "myVehiclesFutureReservations",
                "myParkingAreasReservations", "myParkingAreasFutureReservations"}) {
            o.add(list, new JsonArray());
        }
        for (JsonObject r : server.reservations(subject)) {
            if (!over(r)) o.getAsJsonArray(future(r) ? "myVehiclesFutureReservations" : "myVehiclesReservations").add(r);
        }
        for (JsonObject r : onMyAreas(profile).values()) {
            if (!over(r)) o.getAsJsonArray(future(r) ? "myParkingAreasFutureReservations" : "myParkingAreasReservations").add(r);
        }
        return o;
    }

    /** Every account's reservations on the areas this account owns, by id. */
    private Map<String, JsonObject> onMyAreas(JsonObject profile) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        Set<String> areas = new HashSet<>();
        if (profile != null) {
            for (JsonElement area : profile.getAsJsonArray("myAreas")) areas.add(area.getAsJsonObject().get("id").getAsString());
        }
        for (String phone : server.users.keySet()) {
            for (JsonObject r : server.reservations(phone)) {
                if (areas.contains(r.getAsJsonObject("area").get("id").getAsString())) found.put(r.get("id").getAsString(), r);
            }
        }
        return found;
    }

    private JsonObject mine(String subject, JsonElement id) {
        for (JsonObject r : server.reservations(subject)) {
            if (id != null && r.get("id").getAsString().equals(id.getAsString())) return r;
        }
        return null;
    }

    /** The area of one of the account's reservations, or null. */
    static String areaOf(List<JsonObject> reservations, String id) {
        for (JsonObject r : reservations) {
            if (r.get("id").getAsString().equals(id)) return r.getAsJsonObject("area").get("id").getAsString();
        }
        return null;
    }

    /**
     * Ends the parking now: its price is the area's hourly price for the time parked (a guest
     * card's parking costs the account nothing), the card pays it, and the parking moves from
     * the account's reservations to its history.
     */
    private BackendServer.Reply end(JsonObject profile, JsonObject reservation) {
        if (reservation == null || future(reservation)) return server.error(400, "1000");
        String now = format().format(new Date());
        boolean guestCard = reservation.has("isGuestCard") && reservation.get("isGuestCard").getAsBoolean();
        double price = guestCard ? 0 : server.estimate(reservation.getAsJsonObject("area").get("id").getAsString(),
                reservation.get("startDateTime").getAsString(), now).get("estimatedPrice").getAsDouble();
        profile.getAsJsonArray("reservations").remove(reservation);
        reservation.addProperty("estimatedEndDateTime", now);
        reservation.addProperty("charges", price);
        reservation.addProperty("isEarning", false);
        reservation.addProperty("isGuestCard", guestCard);
        if (reservation.has("payment")) {
            JsonObject paid = reservation.getAsJsonObject("payment").deepCopy();
            paid.addProperty("isPaymentCaptured", true);
            paid.addProperty("amount", price);
            paid.addProperty("date", now);
            reservation.add("payment", paid);
        }
        profile.getAsJsonArray("history").add(reservation);
        return server.ok(reservation);
    }

    /** Moves the end of an active parking to a later time, repricing it. */
    private BackendServer.Reply extend(JsonObject reservation, String end) {
        if (reservation == null || future(reservation) || time(end) <= System.currentTimeMillis()) return server.error(400, "1000");
        reservation.addProperty("estimatedEndDateTime", end);
        reservation.addProperty("charges", server.estimate(reservation.getAsJsonObject("area").get("id").getAsString(),
                reservation.get("startDateTime").getAsString(), end).get("estimatedPrice").getAsDouble());
        return server.ok(reservation);
    }

    /** The receipt of an ended parking, to the account's e-mail address. */
    private BackendServer.Reply email(JsonObject profile, String id) {
        JsonObject parking = profile == null ? null : BackendServer.byId(profile.getAsJsonArray("history"), id);
        if (parking == null || !profile.has("email") || profile.get("email").getAsString().isEmpty()) {
            return server.error(400, "1000");
        }
        JsonObject mail = new JsonObject();
        mail.add("to", profile.get("email"));
        mail.addProperty("reservationId", id);
        mail.addProperty("subject", "Your parking receipt");
        mail.addProperty("text", String.format(Locale.US, "%s, %s to %s, %s: %.2f kr.",
                parking.getAsJsonObject("area").get("name").getAsString(), parking.get("startDateTime").getAsString(),
                parking.get("estimatedEndDateTime").getAsString(),
                parking.getAsJsonObject("vehicle").get("registrationNumber").getAsString(), parking.get("charges").getAsDouble()));
        server.emails.add(mail);
        return new BackendServer.Reply(200, "");
    }

    private static boolean future(JsonObject reservation) {
        return time(reservation.get("startDateTime").getAsString()) > System.currentTimeMillis();
    }

    private static boolean over(JsonObject reservation) {
        return reservation.has("estimatedEndDateTime") && time(reservation.get("estimatedEndDateTime").getAsString()) <= System.currentTimeMillis();
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat(BackendServer.DATE_FORMAT, Locale.US);
    }

    private static long time(String date) {
        try {
            return format().parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
