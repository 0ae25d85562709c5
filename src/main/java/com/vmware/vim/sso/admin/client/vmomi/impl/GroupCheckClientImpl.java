package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.ServiceContent;
import com.vmware.vim.binding.sso.admin.ServiceInstance;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.GroupChecker;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.GroupCheckClient;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.vmomi.client.Client;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The group check client: a logged-in session of the admin server.
 */
public final class GroupCheckClientImpl extends AbstractClient implements GroupCheckClient {

   private final Client _client;
   private final SessionManager _sessionManager;
   private final PrincipalDiscoveryImpl _discovery;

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
      _discovery = new PrincipalDiscoveryImpl(_client.createStub(PrincipalDiscoveryService.class,
            serviceContent.getPrincipalDiscoveryService()));
      login(authData);
      populateAboutInfo(serviceContent.getAboutInfo());
   }

   /** Group membership as the admin server's principal discovery finds it (nested groups). */
   @Override
   public GroupChecker getGroupChecker() {
      return principalId -> {
         Set<PrincipalId> groups = new LinkedHashSet<PrincipalId>();
         for (Group group : _discovery.findNestedParentGroups(principalId)) {
            groups.add(group.getId());
         }
         return groups;
      };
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
