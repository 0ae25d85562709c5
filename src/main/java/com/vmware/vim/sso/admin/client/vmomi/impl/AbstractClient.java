package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.AboutInfo;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.sso.admin.util.LocalAboutInfoAccess;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of some VMOMI client functionality.
 */
abstract class AbstractClient {

   private static final String DISPOSE_SUCCESS_MSG = "Client was disposed successfully";
   private static final String LOGOUT_ERROR_MSG = "Client was unable to logout from the server";
   private static final String WANRING_MESSAGE_HEADER =
      "******* WANRING ****** WANRING ****** WARNING *******";

   private final Log _log = LogFactory.getLog(AbstractClient.class);
   private AboutInfo _aboutInfo;
   /**
    * Set only after login returns without an exception; logout contacts the server only when this
    * is set.
    */
   private boolean _isAuthenticated = false;

   /**
    * Returns information about the server.
    */
   public final AboutInfo getAboutInfo() {
      // Null until populateAboutInfo runs; held locally, so it stays readable after dispose.
      return _aboutInfo;
   }

   /**
    * Shuts down the client; the client cannot be used any longer. This method
    * must be called to release any resources held by the client. After
    * invocation of this method, only {@link #getAboutInfo()} can be called.
    * <p>
    * If the client holds a session, an attempt to logout is made prior to
    * shutdown; a failed logout is logged and the client is shut down anyway.
    */
   public final void dispose() {
      // Logout runs first because it needs the live stubs. Only SystemException is caught and
      // logged; the finally block shuts the client down even when another exception escapes, in
      // which case the success message is not logged.
      try {
         logout();
      } catch (SystemException e) {
         _log.warn(LOGOUT_ERROR_MSG, e);
      } finally {
         shutdownClient();
      }

      _log.info(DISPOSE_SUCCESS_MSG);
   }

   /**
    * Shuts down the underlying VMOMI client.
    */
   abstract protected void shutdownClient();

   /**
    * Returns the {@code SessionManager} stub. Must not be called if the client
    * is disposed.
    */
   abstract protected SessionManager getSessionManager();

   /**
    * Authenticates the client using {@code authData}.
    */
   protected final void login(final ClientConfiguration.AuthenticationData authData) throws SystemException {
      assert authData != null;
      // The request is signed with the holder-of-key key and the token from authData.
      final SignInfo signInfo = new SignInfoImpl(authData.getHokKey(), authData.getAuthToken());

      // Create a request context and sign it
      RequestContextImpl signedContext = new RequestContextImpl();
      signedContext.setSignInfo(signInfo);
      final SessionManager sessionManager = getSessionManager();
      ((Stub) sessionManager)._setRequestContext(signedContext);

      new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            try {
               // The finally clears the context even when login fails, so later calls on this
               // stub, such as logout, are not sent with it.
               sessionManager.login();
            } finally {
               ((Stub) sessionManager)._setRequestContext(null);
            }
            return null;
         }
      }.executeEnsuringNoDomainError();

      // Reached only if login did not throw.
      _isAuthenticated = true;
   }

   /**
    * Signs out of the currently logged in session.
    */
   protected final void logout() throws SystemException {
      // An unauthenticated client makes no server call on logout.
      if (_isAuthenticated) {
         new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws ServiceFault, SystemException {
               getSessionManager().logout();
               return null;
            }
         }.executeEnsuringNoDomainError();
      }
   }

   /**
    * Initializes {@link #_aboutInfo} and validates the API revision.
    */
   protected final void populateAboutInfo(com.vmware.vim.binding.sso.AboutInfo aboutInfoDto) {
      _aboutInfo = EvdatixTypeConversions.fromEvdatix(aboutInfoDto);
      // Converted first because the revision check reads the converted value.
      checkApiRevision(_aboutInfo.getApiRevision());
   }

   private void checkApiRevision(String remoteApiRevision) {
      String localApiRevision = LocalAboutInfoAccess.LOCAL_ABOUT_INFO.getApiRevision();
      // The local revision is the receiver, so a null remote revision counts as a mismatch. A
      // mismatch only logs warnings and never stops the client.
      if (!localApiRevision.equals(remoteApiRevision)) {
         _log.warn(WANRING_MESSAGE_HEADER);
         _log.warn("Possible remote API mismatch detected. "
            + "Operation will continue, but errors are likely.");
         _log.warn(WANRING_MESSAGE_HEADER);
      }
   }
}
