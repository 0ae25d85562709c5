package com.vmware.vise.vim.commons.vcservice.impl;

import com.vmware.vise.host.VimManagementServer;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.URI;
import java.util.Collections;

/**
 * A group that logs in itself: {@link #login()} opens a session on the start-up management server
 * of the login spec with the user's token, {@link #logout()} ends it.
 */
public class LinkedVcGroupImpl extends LinkedVcGroup {
   private final LoginSpec _loginSpec;
   private volatile VimManagementServer.Connection _connection;

   public LinkedVcGroupImpl(LoginSpec loginSpec) {
      super(null, Collections.singletonList(loginSpec.serviceGuid));
      _loginSpec = loginSpec;
   }

   @Override
   public void login() throws Exception {
      _connection = new VimManagementServer(URI.create(_loginSpec.serviceUrl))
            .loginByToken(_loginSpec.token, _loginSpec.privateKey, _loginSpec.locale);
   }

   @Override
   public void logout() {
      VimManagementServer.Connection connection = _connection;
      _connection = null;
      if (connection != null) {
         connection.logout();
      }
   }

   /** The start-up server's connection; null until logged in. */
   @Override
   public VcService getStartUpVcService() {
      return (VcService) _connection;
   }

   @Override
   public VcService getVcService(String serviceGuid) {
      return _loginSpec.serviceGuid != null && _loginSpec.serviceGuid.equalsIgnoreCase(serviceGuid)
            ? getStartUpVcService() : null;
   }

   @Override
   public ServiceEndpointEx[] getServiceEndPoints() {
      return _loginSpec.endpoints == null ? new ServiceEndpointEx[0] : _loginSpec.endpoints.clone();
   }
}
