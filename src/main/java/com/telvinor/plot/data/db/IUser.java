/*
 * Storage operations for the user profile and for adding vehicles to that profile.
 */
package com.telvinor.plot.data.db;

import com.telvinor.plot.models.profile.ProfileDto;
import com.telvinor.plot.models.profile.VehicleDto;

public interface IUser {

    void setUserProfile(ProfileDto profileDto);
    ProfileDto getUserProfile();

    void addOrUpdateVehicle(VehicleDto vehicleDto);

}
