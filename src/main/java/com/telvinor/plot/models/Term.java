/*
 * Gson model of one piece of a prediction's description: its text and its character offset.
 */
package com.telvinor.plot.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Term {

    @SerializedName("offset")
    @Expose
    public Integer offset;
    @SerializedName("value")
    @Expose
    public String value;

}
