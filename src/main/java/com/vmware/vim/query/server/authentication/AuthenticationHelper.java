package com.vmware.vim.query.server.authentication;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.session.Session;

/**
 * MoSessionManager closes the session when this returns false or throws.
 */
public interface AuthenticationHelper {

   /**
    * Perform the protocol level steps for handling SAML authentication
    *
    * @param session session to log in
    * @param token SAML token
    * @return login succeeded
    */
   boolean loginBySamlToken(final Session session, final SamlToken token);
}
