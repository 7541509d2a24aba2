package com.britevia.viewscreencast.model

/**
 * A video found on a web page: its length or size, container type, stream link, title, preview
 * image and resolution label.
 */
class VideoWebModel(
    val size: String?,
    val type: String?,
    val link: String?,
    val name: String?,
    val image: String?,
    val format: String?
)
