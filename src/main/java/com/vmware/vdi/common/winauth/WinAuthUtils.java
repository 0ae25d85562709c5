package com.vmware.vdi.common.winauth;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Calls to the Windows authentication service ("winauth" queue of the message framework): the
 * machine's names and domain, SPNs, and SASL contexts for directory binds.
 */
public final class WinAuthUtils {

   public static final String QUEUE = "winauth";

   private static volatile Map<String, String> netbiosToDns;

   private WinAuthUtils() {
   }

   /** Sends a request to the service and waits for the reply; returns the framework status. */
   public static int SendWinAuthMsg(String api, PropertyBag request, PropertyBag reply) {
      return MessageHandler.SendMsg(QUEUE, api, request, reply);
   }

   private static String ask(String api, String item) {
      PropertyBag resp = new PropertyBag();
      if (SendWinAuthMsg(api, new PropertyBag(), resp) != 0) {
         throw new IllegalStateException(resp.formatError(resp.getError()));
      }
      return resp.get(item, null);
   }

   /** The machine's DNS name as the service knows it. */
   public static String getLocalComputerName() {
      return ask("getComputerName", "computerName");
   }

   public static String getNetBIOSComputerName() {
      return ask("getComputerName", "netBIOSComputerName");
   }

   public static String getNetBIOSDomainName() {
      return ask("getDomainName", "netBIOSDomainName");
   }

   /** The service principal name of this machine for the service class, for instance ldap/host.corp.local. */
   public static String getLocalSPN(String serviceClass) throws WinAuthException {
      PropertyBag req = new PropertyBag();
      PropertyBag resp = new PropertyBag();
      req.set("serviceClass", serviceClass);
      if (SendWinAuthMsg("getLocalSPN", req, resp) != 0) {
         throw WinAuthCodifiedException.fromResponse(resp, "Cannot get the local SPN");
      }
      return resp.get("spn", null);
   }

   /** NetBIOS domain names of the trusted domains, each to its DNS name; fetched once. */
   public static Map<String, String> getNetbiosToDnsDomainNameMap() {
      Map<String, String> map = netbiosToDns;
      if (map == null) {
         PropertyBag resp = new PropertyBag();
         if (SendWinAuthMsg("getDomainList", new PropertyBag(), resp) != 0) {
            throw new IllegalStateException(resp.formatError(resp.getError()));
         }
         map = new HashMap<String, String>();
         for (PropertyBag d : resp.getBags("domain")) {
            map.put(d.get("netBIOSName", ""), d.get("dnsName", ""));
         }
         netbiosToDns = map;
      }
      return map;
   }

   /** Runs the service in this process from the given install path, where no service host runs it. */
   public static void initiateStandaloneWinAuth(String path) {
      PropertyBag req = new PropertyBag();
      req.set("path", path);
      PropertyBag resp = new PropertyBag();
      if (MessageHandler.SendMsg("System", "startStandaloneWinAuth", req, resp) != 0) {
         throw new IllegalStateException(resp.formatError(resp.getError()));
      }
   }

   /** Stops the service that initiateStandaloneWinAuth runs in this process. */
   public static void shutdown() {
      PropertyBag resp = new PropertyBag();
      if (MessageHandler.SendMsg("System", "stopStandaloneWinAuth", new PropertyBag(), resp) != 0) {
         throw new IllegalStateException(resp.formatError(resp.getError()));
      }
   }

   /** Puts the caller's user context token and the alternative ones into the request. */
   public static void copyAuthTokens(String userCtxToken, List<String> secondaryCtxTokens, PropertyBag bag) {
      if (userCtxToken != null) {
         bag.set("userCtx", userCtxToken);
      }
      if (secondaryCtxTokens != null) {
         for (String t : secondaryCtxTokens) {
            bag.add("secondaryUserCtx", t);
         }
      }
   }

   /**
    * Starts a SASL exchange for the target SPN with the given flags (SASLAuthContext.*), as the
    * service's own account or as the given user.
    */
   public static SASLAuthContext initSASLContext(String spn, int flags, UserContext user) throws WinAuthException {
      PropertyBag req = new PropertyBag();
      PropertyBag resp = new PropertyBag();
      req.set("spn", spn);
      req.setInt("flags", flags);
      if (user != null) {
         req.set("userCtx", user.getContextId());
      }
      net.calvero.workspace.windowsagent.orchestrator.binaryResp first =
            new net.calvero.workspace.windowsagent.orchestrator.binaryResp();
      int res = MessageHandler.SendMsg(QUEUE, "initSASLCtx", req, resp, (ByteBuffer) null, first);
      if (res != 0) {
         throw WinAuthCodifiedException.fromResponse(resp, "SASL initialisation failed");
      }
      return new SASLAuthContext(resp.get("saslCtx", null), first, user);
   }

   /** The NetBIOS name of the domain with the DNS name, from the service's domain list; null where none matches. */
   /** The domains' DNS names (lower case) to their NetBIOS names: getNetbiosToDnsDomainNameMap turned round. */
   public static Map<String, String> getDnsDomainNameToNetbiosMap() {
      Map<String, String> map = new java.util.HashMap<String, String>();
      for (Map.Entry<String, String> e : getNetbiosToDnsDomainNameMap().entrySet()) {
         if (e.getValue() != null) {
            map.put(e.getValue().toLowerCase(java.util.Locale.ROOT), e.getKey());
         }
      }
      return map;
   }

   public static String getDomainNetBiosName(String domainDnsName) {
      for (Map.Entry<String, String> e : getNetbiosToDnsDomainNameMap().entrySet()) {
         if (e.getValue().equalsIgnoreCase(domainDnsName)) {
            return e.getKey();
         }
      }
      return null;
   }

   /** Sends a request to the service instance of this machine; it serves the same queue. */
   public static int SendLocalWinAuthMsg(String api, PropertyBag request, PropertyBag reply) {
      return SendWinAuthMsg(api, request, reply);
   }

   /** The NetBIOS names of the domains users log in to, sorted. */
   public static List<String> getDomains() {
      List<String> domains = new ArrayList<String>(getNetbiosToDnsDomainNameMap().keySet());
      Collections.sort(domains);
      return domains;
   }

   /** The DNS name of the domain this machine belongs to. */
   public static String getPrimaryDomainDnsName() {
      return ask("getDomainName", "dnsDomainName");
   }

   /** True where the domain of this machine runs in mixed mode (it still accepts NT4 controllers). */
   public static boolean isMixedModeDomain() throws WinAuthException {
      PropertyBag resp = new PropertyBag();
      if (SendWinAuthMsg("getDomainName", new PropertyBag(), resp) != 0) {
         throw WinAuthCodifiedException.fromResponse(resp, "Cannot read the domain mode");
      }
      return Boolean.parseBoolean(resp.get("mixedMode", null));
   }

   /** True where this machine's policy restricts incoming NTLM authentication. */
   public static boolean restrictReceivingNTLM() throws WinAuthException {
      PropertyBag resp = new PropertyBag();
      if (SendWinAuthMsg("getNtlmPolicy", new PropertyBag(), resp) != 0) {
         throw WinAuthCodifiedException.fromResponse(resp, "Cannot read the NTLM policy");
      }
      return Boolean.parseBoolean(resp.get("restrictReceivingNTLM", null));
   }

   /** The SID of each trusted domain by its NetBIOS name, from the service's domain list. */
   public static Map<String, String> getNetbiosNameToDomainSidMap() {
      PropertyBag resp = new PropertyBag();
      if (SendWinAuthMsg("getDomainList", new PropertyBag(), resp) != 0) {
         throw new IllegalStateException(resp.formatError(resp.getError()));
      }
      Map<String, String> map = new HashMap<String, String>();
      for (PropertyBag d : resp.getBags("domain")) {
         map.put(d.get("netBIOSName", ""), d.get("sid", ""));
      }
      return map;
   }

   private static final java.util.List<DomainConfigListener> domainListeners =
         new java.util.concurrent.CopyOnWriteArrayList<DomainConfigListener>();
   private static volatile java.util.Set<String> lastDomains;

   /** Registers a listener told when getDomainMap finds the trusted domain list changed. */
   public static void setDomainConfigListener(DomainConfigListener listener) {
      if (listener != null && !domainListeners.contains(listener)) {
         domainListeners.add(listener);
      }
   }

   /**
    * The service's domain map: bags "allDomains", "dnsBag" (NetBIOS to DNS name) and "sidBag"
    * (NetBIOS name to domain SID); null where the service does not answer. Listeners are told
    * when the list of domains differs from the one seen before.
    */
   public static PropertyBag getDomainMap(boolean refresh) {
      PropertyBag req = new PropertyBag();
      req.setBool("refresh", refresh);
      PropertyBag resp = new PropertyBag();
      if (SendWinAuthMsg("getDomainMap", req, resp) != 0) {
         return resp.getErrorText() != null ? resp : null;
      }
      PropertyBag all = resp.getBag("allDomains");
      java.util.Set<String> domains = all == null ? new java.util.HashSet<String>()
            : new java.util.HashSet<String>(all.getNames());
      java.util.Set<String> before = lastDomains;
      lastDomains = domains;
      if (before != null && !before.equals(domains)) {
         netbiosToDns = null;
         for (DomainConfigListener l : domainListeners) {
            l.trustedDomainListChanged();
         }
      }
      return resp;
   }

   /**
    * The service's view of the health of the trusted domains: one bag "domain" per domain (its
    * "dns" name among others); the reply carries error text where the service does not answer.
    */
   public static PropertyBag getDomainHealth(boolean refresh) {
      PropertyBag req = new PropertyBag();
      req.setBool("refresh", refresh);
      PropertyBag resp = new PropertyBag();
      SendWinAuthMsg("getDomainHealth", req, resp);
      return resp;
   }

   private static PropertyBag lookup(String api, PropertyBag req, String failure) throws WinAuthException {
      PropertyBag resp = new PropertyBag();
      if (SendWinAuthMsg(api, req, resp) != 0) {
         throw WinAuthCodifiedException.fromResponse(resp, failure);
      }
      return resp;
   }

   private static PropertyBag userRequest(String userCtxToken, List<String> secondaryCtxTokens,
         boolean logErrorsAsInfo) {
      PropertyBag req = new PropertyBag();
      copyAuthTokens(userCtxToken, secondaryCtxTokens, req);
      req.setBool("logErrorsAsInfo", logErrorsAsInfo);
      return req;
   }

   private static void addAll(PropertyBag req, String name, java.util.Collection<String> values) {
      if (values != null) {
         for (String v : values) {
            req.add(name, v);
         }
      }
   }

   /** The user with the SID, with their group SIDs where includeGroups is set. */
   public static WinAuthUserInfo getUserContextFromSid(String sid, boolean includeGroups) throws WinAuthException {
      PropertyBag req = new PropertyBag();
      req.set("sid", sid);
      req.setBool("includeGroups", includeGroups);
      return new WinAuthUserInfo(lookup("getUserFromSid", req, "Cannot look up SID " + sid));
   }

   /** The user matching one of the UPNs, or the certificate subject and issuer names. */
   public static WinAuthUserInfo getUserContextFromUpn(java.util.Set<String> upns, java.util.Set<String> subjectDns,
         java.util.Set<String> issuerDns, boolean includeSid) throws WinAuthException {
      return getUserContextFromUpn(upns, subjectDns, issuerDns, includeSid, null);
   }

   public static WinAuthUserInfo getUserContextFromUpn(java.util.Set<String> upns, java.util.Set<String> subjectDns,
         java.util.Set<String> issuerDns, boolean includeSid, String userNameHint) throws WinAuthException {
      PropertyBag req = new PropertyBag();
      addAll(req, "upn", upns);
      addAll(req, "subjectDn", subjectDns);
      addAll(req, "issuerDn", issuerDns);
      req.setBool("includeSid", includeSid);
      if (userNameHint != null) {
         req.set("userNameHint", userNameHint);
      }
      return new WinAuthUserInfo(lookup("getUserFromUpn", req, "Cannot look up user by UPN"));
   }

   /** The user whose altSecurityIdentities holds one of the values. */
   public static WinAuthUserInfo getUserContextFromAltSecIds(java.util.Set<String> altSecIds, boolean includeSid,
         String userNameHint) throws WinAuthException {
      PropertyBag req = new PropertyBag();
      addAll(req, "altSecId", altSecIds);
      req.setBool("includeSid", includeSid);
      if (userNameHint != null) {
         req.set("userNameHint", userNameHint);
      }
      return new WinAuthUserInfo(lookup("getUserFromAltSecIds", req, "Cannot look up user by certificate mapping"));
   }

   /** The account information of the user with the SID, looked up as the service's own account. */
   public static WinAuthUserInfo getUserInformationFromSid(String sid) throws WinAuthException {
      return getUserInformationFromSid(sid, null, null, false);
   }

   public static WinAuthUserInfo getUserInformationFromSid(String sid, String userCtxToken,
         List<String> secondaryCtxTokens, boolean logErrorsAsInfo) throws WinAuthException {
      return getUserInformationFromSid(sid, userCtxToken, secondaryCtxTokens, logErrorsAsInfo, false);
   }

   /**
    * The account information of the user with the SID, looked up as the given users; where
    * allowLimitedTrustFailures is set, a domain that cannot be read gives null instead of a fault.
    */
   public static WinAuthUserInfo getUserInformationFromSid(String sid, String userCtxToken,
         List<String> secondaryCtxTokens, boolean logErrorsAsInfo, boolean allowLimitedTrustFailures)
         throws WinAuthException {
      PropertyBag req = userRequest(userCtxToken, secondaryCtxTokens, logErrorsAsInfo);
      req.set("sid", sid);
      PropertyBag resp = new PropertyBag();
      if (SendWinAuthMsg("getUserInformationFromSid", req, resp) != 0) {
         if (allowLimitedTrustFailures) {
            return null;
         }
         throw WinAuthCodifiedException.fromResponse(resp, "Cannot read user " + sid);
      }
      return new WinAuthUserInfo(resp);
   }

   /** The SID of the user with the UPN. */
   public static String upnToSID(String upn) throws WinAuthException {
      return upnToSID(upn, null, null, false);
   }

   public static String upnToSID(String upn, String userCtxToken, List<String> secondaryCtxTokens,
         boolean logErrorsAsInfo) throws WinAuthException {
      PropertyBag req = userRequest(userCtxToken, secondaryCtxTokens, logErrorsAsInfo);
      req.set("upn", upn);
      return lookup("upnToSid", req, "Cannot resolve " + upn).get("sid", null);
   }

   /** The SID of the account DOMAIN\\name. */
   public static String usernameToSID(String username, String userCtxToken, List<String> secondaryCtxTokens,
         boolean logErrorsAsInfo) throws WinAuthException {
      PropertyBag req = userRequest(userCtxToken, secondaryCtxTokens, logErrorsAsInfo);
      req.set("userName", username);
      return lookup("usernameToSid", req, "Cannot resolve " + username).get("sid", null);
   }

   /**
    * The SIDs of the groups an entitlement of the user may name: with the user's own SID where
    * includeSid is set, and with nested groups where allowGroups is set.
    */
   public static String[] getEntitlementGroups(String sid, boolean includeSid, String userCtxToken,
         List<String> secondaryCtxTokens, boolean allowGroups, boolean logErrorsAsInfo) throws WinAuthException {
      PropertyBag req = userRequest(userCtxToken, secondaryCtxTokens, logErrorsAsInfo);
      req.set("sid", sid);
      req.setBool("includeSid", includeSid);
      req.setBool("allowGroups", allowGroups);
      return lookup("getEntitlementGroups", req, "Cannot list groups of " + sid).getAll("groupSid")
            .toArray(new String[0]);
   }

   /**
    * The SIDs of all the groups in the user's logon token (nested memberships included), with the
    * user's own SID where includeSid is set. The UPN names the same account as the SID.
    */
   public static String[] getUserTokenGroups(String sid, String upn, boolean includeSid) throws WinAuthException {
      return getEntitlementGroups(sid, includeSid, null, null, true, false);
   }

   /** The object GUIDs of the user's entitlement groups. */
   public static List<String> getEntitlementGroupsGuid(String sid, String userCtxToken,
         List<String> secondaryCtxTokens, boolean logErrorsAsInfo) throws WinAuthException {
      PropertyBag req = userRequest(userCtxToken, secondaryCtxTokens, logErrorsAsInfo);
      req.set("sid", sid);
      return lookup("getEntitlementGroupsGuid", req, "Cannot list groups of " + sid).getAll("groupGuid");
   }
}
