/*
 * Holds string constants that name managed-object properties, mostly as dot-separated paths into
 * nested data such as "summary.quickStats.overallCpuUsage", plus a few type names, fragments,
 * substrings and labels. Each is a compile-time constant, so its value is copied into any class
 * that reads it when that class is compiled; changing a value means recompiling those classes too.
 * Several names share one value, such as "summary", "datastore", "host" and "network", so the
 * value alone does not show which constant a caller used.
 */
package com.vmware.vdi.vcsupport25;

/**
 * Constants for the properties for the Managed Object
 *
 */
public class MoPropertyConstants {
	/**
	 * These three hold bare text fragments with no dots, not property paths.
	 */
	public static final String NAME_ARRAYOF = "ArrayOf";
    public static final String MODIFIER_PUBLIC_GET = "get";
    public static final String MODIFIER_PUBLIC_SET = "set";
    public static final String FOLDER_CHILDTYPE = "childType";
    public static final String FOLDER_CHILDENTITY = "childEntity";
    public static final String DATACENTER_VMFOLDER = "vmFolder";
    public static final String DATACENTER_HOSTFOLDER = "hostFolder";
    public static final String DATACENTER_DATASTORE = "datastore";
    public static final String COMPUTERESOURCE_HOST = "host";
    public static final String COMPUTERESOURCE_RESOURCEPOOL = "resourcePool";
    public static final String COMPUTERESOURCE_DATASTORE = "datastore";
    public static final String COMPUTERESOURCE_NETWORK = "network";
    public static final String RESOURCEPOOL_RESOURCEPOOL = "resourcePool";
    public static final String MANAGEDENTITY_CHILDENTITY = "childEntity";
    /**
     * DATASTORE_NAME and NETWORK_NAME both read the name from inside "summary", not from the
     * top-level "name" that MANAGEDENTITY_NAME uses.
     */
    public static final String DATASTORE_NAME = "summary.name";
    public static final String DATASTORE_SUMMARY = "summary";
    /**
     * Same value as DATASTORE_SUMMARY, kept under a separate name for datastore clusters.
     */
    public static final String DATASTORE_CLUSTER_SUMMARY = "summary";
    /**
     * Five segments deep, ending at a single enabled flag rather than a whole config object.
     */
    public static final String DATASTORE_CLUSTER_SDRS_ENABLED = "podStorageDrsEntry.storageDrsConfig.podConfig.enabled";
    public static final String DATASTORE_CAPABILITY = "capability";
    public static final String DATASTORE_INFO = "info";
    public static final String DATASTORE_HOST = "host";
    public static final String NETWORK_NAME = "summary.name";
    public static final String NETWORK_SUMMARY = "summary";
    public static final String NETWORK_KEY = "key";
    public static final String NETWORK_HOST = "host";
    public static final String NETWORK_VM = "vm";
    //managed entity
    public static final String MANAGEDENTITY_NAME = "name";
    public static final String MANAGEDENTITY_PARENT = "parent";
    //cluster compute resource
    public static final String CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
    public static final String DRS_CONFIG = "configuration.drsConfig";
    public static final String DRS_VMCONFIG = "configuration.drsVmConfig";
    public static final String VM_POWERSTATE = "runtime.powerState";
    public static final String VM_TEMPLATE = "config.template";
    public static final String VM_GUEST_GUESTFULLNAME = "guest.guestFullName";
    public static final String VM_GUEST_IPADDRESS = "guest.ipAddress";
    public static final String VM_GUEST_HOSTNAME = "guest.hostName";
    public static final String VM_GUEST_GUEST_ID = "guest.guestId";
    public static final String VM_CONFIG_GUEST_ID = "config.guestId";
    public static final String VM_CONFIG_GUESTFULLNAME = "config.guestFullName";
    public static final String VM_CONFIG_HOST = "summary.runtime.host";
    public static final String VM_CONFIG_NETWORK = "network";
    public static final String VM_DATASTORE = "datastore";
    public static final String VM_SNAPSHOT = "snapshot";
    public static final String VM_CONFIG_EXTRACONFIG = "config.extraConfig";
    // this is to get the clone prep config value for guestinfo.cloneprep.clone.uuid
    public static final String VM_CONFIG_EXTRACONFIG_IC_UUID = "config.extraConfig[\"guestinfo.cloneprep.clone.uuid\"]";
    public static final String VM_CONFIG_HARDWARE = "config.hardware";
    /**
     * Built from VM_CONFIG_HARDWARE, giving "config.hardware.device"; a concatenation of constants
     * is still a compile-time constant.
     */
    public static final String VM_CONFIG_DEVICE = VM_CONFIG_HARDWARE + ".device";
    public static final String VM_CONFIG_MEMORY_ALLOCATION = "config.memoryAllocation";
    public static final String HOST_PRODUCT_VERSION = "config.product.version";
    public static final String HOST_API_VERSION = "config.product.apiVersion";
    public static final String HOST_PRODUCT_BUILD = "config.product.build";
    /**
     * The PROP_HOST_* paths mix sources: CPU and memory usage come from summary.quickStats, core
     * speed and count from summary.hardware, and total memory from hardware.memorySize outside
     * summary.
     */
    public static final String PROP_HOST_CPU_USED = "summary.quickStats.overallCpuUsage";
    public static final String PROP_HOST_CPU_CORE_SPEED = "summary.hardware.cpuMhz";
    public static final String PROP_HOST_CPU_CORES_COUNT = "summary.hardware.numCpuCores";
    public static final String PROP_HOST_MEMORY_USED = "summary.quickStats.overallMemoryUsage";
    public static final String PROP_HOST_MEMORY_TOTAL = "hardware.memorySize";
    public static final String VM_CONFIG_HARDWARE_VERSION = "config.version";
    public static final String VM_TOOLS_VERSION = "config.tools.toolsVersion";    
    /**
     * Read from summary.guest, while VM_TOOLS_VERSION reads config.tools, so the two come from
     * different parts of the object.
     */
    public static final String VM_TOOLS_STATUS = "summary.guest.toolsVersionStatus2";
    public static final String HOST_MAINTENANCE_MODE = "runtime.inMaintenanceMode";
    public static final String HOST_CONNECTION_STATE = "runtime.connectionState";
    public static final String HOST_NETWORK = "network";
    public static final String OWNER = "owner";	// used for licenses owner
    /**
     * A plain substring value, not a property path.
     */
    public static final String HOST_PRODUCTNAME_SUBSTR = "ESX";
    public static final String LICENSE_HOST_VDI_EDITION = "esxVdi";
    public static final String LICENSE_ASSIGNMENT_MGR  = "licenseAssignmentManager";
    
    public static final String LICENSE_PRODUCTNAME_PROP  = "ProductName";
    /**
     * A display label containing spaces, not a property path.
     */
    public static final String ALARM_LICENSE_INVENTORY = "License inventory monitoring";
    public static final String ALARM_INFO_PROPERTY = "info";
    public static final String SVI_VM_TAG_PROPERTY = "tag";
    public static final String DVS_PORT_GROUP_NUM_PORTS = "config.numPorts";
    public static final String DVS_PORT_GROUP_TYPE = "config.type";
    public static final String DVS_PORT_GROUP_SWITCH = "config.distributedVirtualSwitch"; // parent dv switch
    public static final String VIRTUAL_MACHINE_CREATED_AT = "config.createDate";
    public static final String VIRTUAL_MACHINE_UPDATED_AT = "config.changeVersion";
}
