/*
 * Supplies the query client factory with its settings: the HTTP client configuration for the
 * inventory service from HttpClientUtil, the version3 binding class as protocol version, and no
 * authentication strategy.
 */
package com.vmware.vim.storage.common.qs;

import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.storage.common.util.HttpClientUtil;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

public class QsClientConfiguration implements ClientFactory.Configuration {

   public QsClientConfiguration() {
   }

   @Override
   public HttpClientConfiguration getClientConfig() {
      return HttpClientUtil.getInvSvcHttpClientConfig();
   }

   @Override
   public Class<?> getVersion() {
      return version3.class;
   }

   @Override
   public AuthenticationStrategy getAuthenticationStrategy() {
      // QsProxyStrategy logs in with the solution user's SAML token once the client exists,
      // instead of through this strategy.
      return null;
   }
}
