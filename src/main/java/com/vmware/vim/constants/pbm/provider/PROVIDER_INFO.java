/*
 * Maps the four PbmProviderInfo properties to paths under a given base path. For basePath "info",
 * UNIQUE_ID is "info.uniqueId" and LOCATION is "info.location".
 */
package com.vmware.vim.constants.pbm.provider;

public final class PROVIDER_INFO {
    public static final String NS_TYPE_ = "pbm:PbmProviderInfo";
    public static final String TYPE_ = "PbmProviderInfo";
    public final String DYNAMIC_TYPE;
    public final String UNIQUE_ID;
    public final String LOCATION;
    public final String DESCRIPTION;

    public PROVIDER_INFO(String basePath) {
        DYNAMIC_TYPE = basePath + ".dynamicType";
        UNIQUE_ID = basePath + ".uniqueId";
        LOCATION = basePath + ".location";
        DESCRIPTION = basePath + ".description";
    }
}
