package com.vmware.vim.query.client;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.cis.ol.client.ObjectServiceLocator;
import com.vmware.vim.binding.dataservice.ServiceInformation;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.query.client.exception.NotImplementedException;
import com.vmware.vim.query.client.exception.ServiceUnavailableException;

import java.util.Set;

/**
 * The client interface to the query service server.
 *
 */
public interface Client {

   /**
    * Gets the authentication manager for this client.
    *
    * @return Authentication manager
    */
   QueryAuthenticationManager getAuthenticationManager();

   /**
    * Gets the query dispatcher for this client.
    *
    * @return Query dispatcher
    */
   QueryDispatcher getQueryDispatcher();

   /**
    * Gets the object service locator for this client.
    *
    * @return Object service locator
    */
   ObjectServiceLocator getObjectServiceLocator();

   /**
    * This is the underlying VMOMI client. It is a different type from this query Client despite
    * the shared simple name, so it is written fully qualified.
    */
   com.vmware.vim.vmomi.client.Client getVmomiClient();

   /**
    * Unlike getServiceInformation, this declares no checked exceptions.
    */
   TagManager getTagManager();

   /**
    * Gets the {@link ServiceInformation} for this client.
    *
    * @return Service information
    * @throws ServiceUnavailableException If query service reports being unavailable.
    * @throws NotImplementedException If query service does not implement this operation.
    */
   ServiceInformation getServiceInformation()
         throws ServiceUnavailableException, NotImplementedException;

   /**
    * Gets the query service {@link AuthorizationService}.
    *
    * @return Authorization service
    */
   AuthorizationService getAuthorizationService();
   
   /**
    * Gets the {@link AuthorizationServiceInternal}.
    *
    * @return Internal authorization service
    */
   AuthorizationServiceInternal getAuthorizationServiceInternal();
   
   /**
    * Gets the authorization service client.
    *
    * @return Authorization service client
    */
   AuthorizationServiceClient newAuthorizationServiceClient(boolean refreshOnMiss);

   /**
    * Creates new authorization service client.
    *
    * @param resourceIds Collection of resource IDs for which to retrieve actions
    * @param actions Collection of actions to check for the given resource IDs
    *
    * @return Authorization service client
    */
   AuthorizationServiceClient newAuthorizationServiceClient(
         Set<String> resourceIds,
         Set<String> actions);

   /**
    * De-initializes the client by cleaning up all resources
    */
   void close();
}
