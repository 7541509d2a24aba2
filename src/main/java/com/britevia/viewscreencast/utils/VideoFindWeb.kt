/*
 * Empty class with an empty companion object and no behavior.
 */
package com.britevia.viewscreencast.utils

class VideoFindWeb {
    companion object
}
