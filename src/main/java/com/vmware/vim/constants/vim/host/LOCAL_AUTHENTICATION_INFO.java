/*
 * Gives the paths of the enabled flag and dynamicType under a parent path, each formed as the
 * parent plus a dotted name.
 */
package com.vmware.vim.constants.vim.host;

public final class LOCAL_AUTHENTICATION_INFO {
    public static final String TYPE_ = "HostLocalAuthenticationInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String ENABLED;
    public final String DYNAMIC_TYPE;

    public LOCAL_AUTHENTICATION_INFO(String parentPath){
        ENABLED = parentPath + ".enabled";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
