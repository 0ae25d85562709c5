/*
 * Builds SSO admin clients and SAML tokens against one SSO server, either from an administrator's
 * name and password or from the solution certificate and private key held by SSOKeystoreCache, and
 * uses them to register, update, check and delete the solution user and to look up domains and
 * groups. Every network step starts in getAdminClientFactory, whose TLS check accepts a server
 * only if its SHA-1 thumbprint matches a certificate in the chain given to the constructor. The
 * issuer certificates fetched through that factory become the token service's trusted signers.
 * Nothing is cached: each public call builds new factories, tokens and clients from the fields set
 * at construction.
 */
package com.vmware.o11n.security.sso.admin;

import ch.dunes.util.NotAuthorizedException;
import ch.dunes.util.StringUtil;

import com.vmware.o11n.authentication.http.context.ContextConvertUtils;
import com.vmware.o11n.authentication.sso.client.SsoAuthentication;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.o11n.security.services.IVcoAdministratorGroup;
import com.vmware.o11n.security.util.KeystoreHelper;
import com.vmware.vcac.authentication.admin.SsoAdminClientException;
import com.vmware.vcac.authentication.sts.AuthenticationFailedException;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.security.CertificateUtil;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.admin.exception.ADIDSAlreadyExistException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.SsoRuntimeException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;
import org.w3c.dom.Document;

/**
 * SSO admin client factory that uses VMware SSO Java SDK.
 * Exposes methods for registering and unregistering the solution user.
 * Functionality related to getting Saml token.
 */
public class SsoAdminClientFactoryImpl {
    private final static Logger log = LoggerFactory.getLogger(SsoAdminClientFactoryImpl.class);

	/**
	 * Token service endpoint used for every token request; the admin URL below is the one the
	 * thumbprint-checked admin clients connect to.
	 */
	private URL stsUrl;
	private URL adminUrl;
	/**
	 * Expected TLS chain of the SSO server; each token request turns it into an array for the STS
	 * connection, and each admin factory turns it into thumbprints.
	 */
	private List<X509Certificate> sslChainList;
	private String tenant;

	/**
	 * Only the two URLs are checked; the tenant is stored as given and is read only by the group
	 * object built in loadVcoAdminGroup.
	 */
	public SsoAdminClientFactoryImpl(URL stsUrl, URL adminUrl, String tenant, List<X509Certificate> ssoCertificate) {
		Assert.notNull(stsUrl, "SSO sts url address is mandatory.");
		Assert.notNull(adminUrl, "SSO admin url address is mandatory.");

		this.stsUrl = stsUrl;
		this.adminUrl = adminUrl;
		this.sslChainList = ssoCertificate;
		this.tenant = tenant;
	}

	/**
	 * Authenticates with the administrator's password, then has SSOSolutionRegisterer create the
	 * solution user from the cached solution certificate plus the supplied service-provider
	 * metadata.
	 */
	public PrincipalId registerWithSSO(String admin,
			String password, Document spMetadata) {
		AdminClient ssoAdminClient = createSSOAdminClient(admin, password);

		X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
				.getSSOCertificate();

		//Registers SSO solution user.
		return SSOSolutionRegisterer.createVcoSolutionUser(ssoAdminClient,
                solutionCertificate, spMetadata);
	}

	/**
	 * Same as the overload above, but without metadata.
	 */
	public PrincipalId registerWithSSO(String admin,
			String password) {
		AdminClient ssoAdminClient = createSSOAdminClient(admin, password);

		X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
				.getSSOCertificate();

		//Registers SSO solution user.
		return SSOSolutionRegisterer.createVcoSolutionUser(ssoAdminClient,
                solutionCertificate);
	}
	/**
	 * Gets a token by proving possession of the cached solution key, then pairs that token with
	 * the same key so the returned Authentication carries both.
	 */
	public Authentication getVcoSolutionUserAuthentication() {

		X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
				.getSSOCertificate();
		SamlToken samlToken = getSamlTokenForVcoSolutionUser(solutionCertificate);
		return new SsoAuthentication(samlToken, SSOKeystoreCache.getInstance().getSSOKey());

	}

	/**
	 * The holder-of-key config ties the cached private key to the given certificate, so the
	 * request goes through the certificate-based, retried aquireToken rather than the password
	 * path.
	 */
	public SamlToken getSamlTokenForVcoSolutionUser(X509Certificate solutionCertificate) {
		try {
			AdminClientFactory adminClientFactory = getAdminClientFactory();
			X509Certificate[] trustedCertificates = getTrustedCerts(adminClientFactory);
			X509Certificate[] sslChainArray = sslChainList.toArray(new X509Certificate[sslChainList.size()]);

			SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKeyConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(SSOKeystoreCache.getInstance().getSSOKey(), solutionCertificate, null);

			SecurityTokenServiceConfig.ConnectionConfig connectionConfig = new SecurityTokenServiceConfig.ConnectionConfig(stsUrl,
					sslChainArray, null);

			SecurityTokenServiceConfig tokenServiceConfig = new SecurityTokenServiceConfig(connectionConfig,
					trustedCertificates, Executors.newSingleThreadExecutor(), holderOfKeyConfig);

			return aquireToken(tokenServiceConfig);
		} catch (com.vmware.vim.sso.admin.exception.InternalError e) {
			throw new SsoAdminClientException(
					"General SSO failure. Invalid host, port or tenant.", e);
		} catch (SsoRuntimeException e) {
			throw new SsoAdminClientException(e.getMessage(), e);
		}
	}

	/**
	 * Deletes the local principal whose name is the CN of the solution certificate's subject; for
	 * a subject such as "CN=abc, OU=x" the principal "abc" is removed.
	 */
	public void unregister(String admin, String password)
			throws NoPermissionException, InvalidPrincipalException,
			NotAuthenticatedException {

		AdminClient ssoAdminClient = createSSOAdminClient(admin, password);

		X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
				.getSSOCertificate();

		ssoAdminClient.getPrincipalManagement().deleteLocalPrincipal(
				KeystoreHelper.getFromSubjectDN(solutionCertificate, "CN"));
	}

	/**
	 * False covers both an unregistered user and any failure to check, since every exception here
	 * is logged at debug level and swallowed.
	 */
	public boolean validateVcoSolutionUserRegistered(String admin, String password) {

		X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
				.getSSOCertificate();

        try {
            AdminClient ssoAdminClient;
            // A blank name or password switches to the solution user's own key-based client, so
            // this check can run without administrator credentials.
            if (StringUtil.isBlank(admin) || StringUtil.isBlank(password)) {
                //Use SSO solution user to validate SSO solution user exists
                ssoAdminClient = createSolutionSSOAdminClient(solutionCertificate);
            } else {
                ssoAdminClient = createSSOAdminClient(admin, password);
            }
            return SSOSolutionRegisterer.checkVcoSolutionUserRegistered(ssoAdminClient, solutionCertificate);
        } catch (Exception e) {
            log.debug("Error validating vCO solution user registration in SSO", e);
        }
		return false;
	}

    /**
     * Client creation sits outside the try, so token or connection failures propagate; only
     * failures in parsing or the lookup itself become false.
     */
    public boolean validateVcoAdminGroup(String vcoAdminsGroup) {
        X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
                .getSSOCertificate();

        AdminClient adminClient = createSolutionSSOAdminClient(solutionCertificate);
        try {
            String[] domainAndName = SsoConfiguration.parseDomainAndName(vcoAdminsGroup);
            // Index 1 of the parsed value is passed as the group name and index 0 as its domain,
            // the same order loadVcoAdminGroup uses.
            Group gr = adminClient.getPrincipalDiscovery().findGroup(new com.vmware.vim.sso.PrincipalId(domainAndName[1], domainAndName[0]));
            return gr != null;
        } catch (Exception e) {
            log.warn("Failed to verify a group exists.", e);
        }
        return false;
    }

    /**
     * Three outcomes: false only if the token call returns null, true if the user's token lists
     * the configured group, and NotAuthorizedException otherwise. SSO failures while getting the
     * token surface as SsoAdminClientException, not as false.
     */
    public boolean validateIsUserAdmin(String username, String password, String vcoAdminsGroup) throws NotAuthorizedException {

        SamlToken samlToken = aquireToken(username, password);
        if(samlToken==null) {
            return false;
        }
        IVcoAdministratorGroup group = loadVcoAdminGroup(vcoAdminsGroup);

        // Group membership is read from the token's own group list, not queried from SSO, so it
        // reflects the groups at token issue time.
        Collection<PrincipalId> tokenGroups = ContextConvertUtils.toVcacPrincipalIds(samlToken.getGroupList());

        for(PrincipalId id : tokenGroups) {
            // Name and domain must both match exactly with case-sensitive equals; the same name in
            // another domain is rejected.
            if(id.getName().equals(group.getName()) && id.getDomain().equals(group.getDomain())) {
                return true;
            }
        }
        throw new NotAuthorizedException();
	}
    /**
     * Uses the solution user's key-based client, so no administrator password is needed to list
     * domains.
     */
    public List<String> getAllDomainsInTenant() throws NoPermissionException, ADIDSAlreadyExistException, NotAuthenticatedException {
        X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
                .getSSOCertificate();
        AdminClient adminClient = createSolutionSSOAdminClient(solutionCertificate);
        return SSORolesHelper.getDomains(adminClient);
    }

    public Set<Group> findGroupsInDomain(String domain, String searchString, int count) throws Exception {
       X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
                .getSSOCertificate();

        AdminClient adminClient = createSolutionSSOAdminClient(solutionCertificate);

        // The search string and domain form the search criteria; count is handed to findGroups as
        // the result limit.
        return adminClient.getPrincipalDiscovery().findGroups(new PrincipalDiscovery.SearchCriteria(searchString, domain), count);
    }

    /**
     * Returns null both when the group does not exist and when SSO raises ServiceException; other
     * failures, such as client creation errors, propagate.
     */
    public IVcoAdministratorGroup loadVcoAdminGroup(String vcoAdminsGroup) {
        try {
            X509Certificate solutionCertificate = SSOKeystoreCache.getInstance()
                    .getSSOCertificate();
            AdminClient adminClient = createSolutionSSOAdminClient(solutionCertificate);
            String [] domainAndName = SsoConfiguration.parseDomainAndName(vcoAdminsGroup);
            final Group group = SSORolesHelper.getRoleInDomain(adminClient,  domainAndName[1], domainAndName[0]);
            if (group == null) {
                return null;
            }
            // The returned object reads name and domain from the group found here and the tenant
            // from this factory, so it stays valid after the admin client is gone.
            return new IVcoAdministratorGroup() {

                public String getTenant() {
                    return tenant;
                }

                @Override
                public String getName() {
                    return group.getId().getName();
                }

                @Override
                public String getDomain() {
                    return group.getId().getDomain();
                }

                // Rebuilds a platform PrincipalId from the SSO group's name and domain, for
                // callers that work with that type.
                public PrincipalId getPrincipal() {
                    return new PrincipalId(getName(), getDomain());
                }
            };
        } catch (ServiceException e) {
           log.error("Exception while retrieving group: " + vcoAdminsGroup, e);
           return null;
        }
    }


	/**
	 * Client creation is outside the try, so bad credentials propagate as SsoAdminClientException;
	 * only the three permission and principal errors below are logged and turned into false.
	 */
	public boolean validateCanConnect(String ssoAdmin,
			String ssoAdminPassword) {
		AdminClient ssoAdminClient = createSSOAdminClient(ssoAdmin, ssoAdminPassword);
        try {
            // The admin name is parsed into a platform principal and converted to an SSO principal
            // before asking whether that same user holds the administrator role.
            PrincipalId admin = PrincipalId.createFromString(ssoAdmin);
            return ssoAdminClient.getRoleManagement().hasAdministratorRole(
                    ContextConvertUtils.toSsoPrincipalId(admin));
        } catch (NoPermissionException e) {
            log.warn("Error validating user rights:", e);
        } catch (InvalidPrincipalException e) {
            log.warn("Error validating user rights:", e);
        } catch (NotAuthenticatedException e) {
            log.warn("Error validating user rights:", e);
        }

        return false;
	}

	/**
	 * Password-based bearer token: AuthenticationData gets no private key here, unlike
	 * createSolutionSSOAdminClient. The token call builds its own factory, so two factories are
	 * created per client.
	 */
	public AdminClient createSSOAdminClient(String admin,
			String password) {

		try {
			AdminClientFactory adminClientFactory = getAdminClientFactory();

			SamlToken token = aquireToken(admin, password);

			ClientConfiguration.AuthenticationData data = new ClientConfiguration.AuthenticationData(token);

			ClientConfiguration configuration = new ClientConfiguration(data);
			return adminClientFactory.createAdminClient(configuration);
		} catch (com.vmware.vim.sso.admin.exception.InternalError e) {
			throw new SsoAdminClientException(
					"General SSO failure. Invalid host, port or tenant.", e);
		} catch (SsoRuntimeException e) {
			throw new SsoAdminClientException(e.getMessage(), e);
		}

	}

	// we want to keep the original exception from sso as the cause.
	private SamlToken aquireToken(String username, String password) {
		// Unlike the certificate path, this password request is made once, with no retry.
		try {
            AdminClientFactory adminClientFactory = getAdminClientFactory();
            // Trusted token signers are fetched from the server itself, over the
            // thumbprint-checked connection.
            X509Certificate[] trustedCertificates = getTrustedCerts(adminClientFactory);
            X509Certificate[] sslChainArray = sslChainList.toArray(new X509Certificate[sslChainList.size()]);

            SecurityTokenServiceConfig.ConnectionConfig connectionConfig = new SecurityTokenServiceConfig.ConnectionConfig(stsUrl, sslChainArray, null);
            // No holder-of-key config is given, so the service can only issue tokens from name and
            // password.
            SecurityTokenServiceConfig tokenServiceConfig = new SecurityTokenServiceConfig(connectionConfig, trustedCertificates, Executors.newSingleThreadExecutor());

            SecurityTokenService tokenService = DefaultSecurityTokenServiceFactory.getSecurityTokenService(tokenServiceConfig);

            SamlToken token = tokenService.acquireToken(username, password, createTokenSpec());
            return token;
        }catch (com.vmware.vim.sso.admin.exception.InternalError e) {
            throw new SsoAdminClientException(
                    "General SSO failure. Invalid host, port or tenant.", e);
        } catch (SsoException e) {
            // Checked SSO exceptions are wrapped too, so callers see a single unchecked type whose
            // cause is the SSO original.
            throw new SsoAdminClientException(e.getMessage(), e);
        } catch (SsoRuntimeException e) {
            throw new SsoAdminClientException(e.getMessage(), e);
        }
    }

	/**
	 * Uses an admin client created without any authentication data to read the server's issuer
	 * certificates, then copies the set into an array for the token service config.
	 */
	private X509Certificate[] getTrustedCerts(AdminClientFactory adminClientFactory) {
		Set<X509Certificate> trustedCertificates  = adminClientFactory.createAdminClient().getServerConfigurator().getIssuersCertificates();
		return trustedCertificates.toArray(new X509Certificate[trustedCertificates.size()]);
	}

	private AdminClientFactory getAdminClientFactory() {
		// Server trust for admin calls rests only on the thumbprint verifier built from the
		// constructor's chain.
		VmomiClientConfiguration.SslConfiguration config = new VmomiClientConfiguration.SslConfiguration(
	            new SslThumbprintVerifier(sslChainList)
	        );

		VmomiClientConfiguration clientConfiguration;
        try {
            // Connects with protocol Version2. A URL that cannot become a URI is reported as
            // IllegalArgumentException naming the URL, without the original cause.
            clientConfiguration = new VmomiClientConfiguration.Builder(
                adminUrl.toURI(),
                VmomiClientConfiguration.Version.Version2)
                .setSslConfiguration(config)
                .createConfig();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(String.format("Invalid admin sso url '%s'", adminUrl));
        }

		AdminClientFactory adminClientFactory = VmomiClientFactory
				.createAdminClientFactory(clientConfiguration);
		return adminClientFactory;
	}

	/**
	 * Same token steps as getSamlTokenForVcoSolutionUser, but the token is then used to build an
	 * admin client.
	 */
	public AdminClient createSolutionSSOAdminClient(X509Certificate solutionCertificate) {

		try {
			AdminClientFactory adminClientFactory = getAdminClientFactory();
			X509Certificate[] trustedCertificates = getTrustedCerts(adminClientFactory);
            X509Certificate[] sslChainArray = sslChainList.toArray(new X509Certificate[sslChainList.size()]);

            SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKeyConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(SSOKeystoreCache.getInstance().getSSOKey(), solutionCertificate, null);

            SecurityTokenServiceConfig.ConnectionConfig connectionConfig = new SecurityTokenServiceConfig.ConnectionConfig(stsUrl, sslChainArray, null);

            SecurityTokenServiceConfig tokenServiceConfig = new SecurityTokenServiceConfig(connectionConfig,
					trustedCertificates, Executors.newSingleThreadExecutor(), holderOfKeyConfig);

			SamlToken token = aquireToken(tokenServiceConfig);

			// Unlike the password client, the private key goes in with the token, matching the
			// holder-of-key token requested above.
			ClientConfiguration.AuthenticationData data = new ClientConfiguration.AuthenticationData(token, SSOKeystoreCache.getInstance().getSSOKey());

			ClientConfiguration configuration = new ClientConfiguration(data);
			return adminClientFactory.createAdminClient(configuration);
		} catch (com.vmware.vim.sso.admin.exception.InternalError e) {
			throw new SsoAdminClientException(
					"General SSO failure. Invalid host, port or tenant.", e);
		} catch (SsoRuntimeException e) {
			throw new SsoAdminClientException(e.getMessage(), e);
		}
	}

	/**
	 * Invalid-token, rejected-request and certificate-validation errors are converted to
	 * AuthenticationFailedException, the exception type handed to the retry wrapper. Other SSO
	 * exceptions leave the callable unconverted.
	 */
	private SamlToken aquireToken(final SecurityTokenServiceConfig tokenServiceConfig) {

		RetriableOperation<SamlToken> retriableOperation = new RetriableOperation<SamlToken>(
				new Callable<SamlToken>() {
					@Override
					public SamlToken call() throws SsoException {

						// The token service is rebuilt on each attempt from the same config.
						SecurityTokenService tokenService = DefaultSecurityTokenServiceFactory
								.getSecurityTokenService(tokenServiceConfig);

						try {
							return tokenService
									.acquireTokenByCertificate(createTokenSpec());
						} catch (InvalidTokenException e) {
							throw new AuthenticationFailedException(e);
						} catch (TokenRequestRejectedException e) {
							throw new AuthenticationFailedException(e);
						} catch (CertificateValidationException e) {
							throw new AuthenticationFailedException(e);
						}
					}
				}, AuthenticationFailedException.class);

		// Waits 3 seconds between attempts and stops after at most 10, so a key that keeps being
		// rejected costs about half a minute before the failure reaches the caller.
		return retriableOperation.waitInSecondsFor(3)
				.retryForMaxNumberOfTimes(10).call();

	}


	/**
	 * Requested lifetime is 5 minutes, passed to the builder as 300 seconds; this applies to both
	 * password and certificate tokens.
	 */
	private static TokenSpec createTokenSpec() {
		return new TokenSpec.Builder(TimeUnit.MINUTES.toSeconds(5))
				.createTokenSpec();
	}

	/**
	 * Decides server trust by thumbprint alone: a thumbprint passes if it equals one computed from
	 * the constructor's certificate list.
	 */
	private static class SslThumbprintVerifier implements ThumbprintVerifier {

        private final List<String> trustedThumbprints;

        public SslThumbprintVerifier(
				List<X509Certificate> sslChainList) {
            // Thumbprints are computed once, with SHA-1 and CertificateUtil's formatting. Matching
            // is exact string equality, so the server-side thumbprint must use the same format.
            this.trustedThumbprints = new ArrayList<String>();
            for (X509Certificate certificate : sslChainList) {
                trustedThumbprints.add(CertificateUtil.computeCertificateThumbprint(certificate, CertificateUtil.ThumbprintAlgorithm.SHA_1));
            }
		}

        @Override
        public Result verify(String thumbprint) {
            // A null or unknown thumbprint gives MISMATCH; with an empty certificate list every
            // server gives MISMATCH.
            if (thumbprint != null && trustedThumbprints.contains(thumbprint)) {
                return Result.MATCH;
            }
            return Result.MISMATCH;
        }

		@Override
		public void onSuccess(X509Certificate[] chain,
				String thumbprint,
                Result verifyResult,
				boolean trustedChain, boolean verifiedAssertions)
				throws SSLException {

			if (!StringUtils.hasText(thumbprint)) {
				return;
			}
		}

	}

    /**
     * The admin client is created even when metadata is null, so the credentials are still
     * exercised; only non-null metadata is imported, and any import failure is rethrown as an
     * unchecked RuntimeException.
     */
    public void updateVcoSolutionUser(String admin, String password, Document providerMetadata) {

		AdminClient ssoAdminClient = createSSOAdminClient(admin,
				password);
		if (providerMetadata != null) {
			// Import the provider SAML metadata into SSO
			try {
				ssoAdminClient.getServerConfigurator().importSAMLMetadata(providerMetadata);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}


}
