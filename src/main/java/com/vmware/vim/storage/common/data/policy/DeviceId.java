package com.vmware.vim.storage.common.data.policy;

/**
 * Abstract entity which represents a storage object which needs to be checked
 * for compliance.
 *
 */
public class DeviceId {

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Base form only; subclasses override this to list their own fields.
      return "DeviceId";
   }
}
