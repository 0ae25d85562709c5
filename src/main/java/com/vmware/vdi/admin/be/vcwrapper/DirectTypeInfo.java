/*
 * Builds the property specs that an inventory traversal requests for each managed object type.
 * Each spec is a String array: element zero names the object type and the rest are property paths.
 * The constructor chooses the virtual machine spec and the compute resource spec from the pool
 * type. It then fills the inherited traversal tables, one table per start and target kind, with
 * arrays of these specs. The static spec arrays are shared by every instance, so changing an
 * element changes every traversal built from them.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;

/**
 * Property specs for simple cases without recursive parent traversal.
 */
public class DirectTypeInfo extends InventoryTraversal {
   /**
    * Element zero, "Folder", is the object type. The other elements are the properties fetched for
    * it.
    */
   protected static final String[] folderProps = { "Folder", "name", "parent",
      "childType" };
   protected static final String[] datacenterProps = { "Datacenter", "name",
      "parent" };

   /**
    * Stays null until the constructor has run. It is set per instance because it depends on the
    * pool type.
    */
   protected String[] computeResourceProps = null;
   private static final String[] computeResourcePropsFull = { "ComputeResource",
         "name", "parent", "datastore", "network", "host" };
   private static final String[] computeResourcePropsSvi = { "ComputeResource",
      "name", "parent", "datastore", "network", "host" };

   protected static final String[] resourcePoolProps = { "ResourcePool", "name", "parent" };
   /**
    * The version and build paths are the properties that host nodes later read for their version
    * string and build number.
    */
   protected static final String[] hostProps = { "HostSystem", "name", "parent",
      "config.product.version", "config.product.build" };
   /**
    * Set per instance from the pool type. It must be assigned before the tables that reference it
    * are built.
    */
   protected String[] vmProps = null;

   /**
    * Used for Manual pools and for any pool type that none of the other branches match, including
    * null.
    */
   private static final String[] vmPropsFull = { "VirtualMachine", "name",
      "parent", "config.template", "guest.guestFullName", "guest.ipAddress",
      "guest.hostName", "guest.guestId", "config.guestFullName",
      "config.guestId", "config.extraConfig",
      "config.version", "summary.runtime.host" };

   /**
    * The only virtual machine spec that fetches "config.hardware.device". It is chosen only for
    * TransferServer pools.
    */
   private static final String[] vmPropsTransfer = { "VirtualMachine", "name",
      "parent", "config.template", "guest.guestFullName", "guest.ipAddress",
      "guest.hostName", "guest.guestId", "config.guestFullName",
      "config.guestId", "config.extraConfig",
      "config.hardware.device" };

   private static final String[] vmPropsPersistent = { "VirtualMachine", "name",
      "parent", "config.template",
      "guest.guestId", "config.guestId", "config.version"};

   /**
    * Adds "snapshot", "tag", "network" and "summary.runtime.host", which the other lists lack in
    * this combination. It is used for the composer-based and instant pool types.
    */
   private static final String[] vmPropsSvi = { "VirtualMachine", "name", "parent",
      "config.template", "guest.guestId",
      "config.guestId", "snapshot", "summary.runtime.host", "tag", "network"};

   /**
    * Datastores are named through "summary.name" rather than "name".
    */
   protected static final String[] datastoreProps = { "Datastore", "summary.name",
      "summary", "host", "info", "capability" };
   /**
    * Supplies "childEntity", "summary" and the storage DRS enabled path, which datastore cluster
    * nodes read through getProperty.
    */
   protected static final String[] storagePodProps = { "StoragePod", "name",
      "childEntity", "summary", "podStorageDrsEntry.storageDrsConfig.podConfig.enabled" };

   /**
    * This spec and the two after it cover the three network kinds, and all three are fetched
    * together in computeResourceToNetwork.
    */
   protected static final String[] networkProps = { "Network", "summary.name",
      "summary", "host", "vm" };
   protected static final String[] portgroupProps = { "DistributedVirtualPortgroup", "summary.name", "key",
         "summary", "host", "vm" };

   protected static final String[] opaqueNetworkProps = { "OpaqueNetwork",
      "summary.name", "summary", "host", "vm", "parent" };

   /**
    * For example, InstantPersistent selects vmPropsSvi and computeResourcePropsSvi, TransferServer
    * selects vmPropsTransfer and computeResourcePropsFull, and Manual selects both Full lists.
    */
   public DirectTypeInfo(DesktopPool.Type poolType) {
      vmProps = (poolType == DesktopPool.Type.Manual) ?
            vmPropsFull :
            ((poolType == DesktopPool.Type.Persistent) ||
                  (poolType == DesktopPool.Type.NonPersistent) ||
                  (poolType == DesktopPool.Type.OnRequestVcPersistent) ||
                  (poolType == DesktopPool.Type.OnRequestVcNonPersistent)) ?
                  vmPropsPersistent :
                  ((poolType == DesktopPool.Type.SviPersistent) ||
                        (poolType == DesktopPool.Type.SviNonPersistent) ||
                        (poolType == DesktopPool.Type.OnRequestSviPersistent) ||
                        (poolType == DesktopPool.Type.OnRequestSviNonPersistent) ||
                        (poolType == DesktopPool.Type.TerminalServiceSviNonPersistent) ||
                        (poolType == DesktopPool.Type.InstantNonPersistent) ||
                        (poolType == DesktopPool.Type.InstantPersistent) ||
                        (poolType == DesktopPool.Type.InstantTerminalServiceNonPersistent)) ?
                        vmPropsSvi :
                        ((poolType == DesktopPool.Type.TransferServer)) ?
                              vmPropsTransfer :
                              vmPropsFull;

      // The pool types tested here are the same ones that select vmPropsSvi above. Every other
      // type, including TransferServer, gets the Full list.
      computeResourceProps = ((poolType == DesktopPool.Type.SviPersistent) ||
            (poolType == DesktopPool.Type.SviNonPersistent) ||
            (poolType == DesktopPool.Type.OnRequestSviPersistent) ||
            (poolType == DesktopPool.Type.OnRequestSviNonPersistent) ||
            (poolType == DesktopPool.Type.TerminalServiceSviNonPersistent) ||
            (poolType == DesktopPool.Type.InstantNonPersistent) ||
            (poolType == DesktopPool.Type.InstantPersistent) ||
            (poolType == DesktopPool.Type.InstantTerminalServiceNonPersistent)) ?
                  computeResourcePropsSvi :
                  computeResourcePropsFull;

      // The tables store references to the vmProps and computeResourceProps chosen above. Building
      // them before those two assignments would put null entries in the tables.
      folderDefault = new String[][] { folderProps, datacenterProps,
         computeResourceProps, vmProps };
      folderToFolder = new String[][] { folderProps };
      folderToFolderDatacenter = new String[][] { folderProps };

      folderToFolderHost = new String[][] { folderProps,
         datacenterProps };
      folderToFolderVm = new String[][] { folderProps,
         datacenterProps };
      folderToDatacenter = new String[][] { folderProps,
         datacenterProps };

      folderToComputeResource = new String[][] { folderProps,
         datacenterProps, computeResourceProps };
      folderToResourcePool = new String[][] { folderProps,
         datacenterProps, computeResourceProps };
      folderToHost = new String[][] { folderProps,
         datacenterProps, computeResourceProps };

      folderToVm = new String[][] { folderProps,
         datacenterProps, vmProps };
      folderToDatastore = new String[][] { folderProps,
         datacenterProps, computeResourceProps };

      // A traversal that starts at a datacenter fetches folder and compute resource properties,
      // but no virtual machine properties.
      datacenterDefault = new String[][] { datacenterProps,
         folderProps, computeResourceProps };
      datacenterToFolder = new String[][] { datacenterProps,
         folderProps };
      datacenterToFolderHost = new String[][] { datacenterProps,
         folderProps };
      datacenterToFolderVm = new String[][] { datacenterProps,
         folderProps };
      datacenterToDatacenter = new String[][] { datacenterProps };
      datacenterToComputeResource = new String[][] { datacenterProps,
         folderProps };
      datacenterToResourcePool = new String[][] { datacenterProps,
         folderProps };
      datacenterToHost = new String[][] { datacenterProps,
         folderProps };
      datacenterToVm = new String[][] { datacenterProps,
         folderProps };
      datacenterToDatastore = new String[][] { datacenterProps,
         folderProps };

      // A traversal that starts at a compute resource also fetches its resource pools, hosts and
      // datastores.
      computeResourceDefault = new String[][] { computeResourceProps,
         resourcePoolProps, hostProps, datastoreProps };
      computeResourceToComputeResource = new String[][] { computeResourceProps };
      computeResourceToResourcePool = new String[][] { computeResourceProps,
         resourcePoolProps };
      computeResourceToHost = new String[][] { computeResourceProps, hostProps };
      computeResourceToDatastore = new String[][] { computeResourceProps,
         datastoreProps };
      computeResourceToNetwork = new String[][] { computeResourceProps,
         networkProps, portgroupProps, opaqueNetworkProps };

      // All three resource pool tables request only resource pool properties.
      resourcePoolDefault = new String[][] { resourcePoolProps };
      resourcePoolToResourcePool = new String[][] { resourcePoolProps };
      resourcePoolOther = new String[][] { resourcePoolProps };

      hostTraversal = new String[][] { hostProps };
      vmTraversal = new String[][] { vmProps };
   }
}
