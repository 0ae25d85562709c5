/*
 * Holds dotted paths for a VirtualDeviceConnectOption value under a caller-given prefix;
 * VIRTUAL_DEVICE_OPTION builds one from its ".connectOption" prefix. Each boolean property has
 * both a plain path string and a BOOL_OPTION built from that same path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * <div class="api_type">
 * <b>xpath prefix for type = vim25:VirtualDeviceConnectOption</b>
 * </div>
 */
public final class VIRTUAL_DEVICE_OPTION_CONNECT_OPTION {

    /**
     * <b>type = vim25:VirtualDeviceConnectOption</b>
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceConnectOption";

    /**
     * The sibling option classes name this constant TYPE__, but here the bare type name is TYPE_;
     * this class also has no instance TYPE path.
     */
    public static final String TYPE_ = "VirtualDeviceConnectOption";

    public final String DYNAMIC_TYPE;
    public final String START_CONNECTED;
    public final BOOL_OPTION START_CONNECTED_;
    public final String ALLOW_GUEST_CONTROL;
    public final BOOL_OPTION ALLOW_GUEST_CONTROL_;

    public VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        START_CONNECTED = (base + ".startConnected");
        START_CONNECTED_ = new BOOL_OPTION((base + ".startConnected"));
        ALLOW_GUEST_CONTROL = (base + ".allowGuestControl");
        ALLOW_GUEST_CONTROL_ = new BOOL_OPTION((base + ".allowGuestControl"));

    }

}
