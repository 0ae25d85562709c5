package com.vmware.vim.constants.vim.vm.device;

/**
 * <div class="api_type">
 * <b>xpath prefix for type = vim25:VirtualDeviceURIBackingInfo</b>
 * </div>
 */
public final class VIRTUAL_DEVICE_URIBACKING_INFO {

    /**
     * <b>type = vim25:VirtualDeviceURIBackingInfo</b>
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceURIBackingInfo";

    public static final String TYPE_ = "VirtualDeviceURIBackingInfo";

    public final String DYNAMIC_TYPE;

    /**
     * URI specifying the backing for this device.
     */
    public final String SERVICE_URI;

    /**
     * Whether the backing on this device is for incoming or outgoing data.
     */
    public final String DIRECTION;

    /**
     * Proxy URI for the backing data.
     */
    public final String PROXY_URI;

    /**
     * Property names keep the capital URI, so base "b" gives "b.serviceURI" and "b.proxyURI", not
     * lowercase forms.
     */
    public VIRTUAL_DEVICE_URIBACKING_INFO(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        SERVICE_URI = (base + ".serviceURI");
        // The property here is singular, while the option type's DIRECTIONS path ends in
        // ".directions".
        DIRECTION = (base + ".direction");
        PROXY_URI = (base + ".proxyURI");

    }

}
