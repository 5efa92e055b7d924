package com.telvinor.plot.models

/**
 * Codes for a reservation's approval state, as held in ReservationDto.status; 0 is the default
 * when unset.
 */
object ReservationStatus{
    /**
     * Default value of ReservationDto.status when the field is absent.
     */
    const val UNDEFINED = 0

    /**
     * <summary>
     * Waiting for the owner to Approve/Reject.
     * </summary>
     */
    const val Pending = 1

    /**
     * <summary>
     * Request is approved by the owner in case booking is done for another user like guest.
     * </summary>
     */
    const val Approved = 2

    /**
     * <summary>
     * Request is approved by the system without waiting for the owner action because the user is also an owner of the area
     * </summary>
     */
    const val AutoApproved = 3

    /**
     * <summary>
     * Request is rejected by the owner in case booking is done for another user like guest.
     * </summary>
     */
    const val Rejected = 4

    /**
     * <summary>
     * Request is rejected by the system because the user is also an owner of the area and there are no parking spaces available.
     * </summary>
     */
    const val AutoRejected = 5
}
