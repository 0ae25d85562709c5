package com.vmware.vim.query.server.authentication.impl;

import com.vmware.vim.binding.dataservice.authentication.SessionManager;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.query.server.authentication.AuthenticationHelper;
import com.vmware.vim.query.server.authentication.CertificateInjector;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.exception.InvalidSignatureException;
import com.vmware.vim.vmomi.server.exception.SignatureValidationException;
import com.vmware.vim.vmomi.server.session.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Managed Object implementation of the
 * dataservice.authentication.SessionManager
 */
public class MoSessionManager
   extends ManagedObjectBase
   implements SessionManager {

   /**
    *  Log
    */
   private static final Log _log = LogFactory.getLog(MoSessionManager.class);

   /**
    * Authentication helper
    */
   private AuthenticationHelper _authHelper;

   /**
    *Certificate Injector
    */
   private CertificateInjector _certInjector;

   /**
    * Constructor
    *
    * @param adapterServer adapter server
    * @param moId morID
    * @param authHelper authentication helper
    * @param certInjector certificate injector
    */
   public MoSessionManager(
      final AdapterServer adapterServer, final String moId,
      final AuthenticationHelper authHelper,
      final CertificateInjector certInjector) {
      super(moId, adapterServer);
      _authHelper = authHelper;
      _certInjector = certInjector;
   }

   /**
    * Log into the application by passing a signed SAML token
    *
    * @param future result void
    */
   @Override
   public void loginBySamlToken(final Future<Void> future) {

      // The cast assumes the framework passes a ServerFuture. Any other Future fails with
      // ClassCastException.
      final Activation activation = ((ServerFuture) future).getActivation();

      final SamlToken token;
      // Both signature failures end in the same SecurityError, so the caller cannot tell them
      // apart.
      try {
         token = getSamlToken(activation);
      }
      catch (InvalidSignatureException e) {
         if (_log.isInfoEnabled()) {
            _log.info("Token not valid", e);
         }
         future.setException(new SecurityError());
         return;
      }
      catch (SignatureValidationException e) {
         if (_log.isInfoEnabled()) {
            _log.info("Token not valid", e);
         }
         future.setException(new SecurityError());
         return;
      }

      Session session = activation.getSession();

      try {
         // A false result is turned into a thrown SecurityError, so both failure paths share the
         // catch below.
         if (!_authHelper.loginBySamlToken(session, token)) {
            if (_log.isInfoEnabled()) {
               _log.info("Unabled to complete login");
            }
            throw new SecurityError();
         }
      }
      catch (Exception e) {
         // Any failure, including a runtime exception from the helper, closes the session before
         // the exception is handed to the future.
         session.closeSession();
         future.setException(e);
         return;
      }

      future.set();
      return;
   }

   /**
    * Log out: the caller's session is closed.
    *
    * @param future true once the session is closed
    */
   @Override
   public void logout(final Future<Boolean> future) {
      final Session session = ((ServerFuture) future).getActivation().getSession();
      if (session != null) {
         session.closeSession();
      }
      future.set(Boolean.TRUE);
   }

   /**
    * Log in by user name and password: this service authenticates by SAML token only.
    */
   @Override
   public void login(final String username, final String password, final Future<Void> future) {
      future.setException(new NotSupported());
   }

   /**
    * Get the SAML token from the activation
    *
    * @param activation the current activation
    */
   private SamlToken getSamlToken(final Activation activation)
      throws InvalidSignatureException, SignatureValidationException {

      // On a signature failure the trusted certificates are refreshed once and the lookup is
      // retried. A second failure propagates to the caller. Without an injector, the first failure
      // is rethrown unchanged.
      try {
         return activation.findSamlToken();
      }
      catch (InvalidSignatureException e) {
         if (_certInjector == null) {
            if (_log.isWarnEnabled()) {
               _log.warn("Certificate injector unset - skipping "
                  + "trusted cert refresh");
            }
            throw e;
         }
         _certInjector.updateTrustedCertificates();
         return activation.findSamlToken();
      }
      catch (SignatureValidationException e) {
         if (_certInjector == null) {
            if (_log.isWarnEnabled()) {
               _log.warn("Certificate injector unset - skipping "
                  + "trusted cert refresh");
            }
            throw e;
         }
          _certInjector.updateTrustedCertificates();
         return activation.findSamlToken();
      }
   }
}
