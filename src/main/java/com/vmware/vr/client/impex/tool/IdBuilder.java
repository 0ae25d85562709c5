/*
 * Turns a managed object reference into a string ID made of a side prefix, a type prefix and the
 * reference value. The side is found by matching the reference's server guid against the two guids
 * of the pair. Protection group IDs skip the side prefix, and for some types a guid outside the
 * pair yields null instead of an error.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class responsible for constructing entities ids.
 *
 */
public class IdBuilder {
   private static final Logger LOGGER = LoggerFactory.getLogger(IdBuilder.class);

   private final String _localGuid;
   private final String _remoteGuid;

   /**
    * Package-private, so instances are built inside this package, as ImpexExportHmsContext does
    * from the two vc guids.
    */
   IdBuilder(String localGuid, String remoteGuid) {
      _localGuid = localGuid;
      _remoteGuid = remoteGuid;
   }

   public String buildRootFolderId(String guid) {
      // For example, a guid equal to the local guid gives "l_folder_group-d1", while a guid from
      // neither side throws IllegalArgumentException.
      return getPrefix(guid) + Constants.FOLDER_ID + Constants.VC_ROOT_FOLDER;
   }

   public String buildId(ManagedObjectReference moRef) {
      String type;
      // Several type spellings map to one prefix; an unlisted type throws before any guid is
      // checked.
      switch (moRef.getType()) {
         case "ComputeResource":
         case "ClusterComputeResource":
            type = Constants.COMPUTE_RESOURCE_ID;
            break;
         case "Datacenter":
            type = Constants.DC_ID;
            break;

         case "HostSystem":
            type = Constants.HOST_ID;
            break;

         case "Folder":
         case "vmFolder":
         case "hostFolder":
         case "datastoreFolder":
            type = Constants.FOLDER_ID;
            break;

         case "Network":
         case "network":
         case "DistributedVirtualPortgroup":
         case "OpaqueNetwork":
            type = Constants.NETWORK_ID;
            break;

         case "Datastore":
         case "datastore":
            type = Constants.DATASTORE_ID;
            break;

         case "VirtualMachine":
            type = Constants.VM_ID;
            break;

         case "ResourcePool":
         case "VirtualApp":
            type = Constants.RESOURCE_ID;
            break;

         case "StoragePod":
            type = Constants.STORAGE_POD_ID;
            break;

         case "DrReplicationVmProtectionGroup":
            type = Constants.PG_ID;
            break;
         default:
            throw new IllegalArgumentException(String.format("Unmatched moref type: %s.", moRef));
      }

      if (type.equals(Constants.PG_ID)) {
         // Example: type DrReplicationVmProtectionGroup with value pg-7 gives "pg_pg-7", whatever
         // the server guid.
         return type + moRef.getValue();
      } else {
         try {
            // Example: a VirtualMachine with value vm-42 whose server guid is the remote guid
            // gives "r_vm_vm-42".
            return getPrefix(moRef.getServerGuid()) + type + moRef.getValue();
         } catch (IllegalArgumentException e) {
            LOGGER.warn("Unable to build ID for moRef: '{}', reason: '{}'.", moRef, e.getMessage());
            // Only these types turn a guid outside the pair into null, so callers must handle null
            // for them; datacenters, VMs and storage pods rethrow the error.
            switch (type) {
               case Constants.COMPUTE_RESOURCE_ID:
               case Constants.HOST_ID:
               case Constants.FOLDER_ID:
               case Constants.NETWORK_ID:
               case Constants.DATASTORE_ID:
               case Constants.RESOURCE_ID:
                  return null;
               default:
                  throw e;
            }
         }
      }
   }

   private String getPrefix(String guid) {
      // The guid is compared with equals in this order, so the local prefix wins if both pair
      // guids are the same.
      if (guid.equals(_localGuid)) {
         return Constants.LOCAL_PREFIX;
      } else if (guid.equals(_remoteGuid)) {
         return Constants.REMOTE_PREFIX;
      }

      throw new IllegalArgumentException(String.format("Guid '%s' not from the pair.", guid));
   }
}
