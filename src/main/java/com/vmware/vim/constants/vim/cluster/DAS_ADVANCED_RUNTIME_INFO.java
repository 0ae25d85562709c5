/*
 * Builds dotted paths for a ClusterDasAdvancedRuntimeInfo from a prefix, pairing each structured
 * member with a helper built from the same path. Its heartbeat entry is an array, so it also
 * carries two length paths and an element helper whose strings carry no index, for example prefix
 * + ".heartbeatDatastoreInfo.datastore".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_ADVANCED_RUNTIME_INFO
{
    public static final String NS_TYPE_ = "vim25:ClusterDasAdvancedRuntimeInfo";

    public static final String TYPE_ = "ClusterDasAdvancedRuntimeInfo";

    public final String DYNAMIC_TYPE;

    public final String DAS_HOST_INFO;

    public final DAS_HOST_INFO DAS_HOST_INFO_;

    public final String VMCP_SUPPORTED;

    public final DAS_ADVANCED_RUNTIME_INFO_VMCP_CAPABILITY_INFO VMCP_SUPPORTED_;

    public final String HEARTBEAT_DATASTORE_INFO;

    public final String HEARTBEAT_DATASTORE_INFO_LENGTH_;

    public final String HEARTBEAT_DATASTORE_INFO_LENGTH_PC;

    public final DAS_ADVANCED_RUNTIME_INFO_HEARTBEAT_DATASTORE_INFO HEARTBEAT_DATASTORE_INFO_;

	/**
	 * No assignment reads another field, so the steps may be reordered freely; the VMCP helper,
	 * for one, yields prefix + ".vmcpSupported.storageAPDSupported".
	 */
	public DAS_ADVANCED_RUNTIME_INFO(String prefix)
	{
		this.DYNAMIC_TYPE = (prefix + ".dynamicType");
		this.DAS_HOST_INFO = (prefix + ".dasHostInfo");
		this.DAS_HOST_INFO_ = new DAS_HOST_INFO(prefix + ".dasHostInfo");
		this.VMCP_SUPPORTED = (prefix + ".vmcpSupported");
		this.VMCP_SUPPORTED_ = new DAS_ADVANCED_RUNTIME_INFO_VMCP_CAPABILITY_INFO(prefix + ".vmcpSupported");
        this.HEARTBEAT_DATASTORE_INFO = (prefix + ".heartbeatDatastoreInfo");
        this.HEARTBEAT_DATASTORE_INFO_LENGTH_ = (prefix + ".heartbeatDatastoreInfo._length");
        this.HEARTBEAT_DATASTORE_INFO_LENGTH_PC = (prefix + ".heartbeatDatastoreInfo.length");
        this.HEARTBEAT_DATASTORE_INFO_ = new DAS_ADVANCED_RUNTIME_INFO_HEARTBEAT_DATASTORE_INFO(prefix + ".heartbeatDatastoreInfo");
	}
}
