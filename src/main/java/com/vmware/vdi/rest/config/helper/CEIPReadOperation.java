package com.vmware.vdi.rest.config.helper;

/**
 * T is the version's CEIP info model. The getter takes no identifier.
 */
public interface CEIPReadOperation<T> {
   /**
    * Get CEIP Info
    *
    * @return CEIP Info
    */
   public T getCEIPInfo();
}
