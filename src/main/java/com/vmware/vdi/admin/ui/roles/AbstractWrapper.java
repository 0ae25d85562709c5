package com.vmware.vdi.admin.ui.roles;

/**
 * abstract bean wrapper class
 */
public abstract class AbstractWrapper {
   /**
    * Starts deletable until a caller clears it.
    */
   private boolean deletable = true;

   /**
    * @return true if the wrapped admin object can be removed from administrator
    *         role
    */
   public boolean isDeletable() {
      return deletable;
   }

   /**
    * set if this admin object is removable from administrator role
    */
   public void setDeletable(final boolean deletable) {
      this.deletable = deletable;
   }
}
