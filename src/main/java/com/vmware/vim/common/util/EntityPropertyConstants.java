/*
 * Holds the property-path strings used to name entity properties in queries and filters, written
 * as "[entityType]/[path]", where "/" steps into a nested field and "->" follows a reference into
 * a property of another entity. Longer paths are built by joining earlier constants, so changing a
 * base path also changes every path built from it. The interface also holds datastore type values
 * and bare field names that carry no entity prefix.
 */
package com.vmware.vim.common.util;

/**
 * Entity property names, in the form [entityType]/[path], where "->" follows a
 * reference to another entity.
 */
public interface EntityPropertyConstants {

   /** The property holding a resource's key (its global id) in a query result. */
   static public final String MODEL_KEY = "@modelKey";
   /** The property holding a resource's type in a query result. */
   static public final String TYPE = "@type";

   /**
    * Each path is a compile-time constant expression, so every concatenation resolves to one
    * literal, for example "Datacenter/hostFolder".
    */
   static public final String DATACENTER_HOST_FOLDER_PROPERTY = "Datacenter"
         + "/" + "hostFolder";
   static public final String DATACENTER_DATASTORE_FOLDER_PROPERTY = "Datacenter"
         + "/" + "datastoreFolder";

   static public final String HOST_PARENT_PROPERTY = "HostSystem"
         + "/" + "parent";
   static public final String HOST_DATASTORE_PROPERTY = "HostSystem"
         + "/" + "datastore";
   static public final String HOST_VM_PROPERTY = "HostSystem" + "/"
         + "vm";
   /**
    * Follows each datastore reference of a host to that Datastore's parent, giving
    * "HostSystem/datastore->Datastore/parent"; it has the same shape as VM_STORAGEPOD_PROPERTY.
    */
   static public final String HOST_STORAGEPOD_PROPERTY = HOST_DATASTORE_PROPERTY
         + "->" + "Datastore" + "/"
         + "parent";
   static public final String HOST_NAME_PROPERTY = "HostSystem"
         + "/" + "name";
   static public final String HOST_VERSION_PROPERTY = "HostSystem"
         + "/" + "summary" + "/" + "config"
         + "/" + "product" + "/" + "version";

   static public final String RESPOOL_NAME_PROPERTY = "ResourcePool"
         + "/" + "name";
   static public final String RESPOOL_PARENT_PROPERTY = "ResourcePool"
         + "/" + "parent";

   static public final String VAPP_NAME_PROPERTY = "VirtualApp"
         + "/" + "name";
   static public final String VAPP_SUMMARY_PROPERTY = "VirtualApp"
         + "/" + "summary";

   static public final String VM_RESPOOL_PROPERTY = "VirtualMachine"
         + "/" + "resourcePool";
   /**
    * RESPOOL_PARENT_PROPERTY already starts with its "ResourcePool/" type prefix, so it is joined
    * straight after "->", giving "VirtualMachine/resourcePool->ResourcePool/parent".
    */
   static public final String VM_RESPOOL_RESPOOL_PROPERTY = VM_RESPOOL_PROPERTY
         + "->" + RESPOOL_PARENT_PROPERTY;
   /**
    * One hop to the VM's resource pool and then its owner:
    * "VirtualMachine/resourcePool->ResourcePool/owner".
    */
   static public final String VM_CLUSTER_PROPERTY = VM_RESPOOL_PROPERTY
         + "->" + "ResourcePool" + "/" + "owner";
   /**
    * Two hops, giving "VirtualMachine/resourcePool->ResourcePool/parent->ResourcePool/owner",
    * which reads the owner of the parent pool rather than of the VM's own pool.
    */
   static public final String VM_RESPOOL_CLUSTER_PROPERTY = VM_RESPOOL_RESPOOL_PROPERTY
         + "->" + "ResourcePool" + "/" + "owner";
   /**
    * Spells out the same host path as VM_HOST_PROPERTY and does not reuse it, then follows it to
    * the host's parent: "VirtualMachine/runtime/host->HostSystem/parent".
    */
   static public final String VM_HOST_CLUSTER_PROPERTY = "VirtualMachine"
         + "/" + "runtime" + "/" + "host"
         + "->" + HOST_PARENT_PROPERTY;
   static public final String VM_HOST_PROPERTY = "VirtualMachine"
         + "/" + "runtime" + "/" + "host";
   static public final String VM_TEMPLATE_PROPERTY = "VirtualMachine"
         + "/" + "config" + "/" + "template";
   static public final String VM_POWERSTATE_PROPERTY = "VirtualMachine"
         + "/" + "runtime" + "/" + "powerState";
   static public final String VM_NUMCPU_PROPERTY = "VirtualMachine"
         + "/" + "summary" + "/" + "config"
         + "/" + "numCpu";
   static public final String VM_FTROLE_PROPERTY = "VirtualMachine"
         + "/" + "config" + "/" + "ftInfo"
         + "/" + "role";
   static public final String VM_FTINFO_PROPERTY = "VirtualMachine"
         + "/" + "config" + "/" + "ftInfo";
   static public final String VM_FTSTATE_PROPERTY = "VirtualMachine"
         + "/" + "runtime" + "/" + "faultToleranceState";
   static public final String VM_HARDWARE_DEVICE_PROPERTY = "VirtualMachine"
         + "/" + "config" + "/" + "hardware"
         + "/" + "device";
   /**
    * Steps into a nested field of the same entity, so it uses "/" and not "->":
    * "VirtualMachine/config/ftInfo/secondaries".
    */
   static public final String VM_FTINFO_SECONDARY_PROPERTY = VM_FTINFO_PROPERTY
         + "/" + "secondaries";
   static public final String VM_NAME_PROPERTY = "VirtualMachine"
         + "/" + "name";
   static public final String VM_DATASTORE_PROPERTY = "VirtualMachine"
         + "/" + "datastore";
   static public final String VM_STORAGEPOD_PROPERTY = VM_DATASTORE_PROPERTY
         + "->" + "Datastore" + "/"
         + "parent";

   static public final String CLUSTER_PARENT_PROPERTY = "ClusterComputeResource"
         + "/" + "parent";
   static public final String CLUSTER_NAME_PROPERTY = "ClusterComputeResource"
         + "/" + "name";
   static public final String CLUSTER_RESOURCEPOOL_PROPERTY = "ClusterComputeResource"
         + "/" + "resourcePool";

   static public final String DATASTORE_PARENT_PROPERTY = "Datastore"
         + "/" + "parent";
   /**
    * Goes from a datastore to its parent and, treating that parent as a StoragePod, on to that
    * pod's parent: "Datastore/parent->StoragePod/parent".
    */
   static public final String DATASTORE_PARENT_PARENT_PROPERTY = DATASTORE_PARENT_PROPERTY
         + "->" + "StoragePod" + "/"
         + "parent";
   static public final String DATASTORE_NAME_PROPERTY = "Datastore"
         + "/" + "name";
   static public final String DATASTORE_CAPACITY_PROPERTY = "Datastore"
         + "/" + "summary" + "/" + "capacity";
   static public final String DATASTORE_INFO_PROPERTY = "Datastore"
         + "/" + "info";
   /**
    * DSINFO_URL_FIELD is declared further down, so it is referenced through the interface name;
    * since it is a constant, the value "url" is inlined, giving "Datastore/info/url".
    */
   static public final String DATASTORE_INFO_URL_PROPERTY = DATASTORE_INFO_PROPERTY
         + "/" + EntityPropertyConstants.DSINFO_URL_FIELD;
   static public final String DATASTORE_TYPE_PROPERTY = "Datastore"
         + "/" + "summary" + "/" + "type";
   static public final String DATASTORE_VM_PROPERTY = "Datastore"
         + "/" + "vm";
   static public final String DATASTORE_IORM_CONFIGURATION_PROPERTY = "Datastore"
         + "/" + "iormConfiguration";

   /**
    * Holds the same string as VAPP_NAME_PROPERTY, "VirtualApp/name".
    */
   static public final String VIRTAPP_NAME_PROPERTY = "VirtualApp"
         + "/" + "name";

   static public final String STORAGEPOD_DRSENABLED_PROPERTY = "StoragePod"
         + "/" + "podStorageDrsEntry" + "/"
         + "storageDrsConfig" + "/" + "podConfig"
         + "/" + "enabled";
   static public final String STORAGEPOD_CHILDS_PROPERTY = "StoragePod"
         + "/" + "childEntity";

   /**
    * Literal datastore type values. Their letter case differs ("vsan" against "VMFS" and "NFS"),
    * so each must be kept exactly as spelled.
    */
   static public final String DATASTORE_VSAN_TYPE = "vsan";
   static public final String DATASTORE_VMFS_TYPE = "VMFS";
   static public final String DATASTORE_NFS_TYPE = "NFS";

   // Empty name
   static public final String EMPTY_NAME = "";

   // Name extension
   static public final String NAME_EXTENSION = "/" + "name";

   // VirtualMachinePowerState - powered on state
   static public final String VM_POWEREDON = "poweredOn";

   /**
    * Bare field names with no entity-type prefix, unlike the paths above. They name fields inside
    * a value; DSINFO_URL_FIELD, for example, is appended to DATASTORE_INFO_PROPERTY.
    */
   static public final String STATS_COLLECTION_ENABLED_FIELD = "statsCollectionEnabled";

   static public final String DSINFO_URL_FIELD = "url";
   static public final String DSINFO_VMFS_FIELD = "vmfs";
   static public final String DSINFO_VMFS_EXTENT_FIELD = "extent";
   static public final String DSINFO_NAME_FIELD = "name";
   static public final String VMFS_EXTENT_DISKNAME_FIELD = "diskName";

   static public final String VM_DEVICE_BACKING = "backing";

   static public final String VMFS_DSINFO = "VmfsDatastoreInfo";
}
