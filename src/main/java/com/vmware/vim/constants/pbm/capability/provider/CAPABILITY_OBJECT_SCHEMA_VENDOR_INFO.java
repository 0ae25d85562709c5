/*
 * Builds property paths for a schema vendor-info object, appending member suffixes to the base
 * path and nesting an EXTENDED_ELEMENT_DESCRIPTION for the info member.
 */
package com.vmware.vim.constants.pbm.capability.provider;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;

public final class CAPABILITY_OBJECT_SCHEMA_VENDOR_INFO
{
    public final static String TYPE_ = "PbmCapabilitySchemaVendorInfo";
    public final static String NS_TYPE_ = "pbm:PbmCapabilitySchemaVendorInfo";
    public final String DYNAMIC_TYPE;
    public final String VENDOR_UUID;
    public final String INFO;
    public final EXTENDED_ELEMENT_DESCRIPTION INFO_;

    public CAPABILITY_OBJECT_SCHEMA_VENDOR_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        // For base "v" this yields "v.vendorUuid". Java string concatenation turns a null base
        // into "null.vendorUuid".
        this.VENDOR_UUID = basePath + ".vendorUuid";
        this.INFO = basePath + ".info";
        this.INFO_ = new EXTENDED_ELEMENT_DESCRIPTION(basePath + ".info");
    }
}
