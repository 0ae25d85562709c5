/*
 * Builds property paths under a caller prefix for the type its constants name vim25
 * HostLicensableResourceInfo: dynamicType and a resource array with two length paths and a nested
 * KEY_ANY_VALUE builder.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.evdatix.KEY_ANY_VALUE;

public final class LICENSE_MANAGER_LICENSABLE_RESOURCE_INFO {
    public static final String NS_TYPE_ = "vim25:HostLicensableResourceInfo";
    public static final String TYPE_ = "HostLicensableResourceInfo";

    public final String DYNAMIC_TYPE;
    public final String RESOURCE;
    public final String RESOURCE_LENGTH_;
    public final String RESOURCE_LENGTH_PC;
    public final KEY_ANY_VALUE RESOURCE_;

    public LICENSE_MANAGER_LICENSABLE_RESOURCE_INFO(final String prefix) {
        this.DYNAMIC_TYPE = (prefix + ".dynamicType");
        this.RESOURCE = (prefix + ".resource");
        // With prefix "r" these are "r.resource._length" and "r.resource.length".
        this.RESOURCE_LENGTH_ = (prefix + ".resource._length");
        this.RESOURCE_LENGTH_PC = (prefix + ".resource.length");
        this.RESOURCE_ = new KEY_ANY_VALUE(prefix + ".resource");
    }
}
