package com.vmware.vim.constants.vim.host;

public final class HOST_BUS_ADAPTER {
    /**
     * Host host bus adaptor summary.
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostHostBusAdapter";
    public static final String TYPE_ = "HostHostBusAdapter";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    /** The host bus adapter's key. */
    public final String KEY;

    /** Host bus adapter's vmhba name. */
    public final String DEVICE;

    /** Host bus adapter's bus ID. */
    public final String BUS;

    /** Host bus adapter's status. */
    public final String STATUS;

    /** Host bus adapter's model. */
    public final String MODEL;

    /** Host bus adapter's driver. */
    public final String DRIVER;

    public final String PCI;

    public final String STORAGE_PROTOCOL;

    /**
     * Every field is the prefix plus one suffix, with no nesting. With prefix "hba", DEVICE is
     * "hba.device" and STORAGE_PROTOCOL is "hba.storageProtocol". A null prefix is not rejected;
     * Java concatenation gives "null.device".
     */
    public HOST_BUS_ADAPTER(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        KEY = allPrefix + ".key";

        DEVICE = allPrefix + ".device";

        BUS = allPrefix + ".bus";

        STATUS = allPrefix + ".status";

        MODEL = allPrefix + ".model";

        DRIVER = allPrefix + ".driver";

        PCI = allPrefix + ".pci";

        STORAGE_PROTOCOL = allPrefix + ".storageProtocol";
    }
}
