/*
 * Turns a prefix into three dotted path strings; for prefix "e.computeResource", NAME becomes
 * "e.computeResource.name" and COMPUTE_RESOURCE becomes "e.computeResource.computeResource".
 */
package com.vmware.vim.constants.vim.event;

public final class COMPUTE_RESOURCE_EVENT_ARGUMENT {
    public static final String NS_TYPE_ = "vim25:ComputeResourceEventArgument";
    public static final String TYPE_ = "ComputeResourceEventArgument";
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String COMPUTE_RESOURCE;

    public COMPUTE_RESOURCE_EVENT_ARGUMENT(String a_path) {
        DYNAMIC_TYPE = a_path + ".dynamicType";
        NAME = a_path + ".name";
        COMPUTE_RESOURCE = a_path + ".computeResource";
    }
}
