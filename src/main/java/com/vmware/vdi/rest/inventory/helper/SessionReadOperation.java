package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.rest.inventory.model.SessionEnums;

import java.util.List;

/**
 * Implemented per API version. Each returns its own model type T for the same session lookup.
 */
public interface SessionReadOperation<T> {

   /**
    * Retrieves session information for the given machine IDs.
    *
    * @param machineIds list of machine IDs to return session information for.
    * @param operationType type of session(s) to be returned.
    * @param includeDetails whether to include additional resources or not.
    * @return list of IDs with associated session info
    */
   List<T> listSessionInfos(List<String> machineIds,
      SessionEnums.SessionOperationType operationType, boolean includeDetails);

}
