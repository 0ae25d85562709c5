/*
 * Implements the base class's token hook for user authentication. Each call builds a spec with the
 * fixed TOKEN_LIFETIME, sends the stored user name and password to the STS client from the
 * inherited _stsFactory, and returns the issued token. Every checked failure from locating,
 * reaching or querying the service is rethrown as TokenProviderException with the original as its
 * cause.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Acquires tokens with the user name and password given through the setters.
 */
public class UserTokenProvider extends AbstractTokenProvider {
   private static final Log _log = LogFactory.getLog(UserTokenProvider.class);
   /**
    * This is a fixed lifetime for user tokens, separate from the base class's _tokenLifeTime.
    */
   private static final int TOKEN_LIFETIME = 120;

   /**
    * These are plain fields read on every request, so changing them affects the next token
    * acquired, not tokens already issued.
    */
   private String _userName;
   private String _password;

   public void setUserName(String userName) {
      _userName = userName;
   }

   public void setPassword(String password) {
      _password = password;
   }

   @Override
   protected SamlToken  acquireSamlToken() throws TokenProviderException {
      SamlToken token;
      // A new spec is built on every call.
      TokenSpec tokenSpec = new TokenSpec.Builder(TOKEN_LIFETIME).createTokenSpec();
      try {
         // Credentials are read at call time, so the setters must have run before the first
         // request.
         token = _stsFactory.getStsClient().acquireToken(_userName
                                                   , _password
                                                   , tokenSpec);

         // The guard keeps the subject lookup and string formatting off the path when debug
         // logging is disabled.
         if (_log.isDebugEnabled()) {
            _log.debug(String.format("Successfully acquired token for %s"
               , token.getSubject()));
         }

      } catch(InvalidTokenException e) {
          // Each handler wraps the exception without logging it, so the failure is recorded only
          // if the caller logs the TokenProviderException.
          throw new TokenProviderException(e);
      } catch (TokenRequestRejectedException e) {
          throw new TokenProviderException(e);
      } catch (CertificateValidationException e) {
          throw new TokenProviderException(e);
      } catch (SsoException e) {
          throw new TokenProviderException(e);
      } catch (ServiceNotFoundException e) {
          throw new TokenProviderException(e);
      } catch (ServiceCommunicationException e) {
          throw new TokenProviderException(e);
      } catch (ServiceFaultException e) {
          throw new TokenProviderException(e);
      }

      return token;
   }
}
