package com.vmware.vim.constants.vim.host;

/**
 * The HostPlugStoreTopologyAdapter data object contains identifiers
 * for plugable storage adapters, such as controllers, cards, and
 * expanders.
*/
public final class PLUG_STORE_TOPOLOGY_ADAPTER {

    public static final String NS_TYPE_ = "vim25:HostPlugStoreTopologyAdapter";

    public static final String TYPE_ = "HostPlugStoreTopologyAdapter";

    public final String DYNAMIC_TYPE;

    /**
    * A locally unique identifier for this adapter.
    */
    public final String KEY;

    /**
    * The specific name of the adapter.
    * 
    * The specific format is defined by the device driver. Example: vmhba0
    */
    public final String ADAPTER;

    /**
    * The set of paths that link the device to the adapter.
    * <p>
    * The paths are uniquely identified by a key. The device driver
    * assigns the key. Example:vmhba0:C0:T0:L1
    */
    public final String PATH;

    public final String PATH_LENGTH_;

    public final String PATH_LENGTH_PC;

    /**
     * The field PATH and the parameter path differ only in case, and this.PATH is the prefix plus
     * ".path". For example, a prefix of "t.adapter" gives PATH = "t.adapter.path".
     */
    public PLUG_STORE_TOPOLOGY_ADAPTER(final String path) {
        this.DYNAMIC_TYPE = path + '.' + "dynamicType";

        this.KEY = path + '.' + "key";

        // ADAPTER repeats the parent segment name, so under PLUG_STORE_TOPOLOGY it reads
        // "t.adapter.adapter".
        this.ADAPTER = path + '.' + "adapter";

        this.PATH = path + '.' + "path";

        this.PATH_LENGTH_ = path + '.' + "path._length";

        this.PATH_LENGTH_PC = path + '.' + "path.length";

    }
}
