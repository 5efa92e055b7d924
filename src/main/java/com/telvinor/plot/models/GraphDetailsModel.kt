/*
 * Per-date totals and counts of earned and charged amounts, all starting at zero.
 */
package com.telvinor.plot.models

class GraphDetailsModel {
    var earned = 0.0
    var charged = 0.0
    var earnedCount = 0
    var chargedCount = 0
    var date = ""
}
