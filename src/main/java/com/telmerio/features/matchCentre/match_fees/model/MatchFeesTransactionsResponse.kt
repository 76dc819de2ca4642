package com.telmerio.features.matchCentre.match_fees.model

class MatchFeesTransactionsResponse : ArrayList<MatchFeesTransaction>() {
    /**
     * True only if the list is not empty and every transaction is paid and can be deleted.
     */
    fun cashPaymentCanBeDeleted() = if (isEmpty()) {
        // all() on an empty list returns true, so emptiness is ruled out first.
        false
    } else {
        all { currentItem ->
            currentItem.isPaid() && currentItem.canBeDeleted
        }
    }
}
