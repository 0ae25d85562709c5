package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * Version-neutral read contract, where T is the version's info model.
 */
public interface AppVolumesManagerReadOperation<T> {
   /**
    * Get App Volume Manager by guid
    *
    * @param guid
    * @return T
    */
   public T getAppVolumesManager(String guid);

   /**
    * List all App Volume Managers
    *
    * @return
    */
   public List<T> listAppVolumesManagers();
}
