package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * Read side of the virtual center REST operations, where T is the versioned info model.
 */
public interface VirtualCenterReadOperation<T> {

   /**
    * List Virtual Center info
    */
   List<T> listVirtualCenterInfo();

   /**
    * Get Virtual Center info
    */
   T getVirtualCenterInfo(String id);

}
