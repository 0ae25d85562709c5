/*
 * Combines the vendor-info and namespace-info path objects under one base path. It builds a path
 * string for each member and a child path object for each of the two nested members.
 */
package com.vmware.vim.constants.pbm.capability.provider;

public final class CAPABILITY_OBJECT_SCHEMA_VENDOR_NAMESPACE_INFO
{
    public final static String TYPE_ = "PbmCapabilityVendorNamespaceInfo";
    public final static String NS_TYPE_ = "pbm:PbmCapabilityVendorNamespaceInfo";
    public final String DYNAMIC_TYPE;
    public final String VENDOR_INFO;
    public final CAPABILITY_OBJECT_SCHEMA_VENDOR_INFO VENDOR_INFO_;
    public final String NAMESPACE_INFO;
    public final CAPABILITY_OBJECT_SCHEMA_NAMESPACE_INFO NAMESPACE_INFO_;

    public CAPABILITY_OBJECT_SCHEMA_VENDOR_NAMESPACE_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.VENDOR_INFO = basePath + ".vendorInfo";
        // The children are created in the constructor, so every instance builds both sub-trees at
        // once; for base "n" the vendor child is rooted at "n.vendorInfo".
        this.VENDOR_INFO_ = new CAPABILITY_OBJECT_SCHEMA_VENDOR_INFO(basePath + ".vendorInfo");
        this.NAMESPACE_INFO = basePath + ".namespaceInfo";
        this.NAMESPACE_INFO_ = new CAPABILITY_OBJECT_SCHEMA_NAMESPACE_INFO(basePath + ".namespaceInfo");
    }
}
