/*
 * Contract for initializing services per HTTP session from an authentication service URL, SAML
 * token, private key and locale, reporting failures as a returned list, and for finalizing that
 * session's services.
 */
package com.vmware.cis.data.legacysvc.interop;

import com.vmware.cis.data.legacysvc.exception.ServiceInitializationException;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpSession;

public interface ServiceManager  {

   /**
    * @return the initialization errors in case the services cannot be initialized
    */
   public List<ServiceInitializationException> initServices(
         HttpSession session,
         String authnServiceUrl,
         SamlToken samlToken,
         PrivateKey privateKey,
         Locale locale);

   public void finalizeServices(HttpSession session);

}
