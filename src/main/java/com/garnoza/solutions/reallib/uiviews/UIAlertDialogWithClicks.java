/*
 * Builds and shows a two-button alert dialog in one call, using an empty title and Ok/Cancel
 * labels when those arguments are null.
 */
package com.garnoza.solutions.reallib.uiviews;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class UIAlertDialogWithClicks {
    public static void showAltertDialog(Context context, String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener posClickListener, DialogInterface.OnClickListener negClickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title !=null?title:"");
        builder.setMessage(message);

        // A null listener still lets the button dismiss the dialog, as with the standard
        // AlertDialog builder.
        builder.setPositiveButton(positiveText !=null?positiveText:"Ok",posClickListener);

        builder.setNegativeButton(negativeText !=null?negativeText:"Cancel",negClickListener);

        builder.show();
    }
}
