package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.ServiceInstance;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.GroupCheckClient;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.client.Client;

/**
 * The group check client: a logged-in session of the admin server.
 */
public final class GroupCheckClientImpl extends AbstractClient implements GroupCheckClient {

   private final Client _client;
   private final SessionManager _sessionManager;

   public GroupCheckClientImpl(Client client, ClientConfiguration.AuthenticationData authData)
         throws SystemException {
      assert client != null;
      _client = client;
      ManagedObjectReference moRef = new ManagedObjectReference();
      moRef.setType("SsoAdminServiceInstance");
      moRef.setValue("SsoAdminServiceInstance");
      final ServiceInstance serviceInstance = _client.createStub(ServiceInstance.class, moRef);
      ServiceContent serviceContent = new VmomiClientCommand<ServiceContent>() {
         @Override
         public ServiceContent actionCommand() throws ServiceFault {
            return serviceInstance.retrieveServiceContent();
         }
      }.executeEnsuringNoDomainError();
      _sessionManager = _client.createStub(SessionManager.class, serviceContent.getSessionManager());
      login(authData);
      populateAboutInfo(serviceContent.getAboutInfo());
   }

   @Override
   protected SessionManager getSessionManager() {
      return _sessionManager;
   }

   @Override
   protected void shutdownClient() {
      _client.shutdown();
   }
}
