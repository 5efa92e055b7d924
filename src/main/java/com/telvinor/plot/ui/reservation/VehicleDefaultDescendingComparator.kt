package com.telvinor.plot.ui.reservation

import com.telvinor.plot.models.profile.VehicleDto

// Class: VehicleDefaultDescendingComparator
// Description: Orders vehicles so that the default vehicle comes first
// Package: com.telvinor.plot.ui.reservation
class VehicleDefaultDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Arguments are swapped, so true sorts before false. Casting fails with ClassCastException
        // for non-VehicleDto items.
        return compareValues((b as VehicleDto).isDefault, (a as VehicleDto).isDefault)
    }
}
