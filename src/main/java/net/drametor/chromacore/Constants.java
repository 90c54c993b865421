/*
 * Holds the mod id and display name; the shared logger is named after the display name.
 */
package net.drametor.chromacore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "chromacore";
    public static final String MOD_NAME = "Chromacore";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
