/*
 * Enumerates two animation styles: continuous and periodic.
 */
package com.ixvelia.clockview.enumerators;

public enum AnimationStyle {
    CONTINUOUS,
    PERIODIC
}
