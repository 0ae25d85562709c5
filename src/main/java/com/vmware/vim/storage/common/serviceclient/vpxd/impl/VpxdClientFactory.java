/*
 * Builds VpxdClient instances. It checks its inputs and creates a VMOMI client against the newest
 * VIM version, using HTTP settings derived from the configuration and the retry callback. It then
 * wraps that client in VpxdClientImpl together with any pre-logged-in session id.
 */
package com.vmware.vim.storage.common.serviceclient.vpxd.impl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.version.internal.versions;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.serviceclient.vmomi.ClientConfiguration;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClient;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;

import java.net.URI;

import org.springframework.stereotype.Component;

@Component
public class VpxdClientFactory {
   public VpxdClient createClient(URI serviceUri, ClientConfiguration clientConfiguration,
         RequestRetryCallback requestRetryCallback) throws VpxdException {

      // Only the URI and the configuration are checked; requestRetryCallback is passed to
      // getHttpClientConfiguration as given, null or not.
      Preconditions.checkNotNull(serviceUri, "serviceUri");
      Preconditions.checkNotNull(clientConfiguration, "clientConfiguration");

      Client vmomiClient;
      try {
         vmomiClient = Client.Factory.createClient(serviceUri, versions.VIM_VERSION_NEWEST,
               clientConfiguration.getHttpClientConfiguration(requestRetryCallback));
      } catch (InfrastructureException ex) {
         // Failures while building the HTTP configuration surface as VpxdException, the only
         // checked exception this method declares.
         throw VpxdException.fromEx(ex, "Error in creating HTTP client configuration.");
      }

      // A null session id becomes an absent Optional, which leaves the client needing
      // loginByToken; a present id marks the client as pre-logged-in.
      return new VpxdClientImpl(vmomiClient, Optional.fromNullable(clientConfiguration
            .getPreLoggedInSessionId()));
   }
}
