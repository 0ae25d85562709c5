/*
 * Authenticates a managed object browser user by opening a vCenter connection with the given
 * credentials and reports the outcome through the Future. On success the Future gets a
 * SessionAuthDataImpl holding the user and session cookie. It gets null when the connection cannot
 * be initialised or connecting fails.
 */
package com.vmware.vim.storage.common.security;

import com.vmware.vim.storage.common.util.VpxdConfig;
import com.vmware.vim.storage.common.util.VpxdConnection;
import com.vmware.vim.storage.common.util.VpxdConnectionFactory;
import com.vmware.vim.vmomi.server.mob.Authenticator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthenticatorImpl implements Authenticator {

   private static Log logger = LogFactory.getLog(AuthenticatorImpl.class);

   @Override
   public void authenticate(final String username, final String password, Authenticator.Future future) {
      SessionAuthDataImpl sauthData = null;

      try {
         VpxdConnection vpxdCon = VpxdConnectionFactory.initMobConnection();
         if ( vpxdCon == null ) {
            if ( logger.isWarnEnabled() ) {
               logger.warn("Could not initialize mob connection. SPS may not have been initialized as yet");
            }

            // Returning here still runs the finally block, so the future receives null.
            return;
         }
         vpxdCon.connect(VpxdConfig.getVpxdUrl(), username, password);
         sauthData = new SessionAuthDataImpl(username, vpxdCon.getSessionCookie());

         if ( sauthData != null && logger.isDebugEnabled() ) {
            logger.debug("Succesfully authenticated Mob user: " + username);
         }
      }
      catch ( Exception ex) {
         // Failures are logged only at debug level and swallowed; the caller sees them only as
         // null auth data.
         if ( logger.isDebugEnabled() ) {
            logger.debug("Mob connection exception ", ex);
         }
      }
      finally {
         future.setSessionAuthData(sauthData);
      }
   }

}
