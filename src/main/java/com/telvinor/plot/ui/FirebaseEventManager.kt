/*
 * Sends Firebase Analytics events for user actions, screen views and server errors. One
 * FirebaseAnalytics instance is fetched per manager from the given context, and each public method
 * builds a fresh Bundle of parameters and logs one event with it. Most methods reuse the standard
 * ITEM_ID and ITEM_NAME parameter keys for their own values, such as an email or an address. Some
 * methods use custom event names instead of predefined Firebase events.
 */
package com.telvinor.plot.ui

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.plot.models.ErrorDto

class FirebaseEventManager(context: Context){
    /**
     * Obtained from the context passed to the constructor; every logging method sends through this
     * one instance.
     */
    private var mFireBaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun login(id: String, name: String){
        checkForDebug()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    /**
     * Uses the custom event name open_profile instead of a predefined Firebase event, with the
     * same two parameters as login.
     */
    fun openProfile(id: String, name: String){
        checkForDebug()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        mFireBaseAnalytics.logEvent("open_profile", bundle)
    }

    /**
     * The email is stored under ITEM_NAME, so analytics readers see the address in the name field.
     */
    fun signUp(id: String, email: String) {
        checkForDebug()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, email)
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    fun inviteFriends(id: String, email: String) {
        checkForDebug()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, email)
        mFireBaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SHARE, bundle)
    }

    /**
     * A reservation is recorded as the standard ADD_TO_CART event, carrying the area id and its
     * address.
     */
    fun reserveParkingArea(id: String, address: String) {
        checkForDebug()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, address)
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    /**
     * Only ITEM_NAME is set here, so the searched address is logged without any id.
     */
    fun searchPosition(address: String){
        checkForDebug()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, address)
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
    }

    /**
     * The code is stored as an Int under ITEM_NAME, while the other methods put strings under that
     * key.
     */
    fun searchAreaCode(code: Int){
        checkForDebug()
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_NAME, code)
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle)
    }

    /**
     * The event name stays Code_401 whatever errorCode the dto carries; the code goes under
     * ITEM_NAME as an Int and the raw message under ITEM_CATEGORY.
     */
    fun log401(error: ErrorDto) {
        checkForDebug()
        checkForDebug()
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_NAME, error.errorCode)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, error.message)
        mFireBaseAnalytics.logEvent("Code_401", bundle)
    }

    /**
     * ITEM_CATEGORY gets a sentence built from both fields, e.g. errorCode 500 with message
     * Timeout gives "Error code is: 500 and message is Timeout".
     */
    fun logError(error: ErrorDto) {
        checkForDebug()
        checkForDebug()
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_NAME, error.errorCode)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Error code is: ${error.errorCode} and message is ${error.message}")
        mFireBaseAnalytics.logEvent("ErrorOccurred", bundle)
    }

    /**
     * The caller's string, such as a screen label, goes under ITEM_NAME of the fixed
     * GET_ACTIVITIES event.
     */
    fun logGetActivities(data: String) {
        checkForDebug()
        checkForDebug()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, data)
        mFireBaseAnalytics.logEvent("GET_ACTIVITIES", bundle)
    }

    /**
     * Logs a SCREEN_VIEW event whose only parameter is the screen class string.
     */
    fun logActivityScreen(screenClass: String) {
        checkForDebug()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        mFireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    private fun checkForDebug(){
    }
}
