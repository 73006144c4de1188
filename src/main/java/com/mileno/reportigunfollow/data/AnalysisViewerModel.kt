/*
 * One story-viewer row: its type plus a count, "-" until set.
 */
package com.mileno.reportigunfollow.data

data class AnalysisViewerModel(
    val type: AnalysisType,
    var count: String = "-"
)
