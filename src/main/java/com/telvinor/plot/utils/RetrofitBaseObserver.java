/*
 * Wraps an RxJava observer around Retrofit calls so callers implement only onSuccess and
 * onFailure. subscribe checks connectivity, runs the Observable on the io scheduler, delivers on
 * the ui scheduler and registers the subscription in the caller's CompositeDisposable. Each
 * emitted value is treated as a Retrofit Response: HTTP 200 hands the body to onSuccess, other
 * codes become an ErrorDto that is toasted when it has a message, passed to onFailure and logged
 * through FirebaseEventManager. Stream errors and missing connectivity also end in onFailure.
 */
package com.telvinor.plot.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.telvinor.plot.R;
import com.telvinor.plot.models.ErrorDto;
import com.telvinor.plot.models.ErrorMessagesDto;
import com.telvinor.plot.ui.FirebaseEventManager;
import com.telvinor.plot.utils.rx.AppSchedulerProvider;
import com.telvinor.plot.utils.stringcolor.StringUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class RetrofitBaseObserver<T> extends DisposableObserver<T> {

    private static final String TAG = "RetrofitBaseObserver";
    private Context context;
    /**
     * Set only by a connected subscribe; stays null otherwise and is what getCompositeDisposable
     * returns.
     */
    private DisposableObserver disposableObserver;

    public RetrofitBaseObserver(Context context) {
        this.context = context;
    }

    /**
     * Offline, the Observable is never subscribed, so onSuccess cannot fire and onFailure runs at
     * once on the calling thread.
     */
    public void subscribe(CompositeDisposable compositeDisposable, Observable observable) {
        if (ConnectionDetector.getInstance().isConnectingToInternet()) {
            disposableObserver = (DisposableObserver) observable
                    .subscribeOn(AppSchedulerProvider.io())
                    .observeOn(AppSchedulerProvider.ui())
                    .subscribeWith(this);
            // Adding to the composite lets the owner cancel this request together with its other
            // subscriptions.
            compositeDisposable.add(disposableObserver);
        } else {
            String error = StringUtil.get(R.string.no_internet_connection);
            ErrorDto errorDto = new ErrorDto(-1, -1, error, false);
            CustomToast.error(context, error);
            // alertShown tells onFailure implementations the user already saw a toast for this
            // error.
            errorDto.setAlertShown(true);
            onFailure(errorDto);
        }
    }


    @Override
    public void onNext(T value) {
        // The emitted value must be a Retrofit Response or this cast throws; its body is cast to T
        // for onSuccess.
        Response response = (Response) value;
        if (response.code() == 200) {
            onSuccess((T) response.body());
        } else {
            ErrorDto errorDto = new ErrorDto(-1, -1, "ErrorDTO", false);
            // A 401 skips body parsing and the toast; onFailure gets the placeholder ErrorDto with
            // codes -1, and it is logged by both log401 and logError.
            if (response.code() == 401) {
                new FirebaseEventManager(context).log401(errorDto);
            } else {
                errorDto = getErrorFromResponse(response.code(), response.errorBody());
                // A 400 whose body cannot be parsed gets an empty message and so no toast.
                if (!TextUtils.isEmpty(errorDto.getMessage())) {
                    CustomToast.error(context, errorDto.getMessage());
                    errorDto.setAlertShown(true);
                }
            }
            onFailure(errorDto);
            new FirebaseEventManager(context).logError(errorDto);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Wrapped so a failure while logging cannot stop onFailure from being reached.
        try {
            Log.e(TAG, "ERROR " + e.getMessage());
        } catch (Exception ignored) {
        }
        // Every stream error, whatever its cause, shows the same generic server string.
        String error = context.getString(R.string.server_is_working_);
        ErrorDto errorDto = new ErrorDto(-1, -1, error, false);
        CustomToast.error(context, errorDto.getMessage());
        errorDto.setAlertShown(true);
        onFailure(errorDto);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T responseObjectData);

    public abstract void onFailure(ErrorDto errorDto);

    public DisposableObserver getCompositeDisposable() {
        return disposableObserver;
    }

    /**
     * An empty error field means message holds a numeric code, used both as the error code and as
     * the key for ErrorMessagesDto; otherwise the error text is the key and the error code is 0.
     */
    private ErrorDto getErrorFromResponse(int code, ResponseBody responseBody) {
        ErrorDto errorDto;
        int errorCode = 0;
        try {

            // string() reads the whole body, and an OkHttp body can be read only once.
            String res = responseBody.string();

            Gson gson = new Gson();
            ServerErrorResponse res_error = gson.fromJson(res, ServerErrorResponse.class);

            if (TextUtils.isEmpty(res_error.error)) {
                // A non-numeric message makes parseInt throw, which reaches the catch with
                // errorCode still 0.
                errorCode = Integer.parseInt(res_error.message);
                errorDto = new ErrorDto(code, errorCode, ErrorMessagesDto.getInstance().getError(res_error.message), false);
            } else {
                errorDto = new ErrorDto(code, 0, ErrorMessagesDto.getInstance().getError(res_error.error), false);
            }

            return errorDto;
        } catch (Exception ex) {
            // errorCode is set only after a successful parse, so a code of 1000 or more means
            // the failure came later, in the message lookup or the ErrorDto creation; the raw code
            // is then shown.
            if (errorCode >= 1000) {
                return new ErrorDto(code, errorCode, "Error Code: " + errorCode, false);
            } else {
                // Fallbacks by status: 403 uses a fixed message key, 400 gets an empty message,
                // and others show the raw status, e.g. a 502 with an HTML body gives "Http Status
                // Code: 502".
                if (code == 403) {
                    int post = 1166;
                    return new ErrorDto(code, post, ErrorMessagesDto.getInstance().getError(post + ""), false);
                } else if (code == 400) {
                    return new ErrorDto(code, -1, "", false);
                } else {
                    return new ErrorDto(code, -1, "Http Status Code: " + code, false);
                }
            }
        }
    }

    /**
     * Gson target for the error body; only its message and error fields are read.
     */
    private class ServerErrorResponse {
        public String message = "";
        public String error = "";
    }

}
