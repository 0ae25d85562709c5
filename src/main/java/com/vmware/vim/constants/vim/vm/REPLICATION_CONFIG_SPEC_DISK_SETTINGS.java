package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of the ReplicationInfoDiskSettings data object.
 */
public final class REPLICATION_CONFIG_SPEC_DISK_SETTINGS {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:ReplicationInfoDiskSettings";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "ReplicationInfoDiskSettings";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public REPLICATION_CONFIG_SPEC_DISK_SETTINGS(String path) {
		// The class name differs from its TYPE_, ReplicationInfoDiskSettings, so search by TYPE_
		// to find it. With base "s.disk", KEY is "s.disk.key".
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.KEY = path+".key";
		this.DISK_REPLICATION_ID = path+".diskReplicationId";
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the key property.
	 */
	public final String KEY;

	/**
	 * Path of the diskReplicationId property.
	 */
	public final String DISK_REPLICATION_ID;
}
