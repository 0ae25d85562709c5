package com.vmware.vise.vim.security.sso;

import com.vmware.vise.vim.commons.sso.AuthSessionUtil;

import java.net.URI;

/**
 * The single sign-on administration services a plug-in reaches, as the session's user: the one
 * of a node an object reference names, through the provider; with no reference, the one this
 * host signs on with.
 */
public class SsoServiceManager {
   private final SsoService _ssoService;
   private final SsoServiceProvider _provider;

   public SsoServiceManager(SsoService ssoService, SsoServiceProvider provider) {
      _ssoService = ssoService;
      _provider = provider;
   }

   public SsoAdminService getAdminService(URI server) throws Exception {
      if (server != null) {
         return _provider.getAdminService(server);
      }
      return SsoUtil.getAdminService(_ssoService.getServerInfo(), _ssoService,
            AuthSessionUtil.getSsoToken());
   }
}
