/*
 * Caches a SAML token obtained through the subclass hook acquireSamlToken, next to the private key
 * and STS factory wrapper supplied through setters. getSamlToken fetches the token on its first
 * call and then returns the same one until refreshSamlToken replaces it. Both methods are
 * synchronized on the instance, so concurrent callers never run an acquisition at the same time.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.cis.server.ssoauthentication.StsClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.TokenProvider;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

public abstract class AbstractTokenProvider implements TokenProvider {

   protected PrivateKey _privateKey;
   protected SamlToken _samlToken;
   protected StsClientFactoryWrapper _stsFactory;
   protected long _tokenLifeTime = 86400;

   public void setPrivateKey(PrivateKey privateKey) {
      this._privateKey = privateKey;
   }

   public void setStsFactoryWrapper(StsClientFactoryWrapper stsFactory) {
      this._stsFactory = stsFactory;
   }

   public void setTokenLifeTime(long tokenLifeTime) {
      this._tokenLifeTime = tokenLifeTime;
   }

   @Override
   public synchronized SamlToken getSamlToken() throws TokenProviderException {
      if (_samlToken == null) {
         _samlToken = acquireSamlToken();
      }
      return _samlToken;
   }

   @Override
   public synchronized void refreshSamlToken() throws TokenProviderException {
      _samlToken = acquireSamlToken();
   }

   @Override
   public PrivateKey getPrivateKey() {
      return _privateKey;
   }

   /**
    * Called under the instance lock by both getSamlToken and refreshSamlToken; a thrown exception
    * leaves _samlToken unchanged, so a failed first fetch is retried on the next getSamlToken
    * call.
    */
   protected abstract SamlToken acquireSamlToken() throws TokenProviderException;
}
