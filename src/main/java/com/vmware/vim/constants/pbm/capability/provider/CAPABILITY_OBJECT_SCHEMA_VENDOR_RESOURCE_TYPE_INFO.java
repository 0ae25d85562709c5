/*
 * Builds property paths for a vendor resource-type info object, including two length paths for its
 * vendorNamespaceInfo member and a nested CAPABILITY_OBJECT_SCHEMA_VENDOR_NAMESPACE_INFO rooted at
 * that member.
 */
package com.vmware.vim.constants.pbm.capability.provider;

public final class CAPABILITY_OBJECT_SCHEMA_VENDOR_RESOURCE_TYPE_INFO
{
    public final static String TYPE_ = "PbmCapabilityVendorResourceTypeInfo";
    public final static String NS_TYPE_ = "pbm:PbmCapabilityVendorResourceTypeInfo";
    public final String DYNAMIC_TYPE;
    public final String RESOURCE_TYPE;
    public final String VENDOR_NAMESPACE_INFO;
    public final String VENDOR_NAMESPACE_INFO_LENGTH_;
    public final String VENDOR_NAMESPACE_INFO_LENGTH_PC;
    public final CAPABILITY_OBJECT_SCHEMA_VENDOR_NAMESPACE_INFO VENDOR_NAMESPACE_INFO_;

    public CAPABILITY_OBJECT_SCHEMA_VENDOR_RESOURCE_TYPE_INFO(String basePath) {
        this.DYNAMIC_TYPE = basePath + ".dynamicType";
        this.RESOURCE_TYPE = basePath + ".resourceType";
        this.VENDOR_NAMESPACE_INFO = basePath + ".vendorNamespaceInfo";
        // The two length paths differ only in their last segment; for example, base "r" gives
        // "r.vendorNamespaceInfo._length" and "r.vendorNamespaceInfo.length".
        this.VENDOR_NAMESPACE_INFO_LENGTH_ = basePath + ".vendorNamespaceInfo._length";
        this.VENDOR_NAMESPACE_INFO_LENGTH_PC = basePath + ".vendorNamespaceInfo.length";
        // The child receives the member path itself with no element index, so none of its paths
        // contain an index.
        this.VENDOR_NAMESPACE_INFO_ = new CAPABILITY_OBJECT_SCHEMA_VENDOR_NAMESPACE_INFO(basePath + ".vendorNamespaceInfo");
    }
}
