/*
 * Holds string constants for managed objects, grouped by the object type each belongs to. Most are
 * property paths, where a dot marks a nested field, so "summary.name" is the name field inside
 * summary. The class has no methods or state. Several constants repeat the same string under
 * different names, so editing one does not change its twins.
 */
package com.vmware.vdi.vcsupport25;

/**
 * @brief Property constants for various attributes of cached
 * ManagedObjects
 */
public class MoPropertyConstants {
   /**
    * These three are fragments rather than property paths: a name prefix and the get and set
    * prefixes.
    */
   public static final String NAME_ARRAYOF = "ArrayOf";
   public static final String MODIFIER_PUBLIC_GET = "get";
   public static final String MODIFIER_PUBLIC_SET = "set";

   /* ******************************************
    * Folder Properties
    */
   public static final String FOLDER_CHILDTYPE = "childType";
   /**
    * Same value as MANAGEDENTITY_CHILDENTITY below, but the two are separate constants and must be
    * edited separately.
    */
   public static final String FOLDER_CHILDENTITY = "childEntity";



   /* *******************************************
    * Datacenter Properties
    */
   public static final String DATACENTER_VMFOLDER = "vmFolder";
   public static final String DATACENTER_HOSTFOLDER = "hostFolder";
   /**
    * Same string as COMPUTERESOURCE_DATASTORE and VM_DATASTORE, each kept under its owning type.
    */
   public static final String DATACENTER_DATASTORE = "datastore";
   

   /* ********************************************
    * ComputeResource Properties
    */
   public static final String COMPUTERESOURCE_HOST = "host";
   /**
    * Same string as RESOURCEPOOL_RESOURCEPOOL further down.
    */
   public static final String COMPUTERESOURCE_RESOURCEPOOL = "resourcePool";
   public static final String COMPUTERESOURCE_DATASTORE = "datastore";
   public static final String COMPUTERESOURCE_NETWORK = "network";
   

   /* *********************************************
    * ResourcePool Properties
    */
   public static final String RESOURCEPOOL_RESOURCEPOOL = "resourcePool";

   /* **********************************************
    * ManagedEntity Properties
    */
   public static final String MANAGEDENTITY_CHILDENTITY = "childEntity";
   
   /* **********************************************
    * Datastore Properties
    */
   public static final String DATASTORE_NAME = "summary.name";
   /**
    * DATASTORE_SUMMARY and DATASTORE_CLUSTER_SUMMARY both read the whole summary object, while
    * DATASTORE_NAME reads only its nested name field.
    */
   public static final String DATASTORE_SUMMARY = "summary";
   public static final String DATASTORE_CLUSTER_SUMMARY = "summary";
   /**
    * Four-level path down to the enabled flag in a datastore cluster's Storage DRS pod
    * configuration.
    */
   public static final String DATASTORE_CLUSTER_SDRS_ENABLED = "podStorageDrsEntry.storageDrsConfig.podConfig.enabled";
   public static final String DATASTORE_CAPABILITY = "capability";
   public static final String DATASTORE_INFO = "info";
   public static final String DATASTORE_HOST = "host";

   /* **********************************************
    * Network Properties
    */
   public static final String NETWORK_NAME = "summary.name";
   /**
    * Network names, like datastore names, are read through summary.name rather than the plain
    * "name" of MANAGEDENTITY_NAME.
    */
   public static final String NETWORK_SUMMARY = "summary";
   public static final String NETWORK_KEY = "key";
   public static final String NETWORK_HOST = "host";
   public static final String NETWORK_VM = "vm";
   

   /* **********************************************
    * ManagedEntity Properties
    */
   public static final String MANAGEDENTITY_NAME = "name";
   public static final String MANAGEDENTITY_PARENT = "parent";
   
   /* **********************************************
    * ClusterComputeResource Properties
    */
   public static final String CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
   /**
    * CLUSTER_COMPUTE_RESOURCE above holds the same string as MoConstants.CLUSTER_TYPE; the two DRS
    * paths sit under the cluster's configuration property.
    */
   public static final String DRS_CONFIG =  "configuration.drsConfig";
   public static final String DRS_VMCONFIG =  "configuration.drsVmConfig";
   
   /* **********************************************
    * Virtual Machine Properties
    */
   public static final String VM_POWERSTATE = "runtime.powerState";
   public static final String VM_TEMPLATE = "config.template";
   public static final String VM_GUEST_GUESTFULLNAME = "guest.guestFullName";
   public static final String VM_GUEST_IPADDRESS = "guest.ipAddress";
   public static final String VM_GUEST_HOSTNAME = "guest.hostName";
   public static final String VM_GUEST_GUEST_ID = "guest.guestId";
   public static final String VM_CONFIG_GUEST_ID = "config.guestId";
   public static final String VM_CONFIG_GUESTFULLNAME = "config.guestFullName";
   public static final String VM_CONFIG_HOST = "summary.runtime.host";
   public static final String VM_DATASTORE="datastore";
   public static final String VM_SNAPSHOT="snapshot";
   public static final String VM_CONFIG_EXTRACONFIG = "config.extraConfig";
   public static final String VM_CONFIG_HARDWARE = "config.hardware";
   public static final String VM_CONFIG_DEVICE = "config.hardware.device";
   public static final String VM_CONFIG_MEMORY_ALLOCATION = "config.memoryAllocation";
   /**
    * The HOST_ constants from here sit among the VM properties but name paths under a host's
    * config.product and runtime properties.
    */
   public static final String HOST_PRODUCT_VERSION = "config.product.version";
   public static final String HOST_API_VERSION = "config.product.apiVersion";
   public static final String HOST_PRODUCT_BUILD = "config.product.build";
   public static final String VM_CONFIG_HARDWARE_VERSION = "config.version";
   public static final String VM_TOOLS_VERSION = "config.tools.toolsVersion";
   /**
    * Summary path to the tools version status, distinct from the raw version number under
    * config.tools.
    */
   public static final String VM_TOOLS_STATUS ="summary.guest.toolsVersionStatus2";
   public static final String HOST_MAINTENANCE_MODE = "runtime.inMaintenanceMode";
   public static final String HOST_CONNECTION_STATE = "runtime.connectionState";
   public static final String HOST_NETWORK = "network";
   public static final String OWNER = "owner";
   /**
    * From here not every value is a property path: there is a product name substring, a license
    * edition, a manager and a property name, an alarm name and a tag property.
    */
   public static final String HOST_PRODUCTNAME_SUBSTR = "ESX";
   public static final String LICENSE_HOST_VDI_EDITION = "esxVdi";
   public static final String LICENSE_ASSIGNMENT_MGR = "licenseAssignmentManager";
   public static final String LICENSE_PRODUCTNAME_PROP = "ProductName";
   public static final String ALARM_LICENSE_INVENTORY = "License inventory monitoring";
   public static final String ALARM_INFO_PROPERTY = "info";
   public static final String SVI_VM_TAG_PROPERTY = "tag";

   /* *******************************************************
    * DistributedVirtualPortgroup Properties
    *
    */
   public static final String DVS_PORT_GROUP_NUM_PORTS = "config.numPorts";
   /**
    * Paths under a distributed port group's config property: its port count, its type and its
    * switch.
    */
   public static final String DVS_PORT_GROUP_TYPE = "config.type";
   public static final String DVS_PORT_GROUP_SWITCH = "config.distributedVirtualSwitch";
}
