// Stand-in for Google Play services' TaskCompletionSource: makes a Task and completes it.
// Success listeners run on the main thread; on it they run at once, from other threads they are posted.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    /**
     * A null exception completes the task as a success here; the real setException rejects null.
     */
    public void setException(Exception e) {
        task.complete(null, e);
    }

    private static final class TaskImpl<TResult> extends Task<TResult> {
        private final List<OnSuccessListener<? super TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // A failed task throws IllegalStateException here; the real Task throws
            // RuntimeExecutionException wrapping the cause.
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            synchronized (this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            if (isSuccessful()) onMain(() -> listener.onSuccess(result));
            return this;
        }

        void complete(TResult value, Exception e) {
            List<OnSuccessListener<? super TResult>> waiting;
            synchronized (this) {
                if (complete) throw new IllegalStateException("Task is already complete");
                complete = true;
                result = value;
                exception = e;
                waiting = new ArrayList<>(listeners);
                listeners.clear();
            }
            if (e != null) return;
            for (OnSuccessListener<? super TResult> listener : waiting) {
                onMain(() -> listener.onSuccess(value));
            }
        }

        private static void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) r.run();
            else new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
