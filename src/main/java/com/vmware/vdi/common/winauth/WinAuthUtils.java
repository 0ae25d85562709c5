package com.vmware.vdi.common.winauth;

import java.nio.ByteBuffer;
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

   /** The DNS name of the domain this machine belongs to. */
   public static String getPrimaryDomainDnsName() {
      return ask("getDomainName", "dnsDomainName");
   }

   /** True where the domain of this machine runs in mixed mode (it still accepts NT4 controllers). */
   public static boolean isMixedModeDomain() {
      return Boolean.parseBoolean(ask("getDomainName", "mixedMode"));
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
}
