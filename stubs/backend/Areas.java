/*
 * Part of the backend stand-in: the owners' management of their own parking areas. An account
 * adds an area (it gets an id, a parking code and the weekly schedule of slots, and goes into the
 * owner's myAreas, pending approval, and onto the map), edits its details, availability, prices
 * and settings, switches it on and off, uploads and removes its documents and photos (the files
 * are kept and served back at the URL the area gives) and keeps the vehicles that park there for
 * free. Only the owner reaches an area.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

class Areas implements BackendServer.Part {
    private static final String[] SETTINGS = {"isElectricChargingEnable", "isVehicleWeightEnable", "isWeeklySheduleEnable",
            "isFreeAdmisionEnable", "isWhiteUserFeatureAvailable", "isActiveForAreaNotification"};

    private final BackendServer server;
    /** Details are sent with their nulls, as a slot with no availability set yet is. */
    private final Gson withNulls = new GsonBuilder().serializeNulls().create();
    /** area id -> what its owner manages (GetAreaDetails' shape) */
    final Map<String, JsonObject> details = new ConcurrentHashMap<>();

    Areas(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply answer(String call, String subject, Map<String, String> p, String body, RecordedRequest request) {
        switch (call) {
            case "GET /Space/GetAreaDetails": {
                JsonObject detail = detail(subject, p.get("areaId"));
                return detail == null ? server.error(403, "1166") : new BackendServer.Reply(200, withNulls.toJson(detail));
            }
            case "POST /Space/AddArea":
                return add(subject, server.gson.fromJson(body, JsonObject.class));
            case "PUT /Space/UpdateArea": {
                JsonObject given = server.gson.fromJson(body, JsonObject.class);
                JsonObject detail = detail(subject, given.get("id").getAsString());
                if (detail == null) return server.error(403, "1166");
                for (String field : new String[]{"name", "accountNoPrefix", "accountNo", "rules", "latitude", "longitude",
                        "address", "type", "capacity", "price", "isPaid", "availableForPublic", "requiresParkingPermit"}) {
                    if (given.has(field)) detail.add(field, given.get(field));
                }
                show(subject, detail);
                return new BackendServer.Reply(200, "");
            }
            case "PUT /Space/UpdateAreaStatus": {
                JsonObject given = server.gson.fromJson(body, JsonObject.class);
                String id = given.get("id").getAsString();
                if (detail(subject, id) == null) return server.error(403, "1166");
                BackendServer.byId(server.users.get(subject).getAsJsonArray("myAreas"), id).add("isActive", given.get("isActive"));
                server.area(id).add("isActive", given.get("isActive"));
                return new BackendServer.Reply(200, "");
            }
            case "PUT /Space/UpdateAreaSettings": {
                JsonObject given = server.gson.fromJson(body, JsonObject.class);
                JsonObject detail = detail(subject, given.get("areaId").getAsString());
                int type = given.get("type").getAsInt();
                if (detail == null) return server.error(403, "1166");
                if (type < 0 || type >= SETTINGS.length) return server.error(400, "1000");
                detail.getAsJsonObject("settings").add(SETTINGS[type], given.get("isActive"));
                return new BackendServer.Reply(200, "");
            }
            case "POST /Space/AddUpdateAreaAvailabilities": {
                JsonObject given = server.gson.fromJson(body, JsonObject.class);
                JsonObject detail = detail(subject, given.get("areaId").getAsString());
                if (detail == null) return server.error(403, "1166");
                for (JsonElement e : given.getAsJsonArray("availabilities")) {
                    JsonObject slot = e.getAsJsonObject();
                    JsonObject master = null;
                    for (JsonElement day : detail.getAsJsonArray("availabilities")) {
                        JsonObject found = BackendServer.byId(day.getAsJsonObject().getAsJsonArray("masterSlot"), slot.get("slotId").getAsString());
                        if (found != null) master = found;
                    }
                    if (master == null) return server.error(400, "1000");
                    if (!slot.has("id") || slot.get("id").getAsString().isEmpty()) slot.addProperty("id", UUID.randomUUID().toString());
                    master.add("availabilitySlot", slot);
                }
                return new BackendServer.Reply(200, "");
            }
            case "POST /Space/UploadAreaDoc":
                return upload(subject, request);
            case "DELETE /Space/RemoveAreaDoc": {
                String id = server.gson.fromJson(body, JsonObject.class).get("id").getAsString();
                for (JsonObject detail : mine(subject)) {
                    for (JsonElement group : detail.getAsJsonArray("documents")) {
                        JsonArray files = group.getAsJsonObject().getAsJsonArray("documentDetails");
                        JsonObject file = BackendServer.byId(files, id);
                        if (file == null) continue;
                        files.remove(file);
                        server.files.remove(HttpUrl.get(file.get("url").getAsString()).encodedPath());
                        return new BackendServer.Reply(200, "");
                    }
                }
                return server.error(400, "1000");
            }
            case "POST /Space/AddFreeAdmision": {
                JsonObject vehicle = server.gson.fromJson(body, JsonObject.class);
                for (JsonObject detail : mine(subject)) {
                    if (!detail.get("parkingCode").equals(vehicle.get("parkingCode"))) continue;
                    vehicle.addProperty("id", UUID.randomUUID().toString());
                    vehicle.addProperty("isEditable", false);
                    detail.getAsJsonArray("freeAdmissions").add(vehicle);
                    return server.ok(vehicle);
                }
                return server.error(400, "1000");
            }
            case "PUT /Space/UpdateFreeAdmision":
            case "DELETE /Space/RemoveFreeAdmision": {
                JsonObject given = server.gson.fromJson(body, JsonObject.class);
                for (JsonObject detail : mine(subject)) {
                    JsonArray vehicles = detail.getAsJsonArray("freeAdmissions");
                    JsonObject vehicle = BackendServer.byId(vehicles, given.get("id").getAsString());
                    if (vehicle == null) continue;
                    if (call.startsWith("DELETE")) {
                        vehicles.remove(vehicle);
                        return new BackendServer.Reply(200, "");
                    }
                    JsonElement plate = given.get("registrationNumber");
                    if (plate != null && !plate.getAsString().isEmpty()) vehicle.add("registrationNumber", plate);
                    return server.ok(vehicle);
                }
                return server.error(400, "1000");
            }
            default:
                return null;
        }
    }

    /** The area's details, if the account owns it; a seeded area's are made from its map entry. */
    private JsonObject detail(String subject, String areaId) {
        JsonObject profile = server.users.get(subject);
        JsonObject area = BackendServer.byId(server.seed.getAsJsonArray("parkingAreas"), areaId);
        if (profile == null || area == null || !profile.get("id").equals(area.get("ownerId"))) return null;
        return details.computeIfAbsent(areaId, id -> {
            JsonObject mine = BackendServer.byId(profile.getAsJsonArray("myAreas"), id);
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"id", "name", "address", "latitude", "longitude", "rules", "parkingCode"}) {
                detail.add(field, area.get(field));
            }
            detail.add("price", area.get("currentPrice"));
            detail.add("capacity", area.get("totalCapacity"));
            detail.add("polygon", area.get("parkingAreaPolygon"));
            detail.add("type", mine.get("type"));
            detail.add("infoApprovalStatus", mine.get("status"));
            JsonObject owners = server.seed.getAsJsonObject("areaOwnerDetails").getAsJsonObject(id);
            if (owners != null) for (Map.Entry<String, JsonElement> e : owners.entrySet()) detail.add(e.getKey(), e.getValue());
            return managed(detail);
        });
    }

    /** The details of every area the account owns. */
    private Iterable<JsonObject> mine(String subject) {
        Map<String, JsonObject> found = new HashMap<>();
        for (JsonElement area : server.seed.getAsJsonArray("parkingAreas")) {
            String id = area.getAsJsonObject().get("id").getAsString();
            JsonObject detail = detail(subject, id);
            if (detail != null) found.put(id, detail);
        }
        return found.values();
    }

    /**
     * What an area has beside its details: its settings (all off), a group for documents and one
     * for photos, a week of the seeded slots suggesting the area's price, no free vehicles.
     */
    private JsonObject managed(JsonObject detail) {
        if (!detail.has("settings")) {
            JsonObject settings = new JsonObject();
            for (String setting : SETTINGS) settings.addProperty(setting, false);
            detail.add("settings", settings);
        }
        JsonArray documents = new JsonArray();
        for (String name : new String[]{"Documents", "Photos"}) {
            JsonObject group = new JsonObject();
            group.addProperty("id", UUID.randomUUID().toString());
            group.addProperty("name", name);
            group.addProperty("sortOrder", documents.size() + 1);
            group.addProperty("type", documents.size() + 1);
            group.add("documentDetails", new JsonArray());
            documents.add(group);
        }
        detail.add("documents", documents);
        JsonObject week = server.seed.getAsJsonObject("areaWeek");
        JsonArray availabilities = new JsonArray();
        for (JsonElement name : week.getAsJsonArray("days")) {
            JsonObject day = new JsonObject();
            day.addProperty("id", UUID.randomUUID().toString());
            day.add("name", name);
            day.addProperty("sortOrder", availabilities.size() + 1);
            JsonArray slots = new JsonArray();
            for (JsonElement e : week.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject().deepCopy();
                slot.addProperty("id", UUID.randomUUID().toString());
                slot.add("suggestedPrice", detail.get("price"));
                slot.add("availabilitySlot", JsonNull.INSTANCE);
                slots.add(slot);
            }
            day.add("masterSlot", slots);
            availabilities.add(day);
        }
        detail.add("availabilities", availabilities);
        if (!detail.has("freeAdmissions")) detail.add("freeAdmissions", new JsonArray());
        return detail;
    }

    /** A new area of the account's: pending approval, switched off, in its areas and on the map. */
    private BackendServer.Reply add(String subject, JsonObject detail) {
        JsonObject profile = server.users.get(subject);
        if (profile == null) return server.error(403, "1166");
        JsonObject area = new JsonObject();
        area.addProperty("id", UUID.randomUUID().toString());
        area.add("ownerId", profile.get("id"));
        int code = 1000;
        for (JsonElement e : server.seed.getAsJsonArray("parkingAreas")) code = Math.max(code, e.getAsJsonObject().get("parkingCode").getAsInt());
        area.addProperty("parkingCode", code + 1);
        area.addProperty("isActive", false);
        area.addProperty("isAvailableNow", false);
        area.addProperty("isMainArea", false);
        server.seed.getAsJsonArray("parkingAreas").add(area);
        detail.add("id", area.get("id"));
        detail.add("parkingCode", area.get("parkingCode"));
        detail.addProperty("infoApprovalStatus", 1);
        detail.remove("settings");
        detail.remove("freeAdmissions");
        details.put(area.get("id").getAsString(), managed(detail));
        JsonObject mine = new JsonObject();
        mine.add("id", area.get("id"));
        mine.addProperty("isActive", false);
        mine.addProperty("status", 1);
        profile.getAsJsonArray("myAreas").add(mine);
        show(subject, detail);
        return new BackendServer.Reply(200, withNulls.toJson(detail));
    }

    /** Copies the area's details to its entry in the owner's areas and to the map. */
    private void show(String subject, JsonObject detail) {
        String id = detail.get("id").getAsString();
        JsonObject mine = BackendServer.byId(server.users.get(subject).getAsJsonArray("myAreas"), id);
        JsonObject area = server.area(id);
        for (String field : new String[]{"name", "address", "latitude", "longitude", "rules"}) {
            mine.add(field, detail.get(field));
            area.add(field, detail.get(field));
        }
        mine.add("type", detail.get("type"));
        area.add("currentPrice", detail.get("price"));
        area.add("totalCapacity", detail.get("capacity"));
        area.add("parkingAreaPolygon", detail.get("polygon"));
    }

    /**
     * A multipart upload into one of the area's groups (documentId): the file is kept and served
     * at the URL the new entry gives.
     */
    private BackendServer.Reply upload(String subject, RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 keeps one char per byte, so the file's bytes come back unchanged
        String raw = request.getBody().readString(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        String fileName = null, fileType = null, file = null;
        for (String part : raw.split(boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String headers = part.substring(0, end), content = part.substring(end + 4, part.length() - 2);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                fileType = headers.replaceAll("(?s).*Content-Type: *([^\r\n]*).*", "$1");
                file = content;
            } else {
                fields.put(name, content);
            }
        }
        JsonObject detail = detail(subject, fields.get("areaId"));
        if (detail == null) return server.error(403, "1166");
        JsonObject group = BackendServer.byId(detail.getAsJsonArray("documents"), fields.get("documentId"));
        if (group == null || file == null) return server.error(400, "1000");
        HttpUrl url = request.getRequestUrl().resolve("/files/" + UUID.randomUUID() + "/" + fileName);
        server.files.put(url.encodedPath(), new BackendServer.Reply(200, file.getBytes(StandardCharsets.ISO_8859_1), fileType));
        JsonObject entry = new JsonObject();
        entry.addProperty("id", UUID.randomUUID().toString());
        entry.addProperty("url", url.toString());
        entry.addProperty("approvalStatus", 0);
        group.getAsJsonArray("documentDetails").add(entry);
        return server.ok(entry);
    }
}
