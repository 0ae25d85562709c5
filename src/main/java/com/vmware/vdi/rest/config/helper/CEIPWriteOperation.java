/*
 * Update contract for CEIP settings, generic over spec and info types.
 */
package com.vmware.vdi.rest.config.helper;

public interface CEIPWriteOperation<T, I> {
   public void updateCEIP(T updateSpec, I info);
}
