/*
 * Holds the product's version constants, which FULL_VERSION combines in the form
 * VERSION.BUILD-RELEASE.
 */
package com.vmware.h4.version;

public class ProductVersion {
    public static final String VERSION = "4.7.1";
    public static final String BUILD = "8968498";
    public static final String RELEASE = "0422b55a9e";

    /**
     * With the values above, this yields "4.7.1.8968498-0422b55a9e".
     */
    public static final String FULL_VERSION = VERSION + "." + BUILD + "-" + RELEASE;
    public static final long BUILD_TIMESTAMP = 1707319135135L;
}
