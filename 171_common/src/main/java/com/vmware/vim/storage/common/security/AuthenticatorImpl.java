/*
 * Authenticates a username and password for the vmomi MOB by logging in to SSO as a bearer-token
 * solution user, opening a vCenter connection as that user, and handing the resulting session data
 * to the caller's future. authenticate drives the sequence: createMobSolutionUser finds the SSO
 * admin and STS endpoints through the component manager, then createVpxdSSOMobConnection finds the
 * vCenter endpoint and connects with that user. Any failure along the way produces null auth data
 * instead of a thrown exception. The temporary vCenter connection is shut down in every case,
 * after its session id has been read.
 */
package com.vmware.vim.storage.common.security;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.fault.ComponentManagerException;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.storage.common.util.ServiceSolutionUserByBearerToken;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.vmomi.server.mob.Authenticator;

import java.security.cert.X509Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AuthenticatorImpl implements Authenticator {
   private static Log _logger = LogFactory.getLog(AuthenticatorImpl.class);

   /**
    * The result is reported only through the future: auth data pairing the token subject's name
    * with the vCenter session id on success, or null on any failure.
    */
   public void authenticate(String username, String password, Future future) {
      VpxdSSOConnection mobConn = null;
      try {
         ServiceSolutionUser mobUser = createMobSolutionUser(username, password);
         SamlToken token = mobUser.getLoggedInToken();
         mobConn = createVpxdSSOMobConnection(mobUser);
         // The session id must be read here, before the finally block shuts down the connection it
         // belongs to.
         SessionAuthDataImpl authData = new SessionAuthDataImpl(token.getSubject().getName(), mobConn.getVmomiClient().getBinding().getSession().getId());
         future.setSessionAuthData(authData);
         _logger.info("authenticate: Authenticated " + username);
         
         
      } catch (Exception e) {
         _logger.error("authenticate: Failed to authenticate " + username, e);
         // Null auth data is how the future learns that authentication failed; the exception
         // itself is only logged.
         future.setSessionAuthData(null);
      } finally {
         if (mobConn != null) {
            // Runs on success too: only the session id is kept, not the connection.
            mobConn.shutdown();
         }
      }
   }

   /**
    * Every lookup failure, including a null service info or endpoint, is wrapped in a
    * RuntimeException, so in practice the declared ComponentManagerFault does not escape from the
    * lookups.
    */
   private ServiceSolutionUser createMobSolutionUser( final String username, final String password) throws ComponentManagerFault {
       ServiceInfo ssoServiceInfo = null;
       ServiceEndPoint ssoAdminEndPoint = null;
       ServiceEndPoint ssoSTSEndPoint = null;
       X509Certificate ssoX509Cert = null;
       ComponentManagerService cm = null;
       try {
          _logger.debug("Creating Mob user with username: " + username);
          // Create a connection to ComponentManager
          cm = ComponentManagerService.getInstance();
          // Look up the SSO Service on the registered Component Manager
          ssoServiceInfo = cm.lookupSso(true);
          if (ssoServiceInfo == null) {
             String errMsg = "Unable to look up SSO Service information";
             _logger.error(errMsg);
             throw new ComponentManagerException(errMsg);
          }
          // Get the URL to the SSO Admin Service
          ssoAdminEndPoint = ComponentManagerService.getServiceEndpoint(ssoServiceInfo,
                  "com.vmware.cis.cs.identity.admin");
          if (ssoAdminEndPoint == null) {
             String errMsg = "Unable to retrieve SSO admin endpoint";
             _logger.error(errMsg);
             throw new ComponentManagerException(errMsg);
          }
          // Get the URL for the SSO STS Service
          ssoSTSEndPoint = ComponentManagerService.getServiceEndpoint(ssoServiceInfo,
                  "com.vmware.cis.cs.identity.sso");
          if (ssoSTSEndPoint == null) {
             String errMsg = "Unable to retrieve SSO STS endpoint";
             _logger.error(errMsg);
             throw new ComponentManagerException(errMsg);
          }
       } catch (final Exception ex) {
          _logger.error("SSO Initialization failed", ex);
          throw new RuntimeException(ex);
      }
      // Built outside the try block, so any exception from this constructor reaches authenticate
      // unwrapped.
      ServiceSolutionUser user =  new ServiceSolutionUserByBearerToken(
            ssoAdminEndPoint.getUrl(),
            ssoSTSEndPoint.getUrl(),
            username,
            password);
      _logger.debug("Successfully created Mob user with username: " + username);
      return user;

   }

   /**
    * A null vCenter service info or endpoint raises a ComponentManagerException with no message;
    * connection errors from the factory propagate as they are.
    */
   private VpxdSSOConnection createVpxdSSOMobConnection(ServiceSolutionUser user)
         throws Exception {
      ComponentManagerService cm = ComponentManagerService.getInstance();

      ServiceInfo vcServiceInfo = cm.lookupVC(true);
      if (vcServiceInfo == null) {
         _logger.error("Unable to look up vCenter Service information");
         throw new ComponentManagerException();
      }
      // Get the url to the vCenter server
      ServiceEndPoint vcServiceEndpoint = ComponentManagerService.getServiceEndpoint(
            vcServiceInfo, "com.vmware.vim");
      if (vcServiceEndpoint == null) {
         _logger.error("Unable to retrieve vCenter endpoint");
         throw new ComponentManagerException();
      }
      // Create connection
      VpxdSSOConnection mobConnection = VpxdSSOConnectionFactory.createVpxdConnectionForUser(
            vcServiceEndpoint.getUrl(), user);
      _logger.info("vCenter connection initialized successfully for Mob");
      return mobConnection;
   }
}
