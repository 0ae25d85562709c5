/*
 * Answers SSO questions: which domains and groups (roles) exist, whether the configured admin
 * group is valid, and how a pre-Windows 2000 user name maps to UPN form. Domain listing walks
 * every identity source. Role listing runs one group search per domain and merges the per-domain
 * maps into one map sorted by domain. The configuration checks build a fixed chain: an admin
 * client factory from the admin URL, root certificates from that factory, a token service for the
 * STS URL, a solution token, then an authenticated admin client. Most failures along the way are
 * logged and turned into null, false or an empty result.
 */
package com.vmware.o11n.security.sso.admin;

import ch.dunes.vso.sdk.keystore.IKeystoreCache;

import com.vmware.o11n.config.IConfigurationContext;
import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Domain;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.IdentitySource;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.IdentitySources;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.exception.ADIDSAlreadyExistException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SSO roles helper
 */
public class SSORolesHelper {

    private static final Logger log = LoggerFactory.getLogger(SSORolesHelper.class);

    /**
     * List all Roles
     *
     * @param adminClient
     * @return a map Domain Name - List of roles
     * @throws ServiceException
     */
    public static Map<String, List<String>> listAllRoles(AdminClient adminClient) throws ServiceException {
        // A failure here is only logged, so listing still goes ahead.
        try {
            EvdatixContext.initContext(new String[0], true);
        } catch (Exception e) {
            log.error(e.getLocalizedMessage());
        }

        Collection<String> domains = getDomains(adminClient);
        if (domains == null) {
            return Collections.emptyMap();
        }

        // TreeMap keeps domain keys in case-sensitive String order; if two domain searches return
        // the same domain key, putAll lets the later list replace the earlier one.
        Map<String, List<String>> res = new TreeMap<>();
        for (String d : domains) {
            res.putAll(listRolesByDomain(adminClient, d));
        }
        return res;
    }

    /**
     * Search role
     *
     * @param adminClient
     * @param criteria
     * @return a map Domain Name - List of roles that match criteria
     * @throws ServiceException
     */
    public static Map<String, List<String>> searchRoles(AdminClient adminClient, String criteria) throws ServiceException {
        // Unlike listAllRoles, the context initialisation is not done here.
        Collection<String> domains = getDomains(adminClient);
        if (domains == null) {
            return Collections.emptyMap();
        }

        // Same merge as listAllRoles, but each domain search uses the caller's criteria.
        Map<String, List<String>> res = new TreeMap<>();
        for (String d : domains) {
            res.putAll(searchRolesInDomain(adminClient, d, criteria));
        }
        return res;
    }

    /**
     * Checks if the Role's domain is equal to the domain parameter.
     *
     * @param adminClient
     * @param group
     * @param domain
     * @throws ServiceException
     */
    public static boolean isRoleValidInDomain(AdminClient adminClient, String group, String domain) throws ServiceException {
        // The group is looked up by name within the requested domain, yet the returned group's own
        // domain may differ from the one asked for, which the checks below resolve.
        final Group gr = adminClient.getPrincipalDiscovery().findGroup(new PrincipalId(group, domain));

        if (gr != null) {
            final String groupDomain = gr.getId().getDomain();

            // A group without a domain counts as valid, and so does one whose domain equals the
            // requested one ignoring case; otherwise the requested domain must be the alias of the
            // group's domain. Example: asking for Admins in CORP and getting it back in corp.local
            // is valid only if an identity source lists corp.local with alias CORP.
            return groupDomain != null
                ? groupDomain.equalsIgnoreCase(domain) ? true : checkIsAlias(adminClient, domain, gr.getId().getDomain())
                : true;
        } else {
            // could not find the group
            return false;
        }
    }

    /**
     * Returns true if the supposedDomainAlias is an alias of strDomain
     * @param adminClient
     * @param supposedDomainAlias
     * @param strDomain
     * @throws ServiceException
     */
    private static boolean checkIsAlias(AdminClient adminClient, String supposedDomainAlias, String strDomain)
            throws ServiceException {

        // Scans every domain of every identity source, and the first domain whose name and alias
        // both match ends the scan with true.
        final IdentitySourceManagement isManagement = adminClient.getIdentitySourceManagement();
        final IdentitySources identitySourcesRoot = isManagement.get();

        final Set<IdentitySource> identitySources = identitySourcesRoot.getAll();

        for (final IdentitySource idSource : identitySources) {
            final Set<Domain> idSourceDomains = idSource.getDomains();

            for (final Domain domain : idSourceDomains) {
                // Both comparisons are case-sensitive, unlike the equalsIgnoreCase test in
                // isRoleValidInDomain; a domain whose alias is null never matches.
                if (domain.getName().equals(strDomain) && supposedDomainAlias.equals(domain.getAlias())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns group (role) from the specified domain. If the group cannot be found returns null
     *
     * @param adminClient
     * @param group
     * @param domain
     * @return null if cannot find group or exception occurs
     * @throws ServiceException
     */
    public static Group getRoleInDomain(AdminClient adminClient, String group, String domain) throws ServiceException {
        // Any failure is logged and reported as null, so callers cannot tell a missing group from
        // a failed lookup.
        try {
            return adminClient.getPrincipalDiscovery().findGroup(new PrincipalId(group, domain));
        } catch (Exception e) {
            log.error("Exception while checking group: " + group + " from domain: " + domain, e);
            return null;
        }
    }

    /**
     * Builds a fresh admin client from the stored SSO settings and returns the configured admin
     * group, or null when any step fails or the group is not found. The four settings are cast to
     * String; a missing URL makes the URI constructor throw, which lands in the catch below.
     */
    public static Group getRoleInDomain(IConfigurationContext configContext, IKeystoreCache keystoreCache)
            throws ServiceException {
        String domain = null;
        String group = null;
        URI adminURI = null;
        URI stsURI = null;
        try {
            adminURI = new URI((String) configContext.get("com.vmware.o11n.sso.admin.url"));
            stsURI = new URI((String) configContext.get("com.vmware.o11n.sso.sts.url"));
            domain = (String) configContext.get("com.vmware.o11n.sso.admin.group.domain");
            group = (String) configContext.get("com.vmware.o11n.sso.admin.group.name");

            // Order matters: the factory supplies the root certificates that the token step needs,
            // and the token is what authenticates the admin client.
            AdminClientFactory adminFactory = SSOAdminHelper.initAdminClientFacotry(adminURI, keystoreCache);
            if (adminFactory == null) {
                log.error("Unable to create Admin Client Factory using admin URI: {}", adminURI);
                return null;
            }

            SamlToken samlToken = getVcoSolutionToken(stsURI, adminFactory);
            if (samlToken == null) {
                log.error("Unable to get vCO solution token using STS URI: {}", stsURI);
                return null;
            }

            AdminClient adminClient = SSOAdminHelper.initAdminClient(adminFactory, samlToken);
            return adminClient.getPrincipalDiscovery().findGroup(new PrincipalId(group, domain));
        } catch (Exception e) {
            log.error("Exception while checking group: " + group + " from domain: " + domain + " using admin URL: "
                    + adminURI, e);
            return null;
        }
    }

    /**
     * Builds an STS client that connects to stsURI trusting the certificates of the JSSE CA
     * certificates cache, is given trustedCertificates as its trusted certificates, and uses a
     * holder-of-key setup with the SSO private key and certificate. stsURI.toURL throws
     * MalformedURLException for a URI that is not absolute or has an unknown protocol.
     */
    public static SecurityTokenService getSecutiryTokenService(URI stsURI, X509Certificate[] trustedCertificates)
            throws MalformedURLException {
        SecurityTokenServiceConfig.ConnectionConfig connectionConfig =
                new SecurityTokenServiceConfig.ConnectionConfig(stsURI.toURL(),
                        JSSECACertsCache.getInstance().getCertificates(), null);

        // Key and certificate are read from the SSO keystore cache singleton on every call.
        PrivateKey privateKey = SSOKeystoreCache.getInstance().getSSOKey();
        X509Certificate privateKeyCertificate = SSOKeystoreCache.getInstance().getSSOCertificate();

        // Each call creates a new single-thread executor for the returned service.
        SecurityTokenServiceConfig vcoTokenServiceConfig =
                new SecurityTokenServiceConfig(connectionConfig, trustedCertificates,
                        Executors.newSingleThreadExecutor(), new SecurityTokenServiceConfig.HolderOfKeyConfig(privateKey,
                                        privateKeyCertificate, null));

        // instantiate the security token service
        SecurityTokenService vcoTokenService =
                        DefaultSecurityTokenServiceFactory.getSecurityTokenService(vcoTokenServiceConfig);

        return vcoTokenService;
    }

    /**
     * Runs the same chain as getRoleInDomain(configContext, keystoreCache) but ends with
     * isRoleValidInDomain; any exception, including a missing setting, is logged and yields false.
     */
    public static boolean isSSOConfigurationValid(IConfigurationContext configContext, IKeystoreCache keystoreCache) {
        String domain = null;
        String group = null;
        URI adminURI = null;
        URI stsURI = null;
        try {
            adminURI = new URI((String) configContext.get("com.vmware.o11n.sso.admin.url"));
            stsURI = new URI((String) configContext.get("com.vmware.o11n.sso.sts.url"));
            domain = (String) configContext.get("com.vmware.o11n.sso.admin.group.domain");
            group = (String) configContext.get("com.vmware.o11n.sso.admin.group.name");

            AdminClientFactory adminFactory = SSOAdminHelper.initAdminClientFacotry(adminURI, keystoreCache);
            if (adminFactory == null) {
                log.error("Unable to create Admin Client Factory using admin URI: {}", adminURI);
                return false;
            }

            SamlToken samlToken = getVcoSolutionToken(stsURI, adminFactory);
            if (samlToken == null) {
                log.error("Unable to get vCO solution token using STS URI: {}", stsURI);
                return false;
            }

            AdminClient adminClient = SSOAdminHelper.initAdminClient(adminFactory, samlToken);
            return isRoleValidInDomain(adminClient, group, domain);
        } catch (Exception e) {
            log.error("Exception while checking group: " + group + " from domain: " + domain + " using admin URL: "
                    + adminURI, e);
            return false;
        }
    }

    public static String convertUsernameToUPN(String userNameOldFormat, AdminClient adminClient)
            throws NoPermissionException, NotAuthenticatedException, ADIDSAlreadyExistException {
        if (userNameOldFormat == null || userNameOldFormat.indexOf("\\") < 0) {
            return userNameOldFormat;
        }

        log.debug("Converting username (pre-Windows 2000) {} to UPN format...", userNameOldFormat);
        // Splits at the first backslash and trims both parts: for CORP\ jdoe the user is jdoe and
        // the domain CORP, while for a\b\c the user part keeps b\c.
        final String userName = userNameOldFormat.substring(userNameOldFormat.indexOf("\\") + 1).trim();
        final String userDomain = userNameOldFormat.substring(0, userNameOldFormat.indexOf("\\")).trim();

        // An empty domain part, as in \jdoe, returns just the trimmed user name without consulting
        // SSO.
        if (userDomain.length() <= 0) {
            return userName;
        }

        final IdentitySourceManagement isManagement = adminClient.getIdentitySourceManagement();
        final IdentitySources identitySourcesRoot = isManagement.get();

        final Set<IdentitySource> identitySources = identitySourcesRoot.getAll();

        for (final IdentitySource idSource : identitySources) {
            final Set<Domain> domains = idSource.getDomains();

            for (final Domain dom : domains) {
                final String domainName = dom.getName();
                final String domainAlias = dom.getAlias();

                final String convertedUserName =
                        internalConvertUsernameToUPN(userDomain, userName, domainName, domainAlias,
                                userNameOldFormat);

                if (convertedUserName != null) {
                    return convertedUserName;
                }
            }
        }

        log.warn("Unable to convert username in pre-Windows 2000 format): {} to UPN format!", userNameOldFormat);

        // Falls back to the original, untrimmed input.
        return userNameOldFormat;
    }

    private static String internalConvertUsernameToUPN(final String userDomain, final String userName,
            final String domainName, final String domainAlias, final String userNameOldFormat) {
        // Null signals no match; a null name or alias never matches because equalsIgnoreCase(null)
        // is false.
        if ((!userDomain.equalsIgnoreCase(domainName)) && (!userDomain.equalsIgnoreCase(domainAlias))) {
            return null;
        }

        // The UPN always uses the domain's full name, even when the match was on the alias.
        final String convertedUserName = userName + '@' + domainName;
        log.debug("Username (pre-Windows 2000 format): {} converted to UPN format: {}", userNameOldFormat,
                convertedUserName);
        return convertedUserName;
    }

    /**
     * List all roles form the SSO repository
     * @param adminClient admin client
     * @param domain domain name
     * @return map Domain Name - List of found roles (sorted in alphabetical order)
     */
    private static Map<String, List<String>> listRolesByDomain(AdminClient adminClient, String domain) {
        // Reuses the search with an empty criteria string, so it shares its 100-group limit and
        // its error handling.
        return searchRolesInDomain(adminClient, domain, "");
    }

    /**
     * SsoException and runtime failures are logged and become null, while a ServiceException is
     * passed to the caller.
     */
    private static SamlToken getVcoSolutionToken(URI stsURI, AdminClientFactory adminFactory) throws ServiceException {
        try {
            SecurityTokenService securityService = getvCOSolutionTokenService(stsURI, adminFactory);
            if (securityService == null) {
                return null;
            }

            return SSOAdminHelper.acquireTokenForVcoSolution(securityService);
        } catch (SsoException e) {
            log.error("Exception while getting VCO solution token: " + e, e);
            return null;
        } catch (RuntimeException e) {
            log.error("Exception while getting VCO solution token: " + e, e);
            return null;
        }
    }

    /**
     * Null root certificates, a bad URI or URL, or a runtime failure are logged and give null;
     * SsoException and ServiceException propagate to getVcoSolutionToken.
     */
    private static SecurityTokenService getvCOSolutionTokenService(URI stsURI, AdminClientFactory adminFactory)
                    throws SsoException, ServiceException {

        try {
            X509Certificate[] trustedCertificates = getRootCertificates(adminFactory);
            if (trustedCertificates == null) {
                return null;
            }

            return getSecutiryTokenService(stsURI, trustedCertificates);
        } catch (URISyntaxException e) {
            log.error("Exception while getting VCO solution token service: " + e, e);
            return null;
        } catch (MalformedURLException e) {
            log.error("Exception while getting VCO solution token service: " + e, e);
            return null;
        } catch (RuntimeException e) {
            log.error("Exception while getting VCO solution token service: " + e, e);
            return null;
        }
    }

    /**
     * Delegates to SSORootCertificates with the admin client factory; the result becomes the
     * trusted certificates of the STS client.
     */
    private static X509Certificate[] getRootCertificates(AdminClientFactory adminClientFactory) throws SsoException,
            URISyntaxException, ServiceException {
        return SSORootCertificates.getRootCertificates(adminClientFactory);
    }

    /**
     * search roles form the SSO repository
     * @param adminClient
     * @param domain
     * @param criteria
     * @return map Domain Name - List of found roles (sorted in alphabetical order)
     */
    public static Map<String, List<String>> searchRolesInDomain(AdminClient adminClient, String domain, String criteria) {
        final PrincipalDiscovery.SearchCriteria searchCriteria = new PrincipalDiscovery.SearchCriteria(criteria, domain);
        LinkedHashMap<String, List<String>> res = null;
        try {
            // At most 100 groups are requested, so a larger domain yields only part of its groups.
            final Set<Group> groups = adminClient.getPrincipalDiscovery().findGroups(searchCriteria, 100);

            if (null == groups || groups.isEmpty()) {
                return Collections.emptyMap();
            }

            // Groups are bucketed by the domain in their own id, which need not equal the searched
            // domain; buckets keep first-seen order and each name list is then sorted. Example:
            // A@x, C@y, B@x give {x=[A, B], y=[C]}.
            res = new LinkedHashMap<>(groups.size());
            for (Group group : groups) {
                String d = group.getId().getDomain();
                if (!res.containsKey(d)) {
                    res.put(d, new ArrayList<String>());
                }
                res.get(d).add(group.getId().getName());
            }

            for (Map.Entry<String, List<String>> entry : res.entrySet()) {
                Collections.sort(entry.getValue());
            }
        } catch (Exception e) {
            // A failure before the map is created gives an empty map, while one during sorting
            // returns the buckets gathered so far.
            log.error(e.getMessage(), e);
        }

        if (null == res) {
            return Collections.emptyMap();
        }

        return res;
    }

    public static List<String> getDomains(AdminClient adminClient) throws NoPermissionException, NotAuthenticatedException,
            ADIDSAlreadyExistException {
        // A null client, management object or identity source root yields an empty list rather
        // than an error.
        if (adminClient == null) {
            return Collections.emptyList();
        }

        final IdentitySourceManagement isManagement = adminClient.getIdentitySourceManagement();
        if (isManagement == null) {
            return Collections.emptyList();
        }

        final IdentitySources identitySourcesRoot = isManagement.get();
        if (identitySourcesRoot == null) {
            return Collections.emptyList();
        }
        final Set<IdentitySource> identitySources = identitySourcesRoot.getAll();

        // The list keeps source and domain iteration order, and a name found in two sources
        // appears twice.
        List<String> domains = new LinkedList<>();
        for (final IdentitySource idSource : identitySources) {
            final Set<Domain> idSourceDomains = idSource.getDomains();

            if (domains != null) {
                for (final Domain dom : idSourceDomains) {
                    String domainName = dom.getName();
                    // Uses the alias when the name is null or empty and skips a domain that has
                    // neither, so every entry is a non-empty string.
                    if (domainName == null || domainName.length() == 0) {
                        domainName = dom.getAlias();
                    }
                    if (domainName != null && domainName.length() > 0)
                        domains.add(domainName);
                }
            }
        }
        return domains;
    }
}
