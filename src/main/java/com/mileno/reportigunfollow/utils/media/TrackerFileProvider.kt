/*
 * Declares an app-specific FileProvider subclass that adds no behavior of its own.
 */
package com.mileno.reportigunfollow.utils.media

import androidx.core.content.FileProvider

class TrackerFileProvider : FileProvider()
