package com.vmware.cis.services.common.vapi.sessions.impl;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.session.Session;

/**
 * Logs a server session in with a SAML token: on success the session holds the token subject's
 * auth data.
 */
public interface VlsiSamlSessionHelper {

   /**
    * @return whether the login succeeded
    */
   boolean loginBySamlToken(Session session, SamlToken token);
}
