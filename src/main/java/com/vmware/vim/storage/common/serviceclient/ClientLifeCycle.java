package com.vmware.vim.storage.common.serviceclient;

import com.vmware.vim.storage.common.exceptions.CommonException;

import java.net.URI;

/**
 * Lifecycle hooks for <code>ConnectionInitializationTask</code>.
 */
public interface ClientLifeCycle<T> {

   /**
    * ConnectionInitializationTask calls findServiceUri, createClient, login and afterLogin in that
    * order. Each result feeds the next step.
    */
   URI findServiceUri() throws CommonException;

   T createClient(URI serviceUrl) throws CommonException;

   void login(T client) throws CommonException;

   /**
    * This will be invoked if login() succeeded.
    * No need to revert the operation done in login on failure.
    * @throws CommonException
    */
   void afterLogin(T client) throws CommonException;

   void shutDown(T client) throws CommonException;
}
