/*
 * Builds dotted property-path strings for one IP assignment info object. The constructor appends
 * each property name to the caller's path prefix, so every instance field holds a full path and
 * nothing else is computed. Only the two static type names do not depend on the prefix.
 */
package com.vmware.vim.constants.vim.vApp;

/**
 *
 * <br>Description: The VAppIPAssignmentInfo data object type identifies the
 * vApp's IP capabilities.
 */
public final class IPASSIGNMENT_INFO {
    final public String DYNAMIC_TYPE;
    final public String SUPPORTED_ALLOCATION_SCHEME;
    /**
     * Each array property gets two length paths, one ending in "._length" and one in ".length",
     * and both are kept side by side.
     */
    final public String SUPPORTED_ALLOCATION_SCHEME_LENGTH_;
    final public String SUPPORTED_ALLOCATION_SCHEME_LENGTH_PC;
    final public String IP_ALLOCATION_POLICY;
    final public String SUPPORTED_IP_PROTOCOL;
    final public String SUPPORTED_IP_PROTOCOL_LENGTH_;
    final public String SUPPORTED_IP_PROTOCOL_LENGTH_PC;

    /**
     * <p><b>ipProtocol</b> - Data type: ENUM*, Name of the element:
     * ipProtocol or?/
     */
    final public String IP_PROTOCOL;

    final public static  String NS_TYPE_ = "vim25:VAppIPAssignmentInfo";
    final public static  String TYPE_  = "VAppIPAssignmentInfo";

    /**
     * For example, a prefix of "cfg.ipAssignment" makes IP_PROTOCOL "cfg.ipAssignment.ipProtocol".
     * A null prefix still concatenates, giving "null.dynamicType".
     */
    public IPASSIGNMENT_INFO(String genericPath) {
        DYNAMIC_TYPE = genericPath+".dynamicType";
        SUPPORTED_ALLOCATION_SCHEME = genericPath+".supportedAllocationScheme";
        SUPPORTED_ALLOCATION_SCHEME_LENGTH_ = genericPath+".supportedAllocationScheme._length";
        SUPPORTED_ALLOCATION_SCHEME_LENGTH_PC = genericPath+".supportedAllocationScheme.length";
        IP_ALLOCATION_POLICY = genericPath+".ipAllocationPolicy";
        SUPPORTED_IP_PROTOCOL = genericPath+".supportedIpProtocol";
        SUPPORTED_IP_PROTOCOL_LENGTH_ = genericPath+".supportedIpProtocol._length";
        SUPPORTED_IP_PROTOCOL_LENGTH_PC = genericPath+".supportedIpProtocol.length";
        IP_PROTOCOL = genericPath+".ipProtocol";
    }
}
