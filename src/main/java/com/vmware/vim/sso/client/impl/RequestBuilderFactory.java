package com.vmware.vim.sso.client.impl;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurIDHandler;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.UserCertificateHandler;

import java.security.cert.X509Certificate;

/**
 * Creates the builders of the token service's requests.
 */
public interface RequestBuilderFactory {

   RequestBuilder getAcquireTokenByTokenBuilder(SamlToken token, TokenSpec tspec);

   RequestBuilder getAcquireTokenByCertificateBuilder(TokenSpec spec);

   RequestBuilder getAcquireTokenByUserPassBuilder(String login, String password, TokenSpec tspec);

   RequestBuilder getContinueAcquireTokenByGssBuilder(String contextIdentifier, byte[] clientLeg);

   RequestBuilder getInitialAcquireTokenByGssBuilder(TokenSpec tspec, byte[] clientLeg);

   RequestBuilder getAcquireTokenByUserCertBuilder(X509Certificate cert,
         UserCertificateHandler passwordHandler, TokenSpec tspec);

   RequestBuilder getInitiateAcquireTokenBySecurIDBuilder(String securIDUsername,
         SecurIDHandler securIDHandler, TokenSpec tspec);

   RequestBuilder getContinueAcquireTokenBySecurIDBuilder(String securIDUsername,
         SecurIDHandler securIDHandler, String sessionID);

   RequestBuilder getRenewTokenBuilder(SamlToken token, long expSeconds);

   RequestBuilder getValidateTokenBuilder(SamlToken token);
}
