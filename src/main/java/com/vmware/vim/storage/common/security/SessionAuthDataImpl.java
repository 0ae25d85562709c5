/*
 * Holds the identity attached to a VMOMI session, built either from a user name with a session
 * cookie, or from a SAML token whose subject name becomes the user.
 */
package com.vmware.vim.storage.common.security;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

public class SessionAuthDataImpl implements SessionAuthData
{
   private String user;
   private String sessionCookie;
   private SamlToken samlToken;

   public SessionAuthDataImpl(final String user, final String sessionCookie)
   {
      this.user = user;
      this.sessionCookie = sessionCookie;
   }

   /**
    * The cookie stays null for token-based data, just as the token stays null for cookie-based
    * data.
    */
   public SessionAuthDataImpl(final SamlToken samlToken)
   {
      this.user = samlToken.getSubject().getName();
      this.samlToken = samlToken;
   }

   @Override
   public String getUser()
   {
      return user;
   }

   @Override
   public String getSessionCookie()
   {
      return sessionCookie;
   }

   @Override
   public SamlToken getSamlToken()
   {
      return samlToken;
   }

   @Override
   public void sessionClosed()
   {
   }
}
