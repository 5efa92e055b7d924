// Stand-in for Firebase's FirebaseInstanceId: the instance id and push token are made on the
// device the first time (random UUIDs, as there is no Firebase server to issue them) and kept in
// the app's SharedPreferences, so the app sees the same token on every start.
package com.google.firebase.iid;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid";
    @SuppressLint("StaticFieldLeak")
    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /** The instance for the running app (the real one finds it through FirebaseApp). */
    public static synchronized FirebaseInstanceId getInstance() {
        Application app = currentApplication();
        if (instance == null || instance.context != app) instance = new FirebaseInstanceId(app);
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        String id;
        String token;
        synchronized (FirebaseInstanceId.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            id = prefs.getString("id", null);
            token = prefs.getString("token", null);
            if (id == null || token == null) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
                token = id + ":" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("id", id).putString("token", token).apply();
            }
        }
        String instanceId = id;
        String pushToken = token;
        // The task is already complete when returned, and the preferences are read on the calling
        // thread, whereas the real call completes later.
        source.setResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return instanceId;
            }

            @Override
            public String getToken() {
                return pushToken;
            }
        });
        return source.getTask();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
