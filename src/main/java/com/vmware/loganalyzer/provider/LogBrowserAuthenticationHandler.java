/*
 * Holds the SSO and lookup services passed to its constructor in static fields. The static getters
 * return whatever the most recently constructed instance supplied, or null before any instance is
 * constructed.
 */
package com.vmware.loganalyzer.provider;

import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vise.vim.security.sso.SsoService;

public class LogBrowserAuthenticationHandler {
   private static SsoService _ssoService;
   private static LookupService _lookupService;
   public LogBrowserAuthenticationHandler(SsoService ssoService, LookupService lookupService) {
      _lookupService = lookupService;
      _ssoService = ssoService;
   }
   
   public static SsoService getSsoService() {
      return _ssoService;
   }
   
   public static LookupService getLookupService() {
      return _lookupService;
   }

}
