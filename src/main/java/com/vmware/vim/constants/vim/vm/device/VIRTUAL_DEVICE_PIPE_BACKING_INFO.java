package com.vmware.vim.constants.vim.vm.device;

/**
 * <div class="api_type">
 * <b>xpath prefix for type = vim25:VirtualDevicePipeBackingInfo</b>
 * </div>
 */
public final class VIRTUAL_DEVICE_PIPE_BACKING_INFO {

    /**
     * <b>type = vim25:VirtualDevicePipeBackingInfo</b>
     */
    public static final String NS_TYPE_ = "vim25:VirtualDevicePipeBackingInfo";

    public static final String TYPE_ = "VirtualDevicePipeBackingInfo";

    public final String DYNAMIC_TYPE;

    /**
     * Name of pipe.
     */
    public final String PIPE_NAME;

    /**
     * Base is concatenated without checks, so a null base produces "null.pipeName" rather than
     * failing.
     */
    public VIRTUAL_DEVICE_PIPE_BACKING_INFO(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        PIPE_NAME = (base + ".pipeName");

    }

}
