/*
 * Implements TokenManager, where only test performs work, through testActAsToken. That method
 * takes the solution principal from the TokenProvider's own token and, through an SSO admin client
 * authenticated with the given user token, adds it to the local group ActAsUsers. It then asks the
 * STS client, by certificate, for a renewable token whose delegation spec is built from the user
 * token. Every exception in the sequence is caught and logged at debug level, so test never
 * reports a failure to its caller.
 */
package com.vmware.cis.server.authentication.impl;

import com.vmware.cis.server.authentication.AuthenticationHelper;
import com.vmware.cis.server.authentication.TokenManager;
import com.vmware.cis.server.authentication.TokenProvider;
import com.vmware.cis.server.ssoauthentication.AdminClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.AdminClientWrapper;
import com.vmware.cis.server.ssoauthentication.StsClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.impl.AdminClientFactoryWrapperImpl;
import com.vmware.cis.server.ssoauthentication.impl.ServiceLocatorImpl;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.TokenSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TokenManagerImpl implements TokenManager {

    private static final Log _log =
            LogFactory.getLog(TokenManagerImpl.class);

    /**
     * Source of the SSO service locator for the admin client, and of the admin principal logged at
     * the end of the test.
     */
    private final AuthenticationHelper _authHelper;

    /**
     * Its token's subject is the solution principal that is added to the ActAsUsers group.
     */
    private TokenProvider _tokenProvider;

    private AdminClientWrapper _ssoWrapper;

    /**
     * Provides the STS client used to request the delegated token.
     */
    private StsClientFactoryWrapper _stsClientFactory;

    public TokenManagerImpl(AuthenticationHelper authHelper,
                            TokenProvider tokenProvider,
                            AdminClientWrapper ssoWrapper,
                            StsClientFactoryWrapper stsClientFactory) {
        _authHelper = authHelper;
        _tokenProvider = tokenProvider;
        _ssoWrapper = ssoWrapper;
        _stsClientFactory = stsClientFactory;
    }

    @Override
    public void addUserToken(String publicKey, SamlToken userToken) {

    }

    @Override
    public void removeUserToken(String publicKey) {

    }

    @Override
    public SamlToken getUserToken(String publicKey) {
        return null;

    }

    /**
     * The admin client authenticates with the user's token, so the group change is made under that
     * user's identity; the STS request runs only after the group change has returned without an
     * exception.
     */
    private void testActAsToken(SamlToken userToken) {

        try {
            // get solution Saml token
            SamlToken solutionIdToken = _tokenProvider.getSamlToken();
            // Copies the name and domain of the solution token's subject into a PrincipalId; if
            // the token cannot be obtained, the test ends at the catch below.
            PrincipalId solutionPrincipalId =
                    new PrincipalId((new String(solutionIdToken.getSubject()
                            .getName())),
                            (new String(solutionIdToken.getSubject()
                                    .getDomain())));

            _log.debug("dev: solution token user name: " +
                       solutionIdToken.getSubject().getName());

            ClientConfiguration.AuthenticationData authData =
                    new ClientConfiguration.AuthenticationData(
                            userToken);
            ClientConfiguration clientConfig =
                    new ClientConfiguration(authData);
            ServiceLocatorImpl locator = _authHelper.getServiceLocator();
            AdminClientFactoryWrapper adminClientFactoryWrapper =
                    new AdminClientFactoryWrapperImpl(locator);
            AdminClient adminClient =
                    adminClientFactoryWrapper.createAdminClient(clientConfig);
            PrincipalManagement principalManagement =
                    adminClient.getPrincipalManagement();
            principalManagement.addUserToLocalGroup(solutionPrincipalId,
                                                   "ActAsUsers");

            // The builder takes the given lifetime value, is marked renewable, and receives a
            // DelegationSpec built from the user token with its flag set to true.
            TokenSpec.Builder tokenSpecBuilder =
                    new TokenSpec.Builder(1000000L);
            tokenSpecBuilder.renewable(true);

            TokenSpec.DelegationSpec delegationSpecification =
                    new TokenSpec.DelegationSpec(userToken, true);
            tokenSpecBuilder.delegationSpec(delegationSpecification);

            TokenSpec tokenSpec = tokenSpecBuilder.createTokenSpec();

            SecurityTokenService sts = _stsClientFactory.getStsClient();

            // The acquired token is discarded; only whether this call throws matters, and that
            // outcome is only logged.
            sts.acquireTokenByCertificate(tokenSpec);

            _log.debug("dev: authHelper's principal: " +
                       _authHelper.getSsoAdminPrincipal().getName());
        } catch (Exception e) {
            // A failure at any step, including a null token or locator, is caught here after a
            // debug log, so test returns normally either way.
            _log.debug("dev: encountered exception ", e);
        }
    }

    /**
     * Runs the whole act-as sequence synchronously on the calling thread.
     */
    @Override
    public void test(SamlToken userToken) {
        testActAsToken(userToken);

    }

}
