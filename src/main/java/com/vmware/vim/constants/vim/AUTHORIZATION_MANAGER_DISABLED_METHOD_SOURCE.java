/*
 * Builds the three DisabledMethodSource paths under a base path. It is also reached nested inside
 * DisabledMethodInfo, where the base path ends in ".sources", giving paths such as
 * "m.sources.sourceId".
 */
package com.vmware.vim.constants.vim;

public final class AUTHORIZATION_MANAGER_DISABLED_METHOD_SOURCE {
    public static final String NS_TYPE_ = "vim25:DisabledMethodSource";
    public static final String TYPE_ = "DisabledMethodSource";
    public final String DYNAMIC_TYPE;
    public final String SOURCE_ID;
    public final String REASON_ID;

    public AUTHORIZATION_MANAGER_DISABLED_METHOD_SOURCE(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        SOURCE_ID = basePath + ".sourceId";
        REASON_ID = basePath + ".reasonId";
    }
}
