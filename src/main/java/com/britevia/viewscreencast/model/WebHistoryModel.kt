package com.britevia.viewscreencast.model

/**
 * A page in the browser's last-visited list.
 */
data class WebHistoryModel(val link: String)
