package com.telvinor.plot.models

/**
 * Values for ReservationDto.forType, which may be null when absent.
 */
class ReserveForTypes{
    companion object {
        const val UNDEFINED = 0

        /**
         * <summary>
         * Reserve for my vehicle itself.
         * </summary>
         */
        const val MYSELF = 1

        /**
         * <summary>
         * Reserve for another user's vehicle.
         * </summary>
         */
        const val GUEST = 2

        /**
         * The only value here without its own description.
         */
        const val OWNER = 3
    }
}
