/*
 * Builds property paths for a record with one transportZones list by appending dotted names to the
 * base. Unlike the record lists elsewhere, this list gets no child constant object, only the bare
 * path and its two length paths.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_REALIZED_TRANSPORT_ZONES {
    public static final String NS_TYPE_ = "vim25:RealizedTransportZones";
    public static final String TYPE_ = "RealizedTransportZones";

    public final String DYNAMIC_TYPE;
    public final String TRANSPORT_ZONES;
    public final String TRANSPORT_ZONES_LENGTH_;
    public final String TRANSPORT_ZONES_LENGTH_PC;

    public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_REALIZED_TRANSPORT_ZONES(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        TRANSPORT_ZONES = base + ".transportZones";
        TRANSPORT_ZONES_LENGTH_ = base + ".transportZones._length";
        TRANSPORT_ZONES_LENGTH_PC = base + ".transportZones.length";
    }
}
