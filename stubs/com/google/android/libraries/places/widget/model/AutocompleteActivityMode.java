// Stand-in for the Places SDK's AutocompleteActivityMode: how the autocomplete screen shows.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
