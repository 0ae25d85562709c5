/*
 * Names the vSphere managed-object property paths, type names and other fixed strings used when
 * reading inventory objects. Dotted values such as "summary.name" name a nested property reached
 * through the object's properties, not a top-level one. Several constants share a value (the
 * "datastore", "host", "resourcePool", "childEntity", "info" and "summary.name" strings each
 * appear more than once). Changing one of them therefore does not change the others, even where
 * the same property is meant.
 */
package com.vmware.vdi.vcsupport25;

/**
 * Constant definitions of the property names of managed objects
 */
public class MoPropertyConstants {
   /**
    * These three are name fragments rather than property paths: a type-name prefix and the two
    * accessor-method prefixes.
    */
   public static final String NAME_ARRAYOF                       = "ArrayOf";
   public static final String MODIFIER_PUBLIC_GET                = "get";
   public static final String MODIFIER_PUBLIC_SET                = "set";

   /**
    * Folder properties: the allowed child types and the child entity references.
    */
   public static final String FOLDER_CHILDTYPE                   = "childType";
   public static final String FOLDER_CHILDENTITY                 = "childEntity";

   public static final String DATACENTER_VMFOLDER                = "vmFolder";
   public static final String DATACENTER_HOSTFOLDER              = "hostFolder";
   public static final String DATACENTER_DATASTORE               = "datastore";

   /**
    * Compute resource properties: "resourcePool" and "datastore" repeat values held by other
    * constants below and above.
    */
   public static final String COMPUTERESOURCE_HOST               = "host";
   public static final String COMPUTERESOURCE_RESOURCEPOOL       = "resourcePool";
   public static final String COMPUTERESOURCE_DATASTORE          = "datastore";
   public static final String COMPUTERESOURCE_NETWORK            = "network";

   public static final String RESOURCEPOOL_RESOURCEPOOL          = "resourcePool";

   public static final String MANAGEDENTITY_CHILDENTITY          = "childEntity";
   /**
    * Same value as NETWORK_NAME: both datastores and networks expose their name under the summary
    * property.
    */
   public static final String DATASTORE_NAME                     = "summary.name";
   public static final String DATASTORE_SUMMARY                  = "summary";
   public static final String DATASTORE_CAPABILITY               = "capability";
   public static final String DATASTORE_INFO                     = "info";
   public static final String DATASTORE_HOST                     = "host";

   public static final String NETWORK_NAME                       = "summary.name";
   public static final String NETWORK_SUMMARY                    = "summary";
   public static final String NETWORK_KEY                        = "key";
   public static final String NETWORK_HOST                       = "host";
   public static final String NETWORK_VM                         = "vm";

   public static final String MANAGEDENTITY_NAME                 = "name";
   public static final String MANAGEDENTITY_PARENT               = "parent";

   /**
    * A managed-object type name, not a property path, unlike the DRS configuration paths that
    * follow it.
    */
   public static final String CLUSTER_COMPUTE_RESOURCE           = "ClusterComputeResource";
   public static final String DRS_CONFIG                         = "configuration.drsConfig";
   public static final String DRS_VMCONFIG                       = "configuration.drsVmConfig";

   /**
    * Virtual machine properties are split between runtime, config, guest and summary subtrees;
    * guest values come from the running guest, config values from the stored configuration.
    */
   public static final String VM_POWERSTATE                      = "runtime.powerState";
   public static final String VM_TEMPLATE                        = "config.template";
   public static final String VM_GUEST_GUESTFULLNAME             = "guest.guestFullName";
   public static final String VM_GUEST_IPADDRESS                 = "guest.ipAddress";
   public static final String VM_GUEST_HOSTNAME                  = "guest.hostName";
   public static final String VM_GUEST_GUEST_ID                  = "guest.guestId";
   public static final String VM_CONFIG_GUEST_ID                 = "config.guestId";
   public static final String VM_CONFIG_GUESTFULLNAME            = "config.guestFullName";
   public static final String VM_CONFIG_HOST                     = "summary.runtime.host";
   public static final String VM_DATASTORE                       = "datastore";
   public static final String VM_SNAPSHOT                        = "snapshot";
   public static final String VM_CONFIG_EXTRACONFIG              = "config.extraConfig";
   public static final String VM_CONFIG_HARDWARE                 = "config.hardware";
   public static final String VM_CONFIG_DEVICE                   = "config.hardware.device";
   public static final String VM_CONFIG_MEMORY_ALLOCATION        = "config.memoryAllocation";
   /**
    * The three HOST_* product properties sit among the VM constants but are read from host
    * objects.
    */
   public static final String HOST_PRODUCT_VERSION               = "config.product.version";
   public static final String HOST_API_VERSION                   = "config.product.apiVersion";
   public static final String HOST_PRODUCT_BUILD                 = "config.product.build";
   public static final String VM_CONFIG_HARDWARE_VERSION         = "config.version";
   public static final String VM_TOOLS_VERSION                   = "config.tools.toolsVersion";
   public static final String VM_TOOLS_STATUS                    = "summary.guest.toolsVersionStatus2";
   public static final String HOST_MAINTENANCE_MODE              = "runtime.inMaintenanceMode";
   public static final String HOST_CONNECTION_STATE              = "runtime.connectionState";
   public static final String HOST_NETWORK                       = "network";
   public static final String OWNER                              = "owner";

   /**
    * Plain strings matched against data rather than property paths: a product-name substring and
    * licensing names.
    */
   public static final String HOST_PRODUCTNAME_SUBSTR            = "ESX";
   public static final String LICENSE_HOST_VDI_EDITION           = "esxVdi";
   public static final String LICENSE_ASSIGNMENT_MGR             = "licenseAssignmentManager";
   public static final String LICENSE_PRODUCTNAME_PROP           = "ProductName";

   /**
    * An alarm is identified here by its display name, so the string must match the name exactly.
    */
   public static final String ALARM_LICENSE_INVENTORY            = "License inventory monitoring";
   public static final String ALARM_INFO_PROPERTY                = "info";
   
   public static final String SVI_VM_TAG_PROPERTY                = "tag";
}
