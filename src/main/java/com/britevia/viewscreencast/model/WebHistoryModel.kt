/*
 * Implementers expose only the page link, which Kotlin types as non-null.
 */
package com.britevia.viewscreencast.model

/**
 * A page in the browser's last-visited list.
 */
interface WebHistoryModel {
    val link: String
}
