/*
 * Three button choices, carried as bare constants with no data attached.
 */
package com.teldarex.model;

public enum AdButtonType {
    Later,
    RateNow,
    WriteStory
}
