/*
 * Message class with no fields, so its type alone is the signal.
 */
package com.telvinor.plot.models.eventbus

public class LogoutAndStartNew {
}
