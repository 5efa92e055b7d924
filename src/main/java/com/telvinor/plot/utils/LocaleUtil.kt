package com.telvinor.plot.utils

import java.util.Locale

/**
 * The app speaks Danish on a Danish device and English everywhere else.
 */
object LocaleUtil {

    /**
     * Compares the language only, so Danish with any country counts; every other language gets
     * English.
     */
    private fun isDanish() = Locale.getDefault().language == "da"

    /**
     * "DA" or "EN": used in document and payment URLs and the error-message file name.
     */
    fun getPaymentLang(): String = if (isDanish()) "DA" else "EN"

    /**
     * "da-DK" or "en-US", sent with SMS and code requests.
     */
    fun getLangCode(): String = if (isDanish()) "da-DK" else "en-US"
}
