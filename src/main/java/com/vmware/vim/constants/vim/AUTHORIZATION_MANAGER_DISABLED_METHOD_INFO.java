/*
 * Builds paths for the DisabledMethodInfo type beneath a base path. The sources list is exposed as
 * a plain path, two length paths and a nested AUTHORIZATION_MANAGER_DISABLED_METHOD_SOURCE whose
 * own paths are rooted at that list.
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_DISABLED_METHOD_INFO {
    public static final String NS_TYPE_ = "vim25:DisabledMethodInfo";
    public static final String TYPE_ = "DisabledMethodInfo";
    public final String DYNAMIC_TYPE;
    public final String METHOD;
    public final String SOURCES;
    public final String SOURCES_LENGTH_;
    public final String SOURCES_LENGTH_PC;
    public final AUTHORIZATION_MANAGER_DISABLED_METHOD_SOURCE SOURCES_;

    public AUTHORIZATION_MANAGER_DISABLED_METHOD_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        METHOD = basePath + ".method";
        SOURCES = basePath + ".sources";
        SOURCES_LENGTH_ = basePath + ".sources._length";
        SOURCES_LENGTH_PC = basePath + ".sources.length";
        // For basePath "m", SOURCES_.REASON_ID resolves to "m.sources.reasonId".
        SOURCES_ = new AUTHORIZATION_MANAGER_DISABLED_METHOD_SOURCE(basePath + ".sources");
    }
}
