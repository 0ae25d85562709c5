package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents folder entity in virtual infrastructure tree model
 */
public class InventoryFolderNode extends InventoryNode {
   /**
    * The node is compatible exactly when this list is null or empty. setCompatible has no effect.
    */
   private List incompatibleReasons = new ArrayList();

   protected InventoryFolderNode(ManagedObjectReference mor, String name, Map properties) {
      super(mor, name, properties);
      Utility.validateArgument(MoConstants.isFolderType(mor.getType()),
         "Unexpected folder type: " + mor.getType());
   }

    public boolean isCompatible() {
        return !(incompatibleReasons != null && incompatibleReasons.size() != 0);
    }

    public void setCompatible(boolean compatible) {
        // compatibility is derived from the incompatible reasons
    }

    public List getIncompatibleReasons() {
        return incompatibleReasons;
    }

    /**
     * The list is stored as given, so later changes made by the caller change isCompatible.
     */
    public void setIncompatibleReasons(List reasons) {
        incompatibleReasons = reasons;
    }

   /** Why a folder cannot take a pool's machines. */
   public static enum IncompatibleReason {
      IN_USE, REPLICA_FOLDER
   }
}
