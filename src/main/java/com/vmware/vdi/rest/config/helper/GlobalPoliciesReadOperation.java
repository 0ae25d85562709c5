package com.vmware.vdi.rest.config.helper;

/**
 * Generic interface: Password and policies related read operations set
 */
public interface GlobalPoliciesReadOperation<T> {

   /**
    * Returns the current password and policies settings as model T.
    */
   T getPoliciesInfo();

}
