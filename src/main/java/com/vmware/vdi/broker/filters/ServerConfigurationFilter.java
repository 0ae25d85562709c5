/*
 * Loads the broker's configuration from the local LDAP directory into shared configuration
 * singletons, keeps them current as directory entries change, and marks each incoming request with
 * gateway and broker-disabled state. `init` reads message security, SSL and linked-mode settings
 * before starting the broker lifecycle. It then loads the common, license, gateway and per-server
 * settings, publishes them to the servlet context and pushes a security server configuration
 * message over JMS. `onReconfigure` only receives callbacks once `init` has registered it at its
 * end; it dispatches on the changed entry's normalised DN and reloads only the matching part.
 * `serverRdn` and `lmvServerRdn` are static and must be set by `initServerRdns` before any load or
 * DN comparison runs.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.broker.BrokerLifecycle;
import com.vmware.vdi.broker.CloudBrokerTasksManager;
import com.vmware.vdi.broker.GatewayCertificateKey;
import com.vmware.vdi.broker.LinkedModeServerUtils;
import com.vmware.vdi.broker.health.GWHealth;
import com.vmware.vdi.broker.messagesecurity.BrokerMessageSecurity;
import com.vmware.vdi.broker.xml.securityserver.ProcessorSSConfiguration;
import com.vmware.vdi.common.saml.SamlIdentity;
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.CPAKeyPairRotationManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.auth.CertificateAuthUtil;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.servercommon.commonobjects.ServletRequestHandler;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.VmController25;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.workspace.windowsagent.properties.WSProperties;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

import com.vmware.vdi.ob.broker.BrokerHelper;

/**
 * Filters all requests to the broker and decorates them with run-time server
 * configuration (Active Directory) obtained from the server's RDN.
 */
public class ServerConfigurationFilter implements Filter, IReconfigureNotification {

   /**
    * Data in the form (LDAP attr, broker attr).
    */
   private static final String[][] attributeMap =
   {
      { "pae-CertAuth", "pae-CertAuth" },
      { "pae-ClusterName", "pae-ClusterName" }, 
      { "pae-GUID", "pae-GUID" }, 
      { SecurityConfigurations.MSG_SEC_MODE.ldapField, "pae-MsgSecMode" }, 
      { SecurityConfigurations.MSG_SEC_LEVEL.ldapField, "pae-MsgSecLevel" }, 
      { SecurityConfigurations.MSG_SEC_OPTIONS.ldapField, "pae-MsgSecOptions" }, 
      { SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField, "pae-MsgSecPublicKey" }, 
      { "pae-HostRedirect", "hostRedirect" }, 
      { "gw-allowAutoReconnection", "allowAutoReconnection" }, 
      { "gw-clientHost", "clientHost" }, 
      { "gw-clientPort", "clientPort" }, 
      { "gw-clientProtocol", "clientProtocol" },
      { "gw-appblastClientHost", "appblastClientHost" },
      { "gw-appblastClientPort", "appblastClientPort" },
      { "gw-appblastClientProtocol", "appblastClientProtocol" },
      { "gw-pcoipClientIPAddress", "pcoipClientIPAddress" },
      { "gw-pcoipClientAuxIPv4Address", "pcoipClientLegacyAddress" },
      { "gw-pcoipClientTCPPort", "pcoipClientTCPPort" },
      { "gw-pcoipClientUDPPort", "pcoipClientUDPPort" },
      { "gw-serverHost", "serverHost" }, 
      { "gw-serverPort", "serverPort" }, 
      { "gw-serverProtocol", "serverProtocol" }, 
      { "gw-balancedHosts", "balancedHost" }, 
      { SecurityConfigurations.SERVER_PREFERRED_PROTOCOL.ldapField, "preferredSecureProtocol" }, 
      { SecurityConfigurations.SERVER_SECURE_PROTOCOLS.ldapField, "secureProtocols" }, 
      { SecurityConfigurations.SERVER_CIPHER_SUITES.ldapField, "enabledCipherSuite" }, 
      { SecurityConfigurations.SERVER_HONOR_CLIENT_ORDER.ldapField, "honorClientOrder" }, 
      { SecurityConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLLOVER.ldapField, SecurityConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLLOVER.ldapField },
      { "pae-logStorageLocation", "dctRoot" },
      { SecurityConfigurations.CLIENT_SECURE_PROTOCOLS.ldapField, "secureClientProtocols" },
      { SecurityConfigurations.CLIENT_CIPHER_SUITES.ldapField, "enabledClientCipherSuite"},
      { SecurityConfigurations.CERTIFICATE_SIGNATURE_ALGORITHM.ldapField, "certificateSignatureAlgorithm"},
      { SecurityConfigurations.THUMBPRINT_ALGORITHMS.ldapField, "thumbprintAlgorithms"},
      { SecurityConfigurations.PREFERRED_THUMBPRINT_ALGORITHM.ldapField, "preferredThumbprintAlgorithm"},
      { SecurityConfigurations.SERVER_SIGNATURE_SCHMES.ldapField, "serverSignatureSchemes"},
      { SecurityConfigurations.CLIENT_SIGNATURE_SCHEMES.ldapField, "clientSignatureSchemes"},
      { SecurityConfigurations.NAMED_GROUPS.ldapField, "namedGroups"},
      { SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, "noManagedCertificate"},
      { "certMappingTemplates", "certMappingTemplates"},
      { "certMappingMarkers", "certMappingMarkers"},
      { "pae-CertAuthMappingControl", "certMappingControl"}
   };

   /**
    * Attribute ids requested from both the per-server and the common linked-mode entries, so each
    * of those reads returns only these three attributes rather than the whole entry.
    */
   private static final String[] linkedModeAttributes = {"pae-LinkedModeEnabled", "pae-CPAKeyParams", "pae-CPARekeyParams"};

   /**
    * Parses the `updated` entry of `pae-CPAKeyParams`. It is one static instance, and
    * `SimpleDateFormat` keeps internal state between calls, so two parses must never run at the
    * same time.
    */
   private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd hh.mm.ss");

   /**
    * Volatile because `loadServerConfiguration` writes it on the startup or reconfigure thread
    * while request threads read it in `doFilter` without a lock.
    */
   private volatile boolean viewServerDisabled = false;

   /**
    * Guards the building and assignment of `GatewaySelector` in both `loadServerConfiguration` and
    * `loadCommonConfiguration`, so the server-over-common fallback decision sees a consistent
    * pair. It is an instance field, so it only orders calls made through this filter instance.
    */
   private Object gatewaySelectorLock = new Object();

   /**
    * Set once by `initServerRdns`. It holds the normalised RDN of this server's entry and is used
    * as a prefix when matching changed DNs in `onReconfigure`.
    */
   private static String serverRdn = null;
   /**
    * The normalised RDN of this server's entry under the linked-mode subtree.
    * `updateCommonLmvConfiguration` reads it and matches changed DNs against it as a prefix.
    */
   private static String lmvServerRdn = null;

   /**
    * Every LDAP read in this class borrows a context from this pool and hands it back through
    * `Util.closeContext` in a `finally` block, so no context stays open after a load finishes.
    */
   private static LdapContextManager ldapContextManager = LdapContextManager.getInstance();
   private static Logger logger = Logger.getLogger(ServerConfigurationFilter.class);

   private static final EventLogger eventLogger = new EventLogger();

   private FilterConfig filterConfig = null;

   /**
    * Static, so the per-server part of `init` (RDN, DN, server configuration and computer names)
    * runs only once per class loader, even if the filter is initialised again.
    */
   private static boolean configurationInitialized = false;

   /**
    * Started in `init` between the early configuration reads and the full configuration load, and
    * stopped in `destroy`.
    */
   private final BrokerLifecycle brokerLifecycle = new BrokerLifecycle();

   /**
    * Read once at class initialisation and used only to build the default DCT location below.
    */
   private static final String allUsersProfilePath = System.getenv("ALLUSERSPROFILE");
   /**
    * The class needs the `ALLUSERSPROFILE` environment variable. Without it, `concat` is called on
    * null and class initialisation fails with a `NullPointerException`.
    */
   private static final String defaultDctStorageLocation = allUsersProfilePath.concat("\\VMware\\VDM\\DCT");

   private static final CPAKeyPairRotationManager cpaKeyPairRotationManager = CPAKeyPairRotationManager.getInstance();
   /**
    * Fallback used by `loadCommonConfiguration` when `pae-MaxMessagesInXMLRequest` is absent.
    */
   private static int defaultMaxMessagesInXmlRequest = 1000;

   /**
    * Any exception from `stop2` is logged at warn level and swallowed, so the container's shutdown
    * of the filter always completes.
    */
   public void destroy() {
      try {
         brokerLifecycle.stop2();
      } catch (Exception e) {
         logger.warn("Broker failed to shutdown correctly: " + e.getMessage(), e);
      }
   }

   /**
    * Initializes the serverRdn and lmvServerRdn attributes only once.
    */
   private synchronized void initServerRdns() {
      // The null check inside a synchronized method makes only the first caller compute the RDNs;
      // later calls keep the cached values. The LDAP-side RDN is built by passing the server RDN
      // and the tail `ou=server,ou=properties` to `Util.dnToRdn`, then appending the linked-mode
      // server container. Both results are normalised, so later string comparisons work on the
      // same form that `onReconfigure` produces from event targets.
      if (serverRdn == null) {
         String rdn = Util.determineServerRdn();
         String lmvTail = "ou=server,ou=properties";
         String lmvRdn = Util.dnToRdn(rdn, lmvTail);
         lmvRdn = lmvRdn + "," + "ou=server,ou=lmv,ou=properties";
         serverRdn = Util.normaliseDN(rdn);
         lmvServerRdn = Util.normaliseDN(lmvRdn);
         logger.debug("This server's RDNs: " + serverRdn + " + " + lmvServerRdn);
      }
   }

   /**
    * Runs on every request. It blocks authentication when the broker is disabled, processes
    * gateway headers and forwards any health reports before passing the request on. Requests that
    * are not HTTP never reach the rest of the chain.
    */
   @Override
   public void doFilter(ServletRequest request, ServletResponse response,
         FilterChain chain) throws IOException, ServletException {

      // Returns without calling `chain.doFilter`, so non-HTTP requests or responses get no further
      // processing from downstream filters or servlets.
      if (! (request instanceof HttpServletRequest)) return;
      if (! (response instanceof HttpServletResponse)) return;

      HttpServletRequest httpRequest = (HttpServletRequest)request;
      
      PAEContext paeCtx = PAEContext.fromRequest(httpRequest);
      // Only requests without a `PAEContext` are stopped while the broker is disabled. The request
      // still continues down the chain below, carrying the `brokerIsDisabled` flag and the
      // localised message as attributes.
      if ((paeCtx == null) && viewServerDisabled) {
         String msg = BrokerHelper.getLocalizedResources(httpRequest).getString("login.broker.disabled.message");
         request.setAttribute("brokerIsDisabled", Boolean.TRUE);
         request.setAttribute("message", msg);
         CalveroAuthFilter.stopAuthChain(httpRequest);
      }

      HttpServletRequest req = (HttpServletRequest) request;
      // Read after the disabled check, so a disabled broker makes `handleGatewayHeaders` run in
      // no-auth mode for that request.
      boolean isNoAuthFilter = CalveroAuthFilter.isAuthChainStopped(req);

      logger.trace("Handling gateway headers");
      ServletRequestHandler.handleGatewayHeaders(req, isNoAuthFilter);
      //Update Health Manager of any new health information
      List healthInfoList = (List)req.getAttribute("euc.health.info");
      // The `euc.health.info` attribute is read after `handleGatewayHeaders` has run. It is
      // forwarded to `GWHealth` only when it is a non-empty list; a missing or empty list is
      // skipped.
      if(healthInfoList != null && !healthInfoList.isEmpty()) {
         logger.trace("Handling health reports");
         GWHealth.processHealthReports(healthInfoList);
      }

      logger.trace("Gateway header handling complete");

      // Reached for every HTTP request, including those whose auth chain was stopped above.
      chain.doFilter(request, response);
   }

   /**
    * Maps an LDAP attribute name to the broker attribute name.
    *
    * @param attr LDAP attribute name
    * @return The broker attribute name, or <code>null</code> if there is no mapping.
    */
   private static String mapAttributeName(String attr) {
      // Blank names map to null. Otherwise this is a linear, case-insensitive scan of
      // `attributeMap` in which the first matching LDAP name wins. For example, `GW-CLIENTHOST`
      // returns `clientHost`, while `pae-Disabled` has no row, so it is trace-logged and returns
      // null. A null result makes `populateConfigMessage` leave the entry out of the JMS message.
      if (StringUtils.isBlank(attr)) return null; // No name
      for (String[] nv : attributeMap) {
         if (attr.equalsIgnoreCase(nv[0])) return nv[1];
      }
      if (logger.isTraceEnabled()) {
         logger.trace("Skipping unmapped attribute: " + attr);
      }
      return null; // No mapping
   }

   /**
    * Creates a new map of gateway parameters from the given Attributes from the
    * LDAP server.
    * The Attributes correspond either to the broker and/or common gateway configuration.
    * 
    * @param attr
    * @return A new map containing the broker's gateway parameters.
    */
   private static Map parseGatewayParams(Attributes attr) {
      // Always returns a new, non-null map, which is empty when `attr` is null or has no
      // `pae-NameValuePair` values. When a key repeats, the later value replaces the earlier one.
      Map params = new HashMap();
      List nvps;
      if ((attr != null) && ((nvps = Util.processMultiStringAttr(attr, null, "pae-NameValuePair",
            true)) != null))
      {
         for (String nv : (List<String>) nvps) {
            // The limit of 2 splits only at the first `=`. For example, `Foo=a=b` gives key `foo`
            // and value `a=b`, and `Foo=` gives key `foo` with an empty value. A value with no `=`
            // yields one part and is logged and skipped.
            String[] param = nv.split("=", 2);
            if (param.length == 2) {
               // Keys are lowercased and values kept as they are, so lookups in the resulting map
               // must use lowercase names.
               params.put(param[0].toLowerCase(), param[1]);
            }
            else { // invalid name-value pair
               logger.error("Invalid name-value pair: " + nv);
            }
         }
      }
      return params;
   }

   /**
    * Rebuilds the servlet-context view from the current common and server singletons. It therefore
    * requires `init` to have stored `filterConfig` first. It is called at the end of both the
    * common and the server load, so the context always reflects the latest of the two. The merge
    * replaces whole entries per key: a key present in both configs takes the server's value set
    * and drops the common one.
    */
   private void publishConfigToServletContext() {
      Map clientConfig = new HashMap();
      CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
      Map commonClientConfig = commonConfig.getClientConfig();
      ServerConfiguration serverConfig = ServerConfiguration.getServerConfiguration();
      Map serverClientConfig = serverConfig.getClientConfig();
      ServletContext ctx = filterConfig.getServletContext();

      ctx.setAttribute("brokerGUID", commonConfig.getBrokerGUID());
      ctx.setAttribute("sendDomainList", commonConfig.getSendDomainList());
      ctx.setAttribute("sendBrokerServicePrincipal", serverConfig.getSendBrokerServicePrincipal());
      if (commonClientConfig != null) {
         clientConfig.putAll(commonClientConfig);
      }
      if (serverClientConfig != null) {
         clientConfig.putAll(serverClientConfig); // Server config overrides common config
      }
      ctx.setAttribute("clientConfig", clientConfig);

      // Also publish clientCredentialCacheTimeout as a more convenient String to an int
      String clientCacheTimeoutString = null;
      // Client config values are sets of strings. Only the first value the set's iterator yields
      // is used, and a missing or empty set leaves the string null.
      Set value = (Set)clientConfig.get("clientCredentialCacheTimeout");
      if ((value != null) && !value.isEmpty()) clientCacheTimeoutString = (String)value.iterator().next();
      // A null, blank, non-numeric or below -1 value becomes 0 here, so the context always
      // receives a usable `Integer`.
      int clientCacheTimeout = parseClientCredentialCacheTimeout(clientCacheTimeoutString);
      ctx.setAttribute("clientCredentialCacheTimeout", Integer.valueOf(clientCacheTimeout));
   }

   /**
    * Loads the Server configuration from the Active Directory.
    */
   private void loadServerConfiguration() throws NamingException {
      // changed holds the previous disabled flag so a transition can be logged at the end. The
      // flag is set only once known, so a missing RDN, missing attributes or an absent pae-Disabled
      // leaves the server enabled, and an LDAP error keeps the flag as it was.
      boolean changed = viewServerDisabled;

      // First make sure we have a server RDN
      if (StringUtils.isBlank(serverRdn)) {
         // With no server RDN the method returns before any LDAP access: `ServerConfiguration` is
         // left as it was, and the transition log at the end is skipped.
         viewServerDisabled = false;
         return; // Skip!
      }

      // Reads every attribute of this server's entry, derives the per-server settings and writes
      // them one by one into the `ServerConfiguration` singleton. It then picks the gateway
      // selector and republishes the servlet context. A `NamingException` is logged and rethrown
      // after the context is closed, so `init` fails and `onReconfigure` only logs it.
      LdapContext ctx = null;

      try {
         ctx = ldapContextManager.getLdapContext();
         // Passing null as the attribute-id list asks for all attributes of the entry.
         Attributes attrs = ctx.getAttributes(serverRdn, null);

         // Returning inside the `try` still runs the `finally` block, so the context is closed.
         // The enabled/disabled transition message is not logged on this path.
         if (attrs == null) {
            viewServerDisabled = false;
            return;
         }
         
         String ldapVal;
         List<String> listVal;

         // pae-Disabled
         Boolean disabledState =
            Util.processBooleanAttr(attrs, null, "pae-Disabled", false);
         // An absent or unparsable `pae-Disabled` yields null, which is treated as enabled.
         viewServerDisabled = (disabledState != null) && disabledState;

         // These `Boolean` values may be null and are passed to the setters as they are, unlike
         // the client-auth and smart-card flags that are given `FALSE` defaults further down.
         Boolean bypassTunnel = Util.processBooleanAttr(attrs, null, "pae-BypassTunnel", false);
         Boolean bypassPsg = Util.processBooleanAttr(attrs, null, "pae-BypassPCoIPSecureGateway", false);
         Boolean bypassIPSec = Util.processBooleanAttr(attrs, null, "pae-BypassIPSecSS", false);
         Boolean bypassAbsg = Util.processBooleanAttr(attrs, null, "pae-BypassAppBlastSecureGateway", false);
         Boolean directHtmlAccessAbsg = Util.processBooleanAttr(attrs, null, "pae-ABSGDirectHTMLAccessOnly", false);

         // pae-clientAuthEnabled
         // pae-clientAuthPasswordRequired
         Boolean clientAuthEnabled =
            Util.processBooleanAttr(attrs, null, "pae-ClientAuthEnabled", false);
         Boolean clientAuthPasswordRequired =
            Util.processBooleanAttr(attrs, null, "pae-ClientAuthPasswordRequired", false);

         boolean timingProfilerEnabled =
            Util.parseBooleanAttr(attrs, null, "pae-TimingProfilerEventsEnabled", false, false);
         
         boolean sendBrokerServicePrincipal =
            Util.parseBooleanAttr(attrs, null, "pae-SendBrokerServicePrincipal", false, false);

         // pae-SecurityServerPairingPassword
         String pairingPassword = Util.processStringAttr(attrs, null,
               "pae-SecurityServerPairingPassword", false);

         String logStorageLocation = resolveLogStorageLocation(attrs);

         // pae-SecurityServerPairingPasswordLastChangedTime
         Calendar pwExpiry = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"));
            // `clear` zeroes every field, so without a last-changed time the expiry stays at the
            // epoch plus any timeout seconds added below.
            pwExpiry.clear();
         ldapVal = Util.processStringAttr(attrs, null,
               "pae-SecurityServerPairingPasswordLastChangedTime", false);
         if (ldapVal != null) {
            // The value is read by position as four-digit year, then two digits each for month,
            // day, hour, minute and second in the first 14 characters. The month is reduced by one
            // because `Calendar` months start at zero, so a month field of `07` becomes 6 (July).
            // Shorter or non-numeric text throws a runtime exception that is not caught here and
            // leaves the method.
            pwExpiry.set(Calendar.YEAR, Integer.parseInt(ldapVal.substring(0, 4)));
            pwExpiry.set(Calendar.MONTH, Integer.parseInt(ldapVal.substring(4, 6)) - 1);
            pwExpiry.set(Calendar.DAY_OF_MONTH, Integer.parseInt(ldapVal.substring(6, 8)));
            pwExpiry.set(Calendar.HOUR_OF_DAY, Integer.parseInt(ldapVal.substring(8, 10)));
            pwExpiry.set(Calendar.MINUTE, Integer.parseInt(ldapVal.substring(10, 12)));
            pwExpiry.set(Calendar.SECOND, Integer.parseInt(ldapVal.substring(12, 14)));
         }

         // pae-SecurityServerPairingPasswordTimeout
         ldapVal = Util.processStringAttr(attrs, null,
               "pae-SecurityServerPairingPasswordTimeout", false);
         if (ldapVal != null) {
            // Adds the timeout in seconds. For example, 3600 puts the expiry one hour after the
            // last change, and `Calendar` carries any overflow into later days. A non-numeric
            // timeout throws `NumberFormatException` out of the method.
            pwExpiry.add(Calendar.SECOND, Integer.parseInt(ldapVal));
         }

         // pae-entitlementsTagString
         Set<String> brokerTags = new TreeSet<String>();
         // A `TreeSet` is used, so the tags end up sorted and duplicate tags collapse into one.
         if ((listVal = Util.processMultiStringAttr(attrs, null,
               "pae-EntitlementsTagString", false)) != null)
         {
            brokerTags.addAll(listVal);
         }

         // pae-logoutOnSmartCardRemoval
         Boolean logoutOnCertRemoval = Util.processBooleanAttr(attrs, null,
               "pae-SmartCardRemovePolicy", false);

         String paeCertAuth = Util.processStringAttr(attrs, null,
                                                     "pae-CertAuth", false);

         String paeCertAuthAdmin = Util.processStringAttr(attrs, null,
                                                          "pae-CertAuthAdmin", false);

         String paeSamlEnabled = Util.processStringAttr(attrs, null,
                                                        "pae-SAMLEnabled", false);

         String paeSslCertThumbprint = Util.processStringAttr(attrs, null,
               "pae-SslCertThumbprint", false);

         String paeSslCertThumbprintAlgorithm = Util.processStringAttr(attrs, null,
               "pae-SslCertThumbprintAlgorithm", false);

         String portalPath = Util.processStringAttr(attrs, null,
               "pae-PortalPath", false);

         String agentConnectToFQHN = Util.processStringAttr(attrs, null,
                                                            "pae-AgentConnectToFQHN", false);

         // Checks if clientAuthEnabled was initialized. If not we use
         // a defaultvalue i.e. FALSE.
         if (clientAuthEnabled == null) {
            clientAuthEnabled = Boolean.FALSE;
         }

         // Checks if clientAuthPasswordRequired was initialized. If not we use
         // a defaultvalue i.e. FALSE.
         if (clientAuthPasswordRequired == null) {
            clientAuthPasswordRequired = Boolean.FALSE;
         }

         // Checks if logoutOnCertRemoval was initialized. If not we use
         // a defaultvalue i.e. FALSE.
         if (logoutOnCertRemoval == null) {
            logoutOnCertRemoval = Boolean.FALSE;
         }

         // Client configuration overrides
         Map clientConfig =
            Util.processNameValuePairsWithDuplicatesAttr(attrs, null,
                  "pae-ClientConfig", false);

         // RCX server params
         String rcxServerHost = Util.processStringAttr(attrs, null,
                                                       "pae-RCXServerHost", false);
         // Set to -1 when the RCX port attribute is absent.
         int rcxServerPort = Util.parseIntAttr(attrs, "pae-RCXServerPort", -1);

         // hostRedirect - true to send client to new gateway; false to route
         // through broker
         boolean hostRedirection =
            Util.parseBooleanAttr(attrs, null, "pae-HostRedirect", false);

         // The same singleton that `init` stores in the servlet context, so these setters update
         // what other components read through that attribute.
         ServerConfiguration cfg = ServerConfiguration.getServerConfiguration();

         cfg.setSsPairingPassword(pairingPassword);
         cfg.setSsPairingPasswordExpires(pwExpiry);
         cfg.setBrokerTags(brokerTags);
         cfg.setLogoutOnCertRemoval(logoutOnCertRemoval);
         cfg.setPaeCertAuth(paeCertAuth);
         cfg.setPaeCertAuthAdmin(paeCertAuthAdmin);
         cfg.setPaeSAMLEnabled(paeSamlEnabled);
         cfg.setPaeSslCertThumbprint(paeSslCertThumbprint);
         cfg.setPaeSslCertThumbprintAlgorithm(paeSslCertThumbprintAlgorithm);
         cfg.setClientAuthEnabled(clientAuthEnabled);
         cfg.setClientAuthPasswordRequired(clientAuthPasswordRequired);
         // Gateway name-value pairs are parsed from the same server attributes; an empty map
         // results when the server entry has none.
         cfg.setGatewayParams(parseGatewayParams(attrs));
         cfg.setBypassTunnel(bypassTunnel);
         cfg.setBypassPSG(bypassPsg);
         cfg.setBypassIPSec(bypassIPSec);
         cfg.setBypassABSG(bypassAbsg);
         cfg.setDirectHTMLAccessABSG(directHtmlAccessAbsg);
         cfg.setPortalPath(portalPath);
         cfg.setAgentConnectToFQHN(agentConnectToFQHN);
         cfg.setClientConfig(clientConfig);
         cfg.setTimingProfilerEventsEnabled(timingProfilerEnabled);
         cfg.setSendBrokerServicePrincipal(sendBrokerServicePrincipal);
         cfg.setLogStorageLocation(logStorageLocation);
         cfg.setRcxServerHost(rcxServerHost);
         cfg.setRcxServerPort(rcxServerPort);
         cfg.setHostRedirection(hostRedirection);
         // A selector built from the server's own attributes wins. When it is unset, the common
         // selector is used instead, so the common configuration must already be loaded for the
         // fallback to carry real values; `init` loads common before server for this reason.
         // `loadCommonConfiguration` applies the reverse rule under the same lock.
         synchronized (gatewaySelectorLock) {
            GatewaySelector gatewaySelector;
            gatewaySelector = new GatewaySelector(attrs);
            if (!gatewaySelector.isUnset()) {
               cfg.setGatewaySelector(gatewaySelector);
            }
            else {
               cfg.setGatewaySelector(CommonConfiguration.getCommonConfiguration().getGatewaySelector());
            }
         }

         // Copy to application scope
         publishConfigToServletContext();

         // Only whether the pairing password was cleared, or when it expires, is logged; the
         // password text itself never is.
         if (logger.isDebugEnabled()) {
            if (StringUtils.isEmpty(pairingPassword)) {
               logger.debug("Security Server pairing password cleared");
            }
            else {
               DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
               logger.debug("Security Server pairing password expires " + df.format(pwExpiry.getTime()));
            }
         }
      }
      catch (NamingException e) {
         logger.error("Error reading server's configuration: " + e.getMessage());
         throw e;
      }
      finally {
         // Runs on success, on the early return and on failure, so the pooled context is always
         // released.
         Util.closeContext(ctx, true);
      }

      // Compares against the flag captured on entry, so a message is logged only when this call
      // changed the enabled state.
      if (viewServerDisabled != changed) {
         logger.info("View Server is now " + ((viewServerDisabled) ? "disabled" : "enabled"));
      }
   }


   /**
    * Resolves location of the logs storage directory based on the result of the LDAP query.
    *
    * @param attr - LDAP query result
    */
   private static String resolveLogStorageLocation(final Attributes attr) {
      // Returns the configured path only when the attribute is non-blank and names an existing
      // directory. A blank value, a path that is not a directory, or any `Throwable` (for example
      // an invalid path string passed to `Paths.get`) yields the default DCT location. The `NDC`
      // push and pop tag every log line written in between.
      String logStorageLocation = null;
      boolean isDefaultStorage = true;

      NDC.push("LOG_COLLECTOR");
      try {
         // Check if user provided log storage location is valid.
         logStorageLocation = Util.processStringAttr(attr, null, "pae-logStorageLocation", false);
         if (StringUtils.isBlank(logStorageLocation)) {
            return defaultDctStorageLocation;
         }

         // Check if log storage location is a valid directory.
         if (!Files.isDirectory(Paths.get(logStorageLocation))) {
            logger.error("Invalid directory is set as log storage location in local AD LDS - {}", logStorageLocation);
            return defaultDctStorageLocation;
         }

         isDefaultStorage = false;
      } catch (Throwable e) {
         logger.error("Unable to get DCT storage location from AD LDS: {}", e.getMessage());
      } finally {
         // On the two early returns the flag is still true, so the default-location debug line is
         // logged as well. Reassigning the local here does not change the value already being
         // returned, which is the default in those cases.
         if (isDefaultStorage) {
            logStorageLocation = defaultDctStorageLocation;
            logger.debug("Using default DCT storage location {}", logStorageLocation);
         }
         NDC.pop();
      }

      return logStorageLocation;
   }

   /**
    * Loads the LMV configuration from the Active Directory and applies the CPA key pair settings.
    *
    * @throws NamingException
    */
   private static void updateCommonLmvConfiguration(String updateRdn, boolean processChanges, boolean forceUpdate)
         throws NamingException {
      // Uses the flags stored by the previous call, so an automatic-rotation check runs on every
      // call while linked mode is enabled, including calls for unrelated DNs that the filter below
      // then skips.
      if (LmvConfiguration.getLmvConfiguration().isCommonEnabled() && LmvConfiguration.getLmvConfiguration().isServerEnabled()) {
         cpaKeyPairRotationManager.checkForAutomaticRotation();
      }

      // The update proceeds only when forced, when the changed DN is the common linked-mode entry
      // (compared in full, case-insensitively), or when it starts with this server's linked-mode
      // RDN. Because `forceUpdate` is tested first, `init` can pass a null DN safely.
      if (!forceUpdate &&
         !"cn=common,ou=global,ou=lmv,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(updateRdn) &&
         !updateRdn.startsWith(lmvServerRdn)) {
         return;
      }

      logger.info("Updating common LMV configuration.");

      // Just check that we have server rdn
      if (StringUtils.isBlank(lmvServerRdn)) {
         logger.error("No value configured for server LMV RDN");
         return;
      }

      LdapContext ctx = null;
      // The default number of retained key pairs, kept when the parameter is absent or not a
      // number.
      int retainLatestKeyPair = 2;
      Integer rekey = null;
      Timestamp updated = null;
      boolean newServerEnabled;
      boolean newCommonEnabled;

      try {
         ctx = ldapContextManager.getLdapContext();
         Attributes serverLmv = ctx.getAttributes(lmvServerRdn, linkedModeAttributes);
         Attributes commonLmv = ctx.getAttributes("cn=common,ou=global,ou=lmv,ou=properties", linkedModeAttributes);

         // A missing `pae-LinkedModeEnabled` counts as 0. Only the value 1 enables a side, so 2 or
         // -1 also mean disabled.
         int serverMode = Util.parseIntAttr(serverLmv,"pae-LinkedModeEnabled", 0);
         int commonMode = Util.parseIntAttr(commonLmv,"pae-LinkedModeEnabled", 0);

         Map commonKeyParams = Util.processNameValuePairAttr(commonLmv, null, "pae-CPAKeyParams", false);
         if (commonKeyParams != null) {
            // The `updated` text is parsed with the shared format. A `ParseException` is logged
            // and leaves `updated` null, which later clears both the update and expiry times in
            // the rotation manager.
            String lastUpdatedString = (String) commonKeyParams.get("updated");
            try {
               Date date = timestampFormat.parse(lastUpdatedString);
               updated = new Timestamp(date.getTime());
            } catch (ParseException e) {
               logger.warn("Cannot parse 'updated': {}", e.getMessage());
            }
         }

         Map commonRekeyParams = Util.processNameValuePairAttr(commonLmv, null, "pae-CPARekeyParams", false);
         if (commonRekeyParams != null) {
            String retainLatestKeyPairString = (String) commonRekeyParams.get("retainLatestKeyPair");
            String rekeyString = (String) commonRekeyParams.get("rekey");
            if (retainLatestKeyPairString != null) {
               try {
                  retainLatestKeyPair = Integer.parseInt(retainLatestKeyPairString);
               } catch (NumberFormatException e) {
                  logger.warn("Cannot parse retainLatestKeyPair: {}, using {}",
                     e.getMessage(), retainLatestKeyPair);
               }
            }
            if (rekeyString != null) {
               try {
                  rekey = Integer.parseInt(rekeyString);
               } catch (NumberFormatException e) {
                  logger.error("Cannot parse rekey: {}, correct and retry",
                     e.getMessage());
               }
            }
         }

         // LMV enabled = Server AND common configuration
         newServerEnabled = (serverMode == 1);
         // Flags are only computed inside the `try`. On a `NamingException` the method rethrows
         // before reaching the setters, so the previous linked-mode state stays in place.
         newCommonEnabled = (commonMode == 1);
      } catch (NamingException e) {
         logger.error("Error reading LMV configuration: " + e.getMessage());
         throw e;
      } finally {
         Util.closeContext(ctx, true);
      }

      // Everything below runs after the context is closed and only when both entries were read
      // without error.
      LmvConfiguration cfg = LmvConfiguration.getLmvConfiguration();

      cfg.setServerEnabled(newServerEnabled);
      cfg.setCommonEnabled(newCommonEnabled);

      logger.debug("CPA Key Pair configuration updated: cpaKeyPairUpdateTimestamp={}", updated);
      cpaKeyPairRotationManager.setCpaKeyPairUpdateTime(updated);
      // The expiry adds 90 × 86,400 × 1000 = 7,776,000,000 ms to the update time. For example, an
      // update at time T expires at T + 7,776,000,000 ms.
      if (updated != null) {
         // Key pair expires 90 days after its last update
         cpaKeyPairRotationManager.setCpaKeyPairExpiryTime(new Timestamp(updated.getTime() + 7776000000L));
      } else {
         // Clears the expiry whenever no parseable update time was found.
         cpaKeyPairRotationManager.setCpaKeyPairExpiryTime(null);
      }

      logger.debug("CPA Key Pair configuration updated: retainLatestKeyPair={} ", retainLatestKeyPair);
      cpaKeyPairRotationManager.setRetainLatestKeyPair(retainLatestKeyPair);

      // On-demand rotation is requested only when the common entry held a numeric `rekey`.
      if (rekey != null) {
         logger.debug("CPA Key Pair configuration updated: rekey={} ", rekey);
         cpaKeyPairRotationManager.onDemandRotation(rekey);
      }

      if (logger.isDebugEnabled()) {
         logger.debug("LMV configuration updated: commonEnabled="
            + newCommonEnabled + ", serverEnabled=" + newServerEnabled);
      }

      // `init` first calls with `processChanges` false, before the broker lifecycle starts, and
      // again with true after the full load. The VIPA server state is therefore applied only once
      // the broker is running, using the combined common-and-server flag.
      if (processChanges) {
         LinkedModeServerUtils lmutils = LinkedModeServerUtils.getInstance();
         lmutils.applyVipaServerState(cfg.isCommonEnabled() && cfg.isServerEnabled());
      }
   }

   /**
    * This method reads broker SSL configuration from LDAP and applied for server and/or clients.
    *
    * @param includeServer if true, the method updates Server SSL configuration too. <br>
    * True value should be used at startup only.
    */
   private static void loadSslConfiguration(boolean includeServer) throws NamingException {
      // Reads only the listed security attributes from the common entry. Each setting is stored in
      // `CommonConfiguration` and pushed into `SslUtils`. Client-role settings are always applied.
      // Server-role cipher suites, protocols, client-order honouring and signature schemes are
      // applied only when `includeServer` is true; otherwise they are stored but not pushed. A
      // `NamingException` is logged and rethrown after the context is closed.
      String attr;
      String[] models;
      String[] protocols;
      Boolean honorClientOrder;

      LdapContext ctx = null;
      try {
         ctx = ldapContextManager.getLdapContext();
         Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties",
               new String[]{
                  SecurityConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLLOVER.ldapField,
                  SecurityConfigurations.CLIENT_CIPHER_SUITES.ldapField,
                  SecurityConfigurations.SERVER_CIPHER_SUITES.ldapField,
                  SecurityConfigurations.CLIENT_SECURE_PROTOCOLS.ldapField,
                  SecurityConfigurations.SERVER_SECURE_PROTOCOLS.ldapField,
                  SecurityConfigurations.SERVER_HONOR_CLIENT_ORDER.ldapField,
                  SecurityConfigurations.CERTIFICATE_SIGNATURE_ALGORITHM.ldapField,
                  SecurityConfigurations.THUMBPRINT_ALGORITHMS.ldapField,
                  SecurityConfigurations.PREFERRED_THUMBPRINT_ALGORITHM.ldapField,
                  SecurityConfigurations.CLIENT_SIGNATURE_SCHEMES.ldapField,
                  SecurityConfigurations.SERVER_SIGNATURE_SCHMES.ldapField,
                  SecurityConfigurations.NAMED_GROUPS.ldapField,
                  SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField
               });

         CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
         // Defaults to 0 when the rollover attribute is absent.
         int managedCertificateAdvanceRollOver = Util.parseIntAttr(attrs, SecurityConfigurations.MANAGED_CERTIFICATE_ADVANCE_ROLLOVER.ldapField, 0);
         logger.trace("Configured managedCertificateAdvanceRollOver : {}", managedCertificateAdvanceRollOver);
         SslUtils.setManagedCertificateAdvanceRollOver(managedCertificateAdvanceRollOver);

         // Update CommonConfiguration from LDAP
         attr = SecurityConfigurations.CLIENT_CIPHER_SUITES.ldapField;
         cfg.setClientSSLCipherSuites(Util.processStringAttrAsList(attrs, null, attr, false));
         // A null array is passed on as a reset, while a non-null array overrides the enabled
         // cipher suites; the debug text reflects which case applies.
         models = RenderList.stringListToArray(cfg.getClientSSLCipherSuites());
         if (models == null) {
            logger.debug("Resetting SSL client enabled cipherSuites");
         } else {
            logger.debug("Overriding SSL client enabled cipherSuites: {}", models);
         }
         SslUtils.setCipherSuites(SslUtils.sslRole.CLIENT, models);

         attr = SecurityConfigurations.SERVER_CIPHER_SUITES.ldapField;
         cfg.setServerSSLCipherSuites(Util.processStringAttrAsList(attrs, null, attr, false));
         if (includeServer) {
            models = RenderList.stringListToArray(cfg.getServerSSLCipherSuites());
            if (models == null) {
               logger.debug("Resetting SSL server enabled cipherSuites");
            } else {
               logger.debug("Overriding SSL server enabled cipherSuites: {}", models);
            }
            SslUtils.setCipherSuites(SslUtils.sslRole.SERVER, models);
         }

         attr = SecurityConfigurations.CLIENT_SECURE_PROTOCOLS.ldapField;
         cfg.setClientSSLSecureProtocols(Util.processStringAttrAsList(attrs, null, attr, false));
         protocols = RenderList.stringListToArray(cfg.getClientSSLSecureProtocols());
         if (protocols == null) {
            logger.debug("Resetting SSL client enabled protocols");
         } else {
            logger.debug("Overriding SSL client enabled protocols: {}", protocols);
         }
         SslUtils.setSecureProtocols(SslUtils.sslRole.CLIENT, protocols);
         // The preferred client protocol is the first entry of the configured list. For example, a
         // list of A then B makes A preferred, and a null list sets no preference.
         SslUtils.setPreferredProtocol(SslUtils.sslRole.CLIENT, protocols != null ? protocols[0] : null);

         attr = SecurityConfigurations.SERVER_SECURE_PROTOCOLS.ldapField;
         cfg.setServerSSLSecureProtocols(Util.processStringAttrAsList(attrs, null, attr, false));
         if (includeServer) {
            protocols = RenderList.stringListToArray(cfg.getServerSSLSecureProtocols());
            if (protocols == null) {
               logger.debug("Resetting SSL server enabled protocols");
            } else {
               logger.debug("Overriding SSL server enabled protocols: {}", protocols);
            }
            SslUtils.setSecureProtocols(SslUtils.sslRole.SERVER, protocols);
            SslUtils.setPreferredProtocol(SslUtils.sslRole.SERVER, protocols != null ? protocols[0] : null);
         }

         attr = SecurityConfigurations.SERVER_HONOR_CLIENT_ORDER.ldapField;
         honorClientOrder = Util.processBooleanAttr(attrs, null, attr, false);
         cfg.setServerSSLHonorClientOrder(honorClientOrder);
         if (includeServer) {
            // Read back from `CommonConfiguration`, so the value pushed to `SslUtils` is whatever
            // the setter stored.
            honorClientOrder = cfg.getServerSSLHonorClientOrder();
            if (logger.isDebugEnabled()) {
               if (honorClientOrder == null) {
                  logger.debug("Resetting SSL server honoring of client order");
               } else {
                  logger.debug("Overriding SSL server honoring of client order: honor = " + honorClientOrder);
               }
            }
            SslUtils.setServerHonorsClientOrder(honorClientOrder);
         }
         
         //Load certificate signature algorithm setting
         attr = SecurityConfigurations.CERTIFICATE_SIGNATURE_ALGORITHM.ldapField;
         cfg.setCertificateSignatureAlgorithm(Util.processStringAttr(attrs, null, attr, false));
         SslUtils.setCertificateSignatureAlgorithm(cfg.getCertificateSignatureAlgorithm());
         
         // Thumbprint algorithms
         attr = SecurityConfigurations.THUMBPRINT_ALGORITHMS.ldapField;
         cfg.setThumbprintAlgorithms(Util.processStringAttrAsList(attrs, null, attr, false));
         SslUtils.setThumbprintAlgorithms(cfg.getThumbprintAlgorithms());

         // Preferred thumbprint algorithm
         attr = SecurityConfigurations.PREFERRED_THUMBPRINT_ALGORITHM.ldapField;
         cfg.setPreferredThumbprintAlgorithm(Util.processStringAttr(attrs, null, attr, false));
         SslUtils.setPreferredThumbprintAlgorithm(cfg.getPreferredThumbprintAlgorithm());

         attr = SecurityConfigurations.CLIENT_SIGNATURE_SCHEMES.ldapField;
         cfg.setSSLClientSignatureSchemes(Util.processStringAttrAsList(attrs, null, attr, false));
         SslUtils.setSignatureSchemes(SslUtils.sslRole.CLIENT, cfg.getSSLClientSignatureSchemes());

         attr = SecurityConfigurations.SERVER_SIGNATURE_SCHMES.ldapField;
         cfg.setServerSignatureSchemes(Util.processStringAttrAsList(attrs, null, attr, false));
         if (includeServer) {
            SslUtils.setSignatureSchemes(SslUtils.sslRole.SERVER, cfg.getServerSignatureSchemes());
         }

         attr = SecurityConfigurations.NAMED_GROUPS.ldapField;
         cfg.setNamedGroups(Util.processStringAttrAsList(attrs, null, attr, false));
         SslUtils.setNamedGroups(cfg.getNamedGroups());

         // An absent attribute counts as false. Only when the stored flag differs from the current
         // `SslUtils` value are the two Windows properties rewritten, both to `1` or both to `0`,
         // and the flag updated. Repeated reloads with the same value therefore write nothing.
         boolean nmcOld = SslUtils.isNoManagedCertificate();
         attr = SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField;
         boolean nmcNew = Util.parseBooleanAttr(attrs, null, attr, false, false);
         if (nmcOld != nmcNew) {
            WSProperties wsp = new WSProperties("", false);
            wsp.setProperty("Security","NoManagedCertificate", nmcNew ? "1" : "0" );
            wsp.setProperty("","CertSsl_EnableClientCheckOfServerCert", nmcNew ? "1" : "0" );
            SslUtils.setNoManagedCertificate(nmcNew);
         }

      } catch (NamingException e) {
         logger.error("Error reading SSL configuration: " + e.getMessage());
         throw e;
      } finally {
         Util.closeContext(ctx, true);
      }
   }
   
   /**
    * Loads the common configuration from the Active Directory.
    */
   private void loadCommonConfiguration() throws NamingException {
      // Reads the whole common entry. When it exists, cluster, session, credential-cache,
      // client-restriction, certificate-mapping, gateway and client-folder settings are written
      // into `CommonConfiguration`. Whether or not it exists, the GUID, client-auth prefixes and
      // name-value pairs are then replaced, the lost-heartbeat limit is set, and the servlet
      // context is republished. A `NamingException` is logged and rethrown after the context is
      // closed.
      LdapContext ctx = null;
      String guid = null;
      List<String> ldapResult = null;
      List<String> imagePrefix = null;
      Map nvps = new HashMap();
      try {
         ctx = ldapContextManager.getLdapContext();
         Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties", null);
         CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
         // When the common entry is missing, this whole block is skipped. The GUID, prefix list
         // and name-value pairs below are still overwritten, with null, null and an empty map.
         if (attrs != null) {
            // pae-GUID
            guid = Util.processStringAttr(attrs, null, "pae-GUID", false);
            // pae-ClusterKeyParams
            ldapResult = Util.processMultiStringAttr(attrs, null, "pae-ClusterKeyParams", false);
            cfg.setClusterKeyParams(ldapResult);
            
            // pae-clientauthprefix
            imagePrefix = Util.processMultiStringAttr(attrs, null, "pae-ClientAuthPrefix", false);
            
            //
            // pae-ClusterName
            //
            String brokerClusterName = Util.processStringAttr(attrs, null, "pae-ClusterName", false);
            if (brokerClusterName != null) {
               cfg.setBrokerClusterName(brokerClusterName);
            }

            //
            // pae-MaxSessionTime (10hrs default)
            //
            int maxSessionTime =
               Util.parseIntAttr(attrs, "pae-MaxSessionTime", 10 * 60 * 60);
            // The default is 10 × 60 × 60 = 36000 seconds.
            cfg.setMaxSessionTime(maxSessionTime);
            
            //
            // Logon failure reporting delay
            //
            int maxDelay = Util.parseIntAttr(attrs, "pae-MaxDelayForLogonFailure",
                  60000);
            // Defaults are 60000 for the maximum and 4000 for the increment when the attributes
            // are absent.
            cfg.setMaxDelayForLogonFailure(maxDelay);
            int delayIncrement =
               Util.parseIntAttr(attrs, "pae-IncrementalDelayForLogonFailure",
                     4000);
            cfg.setIncrementalDelay(delayIncrement);
            
            // pae-DisconnectWarningTime
            // pae-DisconnectWarningMessage
            // pae-DisconnectMessage
            // pae-ResetPasswordPolicyErrorMessage
            int disconnectWarningTime = Util.parseIntAttr(attrs,
                  "pae-DisconnectWarningTime", 0);
            cfg.setDisconnectWarningTime(disconnectWarningTime);
            String disconnectWarningMessage = Util.processStringAttr(attrs, null,
                  "pae-DisconnectWarningMessage", false);
            cfg.setDisconnectWarningMessage(disconnectWarningMessage);
            String disconnectMessage = Util.processStringAttr(attrs, null,
                  "pae-DisconnectMessage", false);
            cfg.setDisconnectMessage(disconnectMessage);
            String ppeMessage = Util.processStringAttr(attrs, null,
                  "pae-ResetPasswordPolicyErrorMessage", false);
            cfg.setPasswordPolicyErrorMessage(ppeMessage);
            
            //
            // pae-StartSessionTimeOut
            //
            int startSessionTimeOut =
               Util.parseIntAttr(attrs, "pae-StartSessionTimeOut", 60);
            cfg.setStartSessionTimeOut(startSessionTimeOut);

            // SSO credential cache timeout

            int cacheTimeout =
               Util.parseIntAttr(attrs, "pae-SSOCredentialCacheTimeout", 15);
            cfg.setSsoCredentialCacheTimeout(cacheTimeout);

            //
            // pae-ApplicationSSOCredentialCacheTimeout
            //
            int applicationCacheTimeout =
               Util.parseIntAttr(attrs, "pae-ApplicationSSOCredentialCacheTimeout", -1);
            cfg.setApplicationSsoCredentialCacheTimeout(applicationCacheTimeout);

            // Desktop SSO credential timeout
            int credentialDiscardTimeout =
               Util.parseIntAttr(attrs, "pae-SSOCredentialDiscardTimeout", -1);
            cfg.setSsoCredentialTimeout(credentialDiscardTimeout);

            // SSO credential discard connection type
            int ssoCredsDiscardConnectionType =
               Util.parseIntAttr(attrs, "pae-SSOCredentialDiscardConnectionType", 3);
            cfg.setSsoCredsDiscardConnectionType(ssoCredsDiscardConnectionType);

            //
            // User idle timeout
            //
            int userIdleTimeout = Util.parseIntAttr(attrs, "pae-UserIdleTimeout", -1);
            cfg.setUserIdleTimeout(userIdleTimeout);
            
            //
            // Session timeout
            //
            int sessionTimeout = Util.parseIntAttr(attrs, "pae-SessionTimeout",
                  12 * 60 * 100);
            cfg.setSessionTimeout(sessionTimeout);
            
            //
            // Default Client configuration overrides (may be overriden by server
            // config)
            //
            Map clientConfig =
               Util.processNameValuePairsWithDuplicatesAttr(attrs, null,
                  "pae-ClientConfig", false);
            // The code below calls `containsKey` and `put` on this map, so `Util` must return a
            // non-null, mutable map for this entry.
            cfg.setClientConfig(clientConfig);
            
            Boolean reAuthNeeded =
               Util.processBooleanAttr(attrs, null, "pae-EnableMultiFactorReAuth", false);
            if (reAuthNeeded != null) {
               cfg.setEnableMultiFactorReAuth(reAuthNeeded.booleanValue());
            }
            
            // Toggles CSRF Protection
            cfg.setEnforceCsrfProtection(Util.parseBooleanAttr(attrs, null, "pae-EnforceCsrfProtection", false, false));
            
            //A global enforce flag
            cfg.setEnforceE2EEncryption(Util.parseBooleanAttr(attrs, null, "pae-EnforceE2EEncryption", false, false));
            
            // Number of messages allowed in single XML request
            cfg.setMaxMessagesInXMLRequest(Util.parseIntAttr(attrs, "pae-MaxMessagesInXMLRequest", defaultMaxMessagesInXmlRequest));
            
            //
            // alwaysSendRdsLicense
            //
            if (! clientConfig.containsKey("alwaysSendRdsLicense")) { // Not set
               // The default `alwaysSendRdsLicense` value is added only when the client config
               // does not already define the key.
               clientConfig.put("alwaysSendRdsLicense", Collections
                     .singleton("true")); // TRUE
            }

            //
            // clientCredentialCacheTimeout (overriden in client config handling
            // later too)
            //
            String clientCredentialCacheTimeout = null;
            // A client-config override takes precedence, and only its first value is used; in that
            // case `pae-ClientCredentialCacheTimeout` is not read at all. Otherwise a non-blank
            // attribute value is copied into the client config, so `publishConfigToServletContext`
            // later finds it there.
            if (clientConfig.containsKey("clientCredentialCacheTimeout")) {
               // Use client config override. 1st value is used
               clientCredentialCacheTimeout = (String) ((Set) clientConfig.get("clientCredentialCacheTimeout"))
                     .iterator().next();
            }
            else { // Get clientCredentialCacheTimeout attribute
               clientCredentialCacheTimeout =
                  Util.processStringAttr(attrs, null, "pae-ClientCredentialCacheTimeout", false);

               // Place in clientConfig
               if (StringUtils.isNotBlank(clientCredentialCacheTimeout)) {

                  clientConfig.put("clientCredentialCacheTimeout", Collections
                        .singleton(clientCredentialCacheTimeout));
               }
            }

            // Examples: `30` becomes 30 and sends a timeout event carrying 30; `-1` sends the
            // no-timeout event; `abc` or `-5` becomes 0 and sends the disabled event. An event is
            // sent only when the value differs from the one already stored, so reloads with an
            // unchanged value send nothing.
            int clientCacheTimeout = parseClientCredentialCacheTimeout(clientCredentialCacheTimeout);
            if (clientCacheTimeout != cfg.getClientCredentialCacheTimeout()) {
               cfg.setClientCredentialCacheTimeout(clientCacheTimeout);
               Event cacheEvent = null;
               switch (clientCacheTimeout) {
               case -1: // No timeout
                  cacheEvent = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_NO_TIMEOUT);
                  break;
               case 0: // Disabled
                  cacheEvent = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_DISABLED);
                  break;
               default: // Timeout > 0
                  cacheEvent = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_TIMEOUT);
                  cacheEvent.put(EventAttribute.PROP_ATTR_VALUE_NEW, "" + clientCacheTimeout);
               }
               eventLogger.send(cacheEvent);
            }


            // pae-BypassTunnel
            Boolean bypassTunnel = Util.processBooleanAttr(attrs, null, "pae-BypassTunnel", false);
            if(bypassTunnel != null) {
               cfg.setBypassTunnel(bypassTunnel.booleanValue());
            }
            // The possibly-null `Boolean` is passed straight through, unlike `pae-BypassTunnel`
            // above, which is applied only when present.
            cfg.setBypassIPSec(Util.processBooleanAttr(attrs, null, "pae-BypassIPSecSS", false));

            // Send Domain list
            cfg.setSendDomainList(Util.parseBooleanAttr(attrs, null, "pae-SendDomainList", false, false));
            cfg.setReplaceDummyDomainWithNull(Util.parseBooleanAttr(attrs, null, "pae-ReplaceDummyDomainWithNull", false, false));

            cfg.setCloudManaged(Util.parseBooleanAttr(attrs, null, "pae-CloudManaged", false, false));

            // Protection level for cryptographic operations
            String protectionLevelStr = Util.processStringAttr(attrs, null, "pae-ProtectionLevel", false);
            // A non-numeric protection level is logged and leaves the current level in place; an
            // absent attribute leaves it untouched without a log.
            if (protectionLevelStr != null) {
               try {
                  SecurityManagerUtil.setProtectionLevel(Integer.parseInt(protectionLevelStr));
               } catch (NumberFormatException nfe) {
                  logger.warn("Invalid value for protection level: '" + protectionLevelStr
                        + "'. Protection level currently set to: " + SecurityManagerUtil.getProtectionLevel());
               }
            }
            // The CMS generation is pushed into `SecurityManagerUtil` on every common load,
            // whatever its value.
            SecurityManagerUtil.setCmsGeneration(cfg.getCmsGeneration());

            String certExpireWarningStr = Util.processStringAttr(attrs, null, "pae-CertExpireWarning", false);
            if (certExpireWarningStr != null) {
               try {
                  cfg.setCertExpireWarning(Integer.parseInt(certExpireWarningStr));
               } catch (NumberFormatException nfe) {
                  logger.warn("Invalid certExpireWarning: " + certExpireWarningStr + ", using default: "
                        + cfg.getCertExpireWarning());
               }
            }

            //
            // Web UI enable/disable
            cfg.setDisableBrokerUI(Util.parseBooleanAttr(attrs, "pae-DisableBrokerUI", false));

            //
            // Prefer DNS instead of netbios
            cfg.setPreferDNS(Util.parseBooleanAttr(attrs, "pae-PreferDNS", false));
            
            // Client restriction policy (list of name/Value pairs)
            Map clientRestrictionPolicyList =
                  Util.processNameValuePairAttr(attrs, null, "pae-clientRestrictionPolicy", false, true, false);
            
            cfg.setClientRestrictionPolicyMap(clientRestrictionPolicyList);
            
            String clientRestrictionMessage = Util.parseStringAttr(attrs, "pae-clientRestrictionMessage", null);
            cfg.setClientRestrictionMessage(clientRestrictionMessage);

            List<String> additionalClientTypes =
                    Util.processMultiStringAttr(attrs, null, "pae-AdditionalClientTypes", false);
            cfg.setAdditionalClientTypes(additionalClientTypes);

            String clientRestrictionWarningMessage =
                    Util.parseStringAttr(attrs, "pae-clientRestrictionWarningMessage", null);
            cfg.setClientRestrictionWarningMessage(clientRestrictionWarningMessage);

            // Certificate mapping is updated under the utility's config lock with a one-second
            // wait. On timeout or interrupt this round's mapping-control and template changes are
            // skipped and an error is logged.
            CertificateAuthUtil util = CertificateAuthUtil.getInstance();
            try {
               if (util.configLock.tryLock(1, TimeUnit.SECONDS)) {
                  try {
                     int ctrl = Util.parseIntAttr(attrs, "pae-CertAuthMappingControl", 0);
                     cfg.setCertMappingControl(ctrl);
                     // The flags are set first because `includeCustomStrings` depends on them.
                     // Templates are read only when custom strings are included, and passed to the
                     // utility only when the helper then reports at least one marker.
                     util.setFlags(cfg.getCertMappingControl(), true, true);
                     if (util.includeCustomStrings()) {
                        Set<String> templates = Util.processMultiStringAttrToSet(attrs, "pae-CertAuthMapping", "pae-CertAuthMapping", false);
                        if (templates != null) {
                           CertificateAuthHelper.setTemplates(templates);
                           List<String> m = CertificateAuthHelper.getMarkers();
                           if (!m.isEmpty()) {
                              util.setTemplates(m, CertificateAuthHelper.getTemplates());
                           }
                        }
                     }
                  } finally {
                     util.configLock.unlock();
                  }
               } else {
                  logger.error("ConfigLock not available to set certAuthMappingControl and certAuthMappingTemplates");
               }
            } catch (InterruptedException i) {
               logger.error("ConfigLock not available to set certAuthMappingControl and certAuthMappingTemplates");
            }

            // Gateway name-value pairs from the common entry become the new NVP map set below.
            // SAML, datastore-selector and VM-controller loads read this same map later.
            nvps.putAll(parseGatewayParams(attrs));

            // `isEmpty` is called on this map further down, so the name-value-pair helper must
            // return a non-null map here.
            Map gwCertMap = Util.processNameValuePairAttr(attrs, null, "pae-GatewayPublicCertificates", false, false, false);
            synchronized (gatewaySelectorLock) {
               GatewaySelector gatewaySelector;
               ServerConfiguration serverCfg;
               // The common selector is always stored. It is copied into the server configuration
               // only when it is set and the server has no selector of its own, keeping a
               // per-server selector in force. This relies on `getGatewaySelector` on the server
               // configuration returning non-null.
               gatewaySelector = new GatewaySelector(attrs);
               cfg.setGatewaySelector(gatewaySelector);
               if (!gatewaySelector.isUnset()) {
                  serverCfg = ServerConfiguration.getServerConfiguration();
                  if (serverCfg.getGatewaySelector().isUnset()) {
                     serverCfg.setGatewaySelector(gatewaySelector);
                  }
               }
            }

            // Each PEM value is converted and keyed by issuer name plus serial number.
            // Certificates that fail to parse are logged and left out, and a repeated
            // issuer/serial pair keeps the last certificate converted. An empty attribute clears
            // the map to null.
            if (!gwCertMap.isEmpty()) {
               Map<GatewayCertificateKey, X509Certificate> convertedCertificatesMap = new HashMap<>();

               gwCertMap.forEach((gwKeyName, gwCertPem) -> {
                  try {
                     X509Certificate cert = Utility.convertBase64PemToX509Certificate((String) gwCertPem);
                     convertedCertificatesMap.put(
                           new GatewayCertificateKey(cert.getIssuerX500Principal().toString(), cert.getSerialNumber()),
                           cert);
                  } catch (CertificateException e) {
                     logger.error("Exception while reading certificate {} from LDAP: {}", gwKeyName, e.getMessage());
                     // At debug level the full PEM text of the certificate that failed is written
                     // to the log.
                     logger.debug("Exception while reading certificate from LDAP, certficate content: {}", gwCertPem);
                  }
               });
               cfg.setGatewayCertificatesMap(convertedCertificatesMap);
            } else {
               cfg.setGatewayCertificatesMap(null);
            }

            cfg.setClientFoldersEnabled(Util.parseBooleanAttr(attrs, "pae-ClientFoldersEnabled", true));
         }
         
         // These are written even when the entry was missing, so null values replace any previous
         // ones.
         cfg.setBrokerGUID(guid);
         cfg.setClientAuthPrefixList(imagePrefix);
         cfg.setNVPs(nvps);
         
         // Read from the NVP map just stored. A numeric value sets the tracker's lost-heartbeat
         // limit, a non-numeric value leaves the previous limit, and an absent or blank one resets
         // it to 6.
         String allowedLostHbStr = cfg.getStringNvp("cs-AllowedLostHeartbeats");
         if (!StringUtils.isBlank(allowedLostHbStr)) {
            try {
               int allowedLostHbs = Integer.parseInt(allowedLostHbStr);
               TrackerManager.setAllowedLostHeartbeats(allowedLostHbs);
            } catch (NumberFormatException e) {
               // Nothing to do here
            }
         } else {
            TrackerManager.setAllowedLostHeartbeats(6);
         }
         
         //
         // Client configuration parameters
         //
         Map params = Util.processNameValuePairAttr(attrs, null, "pae-ClientDesiredConfig", false);
         // Client desired-config pairs are read from the common attributes outside the null check.
         cfg.setServerConfiguredPolicies(params);
         
         // Publish common configuration info to servlet context
         publishConfigToServletContext();
      }
      catch (NamingException e) {
         logger.error("Error reading common configuration: " + e.getMessage());
         throw e;
      }
      finally {
         Util.closeContext(ctx, true);
      }
   }

   /**
    * Reads only the message-security attributes of the common entry into `JMSUtil`. Mode and level
    * are applied together, and only when both are present and both parse; otherwise the previous
    * values stay. A `NamingException` is rethrown wrapped in a new one with the original kept as
    * root cause.
    */
   private static void loadMessageSecurityConfiguration() throws NamingException {
      LdapContext ctx = null;
      String m, l;

      try {
         ctx = ldapContextManager.getLdapContext();
         Attributes attrs = ctx.getAttributes("cn=common,ou=global,ou=properties", new String[]{
               SecurityConfigurations.MSG_SEC_MODE.ldapField,
               SecurityConfigurations.MSG_SEC_LEVEL.ldapField,
               SecurityConfigurations.MSG_SEC_OPTIONS.ldapField,
               SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField,
               SecurityConfigurations.ALLOW_ANONYMOUS_MESSAGES.ldapField,
               SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField});

         m = Util.processStringAttr(attrs, SecurityConfigurations.MSG_SEC_MODE.ldapField);
         l = Util.processStringAttr(attrs, SecurityConfigurations.MSG_SEC_LEVEL.ldapField);
         if (m == null || l == null) {
            logger.debug("Cluster Mode and Level are not ready: mode={}, level={}", m, l);
         } else {
            try {
               JMSUtil.setMsgSecMode(MessageSecurityHandler.MSSecMode.getValueOf(m));
               JMSUtil.setMsgSecLevel(MessageSecurityHandler.MSSecLevel.getValueOf(l));
               logger.debug("Cluster Mode and Level: {} {}", m, l);
            } catch (IllegalArgumentException iae) {
               logger.error("Cannot parse message security mode or level: {}", iae.getMessage());
            }
         }
         // Options, public key and the two boolean flags are applied on every call, even when mode
         // or level were skipped; absent booleans become false.
         JMSUtil.setMsgSecOptions(Util.processMultiStringAttr(attrs, null, SecurityConfigurations.MSG_SEC_OPTIONS.ldapField, false));
         JMSUtil.setMsgSecPublicKey(Util.processStringAttr(attrs, null, SecurityConfigurations.MSG_SEC_PUBLIC_KEY.ldapField, false));
         JMSUtil.setAllowAnonymousMessages(Util.parseBooleanAttr(attrs, SecurityConfigurations.ALLOW_ANONYMOUS_MESSAGES.ldapField, false));
         JMSUtil.setDisallowEnhancedSecurityMode(Util.parseBooleanAttr(attrs, SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField, false));
      } catch (NamingException e) {
         NamingException ne = new NamingException("Cannot query message security configuration from LDAP");
         ne.setRootCause(e);
         throw ne;
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   /**
    * Converts client cache timeout string to an int value, ensuring validity.
    *
    * @param timeoutString - String representing the timeout or <code>null</code>
    *
    * @return Correct cache timeout (0 on error).
    */
   private static int parseClientCredentialCacheTimeout(String timeoutString) {
      // Examples: null or blank returns 0; `15` returns 15; `-1` returns -1 (no timeout); `-5` and
      // `x` are logged and return 0.
      int timeout = 0;

      if (StringUtils.isNotBlank(timeoutString)) {
         try {
            int value = Integer.parseInt(timeoutString);
            if (value >= -1) { // No timeout (-1), disabled (0) or positive timeout
               return value;
            }
            logger.warn("Invalid pae-ClientCredentialCacheTimeout: " + timeoutString + ", using default: " + timeout);
         }
         catch (NumberFormatException e) {
            logger.warn("Invalid pae-ClientCredentialCacheTimeout: " + timeoutString + ", using default: " + timeout);
         }
      }
      return timeout;
   }

   /**
    * Update licensing information in the broker Configuration.
    */
   private static void loadLicenseConfiguration() throws NamingException, WinAuthException {

      // Both failure types are logged and rethrown after the context is closed. The license key is
      // read only after cloud trust has been configured on the same context.
      logger.debug("Updating license configuration");

      LdapContext ctx = null;
      try {
         ctx = ldapContextManager.getLdapContext();
         LicenseConfiguration cfg = LicenseConfiguration.getLicenseConfiguration();
         // Configure cloud trust before setting licenseType.
         WinAuthLicenseUtils.configureCloudTrust(ctx, null);
         cfg.setLicenseKey(WinAuthLicenseUtils.getLicenseKey(ctx, null));

      } catch (NamingException | WinAuthException ne) {
         logger.error("Error reading license configuration: " + ne.getMessage());
         throw ne;
      }
      finally {
         Util.closeContext(ctx, true);
      }
   }

   /**
    * Loads the Gateway configuration from the Active Directory.
    */
   private void loadGatewayConfiguration() throws NamingException {
      // Replaces `GatewayConfiguration` params with the gateway entry's name-value pairs. A
      // missing entry leaves the previous params untouched, and a `NamingException` is logged and
      // rethrown.
      LdapContext ctx = null;

      try {
         ctx = ldapContextManager.getLdapContext();
         Attributes attrs = ctx.getAttributes("cn=gateway,ou=global,ou=properties", null);

         if (attrs != null) {
            GatewayConfiguration cfg = GatewayConfiguration.getGatewayConfiguration();
            cfg.setParams(parseGatewayParams(attrs));
         }
      }
      catch (NamingException e) {
         logger.error("Error reading gateway configuration: " + e.getMessage());
         throw e;
      }
      finally {
         Util.closeContext(ctx, true);
      }
   }

   /**
    * Load global SAML configuration and apply.
    * It feeds the configuration by using nvps loaded previously by loadCommonConfiguration().
    */
   private static void loadSamlConfiguration(boolean reconfigure) {
      CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
      // Must run after `loadCommonConfiguration`, because it uses the NVP map that method stores.
      // `reconfigure` decides whether SAML identity is reconfigured in place or initialised for
      // the first time.
      SamlLdapUtil.readGlobalSamlConfig(cfg.getNVPs(), reconfigure);
      if (reconfigure) {
         SamlIdentity.reconfigureSaml(cfg.getNVPs());
      } else {
         SamlIdentity.init(cfg.getNVPs());
      }
   }

   /**
    * Hands the NVP map stored by `loadCommonConfiguration` to the datastore selector, so it also
    * has to run after that load.
    */
   private static void loadDatastoreSelectorConfiguration() {
      CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
      DatastoreSelectorCached25.readConfiguration(cfg.getNVPs());
   }

   /**
    * Hands the same NVP map to the VM controller after the common load.
    */
   private static void loadVmControllerConfiguration() {
      CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
      VmController25.readConfiguration(cfg.getNVPs());
   }

   /**
    * Startup runs in three guarded stages: early configuration (message security, both SSL roles,
    * linked mode without applying changes), broker lifecycle start, then the full configuration
    * load and publication. A failure in any stage logs a fatal line, logs the stack trace at debug
    * level and throws `ServletException`, so the rest is skipped. This filter is registered for
    * reconfigure notifications only after all stages succeed.
    */
   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      this.filterConfig = filterConfig;
      // The XML API version is published as a `Float` attribute for other components to read.
      this.filterConfig.getServletContext().setAttribute("brokerXmlApiVersion", 15.0F);

      logger.debug("Broker starting" + (JCA.isFips() ? " in FIPS mode..." : "..."));

      // RDNs must be set before the linked-mode and server loads below, which use them.
      initServerRdns();
      try {
         BrokerMessageSecurity.getInstance();
         loadMessageSecurityConfiguration();
         loadSslConfiguration(true);
         // A forced update with no DN bypasses the DN filter. With `processChanges` false, the
         // VIPA state is not applied yet.
         updateCommonLmvConfiguration(null, false, true);
      } catch (Throwable t) {
         String msg = "Problem reading/initializing configuration on startup";
         logger.fatal(msg);
         logger.debug(msg, t);
         throw new ServletException(msg, t);
      }

      try {
         // The lifecycle starts only after the message-security and SSL settings above are in
         // place.
         brokerLifecycle.start2();
      } catch (Throwable t) {
         String msg = "Broker failed to start up";
         logger.fatal(msg);
         logger.debug(msg, t);
         throw new ServletException(msg, t);
      }

      try {
         ServletContext ctx = filterConfig.getServletContext();
         ServerConfiguration serverCfg = ServerConfiguration.getServerConfiguration();
         ctx.setAttribute("com.vmware.vdi.broker.filters.ServerConfiguration", serverCfg);

         CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
         ctx.setAttribute("com.vmware.vdi.broker.filters.CommonConfiguration",
               cfg);

         // Message security is loaded again after the lifecycle start, and the common
         // configuration is loaded before the server configuration so that the server's
         // gateway-selector fallback finds the common one.
         loadMessageSecurityConfiguration();
         loadCommonConfiguration();
         loadLicenseConfiguration();
         loadGatewayConfiguration();

         // Guarded by a static flag, so a second `init` skips the server RDN/DN setup, the server
         // load and the computer-name lookups.
         if (!configurationInitialized) {
            serverCfg.setServerRdn(serverRdn);
            // The full DN is the server RDN with a fixed directory suffix appended.
            serverCfg.setServerDn(serverRdn + ",dc=vdi,dc=vmware,dc=int");
            loadServerConfiguration();
            // call to get the localMachine fqdn.
            serverCfg.setLocalComputerName(WinAuthUtils.getLocalComputerName());
            serverCfg.setNetBIOSComputerName(WinAuthUtils.getNetBIOSComputerName());
            configurationInitialized = true;
         }

         BrokerLifecycle.startCloudBrokerTasks();

         publishSecurityServerConfiguration();
         loadSamlConfiguration(false);
         loadDatastoreSelectorConfiguration();
         // A second forced linked-mode update, now with `processChanges` true, so the VIPA server
         // state is applied after the broker is running.
         updateCommonLmvConfiguration(null, true, true);
         loadVmControllerConfiguration();
      } catch (Throwable t) {
         String msg = "Problem configuring broker on startup";
         logger.fatal(msg);
         logger.debug(msg, t);
         throw new ServletException(msg, t);
      }
      logger.info("Broker started{}", (JCA.isFips() ? " in FIPS mode" : ""));

      TunnelManager.broadcastBrokerStartup();

      // Registers this instance for reconfigure callbacks.
      TomcatWorkItem.AddClient(this);
   }

   /**
    * Every notification first attempts a linked-mode update, whatever its category. Only
    * `Properties` events then go on. The normalised target DN chooses the reload: a DN starting
    * with the server RDN reloads this server; exact matches reload the common, license or gateway
    * entries; other DNs are ignored. Each branch catches and logs its own exceptions, so a failed
    * reload never escapes the callback.
    */
   @Override
   public void onReconfigure(String eventId, PropertyBag bag) {
      // Something may have changed
      String rdn = Util.normaliseDN(bag.get("Target", ""));

      try {
         // `forceUpdate` is false here, so `updateCommonLmvConfiguration` itself ignores DNs
         // outside the linked-mode entries it cares about.
         updateCommonLmvConfiguration(rdn, true, false);
      } catch (Exception e) {
         logger.error("Problem reading/updating common LMV configuration.");
         logger.debug("Problem reading/updating common LMV configuration.", e);
      }

      String category = bag.get("Category", "");
      // The category is compared case-insensitively; a missing category defaults to empty and ends
      // processing here.
      if (!"Properties".equalsIgnoreCase(category)) {
         return;
      } else {
         logger.trace("Configuration change: {} : {}", category, rdn);
      }

      // A prefix match, so changes to entries below this server's entry also reload the server
      // configuration. The security server message and the RCX server start follow, using the new
      // values.
      if (rdn.startsWith(serverRdn)) {
         logger.info("Updating server configuration.");
         try {
            loadServerConfiguration();
            publishSecurityServerConfiguration();
            CloudBrokerTasksManager.startRcxServer();
         } catch (Exception e) {
            logger.error("Problem reading/updating server configuration.");
            logger.debug("Problem reading/updating server configuration.", e);
         }
      } else if ("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(rdn)) {
         logger.info("Updating common configuration.");
         try {
            loadMessageSecurityConfiguration();
            // `false` stores server-role SSL settings without applying them to the running server;
            // only client-role settings take effect on reconfigure.
            loadSslConfiguration(false);
            loadCommonConfiguration();
            // Send current Security Server configuration
            publishSecurityServerConfiguration();
            loadSamlConfiguration(true);
            loadDatastoreSelectorConfiguration();
            loadVmControllerConfiguration();
            CloudBrokerTasksManager.startTasks();
         } catch (Exception e) {
            logger.error("Problem reading/updating common configuration.");
            logger.debug("Problem reading/updating common configuration.", e);
         }
      } else if ("cn=license,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int"
            .equalsIgnoreCase(rdn)) {

         try {
            loadLicenseConfiguration();
         } catch (Exception e) {
            logger.error("Problem reading/updating license configuration.");
            logger.debug("Problem reading/updating license configuration.", e);
         }
      } else if ("cn=gateway,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int"
            .equalsIgnoreCase(rdn)) {

         try {
            loadGatewayConfiguration();
            publishSecurityServerConfiguration();
         } catch (Exception e) {
            logger.error("Problem reading/updating gateway configuration.");
            logger.debug("Problem reading/updating gateway configuration.", e);
         }
      }
   }

   private static void publishSecurityServerConfiguration() {
      Map values = ProcessorSSConfiguration.getConfiguration();
      // Nothing is sent when there is no configuration or it is empty.
      if ((values == null) || (values.isEmpty())) return;
      sendSecurityServerConfigUpdate(values);
   }

   /**
    * Publishes the given values to the tunnel topic as a signed map message. If creating a session
    * on the cached connection fails, the topic config is invalidated and the session is retried
    * once on a fresh one. Any later failure is logged, and the config is invalidated again so the
    * next call starts clean. Callers never see an exception.
    */
   public static void sendSecurityServerConfigUpdate(Map values) {
      TopicPublisher publisher = null;
      TopicSession session = null;
      TopicConfig tc = null;
      JMSCluster jms = null;

      try {
         jms = JMSCluster.getInstance();
         tc = jms.getTopicConfig("topic/IceTunnelTopic");

         try {
            // The session is non-transacted with automatic acknowledgement, so `publish` sends at
            // once without a commit.
            session = tc.connection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
         } catch (Exception e) {
            // The cached JMS TopicConnection appears to be invalid. Invalidate it and try again
            logger.debug("Cached jms connection invalid");
            // A second failure on the fresh config is not caught here; it reaches the outer
            // handler below.
            jms.invalTopicConfig(tc);
            tc = jms.getTopicConfig("topic/IceTunnelTopic");
            logger.debug("Created new cached jms connection");
            session = tc.connection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
         }

         // Publisher and session are created per call and closed in `finally`; the cached topic
         // connection itself stays open for reuse.
         publisher = session.createPublisher(tc.topic);
         MapMessage tMessage = session.createMapMessage();

         populateConfigMessage(values, tMessage);

         publisher.publish(tMessage);
         logger.debug(tMessage);
      } catch (Exception e) {
         // The cached JMS TopicConnection may be invalid. Invalidate ourselves
         // now and the previous code path will be left to deal with that next
         // time.
         if (jms != null && tc != null) {
            // Any error while invalidating is ignored, so the original failure is still logged
            // below.
            try { jms.invalTopicConfig(tc); } catch (Exception e2) { }
         }

         logger.error("Unable to notify Security Server(s) of configuration update.");
         logger.debug("Unable to notify Security Server(s) of configuration update.", e);
      } finally {
         // Close errors are ignored, and the session is closed even when closing the publisher
         // failed.
         if (publisher != null) {
            try {
               publisher.close();
            } catch (JMSException e) {
            }
         }
         if (session != null) {
            try {
               session.close();
            } catch (JMSException e) {
            }
         }
      }
   }

   /**
    * Fills the configuration message and signs it.
    *
    * @param values
    * @param msg
    */
   private static void populateConfigMessage(Map values, MapMessage msg) throws JMSException {
      msg.setStringProperty("Type", "SecurityServerConfig");
      // The `Server` property is taken from the `name` entry and is null when that entry is
      // absent.
      msg.setStringProperty("Server", (String)values.get("name"));
      // Copies each entry whose key maps through `mapAttributeName` and whose value is non-null,
      // using the broker-side name. For example, `gw-serverPort` with value `443` becomes
      // `serverPort`=`443`, and `pae-Disabled` is dropped. Keys must be strings. Values must be
      // types a JMS map message accepts, or `setObject` throws `MessageFormatException`.
      for (Object name : values.entrySet()) {
         String attr = mapAttributeName((String)((Map.Entry)name).getKey());
         Object val = ((Map.Entry)name).getValue();
         if ((attr != null) && (val != null)) { // Do not pass nulls
            msg.setObject(attr, val);
         }
      }
      try {
         // When signing fails, the reason is logged at debug level and the message is still
         // published without a signature.
         JMSMessageSecurity.signWithHandler(msg, new WrappedMessageSecurityHandler(BrokerMessageSecurity.getInstance()));
      } catch (Exception e) {
         logger.debug("Cannot sign with broker handler: {}", e.getMessage());
      }
   }

}
