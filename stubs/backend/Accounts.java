/*
 * Part of the backend stand-in (see BackendServer): accounts with passwords and roles, seeded
 * from seed.json's "accounts". It sends verification codes (printed and kept as the SMS codes
 * are) and checks them, checks invitation codes (an account's own code in its profile), registers
 * an account once its phone's code was checked, gives an account of the other app this app's
 * role, resets a password once the code sent to the account's phone or e-mail was checked,
 * changes a password given the old one, and updates the account's profile (a new phone once its
 * code was checked). The password grant of /connect/token asks signsIn.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.RecordedRequest;

class Accounts implements BackendServer.Part {
    /** This app's role; the seed also holds an account that has only the other app's. */
    private static final JsonPrimitive ROLE = new JsonPrimitive("Plot");
    private static final String[] PROFILE_FIELDS = {"firstName", "lastName", "email", "address", "town", "zipCode"};

    private final BackendServer server;
    /** phone -> the account's password and roles */
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** The phones and e-mail addresses whose code was checked and not used yet. */
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();

    Accounts(BackendServer server) {
        this.server = server;
        for (JsonElement account : server.seed.getAsJsonArray("accounts")) {
            accounts.put(account.getAsJsonObject().get("phoneNumber").getAsString(), account.getAsJsonObject());
        }
    }

    /** Whether the phone's account has this password and this app's role. */
    boolean signsIn(String phone, String password) {
        JsonObject account = phone == null ? null : accounts.get(phone);
        return account != null && account.get("password").getAsString().equals(password)
                && account.getAsJsonArray("roles").contains(ROLE);
    }

    @Override
    public BackendServer.Reply answer(String call, String subject, Map<String, String> p, String body, RecordedRequest request) {
        switch (call) {
            case "POST /VerificationCode/SendVerificationCode": {
                JsonObject o = server.gson.fromJson(body, JsonObject.class);
                String phone = phone(o), to = phone.isEmpty() ? text(o, "email") : phone;
                // a code to register or to move to a new phone goes to a phone without an account,
                // one to reset a password to an account's phone or e-mail
                boolean exists = phone.isEmpty() ? phoneWithEmail(to) != null : known(phone);
                if (o.get("isRegister").getAsBoolean() == exists) return server.error(400, exists ? "1003" : "1004");
                String code = String.format("%04d", random.nextInt(10000));
                server.smsCodes.put(to, code);
                System.out.println((phone.isEmpty() ? "E-mail to " : "SMS to ") + to + ": " + code);
                return new BackendServer.Reply(200, "");
            }
            case "POST /VerificationCode/VerifyCode": {
                JsonObject o = server.gson.fromJson(body, JsonObject.class);
                String to = phone(o).isEmpty() ? text(o, "email") : phone(o);
                if (to.isEmpty() || !text(o, "code").equals(server.smsCodes.get(to))) return server.error(400, "1002");
                server.smsCodes.remove(to);
                verified.add(to);
                return new BackendServer.Reply(200, "");
            }
            case "GET /User/CheckInvitationCode":
                return invited(p.get("Code")) ? new BackendServer.Reply(200, "") : server.error(400, "1005");
            case "POST /User/Register": {
                JsonObject o = server.gson.fromJson(body, JsonObject.class);
                String phone = phone(o);
                String invitation = text(o, "invitationCode");
                if (known(phone)) return server.error(400, "1003");
                if (!invitation.isEmpty() && !invited(invitation)) return server.error(400, "1005");
                if (!verified.remove(phone)) return server.error(400, "1002");
                accounts.put(phone, account(text(o, "password")));
                server.users.put(phone, copy(o, BackendServer.newProfile(phone)));
                return new BackendServer.Reply(200, "");
            }
            case "POST /PayAccount/BlitzUserAddRole": {
                JsonObject o = server.gson.fromJson(body, JsonObject.class);
                String user = text(o, "userName").replaceAll("\\s", "");
                JsonObject account = accounts.get(user);
                if (account == null || !account.get("password").getAsString().equals(text(o, "password"))) return server.error(400, "1006");
                if (!account.getAsJsonArray("roles").contains(ROLE)) account.getAsJsonArray("roles").add(ROLE);
                server.users.computeIfAbsent(user, u -> copy(account, BackendServer.newProfile(u)));
                return new BackendServer.Reply(200, "");
            }
            case "PUT /User/ResetPassword": {
                JsonObject o = server.gson.fromJson(body, JsonObject.class);
                String to = phone(o), phone = to.contains("@") ? phoneWithEmail(to) : to; // the phone or e-mail the code went to
                if (phone == null || !known(phone) || !verified.remove(to)) return server.error(400, "1002");
                accounts.computeIfAbsent(phone, a -> account("")).addProperty("password", text(o, "newPassword"));
                return new BackendServer.Reply(200, "");
            }
            case "PUT /User/UpdatePassword": {
                JsonObject o = server.gson.fromJson(body, JsonObject.class);
                JsonObject account = accounts.get(subject);
                if (account == null || !account.get("password").getAsString().equals(text(o, "oldPassword"))) return server.error(400, "1006");
                account.addProperty("password", text(o, "newPassword"));
                return new BackendServer.Reply(200, "");
            }
            case "PUT /User/UpdateProfile": {
                JsonObject o = server.gson.fromJson(body, JsonObject.class);
                String phone = phone(o);
                JsonObject profile = server.users.get(subject);
                if (profile == null) return server.error(403, "1000");
                if (!phone.equals(subject)) {
                    // the account moves to its new phone, with its tokens
                    if (known(phone)) return server.error(400, "1003");
                    if (!verified.remove(phone)) return server.error(400, "1002");
                    server.users.put(phone, server.users.remove(subject));
                    if (accounts.containsKey(subject)) accounts.put(phone, accounts.remove(subject));
                    server.tokens.replaceAll((token, who) -> who.equals(subject) ? phone : who);
                    server.refreshTokens.replaceAll((token, who) -> who.equals(subject) ? phone : who);
                    profile.addProperty("phoneNumber", phone);
                }
                return server.ok(copy(o, profile));
            }
            default:
                return null;
        }
    }

    /** Whether the phone has an account, of this app or the other. */
    private boolean known(String phone) {
        return accounts.containsKey(phone) || server.users.containsKey(phone);
    }

    /** A new account of this app with this password. */
    private static JsonObject account(String password) {
        JsonObject account = new JsonObject();
        account.addProperty("password", password);
        account.add("roles", new JsonArray());
        account.getAsJsonArray("roles").add(ROLE);
        return account;
    }

    /** Whether an account's profile has this invitation code. */
    private boolean invited(String code) {
        for (JsonObject profile : server.users.values()) {
            if (!text(profile, "invitationCode").isEmpty() && text(profile, "invitationCode").equals(code)) return true;
        }
        return false;
    }

    /** The phone of the account with this e-mail, or null. */
    private String phoneWithEmail(String email) {
        for (Map.Entry<String, JsonObject> user : server.users.entrySet()) {
            if (text(user.getValue(), "email").equalsIgnoreCase(email)) return user.getKey();
        }
        return null;
    }

    /** The profile with the names, e-mail and address the request or account gives. */
    private static JsonObject copy(JsonObject from, JsonObject profile) {
        for (String field : PROFILE_FIELDS) {
            if (from.has(field)) profile.add(field, from.get(field));
        }
        return profile;
    }

    /** The request's phone number without the spaces the form may hold. */
    private static String phone(JsonObject o) {
        return text(o, "phoneNumber").replaceAll("\\s", "");
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
