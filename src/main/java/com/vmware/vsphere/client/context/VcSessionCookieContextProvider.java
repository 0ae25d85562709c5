package com.vmware.vsphere.client.context;

import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vise.vim.commons.vmomi.request.ManagedObjectContextHandler;

/**
 * Sends the user's management-server session cookie with each call (header vcSessionCookie), so
 * that a service of that server runs the call in the user's session.
 */
public class VcSessionCookieContextProvider implements ManagedObjectContextHandler {
   private static final String VC_SESSION_COOKIE = "vcSessionCookie";

   private final String _sessionCookie;

   public VcSessionCookieContextProvider(String sessionCookie) {
      _sessionCookie = sessionCookie;
   }

   @Override
   public void handleRequestContext(InvocationContext invocationContext,
         RequestContext requestContext) {
      if (_sessionCookie != null) {
         requestContext.put(VC_SESSION_COOKIE, _sessionCookie);
      }
   }
}
