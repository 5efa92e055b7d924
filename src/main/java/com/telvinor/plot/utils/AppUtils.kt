package com.telvinor.plot.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppUtils {

    /**
     * "versionName (versionCode)" of the installed app, e.g. "1.5.5 (93)". Throws
     * NameNotFoundException if the package cannot be read.
     */
    fun getAppVersions(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // getLongVersionCode reads the full 64-bit code where the platform has one, else
        // versionCode.
        return "${info.versionName} (${PackageInfoCompat.getLongVersionCode(info)})"
    }
}
