package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.impl.SecurityTokenServiceImpl;
import com.vmware.vim.sso.client.impl.processors.request.DefaultRequestBuilderFactory;
import com.vmware.vim.sso.client.impl.processors.response.DefaultResponseHandlerFactory;

/**
 * Creates token service clients.
 */
public final class DefaultSecurityTokenServiceFactory {

   public static SecurityTokenService getSecurityTokenService(SecurityTokenServiceConfig config) {
      return new SecurityTokenServiceImpl(config, new DefaultRequestBuilderFactory(config),
            new DefaultResponseHandlerFactory());
   }

   private DefaultSecurityTokenServiceFactory() {
   }
}
