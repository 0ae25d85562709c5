package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of the ReplicationConfigSpec data object.
 */
public final class REPLICATION_CONFIG_SPEC {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:ReplicationConfigSpec";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "ReplicationConfigSpec";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public REPLICATION_CONFIG_SPEC(String path) {
		// Every field holds a path string, never a property value. Only disk gets length paths and
		// a nested object; all other properties are plain paths. With base "s", RPO is "s.rpo" and
		// PORT is "s.port".
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.GENERATION = path+".generation";
		this.VM_REPLICATION_ID = path+".vmReplicationId";
		// destination and port are separate properties from encryptionDestination and
		// encryptionPort, each with its own path.
		this.DESTINATION = path+".destination";
		this.PORT = path+".port";
		this.RPO = path+".rpo";
		this.QUIESCE_GUEST_ENABLED = path+".quiesceGuestEnabled";
		this.PAUSED = path+".paused";
		this.OPP_UPDATES_ENABLED = path+".oppUpdatesEnabled";
		this.NET_COMPRESSION_ENABLED = path+".netCompressionEnabled";
		this.NET_ENCRYPTION_ENABLED = path+".netEncryptionEnabled";
		this.ENCRYPTION_DESTINATION = path+".encryptionDestination";
		this.ENCRYPTION_PORT = path+".encryptionPort";
		this.REMOTE_CERTIFICATE_THUMBPRINT = path+".remoteCertificateThumbprint";
		this.DATA_SETS_REPLICATION_ENABLED = path+".dataSetsReplicationEnabled";
		// DISK_ uses REPLICATION_CONFIG_SPEC_DISK_SETTINGS, whose TYPE_ is
		// ReplicationInfoDiskSettings. Its paths have no element index, e.g.
		// "s.disk.diskReplicationId".
		this.DISK = path+".disk";
		this.DISK_LENGTH_ = path+".disk._length";
		this.DISK_LENGTH_PC = path+".disk.length";
		this.DISK_ = new REPLICATION_CONFIG_SPEC_DISK_SETTINGS(path+".disk");
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the generation property.
	 */
	public final String GENERATION;

	/**
	 * Path of the vmReplicationId property.
	 */
	public final String VM_REPLICATION_ID;

	/**
	 * Path of the destination property.
	 */
	public final String DESTINATION;

	/**
	 * Path of the port property.
	 */
	public final String PORT;

	/**
	 * Path of the rpo property.
	 */
	public final String RPO;

	/**
	 * Path of the quiesceGuestEnabled property.
	 */
	public final String QUIESCE_GUEST_ENABLED;

	/**
	 * Path of the paused property.
	 */
	public final String PAUSED;

	/**
	 * Path of the oppUpdatesEnabled property.
	 */
	public final String OPP_UPDATES_ENABLED;

	/**
	 * Path of the netCompressionEnabled property.
	 */
	public final String NET_COMPRESSION_ENABLED;

	/**
	 * Path of the netEncryptionEnabled property.
	 */
	public final String NET_ENCRYPTION_ENABLED;

	/**
	 * Path of the encryptionDestination property.
	 */
	public final String ENCRYPTION_DESTINATION;

	/**
	 * Path of the encryptionPort property.
	 */
	public final String ENCRYPTION_PORT;

	/**
	 * Path of the remoteCertificateThumbprint property.
	 */
	public final String REMOTE_CERTIFICATE_THUMBPRINT;

	/**
	 * Path of the dataSetsReplicationEnabled property.
	 */
	public final String DATA_SETS_REPLICATION_ENABLED;

	/**
	 * Path of the disk property.
	 */
	public final String DISK;

	/**
	 * Length of unbounded property {@link #DISK} 
	 */
	public final String DISK_LENGTH_;

	/**
	 * Length of unbounded property {@link #DISK} 
	 */
	public final String DISK_LENGTH_PC;

	/**
	 * Nested property paths of the disk property.
	 */
	public final REPLICATION_CONFIG_SPEC_DISK_SETTINGS DISK_;
}
