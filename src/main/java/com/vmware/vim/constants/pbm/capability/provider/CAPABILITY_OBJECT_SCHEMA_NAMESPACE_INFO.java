/*
 * Builds property paths for a namespace-info object from a base path and attaches an
 * EXTENDED_ELEMENT_DESCRIPTION rooted at the info path.
 */
package com.vmware.vim.constants.pbm.capability.provider;

import com.vmware.vim.constants.pbm.EXTENDED_ELEMENT_DESCRIPTION;

public final class CAPABILITY_OBJECT_SCHEMA_NAMESPACE_INFO
{
    public final static String TYPE_ = "PbmCapabilityNamespaceInfo";
    public final static String NS_TYPE_ = "pbm:PbmCapabilityNamespaceInfo";
    public final String DYNAMIC_TYPE;
    public final String VERSION;
    public final String NAMESPACE;
    public final String INFO;
    public final EXTENDED_ELEMENT_DESCRIPTION INFO_;

    public CAPABILITY_OBJECT_SCHEMA_NAMESPACE_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.VERSION = basePath + ".version";
        this.NAMESPACE = basePath + ".namespace";
        this.INFO = basePath + ".info";
        // The ".info" suffix is written twice, once for INFO and once for this constructor
        // argument. Change both together, or the two will name different members.
        this.INFO_ = new EXTENDED_ELEMENT_DESCRIPTION(basePath + ".info");
    }
}
