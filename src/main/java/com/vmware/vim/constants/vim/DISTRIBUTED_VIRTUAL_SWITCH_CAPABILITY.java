/*
 * Builds the property paths of a DVSCapability value beneath a prefix supplied by the caller, each
 * path being the prefix, a dot and the property name. A structured member also gets a helper
 * object seeded with that member's full path, so its paths nest one level deeper. Each field is
 * final and assigned once in the constructor.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.dvs.HOST_PRODUCT_SPEC;

// This class can be instantiated with a prefix in order to work with 
// collectors/filters which use a common prefix for all paths in the collector.
public final class DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY {
    public final static String NS_TYPE_ = "vim25" + ":" + "DVSCapability";
    public final static String TYPE_ = "DVSCapability";
    public final String DYNAMIC_TYPE;
    public final String DVS_OPERATION_SUPPORTED;
    public final String DV_PORT_GROUP_OPERATION_SUPPORTED;
    public final String DV_PORT_OPERATION_SUPPORTED;
    public final String COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO;
    public final String COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO_LENGTH_;
    public final String COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO_LENGTH_PC;
    public final HOST_PRODUCT_SPEC COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO_;
    public final String FEATURES_SUPPORTED;
    public final DISTRIBUTED_VIRTUAL_SWITCH_FEATURE_CAPABILITY FEATURES_SUPPORTED_;

    public DISTRIBUTED_VIRTUAL_SWITCH_CAPABILITY(String pathPrefix) {
        this.DYNAMIC_TYPE = pathPrefix + "." + "dynamicType";
        this.DVS_OPERATION_SUPPORTED = pathPrefix + "." + "dvsOperationSupported";
        this.DV_PORT_GROUP_OPERATION_SUPPORTED = pathPrefix + "." + "dvPortGroupOperationSupported";
        this.DV_PORT_OPERATION_SUPPORTED = pathPrefix + "." + "dvPortOperationSupported";
        this.COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO = pathPrefix + "." + "compatibleHostComponentProductInfo";
        // With prefix "capability" this is
        // "capability.compatibleHostComponentProductInfo._length". A null prefix would produce
        // "null._length"-style paths starting with "null.", because Java string concatenation
        // turns null into that text.
        this.COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO_LENGTH_ = pathPrefix + "." + "compatibleHostComponentProductInfo._length";
        this.COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO_LENGTH_PC = pathPrefix + "." + "compatibleHostComponentProductInfo.length";
        // The helper receives the full path rather than the bare name, so its paths keep every
        // outer segment.
        this.COMPATIBLE_HOST_COMPONENT_PRODUCT_INFO_ = new HOST_PRODUCT_SPEC(pathPrefix + "." + "compatibleHostComponentProductInfo");
        this.FEATURES_SUPPORTED = pathPrefix + "." + "featuresSupported";
        this.FEATURES_SUPPORTED_ = new DISTRIBUTED_VIRTUAL_SWITCH_FEATURE_CAPABILITY(pathPrefix + "." + "featuresSupported");
    }
    
}
