/*
 * Wraps a datastore cluster (StoragePod) inventory node and exposes its capacity, free space,
 * member datastores and Storage DRS flag, read from the properties that storagePodProps lists for
 * pre-loading. The constructor checks the reference type first.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.StoragePodSummary;

import java.util.List;
import java.util.Map;

public class InventoryDatastoreClusterNode extends InventoryNode
{
   protected InventoryDatastoreClusterNode(ManagedObjectReference mor, String name, Map props)
   {
      super(mor, name, props);
      Utility.validateArgument(MoConstants.isDatastoreClusterType(mor.getType()),
            "Unepected datastore cluster type: " + mor.getType());
   }

   public long getCapacity()
   {
      return getSummary().getCapacity();
   }

   public long getFreeSpace()
   {
      return getSummary().getFreeSpace();
   }

   private StoragePodSummary getSummary()
   {
      // Both size getters go through here, so a missing summary fails the same way for each.
      StoragePodSummary summary = (StoragePodSummary)a("summary");
      Utility.validateArgument(summary != null, "DatastoreCluster summary == null");
      return summary;
   }

   public List getDatastores()
   {
      List datastores = (List)a("childEntity");
      Utility.validateArgument(datastores != null, "DatastoreCluster summary == null");
      return datastores;
   }

   public boolean isSdrsEnabled()
   {
      // A null property value makes the unboxing throw NullPointerException.
      return ((Boolean)a("podStorageDrsEntry.storageDrsConfig.podConfig.enabled")).booleanValue();
   }

   @Override
   public String getPath()
   {
      InventoryNode[] parents = getChildNodes();
      String path = getUnescapedName();
      if (parents != null && parents.length != 0)
      {
         InventoryNode parent = parents[0];
         path = parent.getPath() + "/" + path;
      }
      // The id is appended after the name, and a first entry from getChildNodes prefixes its own
      // path, giving the form parentPath/name/id.
      return path + "/" + getId();
   }
}
