/*
 * Holds a key-to-message map read from the "ErrorMessages" JSON field. The constructor stores each
 * new object in a static field, so getInstance returns the last one built, or null before any.
 */
package com.telvinor.plot.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessagesDto {
    @SerializedName("ErrorMessages")
    public Map<String, String> errorMessages = new HashMap<>();
    private static ErrorMessagesDto instance;

    public static ErrorMessagesDto getInstance() {
        return instance;
    }

    private ErrorMessagesDto() {
        instance = this;
    }

    /**
     * Returns null for a key not in the map.
     */
    public String getError(String key) {
        return errorMessages.get(key);
    }

}
