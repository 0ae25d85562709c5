/*
 * Holds dotted paths for a DasHeartbeatDatastoreInfo, each the prefix plus a member name. The
 * hosts array gets its path and two length paths, such as prefix + ".hosts._length", but no
 * element helper, so its paths stop at the array itself.
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_ADVANCED_RUNTIME_INFO_HEARTBEAT_DATASTORE_INFO
{
    public static final String NS_TYPE_ = "vim25:DasHeartbeatDatastoreInfo";

    public static final String TYPE_ = "DasHeartbeatDatastoreInfo";

    public final String DYNAMIC_TYPE;

    public final String DATASTORE;

    public final String HOSTS;

    public final String HOSTS_LENGTH_;

    public final String HOSTS_LENGTH_PC;

    public DAS_ADVANCED_RUNTIME_INFO_HEARTBEAT_DATASTORE_INFO(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.DATASTORE = prefix + ".datastore";
        this.HOSTS = prefix + ".hosts";
        this.HOSTS_LENGTH_ = prefix + ".hosts._length";
        this.HOSTS_LENGTH_PC = prefix + ".hosts.length";
    }
}
