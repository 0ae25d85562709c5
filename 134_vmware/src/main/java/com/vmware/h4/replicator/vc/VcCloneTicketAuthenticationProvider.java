/*
 * Authenticates a caller who presents one clone ticket per VC registered in the lookup service, by
 * cloning a session on each VC to learn who the user is and whether to grant admin or guest
 * authorities. authenticate first lists the registered VCs and requires the ticket map's keys to
 * match their UUIDs exactly. It then clones a session on each VC, checks that every clone belongs
 * to the same user, and compares the user's root-folder privileges with the Admin role. For VCs
 * where the user passes that check, it also collects plugin server details. The returned token
 * carries the user as name@domain, the chosen authorities, and the plugin servers grouped by VC
 * UUID.
 */
package com.vmware.h4.replicator.vc;

import com.vmware.h4.replicator.api.model.OnpremPluginServerInfo;
import com.vmware.spring.security.creds.token.VcCloneToken;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vlsi.client.SsoInfo;
import com.vmware.vlsi.client.sso.LookupSvcConnection;
import com.vmware.vlsi.client.sso.explorer.VcLsExplorer;
import com.vmware.vlsi.client.sso.explorer.VcRegistration;
import com.vmware.vlsi.client.vc.VcConnection;

import java.util.Arrays;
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

    private static final Logger logger = LoggerFactory.getLogger(VcCloneTicketAuthenticationProvider.class);

    /**
     * Matched case-insensitively against each VC's role list to find the privileges a user must
     * hold to count as admin.
     */
    private static final String ROLE_ADMINISTRATOR = "Admin";

    private final VcConnector vcConnector;
    private final Supplier<SsoInfo> ssoInfoSupplier;
    /**
     * Only one of the two authority suppliers is read per successful login: admin when every VC
     * passed the privilege check, guest otherwise.
     */
    private final Supplier<Collection<? extends GrantedAuthority>> adminAuthoritiesSupplier;
    private final Supplier<Collection<? extends GrantedAuthority>> guestAuthoritiesSupplier;

    public VcCloneTicketAuthenticationProvider(final VcConnector vcConnector,
            final Supplier<SsoInfo> ssoInfoSupplier, Supplier<Collection<? extends GrantedAuthority>> adminAuthoritiesSupplier,
            final Supplier<Collection<? extends GrantedAuthority>> guestAuthoritiesSupplier) {
        super();
        this.ssoInfoSupplier = ssoInfoSupplier;
        this.vcConnector = vcConnector;
        this.adminAuthoritiesSupplier = adminAuthoritiesSupplier;
        this.guestAuthoritiesSupplier = guestAuthoritiesSupplier;
    }

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        // The cast holds because supports() admits only VcCloneToken; the credentials are a map
        // from VC UUID string to clone ticket.
        final VcCloneToken cloneToken = (VcCloneToken) authentication;
        final Map<String, String> tokenByVc = (Map<String, String>) cloneToken.getCredentials();

        final SsoInfo info = this.ssoInfoSupplier.get();
        final Set<VcRegistration> vcs;
        // The lookup service connection is closed as soon as the registrations are listed, because
        // every later step talks to each VC directly.
        try (LookupSvcConnection ls = info.getLsFactory().acquire(info.getLsSettings())) {
            vcs = new VcLsExplorer(ls.getServiceRegistration()).list();
        }

        final Set<UUID>  foundVcGuids = vcs.stream().map(vc -> vc.getUuid()).collect(Collectors.toSet());
        final Set<UUID> suppliedVcGuids;
        try {
            // A key that does not parse as a UUID fails the login here, before any VC is
            // contacted.
            suppliedVcGuids = tokenByVc.keySet().stream().map(uuidStr -> UUID.fromString(uuidStr)).collect(Collectors.toSet());
        } catch (IllegalArgumentException e) {
            throw new BadCredentialsException("Login failed - Invalid VC clone ticket", e);
        }
        // Set equality requires exactly one ticket per registered VC: with VCs {A,B}, tickets for
        // {A} or for {A,B,C} both fail.
        if (!foundVcGuids.equals(suppliedVcGuids)) {
            throw new BadCredentialsException("Login failed - Missing VC clone ticket");
        }

        PrincipalId principal = null;
        // With zero VCs the loop never runs, so principal stays null and the check after the loop
        // rejects the login.
        boolean isAdmin = !vcs.isEmpty(); // the assumption is that each VC session is admin, and a single non-admin makes the entire session not admin

        final Map<String, Set<OnpremPluginServerInfo>> siteDetails = new HashMap<>();
        for (VcRegistration vc : vcs) {
            try (VcConnection vcConn = this.vcConnector.acquireAnonymousConnection(vc.getUuid().toString())) {
                UserSession userSession = vcConn.getSessionManager().cloneSession(tokenByVc.get(vc.getUuid().toString()));
                String[] parts = userSession.getUserName().split("\\\\");
                final String userDomain = parts[0];
                final String userName = parts[1];

                // The first VC fixes the principal, and every later VC must report the same name
                // and domain ignoring case, so CORP\alice and corp\Alice match.
                if (principal == null) {
                    principal = new PrincipalId(userName, userDomain);
                } else if (!principal.getName().equalsIgnoreCase(userName) || !principal.getDomain().equalsIgnoreCase(userDomain)) {
                    throw new BadCredentialsException("Login failed - User not authorized");
                }

                // the user is admin only if it holds every privilege of the Admin role on the root folder
                final AuthorizationManager authMgr = vcConn.getAuthorizationManager();
                // Privileges are fetched for name@domain on the root folder only; entry [0] is the
                // result for that single entity.
                final AuthorizationManager.UserPrivilegeResult privilegeResult = authMgr.fetchUserPrivilegeOnEntities(
                        new ManagedObjectReference[]{vcConn.getContent().getRootFolder()},
                        principal.getName() + "@" + principal.getDomain())[0];

                // Continuing skips plugin discovery, so this VC is not added to siteDetails;
                // later VCs are still cloned and checked.
                if (privilegeResult.privileges == null) {
                    isAdmin = false;
                    continue;
                }

                // If no role named Admin exists, get() throws and the login fails through the
                // catch below.
                final AuthorizationManager.Role adminRole = Arrays.stream(authMgr.getRoleList()).filter(r -> r.getName().equalsIgnoreCase(ROLE_ADMINISTRATOR)).findAny().get();
                final Set<String> adminPrivileges = new HashSet<>(List.of(adminRole.privilege));
                final Set<String> userPrivileges = new HashSet<>(List.of(privilegeResult.privileges));

                // The user's privileges must include every Admin privilege, and extra ones do not
                // matter. A single missing privilege on any VC downgrades the whole login to
                // guest.
                if (!userPrivileges.containsAll(adminPrivileges)) {
                    isAdmin = false;
                    continue;
                }

                final ExtensionManager extensionManager = vcConn.getExtensionManager();
                final Extension extension = extensionManager.findExtension("com.vmware.vcda.plugin");
                final Set<OnpremPluginServerInfo> pluginServers = new HashSet<>();
                for (Extension.ServerInfo serverInfo : extension.getServer()) {
                    String apiEndpoint = serverInfo.getUrl();
                    // The server type is expected as type:instanceId. Text after a second colon is
                    // dropped, and a type with no colon throws, which fails the login.
                    String[] typeAndId = serverInfo.getType().split(":");
                    String type = typeAndId[0];
                    String instanceId = typeAndId[1];
                    String description = serverInfo.getDescription().getSummary();
                    // A client is paired with the server by URL prefix plus a .json suffix; when
                    // several clients match, findAny may return any of them.
                    Optional<Extension.ClientInfo> clientFound = Arrays.stream(extension.getClient()).filter(c -> c.getUrl().startsWith(apiEndpoint) && c.getUrl().endsWith(".json")).findAny();
                    if (clientFound.isEmpty()) {
                        logger.warn("No ClientInfo found for " + type + ":" + instanceId);
                        continue;
                    }
                    Extension.ClientInfo clientInfo = clientFound.get();
                    String pluginUrl = clientInfo.getUrl();
                    String version = clientInfo.getVersion();
                    OnpremPluginServerInfo pluginInfo = new OnpremPluginServerInfo(instanceId, type, version, apiEndpoint, pluginUrl, description);
                    pluginServers.add(pluginInfo);
                }

                siteDetails.put(vc.getUuid().toString(), pluginServers);
            } catch (Exception evdatixFault) {
                throw new BadCredentialsException("Login failed - Unable to clone VC session", evdatixFault);
            }
        }

        // Only reachable when no VCs are registered, because each loop pass either sets principal
        // or throws.
        if (principal == null) {
            throw new BadCredentialsException("Login failed - Unable to determine principal");
        }

        // The credentials field holds a fixed string, so no clone ticket is kept in the returned
        // token.
        UsernamePasswordAuthenticationToken result = new UsernamePasswordAuthenticationToken(
                principal.getName() + '@' + principal.getDomain(), "<censored>", isAdmin ? this.adminAuthoritiesSupplier.get() : this.guestAuthoritiesSupplier.get()
        );
        // VCs where the user lacked admin privileges are absent from this map rather than mapped
        // to an empty set.
        result.setDetails(new OnprepPluginServersByVc(siteDetails));
        return result;
    }

    @Override
    public boolean supports(Class<?> authentication) {
        return VcCloneToken.class.isAssignableFrom(authentication);
    }

    /**
     * Holds the plugin servers found during login and is placed in the authentication details; the
     * constructor keeps the given map itself rather than a copy.
     */
    public static class OnprepPluginServersByVc {
        public final Map<String, Set<OnpremPluginServerInfo>> pluginServersByVcUuid;

        public OnprepPluginServersByVc(final Map<String, Set<OnpremPluginServerInfo>> pluginServersByVcUuid) {
            this.pluginServersByVcUuid = pluginServersByVcUuid;
        }
    }

}
