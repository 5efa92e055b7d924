package com.telvinor.plot.utils.countrypicker

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object PhoneUtils {

    /**
     * The ISO-2 country of the SIM, else of the network, in upper case (e.g. "DK"); null when the
     * phone knows neither.
     */
    fun getCountryRegionFromPhone(context: Context): String? {
        // A missing telephony service gives null rather than an exception.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        // An empty SIM country falls back to the network's; both come in lower case, e.g. "dk".
        val iso = manager.simCountryIso?.takeIf { it.isNotEmpty() } ?: manager.networkCountryIso
        // Locale.US keeps upper-casing free of locale rules such as the Turkish dotless i.
        return iso?.takeIf { it.isNotEmpty() }?.toUpperCase(Locale.US)
    }
}
