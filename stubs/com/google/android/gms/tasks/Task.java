// Stand-in for Google Play services' Task: the result of an asynchronous call.
// TaskCompletionSource makes and completes the only implementation.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; throws IllegalStateException while the task is not complete. */
    public abstract TResult getResult();

    /** Called on the main thread with the result once the task succeeds (at once when it already has). */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);
}
