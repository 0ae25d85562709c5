/*
 * Represents a VC folder node. Its constructor rejects references whose type is not a folder type,
 * and its compatibility depends only on a list of IN_USE or REPLICA_FOLDER reasons that callers
 * supply.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InventoryFolderNode extends InventoryNode
{
   public static enum IncompatibleReason
   {
      IN_USE, REPLICA_FOLDER
   }

   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();

   protected InventoryFolderNode(ManagedObjectReference mor, String name, Map<String, Object> properties)
   {
      super(mor, name, properties);

      Utility.validateArgument(MoConstants.isFolderType(mor.getType()), "Unexpected folder type: " + mor.getType());
   }

   public boolean isCompatible()
   {
      // A null list and an empty list both mean compatible, so setCompatible does nothing.
      return incompatibleReasons == null || incompatibleReasons.size() == 0;
   }

   public void setCompatible(boolean compatible)
   {
      // Does nothing; compatibility is derived from the incompatible reasons.
   }

   public List<IncompatibleReason> getIncompatibleReasons()
   {
      return incompatibleReasons;
   }

   public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons)
   {
      // Stores the caller's list without copying, so later edits to it change isCompatible.
      this.incompatibleReasons = incompatibleReasons;
   }
}
