/*
 * Produces the paths of the protocol and operation properties, plus dynamicType, by appending each
 * name to the parent path with a dot.
 */
package com.vmware.vim.constants.vim.host;

public final class LINK_DISCOVERY_PROTOCOL_CONFIG {
    public static final String TYPE_ = "LinkDiscoveryProtocolConfig";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String PROTOCOL;
    public final String OPERATION;
    public final String DYNAMIC_TYPE;

    public LINK_DISCOVERY_PROTOCOL_CONFIG(String parentPath){
        PROTOCOL = parentPath + ".protocol";
        OPERATION = parentPath + ".operation";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
