/*
 * Wraps a StoragePod managed object. Capacity, free space, child datastores and the DRS flag are
 * read from properties fetched by the storagePodProps spec, and the summary and child list are
 * validated as non-null.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.StoragePodSummary;

import java.util.List;
import java.util.Map;

/**
 * Represents StoragePod entity
 *
 */
public class InventoryDatastoreClusterNode extends InventoryNode {

   protected InventoryDatastoreClusterNode(ManagedObjectReference mor, String name, Map props) {
      super(mor, name, props);
      Utility.validateArgument(MoConstants.isDatastoreClusterType(mor.getType()),
            "Unepected datastore cluster type: " + mor.getType());
   }

   public long getCapacity() {
      return getStoragePodSummary().getCapacity();
   }

   public long getFreeSpace() {
      return getStoragePodSummary().getFreeSpace();
   }

   private StoragePodSummary getStoragePodSummary() {
      StoragePodSummary ssum = (StoragePodSummary)getProperty("summary");
      Utility.validateArgument(ssum != null, "DatastoreCluster summary == null");
      return ssum;
   }

   public List getDatastores() {
      List result = (List)getProperty("childEntity");
      Utility.validateArgument(result != null, "DatastoreCluster summary == null");
      return result;
   }

   public boolean isSdrsEnabled() {
      // The stored Boolean is unboxed, so the property has to be present.
      return (Boolean)getProperty("podStorageDrsEntry.storageDrsConfig.podConfig.enabled");
   }

   /**
    * The path puts the first child's path in front of the name. With no children it is just
    * name/id, and with a child whose path is "a/b" it becomes "a/b/name/id".
    */
   @Override
   public String getPath() {
      InventoryNode[] children = getChildNodes();
      String prefix = getUnescapedName();
      if (children != null && children.length != 0) {
         prefix = children[0].getPath() + "/" + prefix;
      }
      return prefix + "/" + getId();
   }
}
