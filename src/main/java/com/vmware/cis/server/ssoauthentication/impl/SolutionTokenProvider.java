/*
 * Implements the base class's token hook for solution (certificate) authentication. A token spec
 * is built from the inherited lifetime, the STS client comes from the inherited _stsFactory, and
 * the request carries no credentials of its own. Every checked failure is rethrown as
 * TokenProviderException, whether it comes from the SSO client or from locating and reaching the
 * service.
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
 * Acquires a token by certificate through the STS client, with no user name or password.
 */
public class SolutionTokenProvider extends AbstractTokenProvider {
   private static final Log _log = LogFactory.getLog(SolutionTokenProvider.class);

   @Override
   protected SamlToken  acquireSamlToken() throws TokenProviderException {
      SamlToken token;
      try {
         // The lifetime comes from _tokenLifeTime in the base class.
         TokenSpec tokenSpec = new TokenSpec.Builder(_tokenLifeTime)
                .createTokenSpec();
         // Both steps can fail. getStsClient throws the lookup, communication and fault exceptions
         // caught below, and the certificate request throws the SSO client exceptions.
         token = _stsFactory.getStsClient().acquireTokenByCertificate(tokenSpec);

         if (_log.isDebugEnabled()) {
            _log.debug(String.format("Successfully acquired token for %s"
               , token.getSubject()));
         }

      } catch(InvalidTokenException e) {
          // Each handler passes the exception in as the cause, so callers deal with one type and
          // can still reach the original.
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
