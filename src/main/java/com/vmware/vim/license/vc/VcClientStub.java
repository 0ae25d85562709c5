/*
 * Represents one connection to the management server. It exposes the session, the service instance
 * content and the manager stubs cached when connecting, builds typed stubs from object references,
 * and lists the server's service endpoints, optionally filtered to the vim API protocol. The two
 * protocol constants hold the string forms of the binding's protocol enum, so they can be compared
 * with an endpoint's protocol string.
 */
package com.vmware.vim.license.vc;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint;
import com.vmware.vim.binding.vim.ServiceDirectory.ServiceProtocol;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.List;

public interface VcClientStub {
   static final String VIM_API_PROTOCOL =
                             ServiceProtocol.vimApi.toString();
   static final String VIM_WEB_SERVICES_PROTOCOL =
                             ServiceProtocol.vimWebServices.toString();

   public void disconnect();

   public UserSession getUserSession();

   public String getSessionCookie();

   public ServiceInstanceContent getServiceInstanceContent();

   public InternalServiceInstanceContent getInternalServiceInstanceContent();

   public SessionManager getSessionManager();

   public AuthorizationManager getAuthorizationManager();

   public ServiceDirectory getServiceDirectory();

   public <T extends ManagedObject> T createMo(ManagedObjectReference moRef);

   public <T extends ManagedObject> List<T> createMo(ManagedObjectReference[] moRefs);

   public ServiceEndpoint[] fetchServiceEndpoints() throws Exception;

   public ServiceEndpoint[] fetchVimAPIServiceEndpoints() throws Exception;
}
