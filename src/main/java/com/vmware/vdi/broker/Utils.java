package com.vmware.vdi.broker;

import lombok.SneakyThrows;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams;
import com.vmware.vdi.adamwrapper.objects.DirectoryQueryParams.MatchType;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.KeySpec;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.VipaClient;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaReply;
import com.vmware.vdi.linkedmode.vipa.messages.GetShadowSessionsVipaRequest;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.sharedcredman.KeyDerivationManager;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Dictionary;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Misc utilities.
 *
 */
public class Utils {
    private static final Logger logger = Logger.getLogger(Utils.class);
    private static final Random random = new Random(System.currentTimeMillis());

    /**
     * Indicates the result of an authenticication attempt
     */
    public enum AuthState {
        /**
         * User shouldn't be authenticated (no authRequired attribute in existing HttpSession)
         */
        NOTNEEDED,
        
        /**
         * User should authenticate (no authRequired attribute in valid non-existent HttpSession)
         */
        REQUIRED,

        /**
         * Session exists, but broker is disabled
         */
        DISABLED,

        /**
         * Can no longer authenticate because session has expired
         */
        EXPIRED,

        /**
         * Can not authenticate because required parameters missing/invalid
         */
        INCOMPLETE,

        /**
         * Authenticated
         */
        AUTHENTICATED,

        /**
         * Authenticated, but extended session required 
         */
        NOT_EXTENDED
    }

    /**
     * A simple enum capturing whether or not the broker should give multi session
     * option to user while launching app, and the default option to be used if
     * given.
     */
    public enum MultiSessionMode {
       DISABLED,
       ENABLED_DEFAULT_OFF,
       ENABLED_DEFAULT_ON,
       ENABLED_ENFORCED;

       /**
        * Cached once because values() builds a new array on every call. Index equals ordinal, so
        * reordering the constants changes what each stored number means.
        */
       public static final MultiSessionMode[] modes = MultiSessionMode.values();

    }

    /**
     * Ensure that the clientRestrictions attribute is set to true and
     * if machine group SIDs are part of poolDetails check the client machine groups against the members.
     * @param poolDetails - poolDetails map
     * @param clientGroupSids - Client machine Group SIDs
     * @param isMachineGroupCheckFailed - whether the machine group check failed
     */
    public static boolean isRestrictedByClientPolicy(Map poolDetails, Set clientGroupSids, boolean isMachineGroupCheckFailed) {
        Boolean isRestricted = (Boolean) poolDetails.get("clientRestrictions");
        poolDetails.get("serverGroupPoolType");
        
        // A missing or false clientRestrictions flag returns false before any group check.
        if(!BooleanUtils.isTrue(isRestricted)) {
            return false;
        }
        
        // Without client machine group SIDs the result of the machine group check is returned,
        // otherwise the member groups are compared with them
        if(clientGroupSids == null || clientGroupSids.isEmpty()) {
            // With no client group SIDs the caller's check result is passed through unchanged.
            return isMachineGroupCheckFailed;
        } else {
            // When client SIDs are present, the pool map must hold a "member" list. A null list
            // fails in isDisjointFromGroups.
            List memberGroups = (List)poolDetails.get("member");
            return isDisjointFromGroups(memberGroups,clientGroupSids,isMachineGroupCheckFailed);
        }
        
    }

    /**
     * Checks that none of the clientGroupSids exist in the memberGroups.
     * Assumes memberGroups is not null.
     */
    public static boolean isDisjointFromGroups(List memberGroups,Set clientGroupSids, boolean isMachineGroupCheckFailed){
        if(clientGroupSids == null || clientGroupSids.isEmpty()) {
            return isMachineGroupCheckFailed;
        } 
       
        Set memberGroupSids = new HashSet();
        Iterator memberGroupIterator = memberGroups.iterator();
        while(memberGroupIterator.hasNext()) {
            String group = (String)memberGroupIterator.next();
            // A member DN such as CN=abc,CN=Users,DC=x yields abc. A DN without a following ",CN="
            // adds null to the set.
            memberGroupSids.add(StringUtils.substringBetween(group, "CN=", ",CN="));
        }
        
        // True when no client machine group SID appears among the member SIDs.
        return Collections.disjoint(clientGroupSids, memberGroupSids);
        
    }
    
    /**
     * Gives the set of machine group SIDs to which the client machine belongs to.
     * @param poolDetails
     * @return Set the group SIDs for client machine.
     */
    public static Set resolveClientMachineGroupSids(Map poolDetails) {
        String machineDomain = (String)poolDetails.get("Machine_Domain");
        String machineFQDN = (String)poolDetails.get("Machine_FQDN");
        String machineName = (String)poolDetails.get("Machine_Name");
        String machineDn = (String) poolDetails.get("Machine_DistinguishedName");
        Set clientGroupSids=null;
        // All three of domain, FQDN and name are required. If any is blank, null is returned and
        // AD is not queried. The DN is optional.
        if(StringUtils.isNotBlank(machineDomain) && StringUtils.isNotBlank(machineFQDN) && StringUtils.isNotBlank(machineName)) {
            clientGroupSids = queryMachineGroupSids(machineName, machineFQDN, machineDomain, machineDn);
        }
        return clientGroupSids;
    }

    /**
     * Queries AD and gets the set of machine group SIDs to which the client machine belongs to.
     * @param machineFQDN
     * @return Set the group SIDs for client machine.
     */
    @SneakyThrows
    private static Set queryMachineGroupSids(String machineName,String machineFQDN,String machineDomain,String machineDn) {
        // The map is keyed by DNS domain name, so machineFQDN must be the machine's DNS domain,
        // not its full host name.
        Map dnsDomains = WinAuthUtils.getDnsDomainNameToNetbiosMap();
        //Check the domain is in trusted list.
        if(!dnsDomains.containsKey(machineFQDN)) {
            logger.debug("{} is not a trusted domain", machineFQDN);
            // An untrusted domain yields an empty set, not null, so the caller's cache stores it
            // and AD is not queried for it.
            return Collections.emptySet(); 
        }
        
        List machineGroupSids = new ArrayList();
        Set machineGroupSidsSet = new HashSet();
        VDIContext c = null;
        try{
            c = VDIContextFactory.defaultVDIContext();
            String containerDN = "CN=Computers";
            
            // if learnt client machine's DN, then search there by looking for parent DN 
            // instead of default container
            if(StringUtils.isNotBlank(machineDn)) {
                
                if(!isMachineDnInDomain(machineDn, machineName, machineFQDN)) {
                    // A learnt DN whose name or DC path does not match the reported machine is
                    // ignored entirely, with no query. The finally block still releases the
                    // context.
                    return Collections.emptySet();
                }
                
                String machineRdn = Util.getRdn(machineDn);
                containerDN = Util.getParentDn(machineRdn);
            }
            
            StringBuilder sb = new StringBuilder("CN=");
            sb.append(machineName);
            sb.append(",");
            sb.append(containerDN);
            
            String domainName = machineFQDN;
            // Each dot-separated domain token becomes one DC component. For PC1 in
            // corp.example.com with the default container this gives
            // CN=PC1,CN=Computers,DC=corp,DC=example,DC=com.
            String[] rdnToDomain = domainName.split("\\.");
            for(String token : rdnToDomain) {
                sb.append(",DC=").append(token);
            }
           
            // Look up the groups of the computer object with the exact DN built above
            DirectoryQueryParams params = new DirectoryQueryParams(false, true, null, null, null, null, machineDomain);
            params.setMemberMatchType(MatchType.Exact);
            params.setMemberMatch(sb.toString());

            DirectoryQueryManager mgr = DirectoryQueryManager.Factory.getInstance();
            mgr.QueryDirectory(params, machineGroupSids, c);
            
            Iterator computerIter = machineGroupSids.iterator();
            
            while(computerIter.hasNext()) {
                SecurityPrincipal adObject = (SecurityPrincipal)computerIter.next();
                machineGroupSidsSet.add(adObject.getObjectSid());
            }
            
        } catch(ADAMServerException e){
            // On a directory error the set collected so far, usually empty, is returned instead of
            // failing.
            logger.error("Failed to get AD groups to which client computer belongs to. " + e);
        }
        finally{
            VDIContext.release(c);
        }
        
        return machineGroupSidsSet;
    }

    /**
     * Checks whether machine DN is in given domain.
     * @param machineDn machine DN, should not be null
     * @param machineName machine name, should not be null
     * @param machineFqdn machine DNS domain, should not be null
     * @return true, if the name in machine DN matches the machine name and the domain component
     * path of machine DN matches with machine FQDN
     */
    private static boolean isMachineDnInDomain(String machineDn, String machineName, String machineFqdn) {
        // compare machine name with the name from machine DN
        if(!machineName.equalsIgnoreCase(Util.nameFromDn(machineDn))) {
            return false;
        }

        // get DC based RDNs from machine DN
        LdapName ldapName = Util.getDcRdns(machineDn);
        
        // machine DC and domain FQDN should match.
        String[] rdnToDomain = machineFqdn.split("\\.");
        // LdapName keeps its RDNs right to left, so the walk starts at the last FQDN token. For
        // "corp.example.com" the tokens are checked as com, example, corp against the DC RDNs in
        // list order. The length check before the loop keeps the index in range.
        int index = rdnToDomain.length - 1;
        if(rdnToDomain.length != ldapName.size()) {
            return false;
        }
        List<Rdn> rdns = ldapName.getRdns();
        for(Rdn rdn : rdns) {
            String domainToken = rdnToDomain[index--];
            // The RDN value is escaped before comparing, so a DC value holding special characters
            // only matches an FQDN token written in the same escaped form.
            String rdnValue = Rdn.escapeValue(rdn.getValue());
            if(!domainToken.equalsIgnoreCase(rdnValue)) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * @param request
     * @return Returns the set of Machine Group SIDs the client machine is part of.
     * Returns null if machine group SIDs are not retrieved successfully.
     * NOTE: It caches the clientMachine groupSIDs in the HttpSession, in order to reduce the AD query.
     */
    public static Set getClientMachineGroupSids(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        Set clientGroupSids = null;
        if(null != session) {
           //check the session for clientMachineGroupSids, if present then use it. 
            if(null != session.getAttribute("CLIENTMACHINEGROUPSIDS")){
                clientGroupSids = (Set) session.getAttribute("CLIENTMACHINEGROUPSIDS");
            } else {
                // we get here only once during the session. So query AD once and cache this in session.
                try {
                    Map poolDetails = new HashMap();
                    poolDetails = (Map) session.getAttribute("ENVINFO");
                    clientGroupSids = resolveClientMachineGroupSids(poolDetails);
                    // Passing a null value to setAttribute removes the attribute, so a null
                    // result, from blank machine fields, is not cached and AD is asked again next
                    // time. An empty set is cached.
                    session.setAttribute("CLIENTMACHINEGROUPSIDS", clientGroupSids);
                    
                } catch (Exception e) {
                    logger.debug("AD query error: Unable to find AD groups which client machine is part of");
                }
            }
        }
        return clientGroupSids;
    }

    public static boolean supportsShadowSessions(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        // A request with no session has no features. The stored features must be a HashSet or
        // null.
        Set featuresSet = session == null ? null
               : (HashSet) session.getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeatures);
        if (featuresSet != null
               && featuresSet.contains("supportShadowSessions")) {
            return true;
        }
        return false;
    }
    
    public static MultiSessionMode getMultiSessionMode(int modeVal) {
        // Only 0 to 3 are valid. Anything else is logged and falls back to DISABLED.
        if (modeVal < 0 || modeVal > 3) {
            logger.error("Illegal value of multiSessionMode = {}", modeVal);
            modeVal = 0;
        }
        return MultiSessionMode.modes[modeVal];
    }

    public static void ensureUserSid(RemoteSession session) {
        // An existing SID is kept. Otherwise it is derived from the user DN, and a blank result
        // leaves the session unchanged.
        if (StringUtils.isNotBlank(session.getUserSid())) {
            return;
        }

        String userDn = session.getUserDn();
        String userSid = Utility.getSIDFromUserDN(userDn);

        if (StringUtils.isBlank(userSid)) {
            logger.warn("Could not set user SID as we could not fetch SID from user DN.");
            return;
        }

        FarmImp.getFarm(null).setUserSid(session, userSid);
    }

    public static boolean isProtocolRedirectionAllowed(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        // As in supportsShadowSessions, a request with no session has no features.
        Set featuresSet = session == null ? null
               : (HashSet) session.getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeatures);
        if (featuresSet != null
               && featuresSet.contains("protocolRedirection")) {
            return true;
        }
        return false;
    }
    
    public static boolean isTunnelRedirectionAllowed(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        // As in supportsShadowSessions, a request with no session has no features.
        Set featuresSet = session == null ? null
               : (HashSet) session.getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeatures);
        if (featuresSet != null
               && featuresSet.contains("tunnelRedirection")) {
            return true;
        }
        return false;
    }
    
    public static int compareVersions(String str1, String str2) {
        if (StringUtils.isEmpty(str1) || StringUtils.isEmpty(str2)) {
            throw new IllegalArgumentException("Invalid parameters.");
        }
        
        try {
            StringTokenizer st1 = new StringTokenizer(str1, ".");
            StringTokenizer st2 = new StringTokenizer(str2, ".");
            
            while (st1.hasMoreTokens() || st2.hasMoreTokens()) {
                // A missing token counts as 0, so "1.2" equals "1.2.0". Tokens compare
                // numerically, so "1.10" is greater than "1.9".
                int n1 = st1.hasMoreTokens() ? Integer.parseInt(st1.nextToken()) : 0;
                int n2 = st2.hasMoreTokens() ? Integer.parseInt(st2.nextToken()) : 0;
                // compare version token
                if (n1 < n2) {
                    return -1;
                }
                if (n1 > n2) {
                    return 1;
                }
            }
            return 0;
        } catch (Exception e) {
            logger.debug(e);
            throw new IllegalArgumentException("Error parsing version strings '"+str1+"' and '"+str2+"'.");
        }
    }

    /**
     * Determines the authentication state for the inbound request
     * @param action XML API request
     * @param request The Http request representing the action
     * @param authenticated Indicates if the user is authenticated
     * @param isauthRequiredAction Indicates if authentication is required for this action
     * @return One of AuthState
     */
    public static AuthState getAuthState(String action, HttpServletRequest request,
        boolean authenticated, boolean isauthRequiredAction) {
        if (authenticated) {
            // If authenticated, check if session has been correctly extended
            boolean extendedSessionRequired = false;
            PAEContext paeContext = PAEContext.fromRequest(request);
            if( paeContext != null ){
                // Extended session is required if the app session timeout is 0
                extendedSessionRequired = paeContext.getAppSessionTimeToLive() == 0L;
            }
            if (extendedSessionRequired) {
                Object extendedSessionAllowed = request.getAttribute("extendedSessionAllowed");
                // Only a Boolean TRUE attribute passes. A missing attribute or one of another type
                // counts as not extended.
                if (!(extendedSessionAllowed instanceof Boolean && (Boolean) extendedSessionAllowed)) {
                    return AuthState.NOT_EXTENDED;
                }
            }
            return AuthState.AUTHENTICATED;
        } else {
            // Check for disabled
            Boolean brokerIsDisabled = (Boolean) request
                    .getAttribute("brokerIsDisabled");
            // The disabled check comes before the session checks, so a disabled broker reports
            // DISABLED even for a request with a matching session.
            if ((brokerIsDisabled != null) && brokerIsDisabled) {
                return AuthState.DISABLED;
            }

            // Failed authentication - check if due to invalid session:
            Boolean sessionCookiePresent = (Boolean) request
                    .getAttribute("SESS_ATTR_COOKIE_PRESENT");
            Boolean sessionMatch = (Boolean) request
                    .getAttribute("SESS_ATTR_SESSION_MATCH");

            // A session match takes precedence over a merely present cookie, so a matched session
            // never reports EXPIRED.
            if (sessionMatch != null && sessionMatch) {
                // There was a session match but something wasn't correct
                if (isauthRequiredAction) {
                    return AuthState.INCOMPLETE;
                }
                return AuthState.NOTNEEDED;
            }

            if (sessionCookiePresent != null
                    && sessionCookiePresent) {
                // There was a session cookie on the request, but did not match
                // any current sessions - this must be a session that
                // has expired.
                 StaleSessionTracker tracker = StaleSessionTracker.getStaleSessionTrackerInstance();
                 String sessionId = null;
                 Cookie[] cookies = request.getCookies();
                 if (cookies == null) {
                     sessionId = null;
                 } else {
                     for (Cookie cookie : cookies) {
                         if ("JSESSIONID".equals(cookie.getName())) {
                             sessionId = cookie.getValue();
                             break;
                         }
                     }
                 }
                 if (null == tracker.getExpiry(sessionId)) {
                     logger.trace("Request from untracked session");
                     // set-last-user-activity requests from untracked sessions are not counted.
                     // The counter is on unless enable-xml-api-warning is set false.
                     if (!"set-last-user-activity".equals(action)) {
                         //Record the untracked session count.
                         CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
                         if (commonConfiguration.getBooleanNvp("enable-xml-api-warning",
                                 true)) {
                             logger.trace("Unrecognized XML API count is incremented ");
                             UnrecognizedXMLApiRequestCounter.recordRequest();
                         }
                     }
                 }
                // Expired session: authentication is required again for actions that need it.
                return isauthRequiredAction ? AuthState.EXPIRED : AuthState.NOTNEEDED;
            }
            return isauthRequiredAction ? 
                    AuthState.REQUIRED: AuthState.NOTNEEDED;
        }
    }

    /**
     * Indicates whether there is a valid shared secret key between server
     * and client.
     */
    public static boolean hasSharedServerSecretKey(HttpServletRequest request) {
        // getSession() creates a session when none exists, so this check can start one.
        if (request.getSession().getAttribute(
            "sharedServerSecretKey") != null) {
            return true;
        }
        return false;
    }

    /**
     * Indicates whether tokens should be encrypted before sending out of the
     * broker.
     */
    public static boolean isEncryptTokenEnabled(HttpServletRequest request) {
        // getSession() creates a session when none exists. Only a Boolean TRUE enables encryption.
        Object encryptTransportEnabled = request
                .getSession()
                .getAttribute(
                        "encryptToken");
        if(encryptTransportEnabled != null && ((Boolean) encryptTransportEnabled)) {
            return true;
        }
        return false;
    }

    /**
     * Encrypts the specified input using the shared server secret key
     * @param request HTTPServletrequest, to pull keys
     * @param inputString input String to be Encrypted
     * @return encrypted String as per the KeyDerivation Algorithm selected 
     */
    public static DestroyableString encryptForApiTransport(HttpServletRequest request, 
            String inputString) {
        byte[] serverIdentifier = (byte[]) request.getSession().
                getAttribute("serverIdentifier");
        DestroyableString sharedServerSecretKey = (DestroyableString) request
                .getSession().getAttribute("sharedServerSecretKey");
        String algoSch = (String) request.getSession().
                getAttribute("algoSelected");
        KeySpec keySpec = null;
        // Schemes 2 and 4 use ASKS_2 and schemes 1 and 3 use ASKS_1. A missing or other scheme
        // leaves keySpec null.
        if(KeyDerivationManager.KeyDerivationAlgo.ALGO_SCHEME_2.getAlgo().equals(algoSch) 
                || KeyDerivationManager.KeyDerivationAlgo.ALGO_SCHEME_4.getAlgo().equals(algoSch)) {
            keySpec = SecurityManagerUtil.ASKS_2;
        } else if(KeyDerivationManager.KeyDerivationAlgo.ALGO_SCHEME_1.getAlgo().equals(algoSch) 
            || KeyDerivationManager.KeyDerivationAlgo.ALGO_SCHEME_3.getAlgo().equals(algoSch)) {
            keySpec = SecurityManagerUtil.ASKS_1;
        }
        
        // The plaintext is sealed from a destroyable copy, which the try-with-resources closes
        // after sealing.
        try (DestroyableString str = DestroyableString.from(inputString.getBytes(StandardCharsets.UTF_8), true)) {
            return SecurityManagerUtil.sealForApiTransport(str, sharedServerSecretKey,
                    serverIdentifier, keySpec);
        } catch (SecurityManagerException e) {
            logger.trace("Error while encrypting: {}", e.getMessage());
        }
        // Reached only after a SecurityManagerException from the destroyable path. The String
        // overload is then tried with the same key material.
        return SecurityManagerUtil.sealForApiTransport(inputString, sharedServerSecretKey,
                serverIdentifier, keySpec);
    }
    
    /**
     * Decrypts the specified input using the shared client secret key 
     * and client identifier.
     */
    public static DestroyableString decryptFromApiTransport(HttpServletRequest request, String encryptedAndEncoded,
            KeyName purpose) {
        byte[] encryptedBytes = encryptedAndEncoded.getBytes(StandardCharsets.UTF_8);
        DestroyableString sharedClientSecretKey = (DestroyableString) request.getSession().getAttribute("sharedClientSecretKey");
        byte[] clientIdentifier = (byte[]) request.getSession().getAttribute("clientIdentifier");
        // Without a purpose, the overload with no key spec is used.
        if (purpose == null) {
            return SecurityManagerUtil.unsealAfterApiTransport(encryptedBytes, sharedClientSecretKey, clientIdentifier, null);
        }
        return SecurityManagerUtil.unsealAfterApiTransport(encryptedBytes, sharedClientSecretKey, clientIdentifier, new KeySpec(purpose));
    }
    
    /**
     * Returns a decrypted version of the specified request parameter using the shared client
     * secret key and client identifier.
     */
    public static DestroyableString getDecryptedParameter(HttpServletRequest request, String action, String paramName) {

        String encryptedAndEncodedValue = request.getParameter(CalveroAuthFilter
                                                               .joinWithDash(action, paramName));
        if (encryptedAndEncodedValue == null) {
            return null;
        }

        // Request parameters are always unsealed with the SESS purpose. An absent parameter
        // returns null without touching the session keys.
        return decryptFromApiTransport(request, encryptedAndEncodedValue, SecurityManagerUtil.SESS);
    }

    public static void setJsessionIdMaxAge(final HttpServletRequest request, int age) {
        Cookie[] cookies = request.getCookies();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                // Only the first JSESSIONID cookie on the request is changed.
                if ("JSESSIONID".equals(cookie.getName())) {
                    cookie.setMaxAge(age);
                    break;
                }
            }
        }
    }
    
    /**
     * Delays the logon failure response based on count of failed attempts in the current series.
     * Adds a random element to the delay time.
     * @param loopCount - count of failed attempts in current series
     * @param startTime - time deducted from the delay when the delay exceeds it
     */
    public static void delayLogonFailure(int loopCount,long startTime) {
        CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
        int maxDelay = cfg.getMaxDelayForLogonFailure();
        int incrementalDelay = cfg.getIncrementalDelay();
        // Delay grows linearly with the failure count plus a random jitter below one increment,
        // capped at maxDelay. With loopCount 3 and an increment of 1000 it is 3000 to 3999 ms.
        // incrementalDelay must be positive, because Random.nextInt throws
        // IllegalArgumentException for zero or less.
        int delay = Math.min(maxDelay, (loopCount * incrementalDelay) + random.nextInt(incrementalDelay));
        // startTime is subtracted only when it is smaller than the delay. A delay of 3500 with
        // startTime 500 sleeps 3000. If startTime is equal or larger, the full delay is slept.
        if (delay > startTime) {
            delay = (int) (delay - startTime);
        }
        try{
            // An interrupt ends the sleep early and the method returns normally.
            Thread.sleep(delay);
        }catch (InterruptedException e) {
            //do nothing
        }
    }
    
    /**
     * This method returns shadow sessions metadata for the given user from the sessions tracked by this broker.
     */
    public static List getShadowSessionsForUser(HttpServletRequest request, String userSid) {
        Set allPools = DesktopTracker.getInstance().getAllPools();
        boolean poolsWithCollaborationFound = false;
        Iterator pools = allPools.iterator();
        while(pools.hasNext()) {
            PoolInformation pool = (PoolInformation)pools.next();
            // A single collaboration-enabled pool is enough to scan sessions. Without one, the
            // session list is never walked.
            if(pool.isCollaborationEnabled()) {
                poolsWithCollaborationFound = true;
                break;
            }
        }
        
        if(poolsWithCollaborationFound) {
        
            List shadowSessions = new ArrayList();
            List currentSessionsList = DesktopTracker.getInstance().getCurrentSessionsList();
            for (Iterator iterator = currentSessionsList.iterator(); iterator
                    .hasNext();) {
                SessionInformation session = (SessionInformation) iterator.next();
                // check for requesters of shadow session
                List allowedSidsForShadowSession = session.getShadowSessionAllowedUserSIDs();

                if (null != allowedSidsForShadowSession
                        && (!allowedSidsForShadowSession.isEmpty())) {
                    if (allowedSidsForShadowSession.contains(userSid)) {
                        logger.debug("Found shadow session for user : {} for original session ID: {}", userSid,
                                session.getScaSessionId());
                        String sessionOwnerFullName = session.getSessionOwnerFullName();
                        logger.trace("SessionOwnerFullName from the agent : {}",
                                sessionOwnerFullName);
                        // When the agent gave no owner name, the AD cn of the broker user SID is
                        // used. If that lookup fails, the name stays empty in the title.
                        if (StringUtils.isEmpty(sessionOwnerFullName)) {
                            try {
                                WinAuthUserInfo userinfo = WinAuthUtils.getUserInformationFromSid(session
                                        .getBrokerUserSID());
                                sessionOwnerFullName = userinfo.getcn();
                                logger.trace("SessionOwnerFullName from the broker : {}",
                                        sessionOwnerFullName);
                            } catch (WinAuthException e) {
                                logger.debug("Failure to communicate with the ws_winauth service plugin for fetching user Info");
                            }
                        }
                        Dictionary dictionary = BrokerHelper.getDictionary(request);
                        String sessionTitle;
                        if (SessionType.DESKTOP == session.getSessionType()) {
                            sessionTitle = dictionary.getMessage("xml.collaborative.desktop.session",
                                            new String[] { sessionOwnerFullName });
                        } else {
                            sessionTitle = dictionary.getMessage("xml.collaborative.application.session",
                                    new String[] { sessionOwnerFullName });
                        }

                        Map metadata = new HashMap();
                        metadata.put("SHADOWSESSIONID", session.getShadowSessionId());
                        // The protocol is always BLAST. SESSIONTYPE is the lowercased enum name,
                        // for example "desktop".
                        metadata.put("PROTOCOL", "BLAST");
                        metadata.put("SESSIONTITLE", sessionTitle);
                        metadata.put("SESSIONTYPE", session.getSessionType().toString()
                                .toLowerCase());
                        shadowSessions.add(metadata);
                    } 
                }
            }
            return shadowSessions;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * The ids of the collaboration-enabled pools of the desktops the user is entitled to: pools
     * where the user may start a new session to share.
     */
    @SneakyThrows
    public static List getCollaborationPoolIds(HttpServletRequest request, PAEContext paeContext) {
        List poolIds = new ArrayList();
        Map entitled;
        try {
            entitled = BrokerHelper.getEntitlementProvider().getEntitlements(paeContext, "pae-DesktopApplication",
                    new String[] { "pae-Servers" });
        } catch (net.calvero.pae.profile.exceptions.EntitledAppsDisabledException e) {
            return poolIds;
        }
        for (Iterator it = entitled.values().iterator(); it.hasNext();) {
            Attribute servers = ((Attributes) it.next()).get("pae-Servers");
            String poolDn = servers == null ? null : (String) servers.get();
            PoolInformation pool = poolDn == null ? null : DesktopTracker.getInstance().getPoolInformation(poolDn);
            String poolId = poolDn == null ? null : Util.nameFromDn(poolDn);
            if (pool != null && pool.isCollaborationEnabled() && !poolIds.contains(poolId)) {
                poolIds.add(poolId);
            }
        }
        return poolIds;
    }

    /**
     * This method returns shadow sessions metadata for shadow sessions running in the given pods
     * other than the current pod.
     */
    @SneakyThrows
    public static List getShadowSessionsAcrossPods(PAEContext paeContext,
            LinkedModeAuthenticationContext authContext,
            Set targetBatchPodIds, TopologyManager topologyManager) {
        Pod currentPod = topologyManager.getCurrentPod();
        // The caller's set is changed here. The current pod is removed from it, so it is never
        // queried remotely.
        targetBatchPodIds.remove(currentPod.getId());
        if (targetBatchPodIds.size() > 0) {
            GetShadowSessionsVipaReply getShadowSessionsReply = new GetShadowSessionsVipaReply(
                    currentPod.isBreadcrumbsEnabled());
            Breadcrumbs crumbs = getShadowSessionsReply.getCrumbs();
            if (crumbs.isEnabled()) {
                crumbs.add("Initiated getShadowSessions request for user "
                        + paeContext.getUser() + ", from site: "
                        + currentPod.getSiteId() + ", pod: "
                        + currentPod.getFriendlyName());
            }
            try {
                Iterator targetBatchPodsIterator = targetBatchPodIds.iterator();
                String userSID = paeContext.getUserSID();
                while (targetBatchPodsIterator.hasNext()) {
                    String targetPodId = (String) targetBatchPodsIterator.next();
                    // One request per remote pod is collected into the same reply, and a single
                    // VipaClient call then serves them all.
                    getShadowSessionsReply.addRequest(new GetShadowSessionsVipaRequest(
                            authContext, userSID, 
                            getShadowSessionsReply.getCrumbs().isEnabled(), 
                            VipaRequest.Target.POD, targetPodId));
                }
                VipaClient vipaClient = new VipaClient();
                vipaClient.getShadowSessions(getShadowSessionsReply);
                return getShadowSessionsReply.getShadowSessions();
            } finally {
                // Breadcrumbs are logged even when the remote query throws.
                crumbs.log();
            }
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * This method returns shadow sessions from the pods of collaboration enabled global entitlements
     * for a given user.
     */
    public static List getCollaborationShadowSessions(HttpServletRequest request,
            PAEContext paeContext) {
        Set targetBatchPodIds = new HashSet();
        List globalEntitlements = new GlobalEntitlementManager()
                .getGlobalEntitlements();
        Iterator globalEntitlementsIterator = globalEntitlements.iterator();
        while (globalEntitlementsIterator.hasNext()) {
            GlobalEntitlement globalEntitlement = (GlobalEntitlement) globalEntitlementsIterator
                    .next();
            // Only desktop entitlements with collaboration on count. The set removes pods shared
            // by several entitlements.
            if ((globalEntitlement instanceof GlobalDesktopEntitlement)
                    && (((GlobalDesktopEntitlement) globalEntitlement)
                            .isCollaborationEnabled())) {
                List batchPodIds = globalEntitlement.getAssignedPods();
                targetBatchPodIds.addAll(batchPodIds);
            }
        }

        List allShadowSessions = null;
        if (!targetBatchPodIds.isEmpty()) { // There are one or more collaboration enabled entitlements
            logger.debug("Target Pods for collaboration session search {} ",
                    targetBatchPodIds);
            allShadowSessions = getShadowSessionsAcrossPods(
                    paeContext,
                    new LinkedModeAuthenticationContext(paeContext.getUser(),
                            paeContext.getDomain(), paeContext.getUsersSIDs()),
                    targetBatchPodIds, new TopologyManager());

        } else {
            allShadowSessions = Collections.emptyList();
        }
        return allShadowSessions;
    }
    
    /**
     * Checks whether a flag is set in the session
     */
    public static boolean isSessionFlagSet(HttpSession session, String featureFlag) {
        Set sessionFlags = (Set) session.getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeatures);
        
        if (sessionFlags != null && sessionFlags.contains(featureFlag)) {
            return true;
        }

        return false;
    }

    public static void setSessionsLogoffOnDisconnectInLdap(String sessionId) {
       
        LdapContextManager cntxtManager = LdapContextManager.getInstance();
        LdapContext context = null;

        try {
            context = cntxtManager.getLdapContext();
            
            Attributes propertyAttr = context.getAttributes("cn=common,ou=global,ou=properties",
                    new String[]{"pae-SessionsLogoffOnDisconnect"});

            // Add the session id to the property values
            Attribute valuesAttr = propertyAttr.get("pae-SessionsLogoffOnDisconnect");
            // With a null sessionId the existing values are written back unchanged.
            if (sessionId != null) {
                if (valuesAttr == null) {
                    valuesAttr = new BasicAttribute("pae-SessionsLogoffOnDisconnect");
                    propertyAttr.put(valuesAttr);
                }
                if (!valuesAttr.contains(sessionId)) {
                    valuesAttr.add(sessionId);
                }
            }

            // The whole attribute is written with REPLACE, so the value list read above becomes
            // the stored list.
            context.modifyAttributes("cn=common,ou=global,ou=properties", DirContext.REPLACE_ATTRIBUTE, propertyAttr);

        } catch (NamingException e) {
            logger.error("Error while writing session ids for logoff on disconnect to LDAP.", e);
        } finally {
            Util.closeContext(context, false);
        }
    }

    /**
     * Removes a session id from list for logoffOnDisconnect and updates ldap.
     * @param sessionId
     * @param sessionIds
     */
    public static void removeSessionLogoffOnDisconnect(String sessionId, Set sessionIds) {
        // Only ids tracked in the local set are removed from LDAP. Anything else returns without
        // opening a context.
        if (sessionIds == null || !sessionIds.contains(sessionId)) {
            return;
        }
       
        // Remove session from ldap
        LdapContextManager cntxtManager = LdapContextManager.getInstance();
        LdapContext context = null;

        try {
            context = cntxtManager.getLdapContext();
            Attributes propertyAttr = context.getAttributes("cn=common,ou=global,ou=properties",
                    new String[]{"pae-SessionsLogoffOnDisconnect"});

            Attribute attr = propertyAttr.get("pae-SessionsLogoffOnDisconnect");
            if (attr != null) {
                attr.remove(sessionId);

                context.modifyAttributes("cn=common,ou=global,ou=properties", DirContext.REPLACE_ATTRIBUTE, propertyAttr);
            }

            // The local set is updated only after the LDAP step succeeds, so a NamingException
            // leaves the id tracked. An absent LDAP attribute still clears the id locally.
            sessionIds.remove(sessionId);

        } catch (NamingException e) {
            logger.error("Error while removing session id from ldap for logoff on disconnect.", e);
        } finally {
            Util.closeContext(context, false);
        }
    }

    /**
     * An app name is considered custom if it begins with cm- or custom-.
     */
    public static boolean isCustomPrefixed(String prefix) {
        if (prefix != null) {
            String lowerCased = prefix.toLowerCase();
            // The check ignores case, so "CM-Foo" counts as custom.
            if (lowerCased.startsWith("cm-")
                    || lowerCased.startsWith("custom-")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls linked mode broker service to resolve the artifact and get back the artifact specific attributes.
     * @param artifactId - id of the artifact to be resolved.
     * @param paeContext - pae context instance.
     * @param serverDetails - details of the agent where application will be launched.
     * @return Map containing artifact specific attributes returned by linked mode broker for this operation.
     */
    @SneakyThrows
    public static Map resolveArtifactAttributes(String artifactId, PAEContext paeContext, Map serverDetails) {
        // paeContext must have a redirecting pod. A null or empty answer becomes an empty
        // immutable map.
        Map lmbArtifactAttributes = LinkedModeBrokeringService.getInstance().resolveArtifactAndGetAttributes(artifactId,
                serverDetails, paeContext.getRedirectingPod().getId());
        if (lmbArtifactAttributes != null && !lmbArtifactAttributes.isEmpty()) {
            return lmbArtifactAttributes;
        }
        return Collections.emptyMap();
    }
}
