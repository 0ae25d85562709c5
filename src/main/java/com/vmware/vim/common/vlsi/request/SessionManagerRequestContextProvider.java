package com.vmware.vim.common.vlsi.request;

import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.security.PrivateKey;

/**
 * Adds SAML signing info only to SessionManager.loginByToken calls. All other calls carry just the
 * base operation id.
 */
public class SessionManagerRequestContextProvider extends BaseRequestContextProvider {

   private final PrivateKey _privateKey;
   private final SamlToken _samlToken;

   public SessionManagerRequestContextProvider(PrivateKey privateKey, SamlToken samlToken) {
      _privateKey = privateKey;
      _samlToken = samlToken;
   }

   @Override
   protected void handleRequestContext(InvocationContext context, RequestContext requestContext) {
      // The call target is known only by its moRef type string, so the SessionManager class is
      // mapped to its WSDL name for the comparison (read from the binding: a lazily loaded
      // context has not described the type yet).
      String wsdlName = SessionManager.class.getAnnotation(com.vmware.vim.binding.evdatix.wsdlName.class).value();
      if (!context.getMoRef().getType().equals(wsdlName)) {
         return;
      }

      if (!context.getMethod().getName().equals("loginByToken")) {
         return;
      }

      // The cast below relies on getRequestContext always creating a RequestContextImpl.
      SignInfoImpl signInfo = new SignInfoImpl(_privateKey, _samlToken);

      ((RequestContextImpl) requestContext).setSignInfo(signInfo);
   }

}
