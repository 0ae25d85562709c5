package com.vmware.vim.storage.common.serviceclient.qs;

import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.serviceclient.ClientManager;

/**
 * Extension of the {@link ClientManager} API for Query Service client. Declares methods for
 * retrieving the tag service and creating stubs.
 *
 */
public interface QsClientManager extends ClientManager {

   /**
    * Gets the tag management service.
    *
    * @return the {@link TagManager}.
    * @throws QsException if the reference could not be retrieved.
    *
    */
   TagManager getTagManager() throws QsException;

   /**
    * Create a VMOMI stub of the desired type and MO reference
    *
    * @param clz The desired stub type. Must be one of the supported QS stub bindings
    * (see com.vmware.vim.binding.dataservice)
    * @param moRef The MO reference
    * @return The stub if the operation succeeds
    * @throws QsException if the client is not currently connected to QS
    */
   <T extends ManagedObject> T createVmomiStub(Class<T> clz, ManagedObjectReference moRef)
         throws QsException;

   /**
    * Redeclared so closing throws QsException instead of the broader type declared by
    * ClientManager.
    */
   @Override
   void close() throws QsException;

   /**
    * Failures are reported as QsException.
    */
   void verifyConnection() throws QsException;
}
