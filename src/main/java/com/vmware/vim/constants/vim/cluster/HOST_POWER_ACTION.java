package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterHostPowerAction} data object.
 */
public
final
class HOST_POWER_ACTION {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterHostPowerAction";

    /** Plain type */
    public static final String TYPE__ = "ClusterHostPowerAction";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** The type of the action. */
    public final String TYPE;

    /** The target of the action. */
    public final String TARGET;

    /**
     * Path of the operationType property.
     */
    public final String OPERATION_TYPE;

    public final String POWER_CONSUMPTION_WATT;

    /**
     * The segments are cpuCapacityMHz and memCapacityMB, with the unit in capitals. The constant
     * names do not show this casing.
     */
    public final String CPU_CAPACITY_MHZ;

    public final String MEM_CAPACITY_MB;

    /**
     * @param basePath_ base name space path
     */
    public
    HOST_POWER_ACTION(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        // As in the other action classes, TYPE is the ".type" path and the plain type name is in
        // TYPE__.
        this.TYPE = basePath_ + ".type";
        this.TARGET = basePath_ + ".target";
        this.OPERATION_TYPE = basePath_ + ".operationType";
        this.POWER_CONSUMPTION_WATT = basePath_ + ".powerConsumptionWatt";
        this.CPU_CAPACITY_MHZ = basePath_ + ".cpuCapacityMHz";
        this.MEM_CAPACITY_MB = basePath_ + ".memCapacityMB";
    }
}
