package com.vmware.vdi.vlsi.server.authentication;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.CommonUserManager;
import com.vmware.vdi.commonutils.ViewAPIPasswordUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.users.AuthenticationManager;
import com.vmware.vdi.vlsi.binding.vdi.util.SecureString;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Logs a SOAP session in, as the REST facade's authenticators do (JsonAuthenticator): the user,
 * password and domain go to the directory, and only an administrator is let in. A password that
 * {@link ViewAPIPasswordUtil} issued for the user name (a program that has already authenticated
 * the user) logs the user in by name. The session then holds the user's SessionContext, which
 * {@link SessionContextValidator} binds to each later call of the session.
 */
public class AuthenticationManagerServer extends ManagedObjectBase implements AuthenticationManager {
   private static final Logger log = Logger.getLogger(AuthenticationManagerServer.class);

   /** The directory's code for a user who may not administer the pod. */
   private static final int ACCESS_DENIED = 2000;

   public AuthenticationManagerServer(String moId, AdapterServer server) {
      super(moId, server);
   }

   @Override
   public void login(String username, SecureString password, String domain, Future<Void> f) {
      try {
         if (!(f instanceof ServerFuture)) {
            throw FaultUtil.createInvalidRequest("A login needs the session of a SOAP call");
         }
         Session session = ((ServerFuture<Void>) f).getActivation().getSession();
         if (username == null || password == null || password.getUtf8String() == null) {
            throw FaultUtil.createInvalidArgument("username", "A user name and a password are required");
         }
         VDIContext vdiContext = authenticate(username, password.getUtf8String().asArray(), domain);
         SessionObject previous = session.getSessionObject(SessionContext.SESSION_CONTEXT_NAME);
         if (previous != null) {
            previous.sessionClosed();
         }
         session.setAuthData(new SessionAuthDataImpl(vdiContext));
         session.putSessionObject(SessionContext.SESSION_CONTEXT_NAME, new SessionContext(vdiContext));
         log.info("View API session logged in for " + vdiContext.getUserContext().getUserDisplayName());
         f.set();
      } catch (Throwable t) {
         FaultUtil.setExceptionInFuture(f, t);
      }
   }

   private static VDIContext authenticate(String username, byte[] password, String domain) throws Exception {
      try {
         if (ViewAPIPasswordUtil.getInstance().redeem(username, password)) {
            return CommonUserManager.loginWithoutUIPrivilege(username);
         }
         if (domain == null) {
            throw FaultUtil.createInvalidCredentialsFault("LOGIN_FAILED", "A domain is required", null);
         }
         return CommonUserManager.loginWithoutUIPrivilege(username,
               new String(password, StandardCharsets.UTF_8), domain);
      } catch (ADAMConnectionFailedException e) {
         if (e.getErrorCode() == ACCESS_DENIED) {
            throw FaultUtil.createInsufficientPermission("%s may not administer this pod", username);
         }
         throw FaultUtil.createInvalidCredentialsFault("LOGIN_FAILED", String.valueOf(e.getMessage()), e);
      } finally {
         Arrays.fill(password, (byte) 0);
      }
   }
}
