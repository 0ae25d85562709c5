package com.vmware.vcac.authentication.oauth.support;

import com.vmware.vcac.authentication.http.spring.oauth2.OAuth2Token;
import com.vmware.vcac.authentication.http.spring.oauth2.OAuthToken;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.authentication.oauth2.OAuth2ServiceAuthentication;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.client.http.OAuth2ErrorHandler;
import org.springframework.security.oauth2.common.exceptions.OAuth2Exception;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.ResponseErrorHandler;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Retrieves access tokens from Horizon Authentication Service.
 * Hides specificities of Horizon communication and provides convenience methods for using the token retrieval API.
 * In case of communication error with the Horizon Authentication Service corresponding Spring {@link AuthenticationException}s are thrown.
 */
public class OAuthAccessTokenRetriever {

    /**
     * The grant type goes in the query string of the token endpoint, not in the form body.
     */
    private static final String GRANT_TYPE = "grant_type";

    private final RestClientFactory restClientFactory;

    /**
     * @param restClientFactory must not be null
     */
    public OAuthAccessTokenRetriever(RestClientFactory restClientFactory) {
        this.restClientFactory = restClientFactory;
    }

    /**
     * @param tenant the tenant to request the token for
     * @param clientId must not be null
     * @param clientSecret must not be null for this grant type
     * @return the {@link OAuth2Token} retrieved
     * @throws AuthenticationException as described in this class javadoc
     */
    public OAuth2Token getAccessTokenByClientIdAndSecret(String tenant, String clientId, String clientSecret) throws AuthenticationException {
        // The body is null for this grant, so only the grant_type query parameter and the client
        // credentials are sent.
        return getAccessToken(tenant, OAuth2GrantType.client_credentials, null, clientId, clientSecret, true);
    }

    /**
     * @param tenant the tenant to request the token for
     * @param tokenToRenew the token whose access token is sent as assertion, must not be null
     * @param clientId must not be null
     * @param clientSecret must not be null for this grant type
     * @return the {@link OAuth2Token} retrieved
     * @throws AuthenticationException as described in this class javadoc
     */
    public OAuth2Token getRenewAccessToken(String tenant, OAuthToken tokenToRenew, String clientId, String clientSecret) throws AuthenticationException {
        Assert.notNull(tokenToRenew, "OAuthToken to renew should not be null.");
        MultiValueMap<String, String> body = new LinkedMultiValueMap<String, String>();
        body.add("client_id", clientId);
        // The access token of the token being renewed is sent as the JWT bearer assertion.
        body.add("assertion", tokenToRenew.getAccessToken());
        return getAccessToken(tenant, OAuth2GrantType.jwt_bearer, body, clientId, clientSecret, true);
    }
    /**
     * @param tenant the tenant to request the token for
     * @param principalId must not be null
     * @param password must not be null
     * @param clientId must not be null
     * @param clientSecret may be null for some use cases
     * @return the {@link OAuth2Token} retrieved
     * @throws AuthenticationException as described in this class javadoc
     */
    public OAuth2Token getAccessTokenByUserNameAndPassword(String tenant, String principalId, String password, String clientId, String clientSecret) throws AuthenticationException {
        Assert.notNull(principalId, "Username should not be null.");
        Assert.notNull(password, "Password should not be null.");

        MultiValueMap<String, String> body = new LinkedMultiValueMap<String, String>();
        // The principal string is split into name and domain. Only the name goes into the username
        // parameter.
        final PrincipalId principal = PrincipalId.createFromString(principalId);
        body.add("username", principal.getName());
        body.add("password", password);
        body.add("client_id", clientId);

        // the domain is sent in a separate parameter
        if(StringUtils.hasLength(principal.getDomain())) {
            body.add("domain", principal.getDomain());
        }

        // Client authentication is used only when the secret has at least one character. A null or
        // empty secret sends the request unauthenticated.
        return getAccessToken(tenant, OAuth2GrantType.password, body, clientId, clientSecret, StringUtils.hasLength(clientSecret));
    }

    /**
     * called by all other access token retrieval methods.
     * parameters that do not fit are always null;
     */
    private OAuth2Token getAccessToken(String tenant, final OAuth2GrantType oAuth2GrantType, final MultiValueMap<String, String> body,
                                       final String clientId, final String clientSecret, boolean authenticateRequest)
            throws AuthenticationException{
        Assert.notNull(clientId, "ClientId should not be null.");
        // A secret is required only when the request is authenticated, so the unauthenticated
        // password grant may pass null.
        Assert.isTrue(!authenticateRequest || clientSecret != null, "ClientSecret should not be null.");

        Authentication authentication = authenticateRequest ?
                new OAuth2ServiceAuthentication(clientId, clientSecret) : NoAuthenticationRequired.INSTANCE;

        // For example, jwt_bearer gives "?grant_type=urn:ietf:params:oauth:grant-type:jwt-bearer"
        // on the tenant's token endpoint path.
        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        queryParams.add(GRANT_TYPE, oAuth2GrantType.getValue());

        return contactHorizonAuthenticationEndpoint(authentication, new RestClientCallback<OAuth2Token>() {

            @Override
            public OAuth2Token doWithRestClient(RestClient accessTokenClient) {
                String accessTokenEndpointUri = UriComponentsBuilder
                        .fromPath(WebssoUrlConstants.getHorizonTokenEndpoint(tenant))
                        .queryParams(queryParams)
                        .build().toString();

                // The current handler of the rest template is kept as the fallback inside the
                // OAuth2 handler before being replaced. Without the adapter, OAuth2 error
                // responses would escape as OAuth2Exception instead of a Spring
                // AuthenticationException.
                OAuth2ErrorHandler oAuth2ErrorHandler = new OAuth2ErrorHandler(accessTokenClient.getRestTemplate().getErrorHandler(), null);
                accessTokenClient.getRestTemplate().setErrorHandler(new OAuth2ToAuthenticationErrorHandlerAdapter(oAuth2ErrorHandler));

                // the token endpoint expects a form urlencoded body, so set it explicitly
                accessTokenClient.setMediaType(MediaType.APPLICATION_FORM_URLENCODED);
                // The response is read as the Horizon token type and converted before it is
                // returned, so callers never see the Horizon class.
                com.vmware.horizon.api.v2.rest.oauth2.OAuth2Token accessToken = accessTokenClient.post(accessTokenEndpointUri,
                                                                               body, com.vmware.horizon.api.v2.rest.oauth2.OAuth2Token.class);
                return toVraOAuth2Token(accessToken);
            }
        });
    }

    /**
     * gets horizon session for operator
     * @param tenant the tenant to log in to
     * @param username the operator name
     * @param password the operator password
     * @return the session token returned by the login endpoint
     * @throws AuthenticationException as described in this class javadoc
     */
    public String getSessionTokenByOperatorNameAndPassword(final String tenant, final String username, final String password) throws AuthenticationException {

        return contactHorizonAuthenticationEndpoint(NoAuthenticationRequired.INSTANCE,
                new RestClientCallback<String>() {

                    @Override
                    public String doWithRestClient(RestClient accessTokenClient) {
                        Map<String,String> login = new HashMap<String, String>();
                        login.put("username", username);
                        login.put("password", password);
                        String loginUrl = WebssoUrlConstants.getHorizonLoginUrl(tenant);
                        Map<String,String> horizonSession = accessTokenClient.post(loginUrl, login, Map.class);

                        // Returns null when the response has no "sessionToken" entry.
                        return horizonSession.get("sessionToken");
                    }
                });
    }

    /**
     * Wraps calls to rest template in the service and does error handling.
     * @param <T> the result type of the callback
     * @param authentication the authentication used for the rest client
     * @param callback the call to perform with the rest client
     * @return T the result of the callback
     * @throws AuthenticationException as described in this class javadoc
     */
    private <T> T contactHorizonAuthenticationEndpoint(Authentication authentication, RestClientCallback<T> callback) throws AuthenticationException {
        // Declared outside the try so that finally closes a client only if one was created.
        RestClient restClient = null;
        try {
            // call API
            restClient = restClientFactory.newRestClient(authentication);
            return callback.doWithRestClient(restClient);
        } catch (HttpClientErrorException clientExc) {
            // Any 4xx response that reaches here becomes BadCredentialsException, with the
            // response body as its message. Exceptions other than the three caught types propagate
            // unchanged.
            throw new BadCredentialsException(clientExc.getResponseBodyAsString(), clientExc);
        } catch (HttpServerErrorException serverExc) {
            // HttpServerErrorException is not a Spring AuthenticationException
            throw new AuthenticationServiceException(serverExc.getResponseBodyAsString(), serverExc);
        } catch (ResourceAccessException communicationExc) {
            // thrown when contacting horizon service fails due to a communication problem, e.g. connection refused
            throw new AuthenticationServiceException(communicationExc.getMessage(), communicationExc);
        } finally {
            // release resources
            if (restClient != null) {
                // Runs on success and on every exception path, including the rethrown ones.
                restClient.close();
            }
        }
    }

    /**
     * callback used by contactHorizonAuthenticationEndpoint()
     * @param <T> the result type of the callback
     */
    private interface RestClientCallback<T> {
        T doWithRestClient(RestClient restClient);
    }

    /**
     * Translates an error thrown by ATO into Spring authentication exception.
     * Required when using ATO's ErrorHandler to handle error responses.
     */
    private static class OAuth2ToAuthenticationErrorHandlerAdapter implements ResponseErrorHandler {

        private final OAuth2ErrorHandler oAuth2ErrorHandler;

        OAuth2ToAuthenticationErrorHandlerAdapter(OAuth2ErrorHandler oAuth2ErrorHandler) {
            this.oAuth2ErrorHandler = oAuth2ErrorHandler;
        }

        @Override
        public boolean hasError(ClientHttpResponse response) throws IOException {
            return oAuth2ErrorHandler.hasError(response);
        }

        @Override
        public void handleError(ClientHttpResponse response) throws IOException {
            try {
                oAuth2ErrorHandler.handleError(response);
            } catch (OAuth2Exception oAuth2Exc) {
                // Only OAuth2Exception is translated. Other exceptions thrown by the delegate,
                // including IOException, pass through as they are.
                throw new BadCredentialsException(oAuth2Exc.getMessage(), oAuth2Exc);
            }
        }
    }

    /**
     * converts a ATO POJO into a VRA POJO.
     */
    private static OAuth2Token toVraOAuth2Token(com.vmware.horizon.api.v2.rest.oauth2.OAuth2Token source) {
        // A field-by-field copy. A field added to either token type is not carried over unless it
        // is added here.
        OAuth2Token dest = new OAuth2Token();
        dest.setAccess_token(source.getAccess_token());
        dest.setExpiration(source.getExpiration());
        dest.setExpires_in(source.getExpires_in());
        dest.setId_token(source.getId_token());
        dest.setRefresh_token(source.getRefresh_token());
        dest.setRefresh_token_expires_in(source.getRefresh_token_expires_in());
        dest.setRefreshTokenExpiration(source.getRefreshTokenExpiration());
        dest.setScope(source.getScope());
        dest.setScopeSet(source.getScopeSet());
        dest.setToken_type(source.getToken_type());
        dest.setWeb_token_url(source.getWeb_token_url());
        return dest;
    }

}
