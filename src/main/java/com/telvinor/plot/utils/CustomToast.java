/*
 * Shows a long toast at the top of the screen using a custom layout. A success toast has a tick
 * icon and message text in the primary colour; an error toast has a cross icon and text in the
 * accent colour. Both public methods pass LENGTH_LONG to show, which inflates, styles and displays
 * the view.
 */
package com.telvinor.plot.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.telvinor.plot.R;
import com.telvinor.plot.utils.stringcolor.ColorUtil;

public class CustomToast {

    public static void success(Context c, String message) {

        show(c, true, message, Toast.LENGTH_LONG);
    }

    public static void error(Context c, String message) {

        show(c, false, message, Toast.LENGTH_LONG);
    }

    private static void show(Context c, boolean isSuccess, String message, int duration) {
        LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_toast, null);


        AppCompatImageView tickCross = layout.findViewById(R.id.ivTickCross);

        TextView msgTextView = layout.findViewById(R.id.tvMessage);
        msgTextView.setText(message);

        if (isSuccess) {
            tickCross.setImageResource(R.drawable.ic_tick);
            // SRC_IN keeps the drawable's shape and replaces its colours with the tint.
            tickCross.setColorFilter(ContextCompat.getColor(c, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_IN);
            msgTextView.setTextColor(ColorUtil.getColor(R.color.colorPrimary));
        } else {
            tickCross.setImageResource(R.drawable.ic_close_encircle);
            tickCross.setColorFilter(ContextCompat.getColor(c, R.color.colorAccent),
                    PorterDuff.Mode.SRC_IN);
            msgTextView.setTextColor(ColorUtil.getColor(R.color.colorAccent));
        }


        Toast toast = new Toast(c);
        toast.setDuration(duration);
        // Anchored to the top edge with a vertical offset of 100 pixels and no horizontal shift.
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setView(layout);
        toast.show();
    }
}
