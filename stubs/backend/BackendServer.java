/*
 * Stand-in for the app's backend, which can't be had here: one small HTTP server (okhttp's
 * MockWebServer with a dispatcher of its own, and Gson) that answers the paths the app's Retrofit
 * interfaces name (absolute ones too, such as //custom-errors_plot_EN.js, which the JDK's server
 * refuses).
 * AppController's `plot.server` setting sends every request of the app there, path kept.
 * State is in memory, seeded from seed.json beside this file. It does the work from its input:
 * it issues tokens (a refresh token renews them), checks them (401 without a known one), finds the
 * areas near a point or by their code, gives an area's details, estimates a parking's price and
 * books it, keeps the requests for parking where there is no area, keeps the devices an account
 * subscribes to push notifications, finds addresses and where they lie (Google's search), serves
 * the areas' photos and a plain picture for Google's static map, sends SMS codes (printed as
 * `SMS to <phone>: <code>`) and signs in the phone that gives its code back, serving its
 * account's profile, to which it adds vehicles and cards and from which it removes them; it
 * looks plates up in the vehicle register. The card gateway declines every card unless a test's
 * own call to acceptCards(true) says otherwise; a card it took goes to the account that asks for
 * it. Its parts (Accounts, Activities, AreaCards, Areas, GuestCards, Support, Wallet) answer the
 * other paths, each saying at its top what it does.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Credentials;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendServer {

    /** What the server got: method, path, query or form fields, and the response status. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public int status;

        Call(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + " -> " + status;
        }
    }

    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    final Gson gson = new Gson();
    final JsonObject seed;
    /** token -> who it was issued to ("app" for client_credentials) */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** refresh token -> who it was issued to, until a test makes the tokens expire */
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    /** phone (or e-mail) -> the last code sent to it */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** phone -> the account's profile, with its vehicles and payment cards */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** card id -> the card the gateway accepted, until the backend adds it to an account */
    private final Map<String, JsonObject> gatewayCards = new ConcurrentHashMap<>();
    private final List<JsonObject> headsUps = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> whiteUserRequests = Collections.synchronizedList(new ArrayList<>());
    /** The e-mails the server would send, each with its address, subject and text. */
    final List<JsonObject> emails = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();
    private volatile boolean cardsAccepted;
    private final MockWebServer http = new MockWebServer();

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("phoneNumber").getAsString(), user.getAsJsonObject());
        }
        parts.add(accounts = new Accounts(this));
        parts.add(new GuestCards(this));
        parts.add(new AreaCards(this));
        parts.add(new Wallet(this));
        parts.add(areas);
        parts.add(new Support(this));
        parts.add(new Activities(this));
    }

    /** Starts on 127.0.0.1 at the given port (0: any free one) and returns this server's base URL. */
    public String start(int port) throws IOException {
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        http.start(InetAddress.getByName("127.0.0.1"), port);
        return "http://127.0.0.1:" + http.getPort();
    }

    public void stop() throws IOException {
        http.shutdown();
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The tokens issued so far, with whom each was issued to. */
    public Map<String, String> tokens() {
        return new HashMap<>(tokens);
    }

    /** The last SMS code sent to this phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The requests for parking at a spot with no area, each with the phone that sent it. */
    public List<JsonObject> headsUps() {
        synchronized (headsUps) {
            return new ArrayList<>(headsUps);
        }
    }

    /** The requests for white-user access to an area, each with the phone that sent it. */
    public List<JsonObject> whiteUserRequests() {
        synchronized (whiteUserRequests) {
            return new ArrayList<>(whiteUserRequests);
        }
    }

    /** The area on the map. */
    public JsonObject parkingArea(String id) {
        return area(id);
    }

    /** What the owner manages of the area (GetAreaDetails' shape), once the owner has reached it. */
    public JsonObject areaDetails(String id) {
        return areas.details.get(id);
    }

    /** The e-mails sent so far, such as parking receipts. */
    public List<JsonObject> emails() {
        synchronized (emails) {
            return new ArrayList<>(emails);
        }
    }

    /** The card gateway declines (unpaid) until a test sets this. */
    public void acceptCards(boolean accept) {
        cardsAccepted = accept;
    }

    private MockResponse handle(RecordedRequest request) {
        String target = request.getPath();
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
        Map<String, String> params = parse(q < 0 ? null : target.substring(q + 1));
        String body = request.getBody().clone().readUtf8();
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) params.putAll(parse(body));
        Call call = new Call(request.getMethod(), path, params);
        calls.add(call);
        Reply reply;
        try {
            reply = route(request, path, params, body);
        } catch (RuntimeException e) {
            reply = error(400, "1000");
        }
        call.status = reply.status;
        return new MockResponse().setResponseCode(reply.status)
                .setHeader("Content-Type", reply.type).setBody(new Buffer().write(reply.bytes));
    }

    private Reply route(RecordedRequest request, String path, Map<String, String> p, String body) {
        String method = request.getMethod(), auth = request.getHeader("Authorization");
        if (path.equals("/connect/token")) return token(p);
        if (path.matches("/custom-errors_plot_[A-Za-z]+\\.js")) {
            JsonObject errors = new JsonObject();
            errors.add("ErrorMessages", seed.get("errorMessages"));
            return ok(errors);
        }
        if (path.equals("/Data/countryCodes.json")) return ok(seed.get("countries"));
        if (path.equals("/cards")) return card(p);
        if (files.containsKey(path)) return files.get(path);
        if (path.equals("/maps/api/place/autocomplete/json")) return places(p.get("input"));
        if (path.equals("/maps/api/geocode/json")) return place(p.get("place_id"));
        if (path.matches("/photos/[\\w-]+\\.png")) return AreaCards.photo(path);
        if (path.equals("/maps/api/staticmap")) return AreaCards.photo("/photos/staticmap.png");
        if (!path.startsWith("/api/")) return error(404, "1000");
        String subject = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (subject == null && Credentials.basic(CLIENT_ID, CLIENT_SECRET).equals(auth)) subject = "client";
        if (subject == null) return new Reply(401, "");
        String call = method + " " + path.substring("/api".length());
        switch (call) {
            case "GET /Area/GetAllParkingAreas":
                return ok(near(seed.getAsJsonArray("parkingAreas"), p, a -> a.get("latitude").getAsDouble(), a -> a.get("longitude").getAsDouble()));
            case "GET /Area/GetPublicParkingAreas":
                return ok(near(seed.getAsJsonArray("publicAreas"), p,
                        a -> first(a).get("latitude").getAsDouble(), a -> first(a).get("longitude").getAsDouble()));
            case "GET /Area/SearchAllParkingAreas": {
                JsonArray found = new JsonArray();
                for (JsonElement a : seed.getAsJsonArray("parkingAreas")) {
                    if (a.getAsJsonObject().get("parkingCode").getAsString().contains(p.get("code"))) found.add(a);
                }
                return ok(found);
            }
            case "GET /Space/GetParkingAreaDetails": {
                // a main area's lot (booked as the lot, from the main area's details) answers with its main area's
                JsonObject lot = byId(seed.getAsJsonArray("areaSlots"), p.get("Id"));
                JsonObject area = byId(seed.getAsJsonArray("parkingAreas"), lot == null ? p.get("Id") : lot.get("parkingAreaId").getAsString());
                return area == null ? error(404, "1000") : ok(AreaCards.withPhotoUrls(area, request));
            }
            case "POST /ParkingArea/AddHeadUp": {
                JsonObject headsUp = gson.fromJson(body, JsonObject.class);
                headsUp.addProperty("sender", subject);
                headsUps.add(headsUp);
                return new Reply(200, "");
            }
            case "GET /PayAccount/GetProfile":
                return users.containsKey(subject) ? ok(users.get(subject)) : error(403, "1000");
            case "GET /DMRService/GetDMRVehicleInfo": {
                JsonObject o = new JsonObject();
                for (JsonElement e : seed.getAsJsonArray("vehicleRegister")) {
                    JsonObject vehicle = e.getAsJsonObject();
                    if (!vehicle.get("registrationNumber").getAsString().equalsIgnoreCase(p.get("regNo"))) continue;
                    o.addProperty("isVerified", true);
                    o.add("vehicleInfo", vehicle);
                }
                return ok(o);
            }
            case "POST /UserVehicle/AddVehicle": {
                if (!users.containsKey(subject)) return error(403, "1000");
                JsonObject vehicle = gson.fromJson(body, JsonObject.class);
                JsonArray vehicles = users.get(subject).getAsJsonArray("vehicles");
                vehicle.addProperty("id", UUID.randomUUID().toString());
                vehicle.addProperty("isDefault", vehicles.size() == 0);
                vehicles.add(vehicle);
                return ok(vehicle);
            }
            case "GET /PayAccount/GetRewardPoints": {
                if (!users.containsKey(subject)) return error(403, "1000");
                JsonObject o = new JsonObject();
                o.add("remainingPoints", users.get(subject).get("rewardPoints"));
                return ok(o);
            }
            case "GET /Reservation/GetEstimate":
                return ok(estimate(p.getOrDefault("AreaId", Activities.areaOf(reservations(subject), p.get("ReservationId"))),
                        p.get("StartDateTime"), p.get("EndDateTime")));
            case "POST /Reservation/AddReservation":
                return reserve(subject, gson.fromJson(body, JsonObject.class));
            case "DELETE /UserVehicle/RemoveVehicle": {
                JsonArray vehicles = users.containsKey(subject) ? users.get(subject).getAsJsonArray("vehicles") : new JsonArray();
                JsonObject vehicle = byId(vehicles, gson.fromJson(body, JsonObject.class).get("vehicleId").getAsString());
                if (vehicle == null) return error(400, "1000");
                vehicles.remove(vehicle);
                return new Reply(200, "");
            }
            case "PUT /Payment/RemoveCreditCard": {
                JsonArray payments = users.containsKey(subject) ? users.get(subject).getAsJsonArray("payments") : new JsonArray();
                JsonObject card = byId(payments, gson.fromJson(body, JsonObject.class).get("id").getAsString());
                if (card == null) return error(400, "1000");
                payments.remove(card);
                if (card.get("isDefault").getAsBoolean() && payments.size() > 0) {
                    payments.get(0).getAsJsonObject().addProperty("isDefault", true);
                }
                return new Reply(200, "");
            }
            case "POST /Payment/AddCard": {
                JsonObject card = gatewayCards.remove(gson.fromJson(body, JsonObject.class).get("cardId").getAsString());
                if (card == null || !users.containsKey(subject)) return error(400, "1000");
                JsonArray payments = users.get(subject).getAsJsonArray("payments");
                card.addProperty("isDefault", payments.size() == 0);
                payments.add(card);
                return new Reply(200, "");
            }
            case "POST /User/PushNotificationSubscription": {
                JsonElement token = gson.fromJson(body, JsonObject.class).get("deviceToken");
                if (!users.containsKey(subject)) return error(403, "1000");
                if (token == null || token.getAsString().isEmpty()) return error(400, "1000");
                JsonArray devices = Support.list(users.get(subject), "deviceTokens");
                if (!devices.contains(token)) devices.add(token);
                return new Reply(200, "");
            }
            case "POST /VerificationCode/SendSms":
                return sms(gson.fromJson(body, JsonObject.class).get("phonenumber").getAsString());
            default:
                for (Part part : parts) {
                    Reply reply = part.answer(call, subject, p, body, request);
                    if (reply != null) return reply;
                }
                return error(404, "1000");
        }
    }

    /**
     * A part of the server: answers the /api calls ("GET /Area/...") that are its, null to the
     * others. The request's body is still unread (a multipart upload's raw bytes).
     */
    interface Part {
        Reply answer(String call, String subject, Map<String, String> p, String body, RecordedRequest request);
    }

    /** The parts beside the calls route() answers itself. */
    private final List<Part> parts = new ArrayList<>();
    /** Accounts with passwords, which the password grant asks. */
    private final Accounts accounts;
    private final Areas areas = new Areas(this);

    /** Files the app uploaded, served back at their path without a token. */
    final Map<String, Reply> files = new ConcurrentHashMap<>();

    /**
     * Google's address search: the seeded places whose address holds the input, each address cut
     * into its terms at the commas.
     */
    private Reply places(String input) {
        JsonArray predictions = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            String address = place.get("description").getAsString();
            if (!address.toLowerCase().contains(input.toLowerCase())) continue;
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", address);
            prediction.addProperty("place_id", place.get("placeId").getAsString());
            JsonArray terms = new JsonArray();
            int offset = 0;
            for (String part : address.split(", ")) {
                JsonObject term = new JsonObject();
                term.addProperty("offset", offset);
                term.addProperty("value", part);
                terms.add(term);
                offset += part.length() + 2;
            }
            prediction.add("terms", terms);
            predictions.add(prediction);
        }
        JsonObject o = new JsonObject();
        o.add("predictions", predictions);
        o.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        return ok(o);
    }

    /** Google's geocoding of a place id: where the place lies. */
    private Reply place(String placeId) {
        JsonArray results = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (!place.get("placeId").getAsString().equals(placeId)) continue;
            JsonObject location = new JsonObject();
            location.add("lat", place.get("latitude"));
            location.add("lng", place.get("longitude"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.add("geometry", geometry);
            results.add(result);
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        return ok(o);
    }

    /** Sends a new four-digit code to the phone and tells whether the phone has an account. */
    private Reply sms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        JsonObject o = new JsonObject();
        o.addProperty("isUserExist", users.containsKey(phone));
        return ok(o);
    }

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS Z";

    /** The private area, a main area's lot or the public zone with this id, or null. */
    JsonObject area(String id) {
        JsonObject area = byId(seed.getAsJsonArray("parkingAreas"), id);
        if (area == null) area = byId(seed.getAsJsonArray("areaSlots"), id);
        return area != null ? area : byId(seed.getAsJsonArray("publicAreas"), id);
    }

    /**
     * The price of parking in the area from start to end (its hourly price times the time asked
     * for), the latest end it allows (a day after the start) and whether the parking starts later
     * than now.
     */
    JsonObject estimate(String areaId, String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        try {
            long from = format.parse(start).getTime();
            long to = format.parse(end).getTime();
            double price = area(areaId).get("currentPrice").getAsDouble() * Math.max(0, to - from) / 3_600_000d;
            JsonObject o = new JsonObject();
            o.addProperty("estimatedPrice", Math.round(price * 100) / 100d);
            o.addProperty("maxEstimatedEndDateTime", format.format(new Date(from + 24 * 3_600_000L)));
            o.addProperty("isFuture", from > System.currentTimeMillis() + 60_000);
            return o;
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Books the area for the account with one of its vehicles and cards. */
    private Reply reserve(String subject, JsonObject request) {
        JsonObject profile = users.get(subject);
        JsonObject area = area(request.get("areaId").getAsString());
        JsonObject vehicle = profile == null ? null : byId(profile.getAsJsonArray("vehicles"), request.get("vehicleId").getAsString());
        JsonObject card = profile == null ? null : byId(profile.getAsJsonArray("payments"), request.get("creditCardId").getAsString());
        if (area == null || vehicle == null || card == null) return error(400, "1000");
        JsonObject reservation = new JsonObject();
        reservation.addProperty("id", UUID.randomUUID().toString());
        reservation.addProperty("status", 1);
        reservation.add("area", place(area));
        reservation.add("vehicle", vehicle);
        reservation.add("payment", card);
        for (String field : new String[]{"bookingType", "forType", "startDateTime", "estimatedEndDateTime", "useRewardPoints", "latitude", "longitude"}) {
            reservation.add(field, request.get(field));
        }
        reservation.addProperty("charges", estimate(area.get("id").getAsString(),
                request.get("startDateTime").getAsString(), request.get("estimatedEndDateTime").getAsString()).get("estimatedPrice").getAsDouble());
        if (!profile.has("reservations")) profile.add("reservations", new JsonArray());
        profile.getAsJsonArray("reservations").add(reservation);
        return ok(reservation);
    }

    /** The area's fields a reservation keeps: its id, name and address, and a public zone's type (1) and colour. */
    JsonObject place(JsonObject area) {
        JsonObject place = new JsonObject();
        for (String field : new String[]{"id", "name", "address", "color"}) if (area.has(field)) place.add(field, area.get(field));
        if (seed.getAsJsonArray("publicAreas").contains(area)) place.addProperty("type", 1);
        return place;
    }

    static JsonObject byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    /** The reservations made for this phone's account. */
    public List<JsonObject> reservations(String phone) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject profile = users.get(phone);
        if (profile != null && profile.has("reservations")) {
            for (JsonElement r : profile.getAsJsonArray("reservations")) found.add(r.getAsJsonObject());
        }
        return found;
    }

    /** The account's applications for guest cards, each with the area's id, the vehicle's and the documents. */
    public List<JsonObject> permitRequests(String phone) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject profile = users.get(phone);
        if (profile != null && profile.has("permitRequests")) {
            for (JsonElement r : profile.getAsJsonArray("permitRequests")) found.add(r.getAsJsonObject());
        }
        return found;
    }

    /** The ended parkings of this phone's account. */
    public List<JsonObject> history(String phone) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject profile = users.get(phone);
        if (profile != null) {
            for (JsonElement r : profile.getAsJsonArray("history")) found.add(r.getAsJsonObject());
        }
        return found;
    }

    /** The profile of this phone's account, as the server holds it, or null. */
    public JsonObject profile(String phone) {
        return users.get(phone);
    }

    /** A new account's profile: its own invitation code, no name yet, no vehicles, no cards, no reward points. */
    static JsonObject newProfile(String phone) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", UUID.randomUUID().toString());
        profile.addProperty("phoneNumber", phone);
        profile.addProperty("invitationCode", invitationCode());
        for (String list : new String[]{"vehicles", "payments", "myAreas", "permitAreas", "history"}) profile.add(list, new JsonArray());
        profile.addProperty("rewardPoints", 0);
        return profile;
    }

    /** A new invitation code, such as "PLOT3F9A2C". */
    static String invitationCode() {
        return "PLOT" + UUID.randomUUID().toString().substring(0, 6).toUpperCase(Locale.ROOT);
    }

    /** The gateway's answer: the card's id once accepted, else a decline code. */
    private Reply card(Map<String, String> p) {
        if (!cardsAccepted || p.get("number") == null) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 50);
            return new Reply(400, gson.toJson(o));
        }
        String number = p.get("number");
        JsonObject card = new JsonObject();
        card.addProperty("id", UUID.randomUUID().toString());
        card.addProperty("last4", number.substring(number.length() - 4));
        card.addProperty("scheme", number.startsWith("4") ? "visa" : number.startsWith("5") ? "mastercard" : "card");
        gatewayCards.put(card.get("id").getAsString(), card);
        JsonObject o = new JsonObject();
        JsonObject id = new JsonObject();
        id.add("id", card.get("id"));
        o.add("card", id);
        return ok(o);
    }

    /**
     * client_credentials, or "external" with a phone and the SMS code last sent to it (the phone
     * then has an account), or refresh_token (refresh), with the app's client id and secret; every
     * other grant is refused.
     */
    private Reply token(Map<String, String> p) {
        if (!CLIENT_ID.equals(p.get("client_id")) || !CLIENT_SECRET.equals(p.get("client_secret"))) {
            return tokenError("invalid_client");
        }
        if ("client_credentials".equals(p.get("grant_type"))) return issue("app");
        if ("refresh_token".equals(p.get("grant_type"))) return refresh(p.get("refresh_token"));
        if ("external".equals(p.get("grant_type"))) {
            String phone = p.get("username");
            String code = phone == null ? null : smsCodes.get(phone);
            String user = phone == null ? null : phone.replaceAll("\\s", ""); // as Register reads the phone
            if (accounts.signsIn(user, p.get("password"))) return issue(user); // or the account's password
            if (code == null || !code.equals(p.get("password"))) return tokenError("invalid_grant");
            smsCodes.remove(phone);
            users.computeIfAbsent(phone, BackendServer::newProfile);
            return issue(phone);
        }
        return tokenError("unsupported_grant_type");
    }

    private Reply issue(String subject) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(access, subject);
        refreshTokens.put(refresh, subject);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 3600);
        return ok(o);
    }

    /**
     * New tokens for the one a refresh token was issued to; a refresh token is good once, and one
     * it never gave out, or one expired, is refused.
     */
    private Reply refresh(String refreshToken) {
        String subject = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return subject == null ? tokenError("invalid_grant") : issue(subject);
    }

    /** The access tokens issued so far expire (their calls get 401), and the refresh tokens too if asked. */
    public void expireTokens(boolean refreshTokensToo) {
        tokens.clear();
        if (refreshTokensToo) refreshTokens.clear();
    }

    private Reply tokenError(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        return new Reply(400, gson.toJson(o));
    }

    private interface Coordinate {
        double of(JsonObject area);
    }

    /** The areas whose point lies within `radius` metres (default 2000) of latitude/longitude. */
    private JsonArray near(JsonArray areas, Map<String, String> p, Coordinate lat, Coordinate lng) {
        double la = Double.parseDouble(p.get("latitude"));
        double lo = Double.parseDouble(p.get("longitude"));
        double radius = p.containsKey("radius") ? Double.parseDouble(p.get("radius")) : 2000;
        JsonArray found = new JsonArray();
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            if (metres(la, lo, lat.of(a), lng.of(a)) <= radius) found.add(a);
        }
        return found;
    }

    private static JsonObject first(JsonObject publicArea) {
        return publicArea.getAsJsonArray("polygons").get(0).getAsJsonObject()
                .getAsJsonArray("coordinates").get(0).getAsJsonObject();
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static final class Reply {
        final int status;
        final byte[] bytes;
        final String type;

        Reply(int status, String body) {
            this(status, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        /** A file, such as an image, of this content type. */
        Reply(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    Reply ok(JsonElement body) {
        return new Reply(200, gson.toJson(body));
    }

    /** The app reads `message` as a key into the error texts when `error` is empty. */
    Reply error(int status, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("message", code);
        o.addProperty("error", "");
        return new Reply(status, gson.toJson(o));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> m = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return m;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
