/*
 * Part of the backend stand-in (see BackendServer): the account's default card and vehicle, its
 * vehicles' names and its notification settings, each kept on the account's profile.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

class Wallet implements BackendServer.Part {
    private static final String[] SETTINGS = {"activityInMyArea", "updatesFromPlot", "parkingReminder"};

    private final BackendServer server;

    Wallet(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply answer(String call, String subject, Map<String, String> p, String body, RecordedRequest request) {
        JsonObject profile = server.users.get(subject);
        switch (call) {
            case "PUT /Payment/SetDefaultCreditCard":
                return profile == null ? server.error(403, "1000")
                        : makeDefault(profile, "payments", server.gson.fromJson(body, JsonObject.class).get("id").getAsString());
            case "PUT /UserVehicle/SetDefaultVehicle":
                return profile == null ? server.error(403, "1000")
                        : makeDefault(profile, "vehicles", server.gson.fromJson(body, JsonObject.class).get("vehicleId").getAsString());
            case "PUT /UserVehicle/UpdateVehicleInfo": {
                if (profile == null) return server.error(403, "1000");
                JsonObject asked = server.gson.fromJson(body, JsonObject.class);
                JsonObject vehicle = BackendServer.byId(profile.getAsJsonArray("vehicles"), asked.get("vehicleId").getAsString());
                if (vehicle == null) return server.error(400, "1000");
                vehicle.add("friendlyName", asked.get("friendlyName"));
                return server.ok(vehicle);
            }
            case "GET /PayAccount/GetNotificationSettings": {
                if (profile == null) return server.error(403, "1000");
                JsonObject settings = new JsonObject();
                for (String field : SETTINGS) settings.addProperty(field, settings(profile).get(field).getAsBoolean());
                return server.ok(settings);
            }
            case "POST /PayAccount/UpdateNotificationSettings": {
                if (profile == null) return server.error(403, "1000");
                JsonObject asked = server.gson.fromJson(body, JsonObject.class);
                for (String field : SETTINGS) {
                    if (asked.has(field)) settings(profile).addProperty(field, asked.get(field).getAsBoolean());
                }
                return new BackendServer.Reply(200, "");
            }
            default:
                return null;
        }
    }

    /** Marks the account's card or vehicle with this id as its default, and no other. */
    private BackendServer.Reply makeDefault(JsonObject profile, String list, String id) {
        if (BackendServer.byId(profile.getAsJsonArray(list), id) == null) return server.error(400, "1000");
        for (JsonElement item : profile.getAsJsonArray(list)) {
            item.getAsJsonObject().addProperty("isDefault", item.getAsJsonObject().get("id").getAsString().equals(id));
        }
        return new BackendServer.Reply(200, "");
    }

    /** The account's notification settings: all off until it changes them. */
    private static JsonObject settings(JsonObject profile) {
        if (!profile.has("notificationSettings")) {
            JsonObject settings = new JsonObject();
            for (String field : SETTINGS) settings.addProperty(field, false);
            profile.add("notificationSettings", settings);
        }
        return profile.getAsJsonObject("notificationSettings");
    }
}
