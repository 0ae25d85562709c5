/*
 * Represents a datastore cluster node. It reads capacity and free space from its "summary"
 * property, member datastores from "childEntity", and the Storage DRS enabled flag from a nested
 * property path. Its path is built from its first child's path.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.StoragePodSummary;

import java.util.List;
import java.util.Map;

public class InventoryDatastoreClusterNode extends InventoryNode
{
   protected InventoryDatastoreClusterNode(ManagedObjectReference mor, String name, Map<String, Object> properties)
   {
      super(mor, name, properties);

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
      StoragePodSummary summary = (StoragePodSummary) getProperty("summary");
      // Both capacity getters depend on this check, so a node without a summary fails on either
      // call.
      Utility.validateArgument(summary != null, "DatastoreCluster summary == null");
      return summary;
   }

   public List<ManagedObjectReference> getDatastores()
   {
      List<ManagedObjectReference> datastores = (List<ManagedObjectReference>) getProperty("childEntity");
      Utility.validateArgument(datastores != null, "DatastoreCluster summary == null");
      return datastores;
   }

   public boolean isSdrsEnabled()
   {
      // The property must be present, because unboxing a null Boolean throws NullPointerException.
      return (Boolean) getProperty("podStorageDrsEntry.storageDrsConfig.podConfig.enabled");
   }

   @Override
   public String getPath()
   {
      InventoryNode[] children = getChildNodes();

      // Only the first child contributes. With first child path "A", name "pod" and id "x", the
      // result is "A/pod/x"; with no children it is "pod/x".
      String path = getUnescapedName();
      if (children != null && children.length != 0)
      {
         // prefix with the path of the first child
         String datastoreName = children[0].getPath();
         path = datastoreName + "/" + path;
      }
      return path + "/" + getId();
   }
}
