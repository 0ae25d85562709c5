package com.vmware.vim.vimclient;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.vmomi.client.Client;

/**
 * Represents (Vim) client to access VC services like event manager, authorization manager, 
 * and for creating new VMOMI clients for more VC services
 */
public class VimClient
{
   private Client _client;
   private ServiceInstanceContent _serviceInstanceContent;
   private InternalServiceInstanceContent _internalServiceInstanceContent;
   private String _vcSessionId;
   private AuthorizationManager _authorizationManager;
   private EventManager _eventManager;

   /**
    * Returns (Vim) client instance
    * 
    *@param client
    *           Vmomi client
    *@param vcSessionId
    *           VC's sessionId
    *@param serviceInstanceContent 
    *           Service instance content
    *@param internalServiceInstanceContent   
    *           Internal service instance content
    *@param authorizationManager
    *           VC's authorization manager
    *@param eventManager
    *           VC's event manager
    */
   public VimClient(Client client, String vcSessionId, ServiceInstanceContent serviceInstanceContent,
                    InternalServiceInstanceContent internalServiceInstanceContent,
                    AuthorizationManager authorizationManager,
                    EventManager eventManager)
   {
      _client = client;
      _vcSessionId = vcSessionId;
      _serviceInstanceContent = serviceInstanceContent;
      _internalServiceInstanceContent = internalServiceInstanceContent;
      _authorizationManager = authorizationManager;
      _eventManager = eventManager;
   }

   /**
    * Returns service instance content
    * 
    *@return serviceInstanceContent
    *           Service instance content
    */
   public ServiceInstanceContent getServiceInstanceContent()
   {
      return _serviceInstanceContent;
   }

   /**
    * Returns VC's service directory 
    * 
    *@return serviceDirectory 
    *           VC's service directory
    */
   public ServiceDirectory getServiceDirectory()
   {
      return _client.createStub(ServiceDirectory.class,
            _internalServiceInstanceContent.getServiceDirectory());
   }

   /**
    * Returns VC's sessionId
    * 
    *@return vcSessionId 
    *           VC's sessionId
    */
   public String getVCSessionId()
   {
      return _vcSessionId;
   }

   /**
    * Returns VMOMI client
    * 
    *@return client 
    *           VMOMI client
    */
   public Client getClient()
   {
      return _client;
   }

   /**
    * Returns authorization manager
    * 
    * @return AuthorizationManager
    */
   public AuthorizationManager getAuthorizationManager()
   {
      return _authorizationManager;
   }

   /**
    * Returns event manager
    * 
    * @return EventManager
    */
   public EventManager getEventManager()
   {
      return _eventManager;
   }
}
