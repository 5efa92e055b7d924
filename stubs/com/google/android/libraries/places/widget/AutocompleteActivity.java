// Stand-in for the Places SDK's AutocompleteActivity: a plain screen where the user types an
// address; Android's Geocoder (when the device has one) locates it. It returns RESULT_OK with the
// address and its position (none when not found), or RESULT_ERROR when the lookup fails.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Address");
        query.setSingleLine(true);
        Button search = new Button(this);
        search.setText("Search");
        layout.addView(query);
        layout.addView(search);
        setContentView(layout);
        search.setOnClickListener(v -> {
            String text = query.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            search.setEnabled(false);
            new Thread(() -> {
                Intent result = new Intent();
                int code = RESULT_OK;
                try {
                    result.putExtra(Autocomplete.EXTRA_ADDRESS, text);
                    if (Geocoder.isPresent()) {
                        List<Address> found = new Geocoder(this).getFromLocationName(text, 1);
                        if (found != null && !found.isEmpty() && found.get(0).hasLatitude()) {
                            Address address = found.get(0);
                            if (address.getMaxAddressLineIndex() >= 0) {
                                result.putExtra(Autocomplete.EXTRA_ADDRESS, address.getAddressLine(0));
                            }
                            result.putExtra(Autocomplete.EXTRA_LAT, address.getLatitude());
                            result.putExtra(Autocomplete.EXTRA_LNG, address.getLongitude());
                        }
                    }
                } catch (IOException e) {
                    code = RESULT_ERROR;
                    result.putExtra(Autocomplete.EXTRA_STATUS, String.valueOf(e.getMessage()));
                }
                int resultCode = code;
                runOnUiThread(() -> {
                    setResult(resultCode, result);
                    finish();
                });
            }).start();
        });
    }
}
