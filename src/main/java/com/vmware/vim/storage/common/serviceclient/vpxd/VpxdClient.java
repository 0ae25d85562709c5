/*
 * Declares what a vCenter VMOMI client offers beyond CommonVmomiClient: login through a SAML token
 * helper, the public and internal service instance content, the server GUID and the current user
 * session. Its close narrows the thrown type to VpxdException.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd;

import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.storage.common.serviceclient.SamlTokenLoginHelper;
import com.vmware.vim.storage.common.serviceclient.vmomi.CommonVmomiClient;

public interface VpxdClient extends CommonVmomiClient {
   public void loginByToken(SamlTokenLoginHelper samlTokenLoginHelper) throws VpxdException;

   public ServiceInstanceContent getServiceContent() throws VpxdException;

   public String getServerGuid() throws VpxdException;

   public InternalServiceInstanceContent getInternalServiceContent() throws VpxdException;

   public boolean isSessionActive();

   public UserSession getUserSession() throws VpxdException;

   @Override
   public void close() throws VpxdException;
}
