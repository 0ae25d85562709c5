/*
 * Builds three dotted property paths, dynamicType, deviceName and useAutoDetect, for a
 * VirtualParallelPortDeviceBackingInfo object by appending each name to the constructor's prefix;
 * with prefix "b", DEVICE_NAME is "b.deviceName". It creates no nested path objects.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_PARALLEL_PORT_DEVICE_BACKING_INFO {

    

    public static final String NS_TYPE_ = "vim25:VirtualParallelPortDeviceBackingInfo";

    public static final String TYPE_ = "VirtualParallelPortDeviceBackingInfo";
    

    
    public final String DYNAMIC_TYPE;

    

    public final String DEVICE_NAME;

    

    public final String USE_AUTO_DETECT;

    

    


    public VIRTUAL_PARALLEL_PORT_DEVICE_BACKING_INFO(String prefix) {
        
        DYNAMIC_TYPE = prefix + ".dynamicType";
        
        DEVICE_NAME = prefix + ".deviceName";
        
        USE_AUTO_DETECT = prefix + ".useAutoDetect";
        
    }

    

    

    

    

    


}
