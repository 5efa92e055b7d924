/*
 * The backend stand-in's support side: it serves the contact, the FAQs and the news of the seed,
 * keeps the messages an account writes to support in its profile, and redeems promo codes: a code
 * of the seed adds its points to an account's reward points once, and the account keeps the codes
 * it redeemed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

final class Support implements BackendServer.Part {
    private final BackendServer server;

    Support(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply answer(String call, String subject, Map<String, String> p, String body, RecordedRequest request) {
        switch (call) {
            case "GET /Contact/GetContact":
                return server.ok(server.seed.get("contact"));
            case "GET /Faq/GetFaqs":
                return server.ok(server.seed.get("faqs"));
            // INewsApi's path ends with a space, which okhttp trims when it resolves the URL
            case "GET /News/GetNews":
                return server.ok(server.seed.get("news"));
            case "POST /Contact/SendSupportEmail": {
                JsonObject profile = server.users.get(subject);
                if (profile == null) return server.error(403, "1000");
                String message = server.gson.fromJson(body, JsonObject.class).get("message").getAsString();
                if (message.trim().isEmpty()) return server.error(400, "1000");
                list(profile, "supportMessages").add(message);
                return new BackendServer.Reply(200, "");
            }
            case "POST /PayAccount/RedeemPromoCode":
                return redeem(server.users.get(subject), server.gson.fromJson(body, JsonObject.class).get("promoCode").getAsString().trim());
            default:
                return null;
        }
    }

    /** Adds the points of a seeded code to the account, once: 1301 for an unknown code, 1302 for one it used. */
    private BackendServer.Reply redeem(JsonObject profile, String code) {
        if (profile == null) return server.error(403, "1000");
        JsonObject promo = null;
        for (JsonElement e : server.seed.getAsJsonArray("promoCodes")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) promo = e.getAsJsonObject();
        }
        if (promo == null) return server.error(400, "1301");
        JsonArray redeemed = list(profile, "redeemedPromoCodes");
        if (redeemed.contains(promo.get("code"))) return server.error(400, "1302");
        redeemed.add(promo.get("code"));
        int points = promo.get("points").getAsInt();
        profile.addProperty("rewardPoints", profile.get("rewardPoints").getAsInt() + points);
        JsonObject o = new JsonObject();
        o.add("remainingPoints", profile.get("rewardPoints"));
        o.addProperty("promoCodePoints", points);
        return server.ok(o);
    }

    static JsonArray list(JsonObject profile, String name) {
        if (!profile.has(name)) profile.add(name, new JsonArray());
        return profile.getAsJsonArray(name);
    }
}
