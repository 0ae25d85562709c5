/*
 * Builds property paths for a data-service info object with the same members and suffixes as
 * LINE_OF_SERVICE_INFO: dynamicType, lineOfService, name and description. The last two are each
 * backed by a nested EXTENDED_ELEMENT_DESCRIPTION.
 */
package com.vmware.vim.constants.pbm.capability.provider;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;

public final class VAIO_DATA_SERVICE_INFO
{
    public final static String TYPE_ = "PbmVaioDataServiceInfo";
    public final static String NS_TYPE_ = "pbm:PbmVaioDataServiceInfo";
    public final String DYNAMIC_TYPE;
    public final String LINE_OF_SERVICE;
    public final String NAME;
    public final EXTENDED_ELEMENT_DESCRIPTION NAME_;
    public final String DESCRIPTION;
    public final EXTENDED_ELEMENT_DESCRIPTION DESCRIPTION_;

    public VAIO_DATA_SERVICE_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.LINE_OF_SERVICE = basePath + ".lineOfService";
        this.NAME = basePath + ".name";
        // For base "d", NAME is "d.name" and NAME_ is built from that same string.
        this.NAME_ = new EXTENDED_ELEMENT_DESCRIPTION(basePath + ".name");
        this.DESCRIPTION = basePath + ".description";
        this.DESCRIPTION_ = new EXTENDED_ELEMENT_DESCRIPTION(basePath + ".description");
    }
}
