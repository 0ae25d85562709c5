package com.vmware.vdi.rest.config.helper;

/**
 * Generic interface: Password and policies related write operations set
 */
public interface GlobalPoliciesWriteOperation<T, U> {

   /**
    * Receives the current settings info together with the update spec to apply.
    */
   void updatePolicies(T globalPoliciesInfo, U globalPoliciesUpdateSpec);

}
