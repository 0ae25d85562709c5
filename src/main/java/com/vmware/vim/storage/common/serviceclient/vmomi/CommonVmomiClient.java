package com.vmware.vim.storage.common.serviceclient.vmomi;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.vmomi.client.common.Session;

/**
 * Basic vmomi client functionality providing only basic client functions and management of sessions
 */
public interface CommonVmomiClient extends AutoCloseable {

   /**
    * Obtains the {@link Session} associated with the current client.
    * @return The {@link Session} associated with the current client, or null if no session has been set yet.
    */
   Session getCurrentSession();

   /**
    * Creates a new vmomi session for the given session id and sets it on the client's binding.
    * @param sessionId The session id for the new {@link Session}.
    */
   void setNewSession(String sessionId);

   /**
    * Creates a stub for the specified MO type and reference.
    *
    * @return The created stub.
    */
   <T extends ManagedObject> T createStub(Class<T> moType, ManagedObjectReference moRef);

   /**
    * Creates a stub for the specified MO type and managed object id.
    *
    * @return The created stub.
    */
   <T extends ManagedObject> T createStub(Class<T> moType, String moId);

   /**
    * Closes this client, releasing any resources used by it.
    *
    * @throws CommonException
    */
   @Override
   void close() throws CommonException;

}
