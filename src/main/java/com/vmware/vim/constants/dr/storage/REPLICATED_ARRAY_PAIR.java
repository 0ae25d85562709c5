/*
 * Names the properties of a replicated array pair as top-level paths with no prefix, all held in
 * static fields that are filled when the class is initialized. Plain properties are bare names,
 * and list properties add "._length" and ".length" variants. Nested types get helper instances
 * whose constructors take the bare name as their prefix, so paths below them start at the root.
 * Instances carry no state, since every member is static and is read through the class name.
 */
package com.vmware.vim.constants.dr.storage;

/**
 * Representation of managed object property names for DrStorageReplicatedArrayPair
 */
public final class REPLICATED_ARRAY_PAIR {
	public static final String NS_TYPE_ = "dr0:DrStorageReplicatedArrayPair";
	public static final String TYPE_ = "DrStorageReplicatedArrayPair";
	public static final String OWNER = "owner";
	public static final String REPLICATED_DATASTORE = "replicatedDatastore";
	public static final String REPLICATED_DATASTORE_LENGTH_ = "replicatedDatastore._length";
	public static final String REPLICATED_DATASTORE_LENGTH_PC = "replicatedDatastore.length";
	/**
	 * Builds its paths from "replicatedDatastore", the same string as REPLICATED_DATASTORE, so the
	 * helper's paths extend that list path instead of repeating it by hand.
	 */
	public static final REPLICATED_DATASTORE REPLICATED_DATASTORE_ = new REPLICATED_DATASTORE(
			"replicatedDatastore");
	public static final String ADAPTER = "adapter";
	public static final String STRETCHED_STORAGE_SUPPORT = "stretchedStorageSupport";
	public static final String TASK_IN_PROGRESS = "taskInProgress";
	public static final String TASK_IN_PROGRESS_LENGTH_ = "taskInProgress._length";
	public static final String TASK_IN_PROGRESS_LENGTH_PC = "taskInProgress.length";
	public static final String REPLICATED_RDM = "replicatedRdm";
	public static final String REPLICATED_RDM_LENGTH_ = "replicatedRdm._length";
	public static final String REPLICATED_RDM_LENGTH_PC = "replicatedRdm.length";
	public static final REPLICATED_RDM REPLICATED_RDM_ = new REPLICATED_RDM(
			"replicatedRdm");
	public static final String REPLICATED_FREE_DEVICE = "replicatedFreeDevice";
	public static final String REPLICATED_FREE_DEVICE_LENGTH_ = "replicatedFreeDevice._length";
	public static final String REPLICATED_FREE_DEVICE_LENGTH_PC = "replicatedFreeDevice.length";
	public static final REPLICATED_FREE_DEVICE REPLICATED_FREE_DEVICE_ = new REPLICATED_FREE_DEVICE(
			"replicatedFreeDevice");
	public static final String LOCAL_REPLICATION_SETTINGS = "localReplicationSettings";
	/**
	 * Unlike the list properties around it, localReplicationSettings has no length paths, only the
	 * name and this helper rooted at it.
	 */
	public static final REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_RESULT LOCAL_REPLICATION_SETTINGS_ = new REPLICATED_ARRAY_PAIR_REPLICATION_SETTINGS_RESULT(
			"localReplicationSettings");
	/**
	 * deviceMatchingFault gets length paths but no nested helper in this class.
	 */
	public static final String DEVICE_MATCHING_FAULT = "deviceMatchingFault";
	public static final String DEVICE_MATCHING_FAULT_LENGTH_ = "deviceMatchingFault._length";
	public static final String DEVICE_MATCHING_FAULT_LENGTH_PC = "deviceMatchingFault.length";
	public static final String PEER = "peer";
	public static final REPLICATED_ARRAY_PAIR_PEER PEER_ = new REPLICATED_ARRAY_PAIR_PEER(
			"peer");
	public static final String DEVICE = "device";
	public static final String DEVICE_LENGTH_ = "device._length";
	public static final String DEVICE_LENGTH_PC = "device.length";
	/**
	 * DEVICE_ is rooted at "device", matching DEVICE, so its paths sit directly under the device
	 * list.
	 */
	public static final STORAGE_DEVICE DEVICE_ = new STORAGE_DEVICE("device");
	public static final String DEVICE_DISCOVERY_STATUS = "deviceDiscoveryStatus";
	public static final REPLICATED_ARRAY_PAIR_DEVICE_DISCOVERY_STATUS DEVICE_DISCOVERY_STATUS_ = new REPLICATED_ARRAY_PAIR_DEVICE_DISCOVERY_STATUS(
			"deviceDiscoveryStatus");
	public static final String INFO = "info";
	/**
	 * info has no length paths; INFO_ roots an ARRAY_INFO helper at "info".
	 */
	public static final ARRAY_INFO INFO_ = new ARRAY_INFO("info");
	public static final String DEVICE_GROUP = "deviceGroup";
	public static final String DEVICE_GROUP_LENGTH_ = "deviceGroup._length";
	public static final String DEVICE_GROUP_LENGTH_PC = "deviceGroup.length";
	public static final STORAGE_DEVICE_GROUP DEVICE_GROUP_ = new STORAGE_DEVICE_GROUP(
			"deviceGroup");

	/**
	 * Default constructor
	 */
	public REPLICATED_ARRAY_PAIR() {
	}
}
