// Stand-in for the Places SDK's AutocompleteActivity: a plain screen where the user types an
// address; Android's Geocoder (when the device has one) locates it. It returns RESULT_OK with the
// address and its position (none when not found), or RESULT_ERROR when the lookup fails.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.List;

/**
 * Searches on a button press with one Geocoder lookup, unlike the real screen, which suggests
 * predictions from the Places service as the user types.
 */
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
            locate(text);
        });
    }

    private void locate(String text) {
        if (!Geocoder.isPresent()) {
            // Without a Geocoder the typed text comes back with no position, so Place.getLatLng
            // gives null.
            found(text, null);
            return;
        }
        Geocoder geocoder = new Geocoder(this);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> found(text, addresses));
                }

                @Override
                public void onError(String message) {
                    runOnUiThread(() -> failed(message));
                }
            });
        } else {
            new Thread(() -> {
                try {
                    List<Address> addresses = geocoder.getFromLocationName(text, 1);
                    runOnUiThread(() -> found(text, addresses));
                } catch (IOException e) {
                    runOnUiThread(() -> failed(e.getMessage()));
                }
            }).start();
        }
    }

    private void found(String text, List<Address> addresses) {
        Intent result = new Intent().putExtra(Autocomplete.EXTRA_ADDRESS, text);
        if (addresses != null && !addresses.isEmpty() && addresses.get(0).hasLatitude()) {
            Address address = addresses.get(0);
            if (address.getMaxAddressLineIndex() >= 0) {
                result.putExtra(Autocomplete.EXTRA_ADDRESS, address.getAddressLine(0));
            }
            result.putExtra(Autocomplete.EXTRA_LAT, address.getLatitude());
            result.putExtra(Autocomplete.EXTRA_LNG, address.getLongitude());
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private void failed(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, String.valueOf(message)));
        finish();
    }
}
