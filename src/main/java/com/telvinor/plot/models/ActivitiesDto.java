/*
 * Gson model of four reservation lists: future and current reservations for the user's parking
 * areas, and the same two for the user's vehicles. Any list absent from the JSON stays null.
 */
package com.telvinor.plot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesDto {
    @SerializedName("myParkingAreasFutureReservations")
    public List<MyVehiclesReservationsItem> myParkingAreasFutureReservations;
    @SerializedName("myParkingAreasReservations")
    public List<MyVehiclesReservationsItem> myParkingAreasReservations;
    @SerializedName("myVehiclesFutureReservations")
    public List<MyVehiclesReservationsItem> myVehiclesFutureReservations;
    @SerializedName("myVehiclesReservations")
    public List<MyVehiclesReservationsItem> myVehiclesReservations;
}
