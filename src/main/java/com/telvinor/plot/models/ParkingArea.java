package com.telvinor.plot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A parking area as the area endpoints list it: its place on the map, its outline and whether it
 * can be booked now. A main area holds slots of its own.
 */
public class ParkingArea {

    /**
     * Gson fills these fields by reflection, so each SerializedName must match the JSON key. A
     * missing key leaves the field's default: null, 0 or false.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    /**
     * A missing coordinate reads as 0.0, which cannot be told apart from a real 0.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("currentPrice")
    private double currentPrice;
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("isAvailableNow")
    private boolean isAvailableNow;
    @SerializedName("isMainArea")
    private boolean isMainArea;
    @SerializedName("parkingCode")
    private int parkingCode;
    /**
     * Null, not empty, when the JSON has no polygon, so callers must check before iterating.
     */
    @SerializedName("parkingAreaPolygon")
    private List<AreaPolygon> parkingAreaPolygon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    // Texts of the area-not-available dialog
    public String getAreaName() {
        return name;
    }

    public String getAreaAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAvailableNow() {
        return isAvailableNow;
    }

    public boolean isMainArea() {
        return isMainArea;
    }

    public int getParkingCode() {
        return parkingCode;
    }

    public List<AreaPolygon> getParkingAreaPolygon() {
        return parkingAreaPolygon;
    }
}
