package com.vmware.vim.cimmonitor.http.impl;

import com.vmware.cis.services.common.sso.SsoOverRestHelper;
import com.vmware.cis.services.common.sso.SsoOverRestRequest;
import com.vmware.vim.sso.http.Request;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoService;

import java.net.URL;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;

/**
 * The hardware-status service of a 6.0 management server: as the 6.1 one, with each request
 * signed with the user's single sign-on token and the host's holder-of-key (the service of that
 * release takes no management-server session).
 */
public class CimVc60HttpService extends CimVc61HttpService {
   private static final int HEADER_CHUNK_SIZE = 1024;

   private final SsoService _ssoService;

   public CimVc60HttpService(String serverGuid, URL serviceUrl, KeystoreService keystoreService,
         SsoService ssoService) {
      super(serviceUrl, keystoreService);
      _ssoService = ssoService;
   }

   @Override
   protected Map<String, String> headers(HttpGet get) throws Exception {
      return SsoOverRestHelper.calcAuthHeader(
            new SsoOverRestRequest(Request.Method.GET, get.getURI().toURL(), null),
            _ssoService == null ? null : _ssoService.getHokPrivateKey(),
            AuthSessionUtil.getSsoToken(), HEADER_CHUNK_SIZE);
   }
}
