package com.telvinor.plot.ui.reservation

import com.telvinor.plot.models.profile.PaymentDto

// Class: PaymentDefaultDescendingComparator
// Description: Orders payment methods so that the default payment method comes first
// Package: com.telvinor.plot.ui.reservation
class PaymentDefaultDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The swapped arguments put true before false, so defaults come first. Items that are not
        // PaymentDto throw ClassCastException.
        return compareValues((b as PaymentDto).isDefault, (a as PaymentDto).isDefault)
    }
}
