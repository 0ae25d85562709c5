/*
 * Builds dotted property-path strings for the vim25 LatencySensitivity type by appending each
 * property name to a caller-supplied prefix, next to static constants for its qualified and bare
 * type names.
 */
package com.vmware.vim.constants.vim;

public final class LATENCY_SENSITIVITY {
    public static final String NS_TYPE_ = "vim25:LatencySensitivity";
    public static final String TYPE_ = "LatencySensitivity";

    public final String DYNAMIC_TYPE;
    public final String LEVEL;
    public final String SENSITIVITY;

    public LATENCY_SENSITIVITY(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.LEVEL = (prefix + ".level");
        this.SENSITIVITY = (prefix + ".sensitivity");
    }
}
