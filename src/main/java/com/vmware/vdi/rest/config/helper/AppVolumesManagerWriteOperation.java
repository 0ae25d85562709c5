/*
 * Create, update and delete contract for App Volumes Manager records, generic over spec and info
 * types.
 */
package com.vmware.vdi.rest.config.helper;

public interface AppVolumesManagerWriteOperation<C, U, I> {
   public String addAppVolumesManager(C createSpec);

   /**
    * The update receives both the change spec and the current info.
    */
   public void updateAppVolumesManager(String guid, U updateSpec, I info);

   public void deleteAppVolumesManager(String guid);
}
