package com.vmware.vim.constants.vim.host;

/**
 * The HostPlugStoreTopology data object describes the relationship
 * between a physical and logical device, and their connection to
 * the host.
*/
public final class PLUG_STORE_TOPOLOGY {

    /**
     * Each of the five arrays gets a plain path, an _length path, a .length path, and a helper
     * rooted at the array name with no index.
     */
    public static final String NS_TYPE_ = "vim25:HostPlugStoreTopology";

    public static final String TYPE_ = "HostPlugStoreTopology";

    public final String DYNAMIC_TYPE;

    /**
    * The adapter at the front-end of the device, including controller,
    * cards, and expanders.
    */
    public final String ADAPTER;

    public final String ADAPTER_LENGTH_;

    public final String ADAPTER_LENGTH_PC;

    public final PLUG_STORE_TOPOLOGY_ADAPTER ADAPTER_;

    /**
    * The physical path from the target to the logical device.
    */
    public final String PATH;

    public final String PATH_LENGTH_;

    public final String PATH_LENGTH_PC;

    public final PLUG_STORE_TOPOLOGY_PATH PATH_;

    /**
    * The target at the back-end of the device, such as a SCSI controller.
    */
    public final String TARGET;

    public final String TARGET_LENGTH_;

    public final String TARGET_LENGTH_PC;

    public final PLUG_STORE_TOPOLOGY_TARGET TARGET_;

    /**
    * The logical device that is available for presentation to a host
    * or host cluster.
    */
    public final String DEVICE;

    public final String DEVICE_LENGTH_;

    public final String DEVICE_LENGTH_PC;

    public final PLUG_STORE_TOPOLOGY_DEVICE DEVICE_;

    /**
    * The plug-in on top of the device.
    */
    public final String PLUGIN;

    public final String PLUGIN_LENGTH_;

    public final String PLUGIN_LENGTH_PC;

    public final PLUG_STORE_TOPOLOGY_PLUGIN PLUGIN_;

    /**
     * The parameter path and the field PATH differ only in case, which Java treats as distinct
     * names. Here path is always the caller's prefix.
     */
    public PLUG_STORE_TOPOLOGY(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.ADAPTER = path + '.' + "adapter";

        this.ADAPTER_LENGTH_ = path + '.' + "adapter._length";

        this.ADAPTER_LENGTH_PC = path + '.' + "adapter.length";

        this.ADAPTER_ = new PLUG_STORE_TOPOLOGY_ADAPTER(path + '.' + "adapter");

        // For example, new PLUG_STORE_TOPOLOGY("t") gives PATH = "t.path" and PATH_LENGTH_ =
        // "t.path._length".
        this.PATH = path + '.' + "path";

        this.PATH_LENGTH_ = path + '.' + "path._length";

        this.PATH_LENGTH_PC = path + '.' + "path.length";

        this.PATH_ = new PLUG_STORE_TOPOLOGY_PATH(path + '.' + "path");

        this.TARGET = path + '.' + "target";

        this.TARGET_LENGTH_ = path + '.' + "target._length";

        this.TARGET_LENGTH_PC = path + '.' + "target.length";

        this.TARGET_ = new PLUG_STORE_TOPOLOGY_TARGET(path + '.' + "target");

        this.DEVICE = path + '.' + "device";

        this.DEVICE_LENGTH_ = path + '.' + "device._length";

        this.DEVICE_LENGTH_PC = path + '.' + "device.length";

        this.DEVICE_ = new PLUG_STORE_TOPOLOGY_DEVICE(path + '.' + "device");

        this.PLUGIN = path + '.' + "plugin";

        this.PLUGIN_LENGTH_ = path + '.' + "plugin._length";

        this.PLUGIN_LENGTH_PC = path + '.' + "plugin.length";

        this.PLUGIN_ = new PLUG_STORE_TOPOLOGY_PLUGIN(path + '.' + "plugin");

    }
}
