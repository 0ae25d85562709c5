package com.vmware.srm.vrops.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Utility to load and expose the plugin version.
 */
public class PluginVersion {
    private static final String VERSION_PROPS = "plugin-version.properties";
    private static final String DEFAULT_VERSION = "9.0.0";
    private static final Integer DEFAULT_BUILD_NUMBER = 0;

    private static final String VERSION;
    private static final String BUILD_NUMBER;

    static {
        // Default values for missing properties
        Properties props = new Properties();
        props.setProperty("version", DEFAULT_VERSION);
        props.setProperty("buildNumber", DEFAULT_BUILD_NUMBER.toString());

        // Never null; if loading fails, only the defaults are seen.
        props = tryLoad(props);

        VERSION = props.getProperty("version");

        // Build number must be an integer; fall back to the default otherwise
        BUILD_NUMBER = tryParseInt(props.getProperty("buildNumber"), DEFAULT_BUILD_NUMBER).toString();
    }

    /**
     * Version of the plugin.
     * @return Version string.
     */
    public static String getVersion() { return VERSION; }

    /**
     * Build number of the plugin.
     * @return Build number as a string.
     */
    public static String getBuildNumber() { return BUILD_NUMBER; }

    /**
     * Load properties file and pipe any errors to console.
     * @param defaults Default properties used for missing keys.
     * @return Properties loaded from resource file.
     */
    private static Properties tryLoad(Properties defaults) {
        // Defaults sit behind the loaded values, so getProperty returns a file value where one
        // exists and the default only for keys the file lacks: a file with just "version" still
        // gives build number "0".
        Properties props = new Properties(defaults);
        ClassLoader thisLoader = PluginVersion.class.getClassLoader();

        // A missing resource yields null, which try-with-resources accepts without calling close,
        // hence the explicit null check.
        try (InputStream is = thisLoader.getResourceAsStream(VERSION_PROPS)) {
            if (is == null) {
                printError("Unable to load resource file", new FileNotFoundException(VERSION_PROPS));
            } else {
                props.load(is);
            }
        } catch (IOException e) {
            printError("Unable to load resource file", e);
        }

        return props;
    }

    /**
     * Simple wrapper around Integer.parseInt() to suppress exceptions and pipe errors to console.
     * @param value The string to be parsed.
     * @param defaultValue Default value to return if an exception is encountered during parsing.
     * @return Parsed integer value.
     */
    private static Integer tryParseInt(String value, int defaultValue) {
        try {
            // The value is never null here because of the defaults. "007" parses to 7 and is
            // stored as "7"; "12a" or " 5" logs an error and gives 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            String msg = String.format("Unable to parse '%s' as integer.", value);
            printError(msg, nfe);
        }

        return defaultValue;
    }

    /**
     * Method to pipe exceptions with messages to console output.
     * @param msg Message describing the error or issue encountered.
     * @param exc Exception containing the details of the error.
     */
    private static void printError(String msg, Exception exc) {
        System.out.println(msg);
        exc.printStackTrace(System.out);
    }
}
