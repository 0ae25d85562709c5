package com.vmware.vim.constants.vim.host;

/**
 * The Host device info.
 */
public final class DVX_CLASS {
    /**
     * The namespace-qualified type name of this class.
     */
    public static final String NS_TYPE_ = "vim25:HostDvxClass";

    /**
     * The type name of this class.
     */
    public static final String TYPE_ = "HostDvxClass";

    /**
     * Path to the {@code dynamicType} property.
     */
    public final String DYNAMIC_TYPE;

    /**
     * Path to the {@code deviceClass} property.
     */
    public final String DEVICE_CLASS;

    /**
     * Path to the {@code checkpointSupported} property.
     */
    public final String CHECKPOINT_SUPPORTED;

    /**
     * Path to the {@code swDMATracingSupported} property.
     */
    public final String SW_DMATRACING_SUPPORTED;

    /**
     * Path to the {@code sriovNic} property.
     */
    public final String SRIOV_NIC;

    /**
     * Each path is startingPath plus the property name, so "x" gives "x.sriovNic". The suffix
     * keeps the property's own casing, "swDMATracingSupported", which the constant name
     * SW_DMATRACING_SUPPORTED does not show.
     */
    public DVX_CLASS(String startingPath) {
        DYNAMIC_TYPE = startingPath + ".dynamicType";
        DEVICE_CLASS = startingPath + ".deviceClass";
        CHECKPOINT_SUPPORTED = startingPath + ".checkpointSupported";
        SW_DMATRACING_SUPPORTED = startingPath + ".swDMATracingSupported";
        SRIOV_NIC = startingPath + ".sriovNic";
    }
}
