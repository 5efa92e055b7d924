/*
 * Gson model of one parking reservation that also drives its own live time label. startTimers
 * picks a mode from bookingType: a countdown to the end time, a stopwatch counting up from
 * startDateTime, or, for future bookings, a countdown once started or a fixed start label. Every
 * mode writes through setCountTimer into the observable countTimer field. A finished countdown
 * posts ReservationUpdated on the default EventBus. The other getters build display text and
 * colors from status, area, vehicle and charges.
 */
package com.telvinor.plot.models;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;
import com.telvinor.plot.R;
import com.telvinor.plot.models.eventbus.ReservationUpdated;
import com.telvinor.plot.models.profile.AreaDto;
import com.telvinor.plot.models.profile.PaymentDto;
import com.telvinor.plot.models.profile.VehicleDto;
import com.telvinor.plot.utils.datetime.DateTimeUtil;
import com.telvinor.plot.utils.stringcolor.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MyVehiclesReservationsItem {
    @SerializedName("id")
    public String id;
    @SerializedName("bookingType")
    public int bookingType;
    @SerializedName("cancelledDateTime")
    public String cancelledDateTime;
    @SerializedName("startDateTime")
    public String startDateTime;
    @SerializedName("estimatedEndDateTime")
    public String estimatedEndDateTime;
    @SerializedName("maxEstimatedEndDateTime")
    public String maxEstimatedEndDateTime;
    @SerializedName("status")
    public int status;
    @SerializedName("vehicle")
    public VehicleDto vehicleDto;
    @SerializedName("area")
    public AreaDto areaDto;
    @SerializedName("payment")
    public PaymentDto payment;
    @SerializedName("charges")
    public double charges;
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("forType")
    public int forType;
    @SerializedName("useRewardPoints")
    public Boolean useRewardPoints;
    @SerializedName("isGuestCard")
    public boolean isGuestCard;
    /**
     * Read by getTextColor: true selects the accent color, and false selects the alternate text
     * color.
     */
    public boolean isCancelable = true;
    /**
     * Compared with LocalReservationTypes.MY_FUTRURE_RES in getSetTimeTitle to choose which set of
     * status labels applies.
     */
    public int localReservationType = 0;


    /**
     * Starts empty, is replaced on each timer tick, and is emptied again when a countdown ends.
     */
    public ObservableField<String> countTimer = new ObservableField<>("");
    /**
     * Elapsed milliseconds shown by the stopwatch; set from the start time when the stopwatch
     * starts and advanced by 1000 on each tick.
     */
    long started = 0;

    public String getPrice() {
        // Formats charges with two decimals in the default locale, so 12.5 becomes "12.50 kr.", or
        // "12,50 kr." where a comma is the decimal separator.
        return String.format(Locale.getDefault(), "%.2f kr.", charges);
    }

    CountDownTimer countDownTimer;
    Disposable intervalDisposable;

    /**
     * Booking types other than START_TIMER, STOP_WATCH and FUTURE leave the timers and the label
     * untouched.
     */
    public void startTimers() {
        if (bookingType == BookingTypes.START_TIMER) {
            // counts down to the estimated end time
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The timer is recreated on every call, so the countdown starts from the
            // current remaining duration.
            countDownTimer = new CountDownTimer(DateTimeUtil.getTimeInMiliSec(estimatedEndDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z"), 1000) {
                @Override
                public void onTick(long l) {
                    // The array from getDuration is read as day, hours, minutes and seconds; the
                    // values 0, 1, 5 and 9 give "00:01:05:09" followed by the price part.
                    long[] timeLong = DateTimeUtil.getDuration(l);
                    long day = timeLong[0];
                    long hours = timeLong[1];
                    long min = timeLong[2];
                    long sec = timeLong[3];
                    String price = "";
                    // The "/price" suffix is left out for guest cards and for zero charges.
                    if (!isGuestCard && charges != 0) {
                        price = "/" + getPrice();
                    }
                    String time = String.format(Locale.getDefault(), "%02d:%02d:%02d:%02d%s", day, hours, min, sec, price);
                    setCountTimer(time);
                }

                @Override
                public void onFinish() {
                    setCountTimer("");
                    // Clears the label, then posts ReservationUpdated tagged START_TIMER_ACTIVITY
                    // so subscribers on the default EventBus learn that the countdown has ended.
                    countDownTimer.cancel();
                    EventBus.getDefault().post(new ReservationUpdated(true, "START_TIMER_ACTIVITY"));

                }
            };
            countDownTimer.start();

        } else if (bookingType == BookingTypes.STOP_WATCH) {
            // counts up from the start time every second
            started = new Date().getTime() - DateTimeUtil.getInLong(startDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z");
            // Every call disposes the previous one-second subscription before adding a new one.
            if (intervalDisposable != null) {
                intervalDisposable.dispose();
            }
            // Ticks arrive every second and are observed on the Android main thread, so
            // setCountTimer updates the observable field there.
            intervalDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS).
                    timeInterval().observeOn(AndroidSchedulers.mainThread()).
                    subscribe((timed) -> {
                        long[] timeLong = DateTimeUtil.getDuration(started);
                        long day = timeLong[0];
                        long hours = timeLong[1];
                        long min = timeLong[2];
                        long sec = timeLong[3];
                        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d:%02d", day, hours, min, sec);
                        setCountTimer(time);
                        // The label is formatted before the increment. With started at 90000, the
                        // first tick shows that duration and the next shows 91000, because the
                        // value advances by counting ticks rather than by reading the clock again.
                        started += 1000;
                    });

        } else if (bookingType == BookingTypes.FUTURE) {
            // Unlike START_TIMER, this branch does nothing once a countdown exists, so repeated
            // calls keep the timer already running.
            if (countDownTimer == null) {
                Date startDate = DateTimeUtil.getInDate(startDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z");
                // The current time is formatted and parsed with the same pattern as startDateTime
                // so both dates are compared in one form; isStarted is true only when now is
                // strictly after the start.
                Date serverDate = DateTimeUtil.getInDate(DateTimeUtil.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss.SSS Z"), "yyyy-MM-dd HH:mm:ss.SSS Z");
                boolean isStarted = serverDate.after(startDate);
                // The price suffix is computed once here and reused by both the countdown ticks
                // and the fixed label.
                String price = !isGuestCard && charges != 0 ? "/" + getPrice() : "";
                if (isStarted) {

                    countDownTimer = new CountDownTimer(DateTimeUtil.getTimeInMiliSec(estimatedEndDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z"), 1000) {
                        @Override
                        public void onTick(long l) {
                            long[] timeLong = DateTimeUtil.getDuration(l);
                            long day = timeLong[0];
                            long hours = timeLong[1];
                            long min = timeLong[2];
                            long sec = timeLong[3];
                            String time = String.format(Locale.getDefault(), "%02d:%02d:%02d:%02d%s", day, hours, min, sec, price);
                            setCountTimer(time);
                        }

                        @Override
                        public void onFinish() {
                            setCountTimer("");
                            countDownTimer.cancel();
                            // Ends the same way as the start-timer countdown, with the event
                            // tagged FUTURE_ACTIVITY.
                            EventBus.getDefault().post(new ReservationUpdated(true, "FUTURE_ACTIVITY"));

                        }
                    };
                    countDownTimer.start();

                } else {

                    // Before the start, the label is the start date as dd/MM/yyyy, the clock
                    // string, the start time as HH:mm and the price suffix, joined by spaces. No
                    // timer is created, so the next call recomputes the label.
                    String date = DateTimeUtil.getInString(startDate, "HH:mm");
                    String date1 = DateTimeUtil.getInString(startDateTime, "yyyy-MM-dd HH:mm:ss.SSS Z", "dd/MM/yyyy");

                    setCountTimer(String.format("%s %s %s %s", date1, StringUtil.get(R.string.clock), date, price));

                }

            }
        }
    }

    public void setCountTimer(String text) {
        countTimer.set(text);
    }


    public SpannableString getTitle(Context context) {
        String endParkingText = StringUtil.get(R.string.end_parking) + " ";
        String regNum = vehicleDto.getRegistrationNumber();
        String string = endParkingText + regNum + "?";
        SpannableString spannableString = new SpannableString(string);
        // Only the registration number is colored. With a 12-character prefix and a 7-character
        // number, the span covers indices 12 to 19 and leaves the trailing question mark plain;
        // vehicleDto must not be null.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), endParkingText.length(), (endParkingText.length() + regNum.length()), 0); // set color
        return spannableString;
    }

    public int getTextColor(Context context) {
        return ContextCompat.getColor(context, isCancelable ? R.color.colorAccent : R.color.textColorSignUp);
    }

    public String getEndTime(Context context) {
        // Areas of type 1 are labeled by the zone name derived from their zone color, and every
        // other area by its name.
        if (areaDto.getType() == 1) {
            return ConstantsKt.getZoneName(context, areaDto.getZoneColor());
        } else {
            return areaDto.getName();
        }

    }

    public String getSetTimeTitle() {
        // For MY_FUTRURE_RES reservations, status 1 reads pending, 4 or 5 reads rejected, and any
        // other value reads approved.
        if (localReservationType == LocalReservationTypes.MY_FUTRURE_RES) {
            if (status == 1) {
                return StringUtil.get(R.string.pendind);
            } else if (status == 4 || status == 5) {
                return StringUtil.get(R.string.rejected);
            } else {
                return StringUtil.get(R.string.approved);
            }
        } else {
            // For other reservations, status 1 reads accept, 2 or 3 reads approved, 4 or 5 reads
            // rejected, and anything else gives an empty string.
            if (status == 1) {
                return StringUtil.get(R.string.accept);
            } else if (status == 2 || status == 3) {
                return StringUtil.get(R.string.approved);
            } else if (status == 4 || status == 5) {
                return StringUtil.get(R.string.rejected);
            } else {
                return "";
            }
        }


    }
}
