/*
 * Gson model of one place autocomplete prediction, optionally linked to a ParkingArea, that turns
 * itself into display text. getPlace takes the first case that applies: two or more terms, one
 * term, or a parking area with both name and address. getCity reads the second term.
 */
package com.telvinor.plot.models;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PredictionDto {

    @SerializedName("description")
    @Expose
    public String description = null;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("matched_substrings")
    @Expose
    public List<MatchedSubstring> matchedSubStrings = null;
    @SerializedName("place_id")
    @Expose
    public String placeId;
    @SerializedName("reference")
    @Expose
    public String reference;
    @SerializedName("structured_formatting")
    @Expose
    public StructuredFormatting structuredFormatting;
    @SerializedName("terms")
    @Expose
    public List<Term> terms = null;
    @SerializedName("types")
    @Expose
    public List<String> types = null;
    public ParkingArea parkingArea;

    public SpannableString getPlace() {
        // With two or more terms, the description is bolded up to one before the second term's
        // offset. An offset of 12 gives end 11, so characters 0 to 10 are bold; an offset of 0
        // clamps the end to 0, leaving nothing bold.
        if (terms != null && !terms.isEmpty() && terms.size() >= 2) {
            String cityPosition = description;
            SpannableString spannableString = new SpannableString(cityPosition);
            int end = terms.get(1).offset - 1;
            if (end < 0) end = 0;
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, end, 0);
            return spannableString;
        } else if (terms != null && !terms.isEmpty()) {
            SpannableString spannableString = new SpannableString(description);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, terms.get(0).value.length(), 0);
            return spannableString;
        } else if (parkingArea != null && !TextUtils.isEmpty(parkingArea.getName()) && !TextUtils.isEmpty(parkingArea.getAddress())) {
            SpannableString spannableString = new SpannableString(parkingArea.getName() + " " + parkingArea.getAddress());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, parkingArea.getName().length(), 0);
            return spannableString;
        } else {
            return null;
        }
    }

    public String getCity() {
        // Returns the second term's value, or an empty string when there are fewer than two terms
        // or none.
        if (terms != null && terms.size() > 1) {
            return terms.get(1).value;
        }
        return "";
    }
}
