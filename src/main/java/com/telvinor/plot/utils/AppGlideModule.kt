/*
 * Declares an empty Glide module so that Glide's annotation processor generates the app's
 * generated Glide API.
 */
package com.telvinor.plot.utils

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
