/*
 * Authenticates a Spring Security request that carries one clone ticket per vCenter: the ticket
 * keys must exactly match the vCenters registered in the lookup service, each ticket is cloned
 * into a live session, and every session must belong to the same user. Admin authorities are
 * granted only if, on every vCenter, the user's privileges on the root folder include all
 * privileges of the role named "Admin"; otherwise guest authorities are used. For each vCenter
 * that passes, the servers of the "com.vmware.vcda.plugin" extension are collected into the
 * result's details, keyed by vCenter UUID string.
 */
package com.vmware.h4.clientauth;

import com.vmware.h4.common.api.OnpremPluginServerInfo;
import com.vmware.spring.security.creds.token.VcCloneToken;
import com.vmware.util.HashUtil;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vlsi.client.Authenticator;
import com.vmware.vlsi.client.SimpleContext;
import com.vmware.vlsi.client.SsoInfo;
import com.vmware.vlsi.client.VlsiSettings;
import com.vmware.vlsi.client.http.ShaThumbprintVerifier;
import com.vmware.vlsi.client.sso.LookupSvcConnection;
import com.vmware.vlsi.client.sso.explorer.VcLsExplorer;
import com.vmware.vlsi.client.sso.explorer.VcRegistration;
import com.vmware.vlsi.client.vc.VcConnection;
import com.vmware.vlsi.client.vc.VcFactory;

import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;

public class VcCloneTicketAuthenticationProvider implements AuthenticationProvider {

    private final static Logger logger = LoggerFactory.getLogger(VcCloneTicketAuthenticationProvider.class);

    private static final String ROLE_ADMINISTRATOR = "Admin";

    /**
     * Set as the returned token's details; maps each vCenter UUID string to its plugin servers,
     * with entries only for vCenters where the admin check passed.
     */
    public static class OnpremPluginServersByVc {

        public final Map<String, Set<OnpremPluginServerInfo>> pluginServersByVcUuid;

        public OnpremPluginServersByVc(Map<String, Set<OnpremPluginServerInfo>> pluginServersByVcUuid) {
            this.pluginServersByVcUuid = pluginServersByVcUuid;
        }
    }

    private final SimpleContext context;
    private final Supplier<SsoInfo> ssoInfoSupplier;
    private final Supplier<Collection<? extends GrantedAuthority>> adminAuthoritiesSupplier;
    private final Supplier<Collection<? extends GrantedAuthority>> guestAuthoritiesSupplier;
    /**
     * When it yields a value, that value replaces the user@domain name in the returned token.
     */
    private final Supplier<Optional<String>> overridePrincipal;

    public VcCloneTicketAuthenticationProvider(SimpleContext context,
                                               Supplier<SsoInfo> ssoInfoSupplier,
                                               Supplier<Collection<? extends GrantedAuthority>> adminAuthoritiesSupplier,
                                               Supplier<Collection<? extends GrantedAuthority>> guestAuthoritiesSupplier) {
        // Delegates with an override that is always empty, so the token name comes from the cloned
        // sessions.
        this(context, ssoInfoSupplier, adminAuthoritiesSupplier, guestAuthoritiesSupplier, () -> Optional.empty());
    }

    public VcCloneTicketAuthenticationProvider(SimpleContext context,
                                               Supplier<SsoInfo> ssoInfoSupplier,
                                               Supplier<Collection<? extends GrantedAuthority>> adminAuthoritiesSupplier,
                                               Supplier<Collection<? extends GrantedAuthority>> guestAuthoritiesSupplier,
                                               Supplier<Optional<String>> overridePrincipal) {
        this.context = context;
        this.ssoInfoSupplier = ssoInfoSupplier;
        this.adminAuthoritiesSupplier = adminAuthoritiesSupplier;
        this.guestAuthoritiesSupplier = guestAuthoritiesSupplier;
        this.overridePrincipal = overridePrincipal;
    }

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {

        // The cast relies on supports admitting only VcCloneToken; its credentials must map a
        // vCenter UUID string to that vCenter's clone ticket.
        VcCloneToken cloneToken = (VcCloneToken) authentication;
        @SuppressWarnings("unchecked")
        Map<String, String> tokenByVc = (Map<String, String>) cloneToken.getCredentials();

        // SSO info is fetched on every call, and the lookup service connection is closed once the
        // registrations are listed, since nothing later needs it.
        SsoInfo info = ssoInfoSupplier.get();
        Set<VcRegistration> vcs;
        try (LookupSvcConnection ls = info.getLsFactory().acquire(info.getLsSettings())) {
            vcs = new VcLsExplorer(ls.getServiceRegistration()).list();
        }

        Set<UUID> foundVcGuids = vcs.stream().map(vc -> vc.getUuid()).collect(Collectors.toSet());
        // A key that is not a UUID makes fromString throw IllegalArgumentException, which is
        // turned into BadCredentialsException.
        Set<UUID> suppliedVcGuids;
        try {
            suppliedVcGuids = tokenByVc.keySet().stream().map(uuidStr -> UUID.fromString(uuidStr))
                    .collect(Collectors.toSet());
        } catch (IllegalArgumentException e) {
            throw new BadCredentialsException("Login failed - Invalid VC clone ticket", e);
        }
        // Set equality rejects both extra and missing tickets; for example, two registered
        // vCenters with one ticket supplied fails here.
        if (!foundVcGuids.equals(suppliedVcGuids)) {
            throw new BadCredentialsException("Login failed - Missing VC clone ticket");
        }

        PrincipalId principal = null;
        // Starts true only when at least one vCenter is registered, and any vCenter that fails the
        // privilege check clears it, so admin means admin on every vCenter.
        boolean isAdmin = !vcs.isEmpty();
        Map<String, Set<OnpremPluginServerInfo>> siteDetails = new HashMap<>();
        for (VcRegistration vc : vcs) {
            try (VcConnection vcConn = acquireVcClient(vc)) {
                UserSession userSession = vcConn.getSessionManager()
                        .cloneSession(tokenByVc.get(vc.getUuid().toString()));
                String[] parts = userSession.getUserName().split("\\\\");
                String userDomain = parts[0];
                String userName = parts[1];
                // The first vCenter fixes the principal, and each later one must report the same
                // name and domain, ignoring case.
                if (principal == null) {
                    principal = new PrincipalId(userName, userDomain);
                } else {
                    if (!(principal.getName().equalsIgnoreCase(userName)) || !(principal.getDomain().equalsIgnoreCase(userDomain))) {
                        throw new BadCredentialsException("Login failed - User not authorized");
                    }
                }

                AuthorizationManager authMgr = vcConn.getAuthorizationManager();
                // Only the root folder is queried, with the user given as name@domain, so the
                // single result is taken at index 0.
                AuthorizationManager.UserPrivilegeResult privilegeResult = authMgr.fetchUserPrivilegeOnEntities(new ManagedObjectReference[]{
                    vcConn.getContent().getRootFolder()
                }, principal.getName() + "@" + principal.getDomain())[0];
                // Missing privileges clear isAdmin and skip plugin discovery, so siteDetails gets no
                // entry for this VC; later VCs are still visited and their tickets cloned.
                if (privilegeResult.privileges == null) {
                    isAdmin = false;
                    // no privileges at all?
                    continue;
                } else {
                    // get() throws NoSuchElementException when no role is named Admin, and the
                    // catch below turns that into BadCredentialsException.
                    AuthorizationManager.Role adminRole = Arrays.stream(authMgr.getRoleList())
                            .filter(r -> r.getName().equalsIgnoreCase(ROLE_ADMINISTRATOR)).findAny().get();

                    // This is a superset test: the user's root-folder privileges must contain
                    // every privilege of that role, and extra privileges do not matter.
                    Set<String> adminPrivileges = new HashSet<>(List.of(adminRole.privilege));
                    Set<String> userPrivileges = new HashSet<>(List.of(privilegeResult.privileges));

                    // TODO only a hardcoded Administrator privilege check
                    if (!userPrivileges.containsAll(adminPrivileges)) {
                        isAdmin = false;
                        continue;
                    }
                }

                ExtensionManager extensionManager = vcConn.getExtensionManager();
                // Plugin servers are read only from this one extension's server list.
                Extension extension = extensionManager.findExtension("com.vmware.vcda.plugin");

                Set<OnpremPluginServerInfo> pluginServers = new HashSet<>();
                for (Extension.ServerInfo serverInfo : extension.getServer()) {
                    String apiEndpoint = serverInfo.getUrl();
                    // The server type has the form type:instanceId, so "replicator:abc" gives type
                    // replicator and id abc; a type without a colon throws and login fails.
                    String[] typeAndId = serverInfo.getType().split(":");
                    String type = typeAndId[0];
                    String instanceId = typeAndId[1];
                    String description = serverInfo.getDescription().getSummary();

                    // A client matches when its URL starts with the server URL and ends with
                    // .json, so a server at X matches a client at X/plugin.json; if several match,
                    // findAny picks one.
                    Optional<Extension.ClientInfo> clientFound = Arrays.stream(extension.getClient()).filter(c -> c.getUrl().startsWith(apiEndpoint) && c.getUrl().endsWith(".json")).findAny();
                    // A server with no matching client is logged and left out rather than failing
                    // the login.
                    if (clientFound.isEmpty()) {
                        logger.warn("No ClientInfo found for " + type + ":" + instanceId);
                    } else {
                        Extension.ClientInfo clientInfo = clientFound.get();
                        String pluginUrl = clientInfo.getUrl();
                        String version = clientInfo.getVersion();
                        OnpremPluginServerInfo pluginInfo = new OnpremPluginServerInfo(instanceId, type, version, apiEndpoint, pluginUrl, description);
                        pluginServers.add(pluginInfo);
                    }
                }

                // Reached only after the admin check passes for this vCenter.
                siteDetails.put(vc.getUuid().toString(), pluginServers);

            } catch (Exception e) {
                // Every failure in the per-vCenter block, including the user-mismatch
                // BadCredentialsException above, is rethrown with this message, and the original
                // reason is kept only as the cause.
                throw new BadCredentialsException("Login failed - Unable to clone VC session", e);
            }

        }

        if (principal == null) {
            // TODO this happens when there are no visible VC's on the LS...
            throw new BadCredentialsException("Login failed - Unable to determine principal");
        }

        // The credentials are a fixed placeholder rather than the tickets, and only the chosen
        // authorities supplier is called.
        UsernamePasswordAuthenticationToken result = new UsernamePasswordAuthenticationToken(
                overridePrincipal.get().orElse(principal.getName() + "@" + principal.getDomain()), "<censored>",
                isAdmin ? adminAuthoritiesSupplier.get() : guestAuthoritiesSupplier.get());
        result.setDetails(new OnpremPluginServersByVc(siteDetails));
        return result;
    }

    @Override
    public boolean supports(Class<?> authentication) {
        // Accepts VcCloneToken and any subclass of it.
        return VcCloneToken.class.isAssignableFrom(authentication);
    }

    /**
     * Opens a connection to one vCenter by host name, pinning its certificate: the first SSL trust
     * entry is Base64-decoded and its SHA-512 hash is checked as the thumbprint. The method is
     * protected so a subclass can replace it, and callers must close the result, as authenticate
     * does with try-with-resources.
     */
    protected VcConnection acquireVcClient(VcRegistration vcReg) {
        String trust = vcReg.getSslTrust()[0];
        byte[] encodedCert = Base64.getDecoder().decode(trust);
        HashUtil hashUtil = new HashUtil();

        VlsiSettings vcSettings = context.makeVcSettings(vcReg.getServiceUrl().getHost(), null, null,
                new ShaThumbprintVerifier(hashUtil.sha512(encodedCert), hashUtil));
        // Only an empty Authenticator is set here; the user's identity comes later from cloning
        // the ticket.
        vcSettings = vcSettings.setAuthenticator(new Authenticator());
        vcSettings = vcSettings.setHttpSettings(vcSettings.getHttpSettings().setVersion(version11.class));
        return new VcFactory().acquire(vcSettings);
    }

}
