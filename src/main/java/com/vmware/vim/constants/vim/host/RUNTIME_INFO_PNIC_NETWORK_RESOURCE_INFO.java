/*
 * Builds paths for a physical NIC's resource data. Its array member is backed by a
 * RUNTIME_INFO_PLACED_VIRTUAL_NIC_IDENTIFIER helper, which extends the same prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class RUNTIME_INFO_PNIC_NETWORK_RESOURCE_INFO {
    public static final String TYPE_ = "HostPnicNetworkResourceInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String PNIC_DEVICE;
    public final String AVAILABLE_BANDWIDTH_FOR_VMTRAFFIC;
    public final String UNUSED_BANDWIDTH_FOR_VMTRAFFIC;
    public final String PLACED_VIRTUAL_NICS;
    public final String PLACED_VIRTUAL_NICS_LENGTH_;
    public final String PLACED_VIRTUAL_NICS_LENGTH_PC;
    public final RUNTIME_INFO_PLACED_VIRTUAL_NIC_IDENTIFIER PLACED_VIRTUAL_NICS_;

    public RUNTIME_INFO_PNIC_NETWORK_RESOURCE_INFO(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        PNIC_DEVICE = arg + ".pnicDevice";
        // The segment keeps the mixed case "ForVMTraffic", so the resulting paths differ from the
        // constant names in casing.
        AVAILABLE_BANDWIDTH_FOR_VMTRAFFIC = arg + ".availableBandwidthForVMTraffic";
        UNUSED_BANDWIDTH_FOR_VMTRAFFIC = arg + ".unusedBandwidthForVMTraffic";
        PLACED_VIRTUAL_NICS = arg + ".placedVirtualNics";
        PLACED_VIRTUAL_NICS_LENGTH_ = arg + ".placedVirtualNics._length";
        PLACED_VIRTUAL_NICS_LENGTH_PC = arg + ".placedVirtualNics.length";
        // The helper shares the array path. For prefix "q", PLACED_VIRTUAL_NICS_.RESERVATION is
        // "q.placedVirtualNics.reservation".
        PLACED_VIRTUAL_NICS_ = new RUNTIME_INFO_PLACED_VIRTUAL_NIC_IDENTIFIER(arg + ".placedVirtualNics");
    }
}
