package com.vmware.vcac.authentication.oauth.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.authentication.http.spring.oauth2.OAuth2Token;
import com.vmware.vcac.platform.rest.client.RestClientFactory;

import local.stubs.oauth.TokenEndpoint;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;

/**
 * The token retriever against the token-endpoint stand-in (local.stubs.oauth.TokenEndpoint) on
 * 127.0.0.1: one tenant, one client (id and secret, HTTP basic), one user, one operator.
 */
class OAuthAccessTokenRetrieverTest {
   TokenEndpoint server;
   OAuthAccessTokenRetriever retriever;

   @BeforeEach
   void start() throws Exception {
      server = TokenEndpoint.start(0, "acme", "app", "app-secret", "jane@corp.local", "jane-pw", "operator", "op-pw");
      retriever = new OAuthAccessTokenRetriever(new RestClientFactory(server.uri()));
   }

   @AfterEach
   void stop() {
      server.close();
   }

   @Test
   void retrievesRenewsAndLogsIn() {
      OAuth2Token token = retriever.getAccessTokenByClientIdAndSecret("acme", "app", "app-secret");
      assertEquals("Bearer", token.getToken_type());
      assertEquals(3600L, token.getExpires_in());
      assertEquals("openid admin", token.getScope());

      OAuth2Token renewed = retriever.getRenewAccessToken("acme", token, "app", "app-secret");
      assertNotEquals(token.getAccessToken(), renewed.getAccessToken());

      // no secret: the password grant goes out without client authentication
      OAuth2Token user = retriever.getAccessTokenByUserNameAndPassword("acme", "jane@corp.local", "jane-pw", "app", null);
      assertEquals(3, server.issued.size());
      assertEquals(true, server.issued.contains(user.getAccessToken()));
      assertNull(user.getRefresh_token());

      String session = retriever.getSessionTokenByOperatorNameAndPassword("acme", "operator", "op-pw");
      assertEquals(true, session.startsWith("session-"));
   }

   @Test
   void turnsEndpointErrorsIntoAuthenticationExceptions() {
      assertThrows(BadCredentialsException.class, () -> retriever.getAccessTokenByClientIdAndSecret("acme", "app", "wrong"));
      OAuth2Token forged = new OAuth2Token();
      forged.setAccess_token("never-issued");
      assertThrows(BadCredentialsException.class, () -> retriever.getRenewAccessToken("acme", forged, "app", "app-secret"));
      assertThrows(BadCredentialsException.class, () -> retriever.getSessionTokenByOperatorNameAndPassword("acme", "operator", "wrong"));

      server.failing = true;
      assertThrows(AuthenticationServiceException.class, () -> retriever.getAccessTokenByClientIdAndSecret("acme", "app", "app-secret"));

      server.close();
      assertThrows(AuthenticationServiceException.class, () -> retriever.getAccessTokenByClientIdAndSecret("acme", "app", "app-secret"));
   }
}
