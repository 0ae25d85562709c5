/*
 * Keeps the broker's configuration in step with the directory. On init it applies the SSL settings
 * and starts the broker lifecycle. It then loads the common, license, gateway and this-server
 * entries into shared configuration singletons and mirrors derived values into servlet-context
 * attributes. It pushes Security Server settings out as signed JMS messages. After init,
 * onReconfigure picks which readers to rerun from the changed entry's DN. doFilter only consults
 * the volatile disabled flag. The static server RDNs and configInitialized persist across
 * instances, so the one-time server read happens once per class loader.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.BrokerLifecycle;
import com.vmware.vdi.broker.LinkedModeServerUtils;
import com.vmware.vdi.broker.xml.securityserver.ProcessorSSConfiguration;
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.SslUtils.sslRole;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.VmController25;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.pae.profile.model.PAEContext;
import net.calvero.pae.security.crypto.EncryptionUtility;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Filter that loads the broker configuration from LDAP, reloads it on reconfigure
 * notifications and notifies Security Servers of configuration changes.
 */
public class ServerConfigurationFilter implements Filter, IReconfigureNotification
{

   // LDAP attribute name -> Security Server message key
   private static final String[][] attributeMap =
   {
      { "pae-CertAuth",               "pae-CertAuth" },
      { "pae-ClusterName",            "pae-ClusterName" },
      { "pae-GUID",                   "pae-GUID" },
      { "pae-MsgSecMode",             "pae-MsgSecMode" },
      { "pae-MsgSecOptions",          "pae-MsgSecOptions" },
      { "pae-MsgSecPublicKey",        "pae-MsgSecPublicKey" },
      { "gw-allowAutoReconnection",   "allowAutoReconnection" },
      { "gw-clientHost",              "clientHost" },
      { "gw-clientPort",              "clientPort" },
      { "gw-clientProtocol",          "clientProtocol" },
      { "gw-appblastClientHost",      "appblastClientHost" },
      { "gw-appblastClientPort",      "appblastClientPort" },
      { "gw-appblastClientProtocol",  "appblastClientProtocol" },
      { "gw-pcoipClientIPAddress",    "pcoipClientIPAddress" },
      { "gw-pcoipClientAuxIPv4Address", "pcoipClientLegacyAddress" },
      { "gw-pcoipClientTCPPort",      "pcoipClientTCPPort" },
      { "gw-pcoipClientUDPPort",      "pcoipClientUDPPort" },
      { "gw-serverHost",              "serverHost" },
      { "gw-serverPort",              "serverPort" },
      { "gw-serverProtocol",          "serverProtocol" },
      { "pae-ServerSSLPreferredProtocol", "preferredSecureProtocol" },
      { "pae-ServerSSLSecureProtocols", "secureProtocols" },
      { "pae-ServerSSLCipherSuites",  "enabledCipherSuite" }
   };

   /**
    * Written only by readServerConfiguration and read by doFilter on request threads; volatile
    * makes each new value visible to those readers without locking.
    */
   private   volatile boolean                disabled = false;
   /**
    * Normalised RDN of this server's own entry, resolved once by resolveServerRdns. It stays null
    * until then, and readServerConfiguration treats a blank value as "enabled, nothing to read".
    */
   private   static String                   serverRdn = null;
   /**
    * Normalised RDN of this server's linked-mode entry, derived from the same server DN in
    * resolveServerRdns. readLmvConfiguration and onReconfigure both rely on it.
    */
   private   static String                   serverLmvRdn = null;
   /**
    * Every reader below takes its own context from this shared manager and hands it back through
    * Util.closeContext in a finally block, so a failed read still returns the context.
    */
   private   static LdapContextManager       ldapContextManager = LdapContextManager.getInstance();
   private   static Logger                   logger = Logger.getLogger(ServerConfigurationFilter.class);
   private   static final                    EventLogger eventLogger = new EventLogger();
   private   FilterConfig                    filterConfig = null;
   /**
    * Static, so it is shared by every instance of this filter in the class loader. Once set, a
    * later init skips resolving RDNs and reading the server entry again.
    */
   private   static boolean configInitialized = false;
   /**
    * Started in init after the startup SSL settings are applied, and stopped in destroy.
    */
   private   final BrokerLifecycle           brokerLifecycle = new BrokerLifecycle();

   /**
    * Called by the web container to indicate to a filter that it is being taken out of service.
    */
   @Override
   public void destroy()
   {
      // A failure in stop2 is only logged, so destroy returns normally and the container can
      // finish taking the filter out of service.
      try
      {
         brokerLifecycle.stop2();
      }
      catch (Exception e)
      {
         logger.warn("Broker failed to shutdown correctly: " + e.getMessage(), e);
      }

   }

   /**
    * Synchronized and guarded by the null check, so the RDNs are computed at most once even if
    * several instances call it. Both values are normalised because onReconfigure compares them
    * against normalised targets with startsWith. The LMV RDN takes the name dnToRdn returns
    * relative to ou=server,ou=properties and re-roots it under ou=server,ou=lmv,ou=properties.
    */
   private synchronized void resolveServerRdns()
   {
      if (serverRdn == null)
      {
         String localServerDn = Util.determineServerRdn();
         String localServerLmvDn = Util.dnToRdn(localServerDn, "ou=server,ou=properties") + ",ou=server,ou=lmv,ou=properties";
         serverRdn = Util.normaliseDN(localServerDn);
         serverLmvRdn = Util.normaliseDN(localServerLmvDn);
         logger.debug("This server's RDNs: " + serverRdn + " + " + serverLmvRdn);
      }
   }

   /**
    * Called by the web container each time a request passes through the filter chain.
    */
   @Override
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
      throws IOException, ServletException
   {

      // A request or response that is not HTTP returns here without calling chain.doFilter, so
      // nothing further down the chain runs for it.
      if (!(request instanceof HttpServletRequest) ||
          !(response instanceof HttpServletResponse))
         return;
      HttpServletRequest httpRequest = (HttpServletRequest) request;
      PAEContext context = PAEContext.fromRequest(httpRequest);
      // Only requests for which PAEContext.fromRequest finds no context are affected, and only
      // while the server is disabled. Such a request is not rejected here. It gets the disabled
      // message and the brokerIsDisabled flag as attributes, the auth chain is stopped on it, and
      // it still goes down the chain.
      if (context == null && disabled)
      {
         BrokerRequestHelper brokerRequestHelper = BrokerRequestHelper.forRequest(httpRequest);
         String message = brokerRequestHelper.getMessage("login.broker.disabled.message");
         request.setAttribute("brokerIsDisabled", "true");
         request.setAttribute("message", message);
         CalveroAuthFilter.stopAuthChain(httpRequest);
      }
      chain.doFilter(request, response);
   }

   /**
    * Splits each pae-NameValuePair value at the first '=' only, lowercasing the key and keeping
    * the value unchanged. For example "Foo=a=b" gives key "foo" and value "a=b". Values without
    * '=' are logged and dropped, and for a repeated key the later value replaces the earlier one.
    * A null attrs, or a null from the helper, gives an empty map.
    */
   private static Map<String, String> parseNameValuePairs(Attributes attrs)
   {
      List<String> pairs;
      Map<String, String> map = new HashMap<String, String>();
      if (attrs != null &&
          (pairs = Util.processMultiStringAttr(attrs, null, "pae-NameValuePair", true)) != null)
      {
         for (String p : pairs)
         {
            String[] parts = p.split("=", 2);
            if (parts.length == 2)
               map.put(parts[0].toLowerCase(), parts[1]);
            else
               logger.error("Invalid name-value pair: " + p);
         }
      }
      return map;
   }

   /**
    * Called after both the common and the server reads, so the servlet context always holds the
    * latest combination. Common entries go in first and server entries second. A key present in
    * both therefore takes the server's whole value set: common {"30"} and server {"0"} for
    * clientCredentialCacheTimeout publishes 0. It needs filterConfig, which init sets before any
    * reader runs.
    */
   private void publishConfiguration()
   {
      Map<String, Set<String>> clientConfig = new HashMap<String, Set<String>>();
      CommonConfiguration common = CommonConfiguration.getCommonConfiguration();
      Map<String, Set<String>> commonClientConfig = common.getClientConfig();
      Map<String, Set<String>> serverClientConfig = ServerConfiguration.getServerConfiguration().getClientConfig();
      ServletContext context = this.filterConfig.getServletContext();
      context.setAttribute("brokerGUID", common.getBrokerGUID());
      if (commonClientConfig != null)
         clientConfig.putAll(commonClientConfig);
      if (serverClientConfig != null)
         clientConfig.putAll(serverClientConfig);
      context.setAttribute("clientConfig", clientConfig);
      String stdCredCacheTimeoutConfig = null;

      // With no value at all, parseCredentialCacheTimeout receives null and the published timeout
      // is 0.
      Set<String> tempStdCredCacheTimeoutConfig = clientConfig.get("clientCredentialCacheTimeout");
      if (tempStdCredCacheTimeoutConfig != null && !tempStdCredCacheTimeoutConfig.isEmpty())
      {
         // only take the first value, any multi-values are ignored
         stdCredCacheTimeoutConfig = tempStdCredCacheTimeoutConfig.iterator().next();
      }
      int stdClientCredentialCacheTimeout = parseCredentialCacheTimeout(stdCredCacheTimeoutConfig);
      context.setAttribute("clientCredentialCacheTimeout", stdClientCredentialCacheTimeout);
   }

   /**
    * Loads this server's own entry into ServerConfiguration and recomputes the disabled flag, then
    * republishes the merged client config. A blank serverRdn or a null attribute set counts as
    * enabled. Those early returns skip the state-change log at the end, so such a transition is
    * not reported.
    */
   private void readServerConfiguration() throws NamingException
   {
      boolean previouslyDisabled = this.disabled;
      if (StringUtils.isBlank(serverRdn))
      {
         this.disabled = false;
         return;
      }
      Map<String, Set<String>> clientConfig;
      LdapContext context = null;
      try
      {
         Attributes attributes;
         context = ldapContextManager.getLdapContext();
         // A null attribute-id array asks JNDI for all attributes of the entry.
         attributes = context.getAttributes(serverRdn, null);
         if (attributes == null)
         {
            this.disabled = false;
            return;
         }
         Boolean disabledAttr = Util.processBooleanAttr(attributes, null, "pae-Disabled", false);
         // The server is disabled only when pae-Disabled is present and true. A missing attribute
         // re-enables it.
         this.disabled = disabledAttr != null && disabledAttr;
         // These four bypass flags keep null when the attribute is absent and are passed on as
         // null. The client-auth and cert-removal flags are instead defaulted to false below.
         Boolean bypassTunnel = Util.processBooleanAttr(attributes, null, "pae-BypassTunnel", false);
         Boolean bypassIPSec = Util.processBooleanAttr(attributes, null, "pae-BypassIPSecSS", false);
         Boolean bypassPCoIPSecureGateway = Util.processBooleanAttr(attributes, null, "pae-BypassPCoIPSecureGateway", false);
         Boolean bypassAppBlastSecureGateway = Util.processBooleanAttr(attributes, null, "pae-BypassAppBlastSecureGateway", false);
         Boolean clientAuthEnabled = Util.processBooleanAttr(attributes, null, "pae-ClientAuthEnabled", false);
         Boolean clientAuthPwdRequired = Util.processBooleanAttr(attributes, null, "pae-ClientAuthPasswordRequired", false);
         String pairingPassword = Util.processStringAttr(attributes, null, "pae-SecurityServerPairingPassword", false);
         // pwdLastChanged in the format "yyyyMMddHHmmss"
         Calendar pwdExpiry = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"));
         // Clearing the calendar makes any field left unset resolve to the epoch in GMT. Without a
         // last-changed time, the expiry is therefore the epoch plus the timeout.
         pwdExpiry.clear();
         String attrPwdLastChanged = Util.processStringAttr(attributes, null, "pae-SecurityServerPairingPasswordLastChangedTime", false);
         // The 14-digit value is cut into fixed slices: year 0-4, month 4-6 (minus one because
         // Calendar months start at 0), day 6-8, hour 8-10, minute 10-12, second 12-14. A shorter
         // or non-numeric value throws a runtime exception that the NamingException handler does
         // not catch. The finally block still closes the context in that case.
         if (attrPwdLastChanged != null)
         {
            pwdExpiry.set(Calendar.YEAR, Integer.parseInt(attrPwdLastChanged.substring(0, 4)));
            pwdExpiry.set(Calendar.MONTH, Integer.parseInt(attrPwdLastChanged.substring(4, 6)) - 1);
            pwdExpiry.set(Calendar.DATE, Integer.parseInt(attrPwdLastChanged.substring(6, 8)));
            pwdExpiry.set(Calendar.HOUR_OF_DAY, Integer.parseInt(attrPwdLastChanged.substring(8, 10)));
            pwdExpiry.set(Calendar.MINUTE, Integer.parseInt(attrPwdLastChanged.substring(10, 12)));
            pwdExpiry.set(Calendar.SECOND, Integer.parseInt(attrPwdLastChanged.substring(12, 14)));
         }
         String pwdValidity = Util.processStringAttr(attributes, null, "pae-SecurityServerPairingPasswordTimeout", false);
         // The timeout is added as seconds. For example "86400" moves the expiry one day past the
         // last-changed time.
         if (pwdValidity != null)
            pwdExpiry.add(Calendar.SECOND, Integer.parseInt(pwdValidity));
         // A TreeSet stores the entitlement tags sorted and without duplicates.
         Set<String> tags = new TreeSet<String>();
         List<String> tagsList = Util.processMultiStringAttr(attributes, null, "pae-EntitlementsTagString", false);
         if (tagsList != null)
            tags.addAll(tagsList);
         Boolean logoutOnCertRemoval = Util.processBooleanAttr(attributes, null, "pae-SmartCardRemovePolicy", false);
         String paeCertAuth = Util.processStringAttr(attributes, null, "pae-CertAuth", false);
         String paeSAMLEnabled = Util.processStringAttr(attributes, null, "pae-SAMLEnabled", false);
         String paeSslCertThumbprint = Util.processStringAttr(attributes, null, "pae-SslCertThumbprint", false);
         String paeSslCertThumbprintAlgorithm = Util.processStringAttr(attributes, null, "pae-SslCertThumbprintAlgorithm", false);
         String portalPath = Util.processStringAttr(attributes, null, "pae-PortalPath", false);
         String agentConnectToFQHN = Util.processStringAttr(attributes, null, "pae-AgentConnectToFQHN", false);
         if (clientAuthEnabled == null)
            clientAuthEnabled = false;
         if (clientAuthPwdRequired == null)
            clientAuthPwdRequired = false;
         if (logoutOnCertRemoval == null)
            logoutOnCertRemoval = false;
         // Unlike pae-NameValuePair, this attribute yields each name with a set of values, so
         // repeated names keep all their values.
         clientConfig = Util.processNameValuePairsWithDuplicatesAttr(attributes, null, "pae-ClientConfig", false);
         ServerConfiguration serverConfiguration = ServerConfiguration.getServerConfiguration();
         serverConfiguration.setSsPairingPassword(pairingPassword);
         serverConfiguration.setSsPairingPasswordExpires(pwdExpiry);
         serverConfiguration.setBrokerTags(tags);
         serverConfiguration.setLogoutOnCertRemoval(logoutOnCertRemoval);
         serverConfiguration.setPaeCertAuth(paeCertAuth);
         serverConfiguration.setPaeSAMLEnabled(paeSAMLEnabled);
         serverConfiguration.setPaeSslCertThumbprint(paeSslCertThumbprint);
         serverConfiguration.setPaeSslCertThumbprintAlgorithm(paeSslCertThumbprintAlgorithm);
         serverConfiguration.setClientAuthEnabled(clientAuthEnabled);
         serverConfiguration.setClientAuthPasswordRequired(clientAuthPwdRequired);
         serverConfiguration.setGatewayParams(parseNameValuePairs(attributes));
         serverConfiguration.setBypassTunnel(bypassTunnel);
         serverConfiguration.setBypassPSG(bypassPCoIPSecureGateway);
         serverConfiguration.setBypassIPSec(bypassIPSec);
         serverConfiguration.setBypassABSG(bypassAppBlastSecureGateway);
         serverConfiguration.setPortalPath(portalPath);
         serverConfiguration.setAgentConnectToFQHN(agentConnectToFQHN);
         serverConfiguration.setClientConfig(clientConfig);
         // Runs after setClientConfig so the merged map published to the servlet context includes
         // this server's new values.
         this.publishConfiguration();
         if (logger.isDebugEnabled())
         {
            if (StringUtils.isEmpty(pairingPassword))
               logger.debug("Security Server pairing password cleared");
            else
            {
               DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
               logger.debug("Security Server pairing password expires " + df.format(pwdExpiry.getTime()));
            }
         }
      }
      catch (NamingException e)
      {
         logger.error("Error reading server's configuration: " + e.getMessage());
         throw e;
      }
      finally
      {
         Util.closeContext(context, true);
      }
      // Logged only when the flag actually changed since the start of this call.
      if (this.disabled != previouslyDisabled)
         logger.info("View Server is now " + (this.disabled ? "disabled" : "enabled"));
   }

   /**
    * Reads pae-LinkedModeEnabled from this server's LMV entry and from the common LMV entry,
    * defaulting each to 0. Only the value 1 counts as enabled. The VIPA state is applied as the
    * AND of the two: common 1 and server 0 gives false. Both reads finish before LmvConfiguration
    * is touched, so a NamingException leaves it unchanged.
    */
   private static void readLmvConfiguration() throws NamingException
   {
      boolean serverEnabled, commonEnabled;
      if (StringUtils.isBlank(serverLmvRdn))
      {
         logger.error("No value configured for server LMV RDN");
         return;
      }
      LdapContext context = null;
      try
      {
         context = ldapContextManager.getLdapContext();
         String[] attrIds = new String[] { "pae-LinkedModeEnabled" };
         // Asking for just this one attribute keeps each lookup to the single value the method
         // uses.
         Attributes serverAttrs = context.getAttributes(serverLmvRdn, attrIds);
         Attributes commonAttrs = context.getAttributes("cn=common,ou=global,ou=lmv,ou=properties", attrIds);
         int serverValue = Util.parseIntAttr(serverAttrs, "pae-LinkedModeEnabled", 0);
         int commonValue = Util.parseIntAttr(commonAttrs, "pae-LinkedModeEnabled", 0);
         serverEnabled = (serverValue == 1);
         commonEnabled = (commonValue == 1);
      }
      catch (NamingException e)
      {
         logger.error("Error reading LMV configuration: " + e.getMessage());
         throw e;
      }
      finally
      {
         Util.closeContext(context, true);
      }
      LmvConfiguration lmvConfiguration = LmvConfiguration.getLmvConfiguration();
      lmvConfiguration.setServerEnabled(serverEnabled);
      lmvConfiguration.setCommonEnabled(commonEnabled);
      if (logger.isDebugEnabled())
      {
         logger.debug("LMV configuration updated: commonEnabled=" + commonEnabled +
                      ", serverEnabled=" + serverEnabled);
      }

      LinkedModeServerUtils.getInstance().applyVipaServerState(
         (lmvConfiguration.isCommonEnabled() && lmvConfiguration.isServerEnabled()));
   }

   /**
    * Read common SSL configuration from LDAP.
    * Optionally override default configuration with this configuration.
    * @param startup true if broker is starting up, false otherwise.
    */
   private static void readSslConfiguration(boolean startup) throws NamingException
   {
      LdapContext context = null;
      try
      {
         Attributes attributes;
         context = ldapContextManager.getLdapContext();
         attributes = context.getAttributes("cn=common,ou=global,ou=properties", null);

         // ssl.client.cipherSuites value
         // [PAE-ClientSSLCipherSuites]
         CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
         List<String> cipherSuites = Util.processStringAttrAsList(attributes, null, "pae-ClientSSLCipherSuites", false);
         commonConfig.setClientSSLCipherSuites(cipherSuites);
         if (startup)
         {
            String[] socketCipherSuites = RenderList.stringListToArray(commonConfig.getClientSSLCipherSuites());

            if (logger.isDebugEnabled())
            {
               if (socketCipherSuites == null)
                  logger.debug("Resetting SSL client enabled cipherSuites");
               else
                  logger.debug("Overriding SSL client enabled cipherSuites: " + Arrays.toString(socketCipherSuites));
            }

            SslUtils.setCipherSuites(sslRole.CLIENT, socketCipherSuites);
         }

         // ssl.server.cipherSuites value
         // [PAE-ServerSSLCipherSuites]
         cipherSuites = Util.processStringAttrAsList(attributes, null, "pae-ServerSSLCipherSuites", false);
         commonConfig.setServerSSLCipherSuites(cipherSuites);
         if (startup)
         {
            String[] socketCipherSuites = RenderList.stringListToArray(commonConfig.getServerSSLCipherSuites());

            if (logger.isDebugEnabled())
            {
               if (socketCipherSuites == null)
                  logger.debug("Resetting SSL server enabled cipherSuites");
               else
                  logger.debug("Overriding SSL server enabled cipherSuites: " + Arrays.toString(socketCipherSuites));
            }

            SslUtils.setCipherSuites(sslRole.SERVER, socketCipherSuites);
         }

         // ssl.client.secureProtocols value
         // [PAE-ClientSSLSecureProtocols]
         List<String> sslSecureProtocols = Util.processStringAttrAsList(attributes, null, "pae-ClientSSLSecureProtocols", false);
         commonConfig.setClientSSLSecureProtocols(sslSecureProtocols);
         if (startup)
         {
            String[] socketSecureProtocols = RenderList.stringListToArray(commonConfig.getClientSSLSecureProtocols());

            if (logger.isDebugEnabled())
            {
               if (socketSecureProtocols == null)
                  logger.debug("Resetting SSL client enabled protocols");
               else
                  logger.debug("Overriding SSL client enabled protocols: " + Arrays.toString(socketSecureProtocols));
            }

            SslUtils.setSecureProtocols(sslRole.CLIENT, socketSecureProtocols);

            // Preferred protocol is the first in the list
            String socketPreferredProtocol = socketSecureProtocols != null ? socketSecureProtocols[0] : null;
            SslUtils.setPreferredProtocol(sslRole.CLIENT, socketPreferredProtocol);
         }

         // ssl.server.secureProtocols value
         // [PAE-ServerSSLSecureProtocols]
         sslSecureProtocols = Util.processStringAttrAsList(attributes, null, "pae-ServerSSLSecureProtocols", false);
         commonConfig.setServerSSLSecureProtocols(sslSecureProtocols);
         if (startup)
         {
            String[] socketSecureProtocols = RenderList.stringListToArray(commonConfig.getServerSSLSecureProtocols());

            if (logger.isDebugEnabled())
            {
               if (socketSecureProtocols == null)
                  logger.debug("Resetting SSL server enabled protocols");
               else
                  logger.debug("Overriding SSL server enabled protocols: " + Arrays.toString(socketSecureProtocols));
            }

            SslUtils.setSecureProtocols(sslRole.SERVER, socketSecureProtocols);

            // Preferred protocol is the first in the list
            String socketPreferredProtocol = socketSecureProtocols != null ? socketSecureProtocols[0] : null;
            SslUtils.setPreferredProtocol(sslRole.SERVER, socketPreferredProtocol);
         }
      }
      catch (NamingException e)
      {
         logger.error("Error reading SSL configuration: " + e.getMessage());
         throw e;
      }
      finally
      {
         Util.closeContext(context, true);
      }
   }

   /**
    * Refreshes CommonConfiguration from the common entry. Several fields (cluster name,
    * message-security settings, bypass flags, protection level, cert-expiry warning) are only
    * overwritten when their attribute is present, so removing one keeps the previous value. The
    * GUID, client-auth prefixes and NVPs are set unconditionally, so a null attribute set clears
    * them.
    */
   private void readCommonConfiguration() throws NamingException
   {
      LdapContext context = null;
      try
      {
         Attributes attributes;
         context = ldapContextManager.getLdapContext();
         attributes = context.getAttributes("cn=common,ou=global,ou=properties", null);
         CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
         String brokerGUID = null;
         List<String> clientAuthPrefixList = null;
         Map<String, String> nvps = new HashMap<String, String>();
         if (attributes != null)
         {
            brokerGUID = Util.processStringAttr(attributes, null, "pae-GUID", false);
            clientAuthPrefixList = Util.processMultiStringAttr(attributes, null, "pae-ClientAuthPrefix", false);
            String brokerClusterName = Util.processStringAttr(attributes, null, "pae-ClusterName", false);
            if (brokerClusterName != null)
               commonConfiguration.setBrokerClusterName(brokerClusterName);
            String msgSecMode = Util.processStringAttr(attributes, null, "pae-MsgSecMode", false);
            if (msgSecMode != null)
               commonConfiguration.setMsgSecMode(msgSecMode);
            List<String> msgSecOptions = Util.processMultiStringAttr(attributes, null, "pae-MsgSecOptions", false);
            if (msgSecOptions != null)
               commonConfiguration.setMsgSecOptions(msgSecOptions);
            String msgSecPublicKey = Util.processStringAttr(attributes, null, "pae-MsgSecPublicKey", false);
            if (msgSecPublicKey != null)
               commonConfiguration.setMsgSecPublicKey(msgSecPublicKey);
            // The third argument to parseIntAttr is the value used when the attribute is missing.
            int maxSessionTime = Util.parseIntAttr(attributes, "pae-MaxSessionTime", 36000);
            commonConfiguration.setMaxSessionTime(maxSessionTime);
            int ssoCredCacheTimeout = Util.parseIntAttr(attributes, "pae-SSOCredentialCacheTimeout", 15);
            commonConfiguration.setSsoCredentialCacheTimeout(ssoCredCacheTimeout);

            //Code to read Application SSO Cache Timeout Value from LDAP
            int appSsoCredCacheTimeout = Util.parseIntAttr(attributes, "pae-ApplicationSSOCredentialCacheTimeout", -1);
            commonConfiguration.setApplicationSsoCredentialCacheTimeout(appSsoCredCacheTimeout);

            //Code to read User Idle Timeout from LDAP
            int userIdleTimeout = Util.parseIntAttr(attributes, "pae-UserIdleTimeout", -1);
            commonConfiguration.setUserIdleTimeout(userIdleTimeout);

            //pae-SessionTimeout
            int brokerSessionTimeout = Util.parseIntAttr(attributes, "pae-SessionTimeout", 72000);
            commonConfiguration.setSessionTimeout(brokerSessionTimeout);

            // The pae-ClientConfig names and value sets are stored as the common client config and
            // later merged with the server's in publishConfiguration.
            Map<String, Set<String>> clientConfig = Util.processNameValuePairsWithDuplicatesAttr(attributes, null, "pae-ClientConfig", false);
            commonConfiguration.setClientConfig(clientConfig);
            String stdClientCredCacheTimeoutConfig;
            // a value in pae-ClientConfig takes precedence, only if none is given pae-ClientCredentialCacheTimeout is used
            if (clientConfig.containsKey("clientCredentialCacheTimeout"))
            {
               // Precedence example: clientCredentialCacheTimeout=30 in pae-ClientConfig together
               // with pae-ClientCredentialCacheTimeout=60 gives 30. The 60 is ignored entirely.
               stdClientCredCacheTimeoutConfig = clientConfig.get("clientCredentialCacheTimeout").iterator().next(); // only take the first value, any multi-values are ignored
            }
            else
            {
               stdClientCredCacheTimeoutConfig = Util.processStringAttr(attributes, null, "pae-ClientCredentialCacheTimeout", false);
               if (StringUtils.isNotBlank(stdClientCredCacheTimeoutConfig))
                  // add the value from ldap to the config map
                  clientConfig.put("clientCredentialCacheTimeout", Collections.singleton(stdClientCredCacheTimeoutConfig));
            }
            int stdClientCredentialCacheTimeout = parseCredentialCacheTimeout(stdClientCredCacheTimeoutConfig);
            // An event is sent only when the parsed value differs from the one CommonConfiguration
            // already holds, so rereading an unchanged entry logs nothing.
            if (stdClientCredentialCacheTimeout != commonConfiguration.getClientCredentialCacheTimeout())
            {
               commonConfiguration.setClientCredentialCacheTimeout(stdClientCredentialCacheTimeout);
               Event event;
               // parseCredentialCacheTimeout never returns less than -1, so the default branch
               // only sees positive values. For example "120" sends the timeout event carrying
               // "120".
               switch (stdClientCredentialCacheTimeout)
               {
                  case -1:
                     // no timeout
                     event = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_NO_TIMEOUT);
                     break;
                  case 0:
                     // caching disabled
                     event = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_DISABLED);
                     break;
                  default:
                     // caching with the specified timeout
                     event = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_TIMEOUT);
                     event.put(EventAttribute.PROP_ATTR_VALUE_NEW, stdClientCredentialCacheTimeout + "");
               }
               eventLogger.send(event);
            }

            Boolean bypassTunnel = Util.processBooleanAttr(attributes, null, "pae-BypassTunnel", false);
            if (bypassTunnel != null)
               commonConfiguration.setBypassTunnel(bypassTunnel);

            Boolean bypassIPSec = Util.processBooleanAttr(attributes, null, "pae-BypassIPSecSS", false);
            if (bypassIPSec != null)
               commonConfiguration.setBypassIPSec(bypassIPSec);

            String protectionLevel = Util.processStringAttr(attributes, null, "pae-ProtectionLevel", false);
            if (protectionLevel != null)
            {
               // A non-numeric value is logged and the protection level stays at whatever
               // EncryptionUtility already holds.
               try
               {
                  EncryptionUtility.setProtectionLevel(Integer.parseInt(protectionLevel));
               }
               catch (NumberFormatException e)
               {
                  logger.warn("Invalid value for protection level: '"
                        + protectionLevel + "'. Protection level currently set to: " +
                        EncryptionUtility.getProtectionLevel());
               }
            }

            String certExpireWarning = Util.processStringAttr(attributes, null, "pae-CertExpireWarning", false);
            if (certExpireWarning != null)
            {
               // On a parse failure the previous warning value is kept and reported in the log.
               try
               {
                  commonConfiguration.setCertExpireWarning(Integer.parseInt(certExpireWarning));
               }
               catch (NumberFormatException e)
               {
                  logger.warn("Invalid certExpireWarning: " + certExpireWarning
                        + ", using default: " + commonConfiguration.getCertExpireWarning());
               }
            }

            // Disable Broker UI
            boolean disableBrokerUI = Util.parseBooleanAttr(attributes, "pae-DisableBrokerUI", false);
            commonConfiguration.setDisableBrokerUI(disableBrokerUI);

            boolean csAccessFilterings = Util.parseBooleanAttr(attributes, "pae-PreferDNS", false);
            commonConfiguration.setPreferDNS(csAccessFilterings);

            // These common name-value pairs are what the SAML, datastore and VmController readers
            // consume later, so those readers must run after this method.
            nvps.putAll(parseNameValuePairs(attributes));
         }
         commonConfiguration.setBrokerGUID(brokerGUID);
         commonConfiguration.setClientAuthPrefixList(clientAuthPrefixList);
         commonConfiguration.setNVPs(nvps);
         this.publishConfiguration();
      }
      catch (NamingException e)
      {
         logger.error("Error reading common configuration: " + e.getMessage());
         throw e;
      }
      finally
      {
         Util.closeContext(context, true);
      }
   }

   /**
    * Returns 0 for null or blank input. Any integer of -1 or more is accepted as given, and
    * anything else falls back to 0 with a warning. Examples: "-1" gives -1, "45" gives 45, "-5"
    * gives 0, "abc" gives 0. " 30" also gives 0 because parseInt rejects the spaces.
    */
   static private int parseCredentialCacheTimeout(String stdClientCredentialCacheTimeoutConfig)
   {
      int stdClientCredentialCacheTimeout = 0;
      if (StringUtils.isNotBlank(stdClientCredentialCacheTimeoutConfig))
      {
         try
         {
            int tempTimeout = Integer.parseInt(stdClientCredentialCacheTimeoutConfig);
            if (tempTimeout >= -1)
               stdClientCredentialCacheTimeout = tempTimeout;
            else
               // non fatal problem just set to the default and log a warning, continue
               logger.warn("Invalid pae-ClientCredentialCacheTimeout: " + stdClientCredentialCacheTimeoutConfig + ", using default: "
                           + stdClientCredentialCacheTimeout);
         }
         catch (NumberFormatException e)
         {
            // non fatal problem just set to the default and log a warning, continue
            logger.warn("Invalid pae-ClientCredentialCacheTimeout: " + stdClientCredentialCacheTimeoutConfig + ", using default: "
                        + stdClientCredentialCacheTimeout);
         }
      }
      return stdClientCredentialCacheTimeout;
   }

   /**
    * Sets up cloud trust from the directory before reading the license key with the same context.
    * Either kind of failure is logged and rethrown to the caller.
    */
   private static void readLicenseConfiguration() throws NamingException, WinAuthException
   {
      logger.debug("Updating license configuration");
      LdapContext context = null;
      try
      {
         context = ldapContextManager.getLdapContext();
         LicenseConfiguration licenseConfiguration = LicenseConfiguration.getLicenseConfiguration();
         WinAuthLicenseUtils.configureCloudTrust(context, null);
         licenseConfiguration.setLicenseKey(WinAuthLicenseUtils.getLicenseKey(context, null));            
      }
      catch (NamingException e)
      {
         logger.error("Error reading license configuration: " + e.getMessage());
         throw e;
      }
      catch (WinAuthException e)
      {
         logger.error("Error reading license configuration: " + e.getMessage());
         throw e;
      }
      finally
      {
         Util.closeContext(context, true);
      }
   }

   /**
    * Replaces the gateway parameters with the pae-NameValuePair pairs of the gateway entry. A null
    * attribute set leaves the previous parameters unchanged.
    */
   private void readGatewayConfiguration() throws NamingException
   {
      Map<String, String> params;
      LdapContext context = null;
      try
      {
         Attributes attributes;
         context = ldapContextManager.getLdapContext();
         attributes = context.getAttributes("cn=gateway,ou=global,ou=properties", null);
         if (attributes != null)
         {
            GatewayConfiguration gatewayConfig = GatewayConfiguration.getGatewayConfiguration();
            params = parseNameValuePairs(attributes);
            gatewayConfig.setParams(params);
         }
      }
      catch (NamingException e)
      {
         logger.error("Error reading gateway configuration: " + e.getMessage());
         throw e;
      }
      finally
      {
         Util.closeContext(context, true);
      }
   }

   /**
    * Uses the NVPs stored by readCommonConfiguration, so it only reflects common-entry changes
    * after that method has run.
    */
   private static void readSamlConfiguration()
   {
      CommonConfiguration common = CommonConfiguration.getCommonConfiguration();
      Map<String, String> properties = common.getNVPs();
      SamlLdapUtil.readGlobalSamlConfig(properties);
   }

   /**
    * Also depends on the NVPs from readCommonConfiguration and must follow it.
    */
   private static void readDatastoreConfiguration()
   {
      CommonConfiguration common = CommonConfiguration.getCommonConfiguration();
      Map<String, String> properties = common.getNVPs();
      DatastoreSelectorCached25.readConfiguration(properties);
   }

   /**
    * Like the SAML and datastore readers, this passes the common NVPs on and must run after
    * readCommonConfiguration.
    */
   private static void readVmControllerConfiguration()
   {
      CommonConfiguration common = CommonConfiguration.getCommonConfiguration();
      Map<String, String> properties = common.getNVPs();
      VmController25.readConfiguration(properties);
   }

   /**
    * Called by the web container to indicate to a filter that it is being placed into service.
    */
   @Override
   public void init(FilterConfig filterConfig) throws ServletException
   {
      // filterConfig is stored first because publishConfiguration, reached from the readers below,
      // takes the servlet context from it.
      this.filterConfig = filterConfig;
      // Set brokerXmlApiVersion
      this.filterConfig.getServletContext().setAttribute("brokerXmlApiVersion", 12.0f);
      if (logger.isDebugEnabled())
      {
         logger.debug("Broker starting" + (JCA.isFips() ? " in FIPS mode..." : "..."));
      }

      try
      {
         // SSL settings are applied with startup=true before the broker lifecycle starts. A
         // failure aborts init with a ServletException whose cause appears only in the debug log.
         readSslConfiguration(true);
      }
      catch (Exception e)
      {
         logger.error("Problem reading SSL configuration on startup.");
         logger.debug("Problem reading SSL configuration on startup.", e);
         throw new ServletException("Problem reading SSL configuration on startup.");
      }

      try
      {
         // Throwable is caught so even errors from start2 turn into a ServletException and fail
         // the filter's initialisation.
         this.brokerLifecycle.start2();
      }
      catch (Throwable e)
      {
         throw new ServletException("Broker failed to start up: " + e.getMessage(), e);
      }

      try
      {
         ServletContext servletContext = filterConfig.getServletContext();
         // Server
         ServerConfiguration serverConfiguration = ServerConfiguration.getServerConfiguration();
         // The configuration singletons are exposed as context attributes before they are filled,
         // so other components see the same objects the readers update.
         servletContext.setAttribute("com.vmware.vdi.broker.filters.ServerConfiguration", serverConfiguration);
         // Common
         CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
         servletContext.setAttribute("com.vmware.vdi.broker.filters.CommonConfiguration", commonConfiguration);
         // Read common configuration
         this.readCommonConfiguration();
         this.readLicenseConfiguration();
         // Read gateway configuration
         this.readGatewayConfiguration();
         // Fetch paired Security Servers
         fetchPairedSecurityServers(null);
         // Initialize once per webapp lifecycle
         if (!configInitialized)
         {
            // The RDNs must be resolved before readServerConfiguration and readLmvConfiguration
            // run, since both read the static fields set here.
            resolveServerRdns();
            serverConfiguration.setServerRdn(serverRdn);
            serverConfiguration.setServerDn(serverRdn + ",dc=vdi,dc=vmware,dc=int");
            // Read server configuration
            this.readServerConfiguration();
            // Set Local and NetBIOS computer names
            serverConfiguration.setLocalComputerName(WinAuthUtils.getLocalComputerName());
            serverConfiguration.setNetBIOSComputerName(WinAuthUtils.getNetBIOSComputerName());
            configInitialized = true;
         }
         // Broadcasts every Security Server's configuration, after the per-server pushes done by
         // fetchPairedSecurityServers above.
         loadAllSecurityServerConfigs();
         // Read SAML configuration
         readSamlConfiguration();
         // Read Datastore configuration
         readDatastoreConfiguration();
         // Read LMV configuration
         readLmvConfiguration();
         // Read VmController configuration
         readVmControllerConfiguration();
      }
      catch (Exception e)
      {
         // Any failure in these steps stops init with a ServletException.
         // fetchPairedSecurityServers and notifySecurityServers catch their own errors, so they
         // cannot cause this.
         logger.error("Problem reading configuration on startup.");
         logger.debug("Problem reading configuration on startup.", e);
         throw new ServletException("Problem reading configuration on startup.");
      }
      logger.info("Broker started" + (JCA.isFips() ? " in FIPS mode" : ""));
      // Reached only after every startup read succeeded. Registration for reconfigure callbacks
      // follows, so onReconfigure cannot run before startup completes.
      TunnelManager.broadcastBrokerStartup();

      // Register for TomcatWorkItem Callback so we can reload LDAP configuration on demand.
      TomcatWorkItem.AddClient(this);
   }

   /**
    * Ignores events whose Category is not "Properties" (case-insensitive) and dispatches on the
    * normalised Target DN. The branches are tried in order and the first match wins. Each branch
    * reruns only the readers its entry affects and logs failures without rethrowing. The last
    * branch handles any other server entry. If loadSecurityServerConfig reports it is not a
    * Security Server, the Security Servers paired with it are reloaded.
    */
   @Override
   public void onReconfigure(String event, PropertyBag props)
   {
      String category = props.get("Category", "");
      if (!"Properties".equalsIgnoreCase(category))
         return;
      String target = Util.normaliseDN(props.get("Target", ""));
      // The static RDNs are read once into locals so both prefix checks below use the same pair of
      // values.
      final String localServerRdn = serverRdn;
      final String localServerLmvRdn = serverLmvRdn;

      // startsWith matches this server's own entry and anything beneath it. Because this branch
      // comes first, the own entry never reaches the generic server branch at the end.
      if (target.startsWith(localServerRdn))
      {
         logger.info("Updating server configuration.");
         try
         {
            this.readServerConfiguration();
            fetchPairedSecurityServers(target);
            loadAllSecurityServerConfigs();
         }
         catch (Exception e)
         {
            logger.error("Problem reading/updating server configuration.");
            logger.debug("Problem reading/updating server configuration.", e);
         }
      }
      else if (target.startsWith(localServerLmvRdn))
      {
         logger.info("Updating server LMV configuration.");
         try
         {
            readLmvConfiguration();
         }
         catch (Exception e)
         {
            logger.error("Problem reading/updating server LMV configuration.");
            logger.debug("Problem reading/updating server LMV configuration.", e);
         }
      }
      else if ("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target))
      {
         logger.info("Updating common configuration.");
         try
         {
            // startup=false only stores the SSL lists. Live socket settings are not changed on
            // reconfigure.
            this.readSslConfiguration(false);
            this.readCommonConfiguration();
            fetchPairedSecurityServers(null);
            loadAllSecurityServerConfigs();
            readSamlConfiguration();
            readDatastoreConfiguration();
            readVmControllerConfiguration();
         }
         catch (Exception e)
         {
            logger.error("Problem reading/updating common configuration.");
            logger.debug("Problem reading/updating common configuration.", e);
         }
      }
      else if ("cn=common,ou=global,ou=lmv,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target))
      {
         logger.info("Updating common LMV configuration.");
         try
         {
            readLmvConfiguration();
         }
         catch (Exception e)
         {
            logger.error("Problem reading/updating common LMV configuration.");
            logger.debug("Problem reading/updating common LMV configuration.", e);
         }
      }
      else if ("cn=license,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target))
      {
         try
         {
            this.readLicenseConfiguration();
         }
         catch (Exception e)
         {
            logger.error("Problem reading/updating license configuration.");
            logger.debug("Problem reading/updating license configuration.", e);
         }
      }
      else if ("cn=gateway,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target))
      {
         try
         {
            this.readGatewayConfiguration();
            fetchPairedSecurityServers(null);
            loadAllSecurityServerConfigs();
         }
         catch (Exception e)
         {
            logger.error("Problem reading/updating gateway configuration.");
            logger.debug("Problem reading/updating gateway configuration.", e);
         }
      }
      // another server entry: if it is not a Security Server, reload the Security Servers paired with it
      else if (target.endsWith(",ou=server,ou=properties,dc=vdi,dc=vmware,dc=int") &&
               !loadSecurityServerConfig(target))
      {
         fetchPairedSecurityServers(target);
      }
   }


   /**
    * With a null dn, finds every entry flagged pae-VDMSecurityServer=1. Otherwise it finds the
    * entries whose pae-ConnectionServerDN equals dn, and pushes each one's configuration. The dn
    * is placed into the search filter unchanged. Errors are logged and swallowed, so callers
    * continue.
    */
   private void fetchPairedSecurityServers(String dn)
   {
      LdapContext context = null;
      try
      {
         context = ldapContextManager.getLdapContext();
         String filter;
         if (dn == null)
            filter = "(pae-VDMSecurityServer=1)";
         else
            filter = "(pae-ConnectionServerDN=" + dn + ")";
         SearchControls ctrls = new SearchControls();
         // One-level scope searches only the direct children of ou=server,ou=properties.
         ctrls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // An empty array asks JNDI to return no attributes, since only entry names are needed.
         ctrls.setReturningAttributes(new String[0]);
         NamingEnumeration<?> results = context.search("ou=server,ou=properties", filter, ctrls);
         while (results.hasMore())
         {
            SearchResult result = (SearchResult) results.next();
            String name = result.getName();
            // Search results carry names relative to the search base, so the base and suffix are
            // appended to form the full DN that loadSecurityServerConfig expects.
            loadSecurityServerConfig(name + ",ou=server,ou=properties,dc=vdi,dc=vmware,dc=int");
         }
      }
      catch (NamingException e)
      {
         logger.error("Problem fetching paired Security Servers.");
         logger.debug("Problem fetching paired Security Servers.", e);
      }
      finally
      {
         Util.closeContext(context, false);
      }
   }


   /**
    * Extracts the id between the first three characters and the server suffix. For example
    * "cn=abc,ou=server,ou=properties,dc=vdi,dc=vmware,dc=int" gives "abc". Returns false only when
    * ProcessorSSConfiguration rejects the id with InvalidNameException. An empty config or a
    * NamingException still returns true, and onReconfigure takes false to mean "not a Security
    * Server".
    */
   private static boolean loadSecurityServerConfig(String dn)
   {
      String id = dn.substring(3, dn.indexOf(",ou=server,ou=properties,dc=vdi,dc=vmware,dc=int"));
      Map<String, String> map;
      try
      {
         map = ProcessorSSConfiguration.getSecurityServerConfig(id);
         if (map == null || map.isEmpty())
            return true;
         notifySecurityServers(map);
      }
      catch (ProcessorSSConfiguration.InvalidNameException e)
      {
         return false;
      }
      catch (NamingException e)
      {
         logger.error("Problem fetching Security Server configuration.");
         if (logger.isDebugEnabled())
            logger.debug("Problem fetching Security Server configuration for " + dn, e);
      }
      return true;
   }

   /**
    * Sends at most one message covering the map built for all Security Servers. A null or empty
    * map sends nothing.
    */
   private static void loadAllSecurityServerConfigs()
   {
      Map<String, ?> configMap = ProcessorSSConfiguration.buildSecurityServerConfig();
      if (configMap != null && !configMap.isEmpty())
         notifySecurityServers(configMap);
   }

   /**
    * Publishes one signed map message on the IceTunnelTopic topic with Type=SecurityServerConfig
    * and the map's "name" entry as the Server property. Every failure is logged and swallowed, so
    * callers never see an exception. The publisher and session are closed in all cases.
    */
   public static void notifySecurityServers(Map<String, ?> configMap)
   {
      JMSCluster conn = null;
      TopicConfig topicConfig = null;
      TopicSession session = null;
      TopicPublisher publisher = null;
      try
      {
         conn = JMSCluster.getInstance();
         topicConfig = conn.getTopicConfig("topic/IceTunnelTopic");
         try
         {
            // If the cached connection cannot create a session, the cached topic config is
            // invalidated and one retry is made on a fresh one. A second failure falls through to
            // the outer catch.
            session = topicConfig.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         }
         catch (Exception e)
         {
            logger.debug("Cached jms connection invalid");
            conn.invalTopicConfig(topicConfig);
            topicConfig = conn.getTopicConfig("topic/IceTunnelTopic");
            logger.debug("Created new cached jms connection");
            session = topicConfig.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         }
         publisher = session.createPublisher(topicConfig.topic);
         MapMessage message = session.createMapMessage();

         message.setStringProperty("Type","SecurityServerConfig");

         String name = (String) configMap.get("name");
         message.setStringProperty("Server", name);

         // Each key is matched case-insensitively against the first column of attributeMap and
         // written under the second column. For example "GW-CLIENTPORT" becomes clientPort. Blank
         // or unmapped keys and null values are left out of the body.
         for (Map.Entry<String, ?> ee : configMap.entrySet())
         {
            String key = ee.getKey();
            String msgkey = null;
            if (!StringUtils.isBlank(key))
            {
               for (String[] map : attributeMap)
               {
                  if (key.equalsIgnoreCase(map[0]))
                  {
                     msgkey = map[1];
                     break;
                  }
               }
               if (msgkey == null && logger.isTraceEnabled())
                  logger.trace("Skipping unmapped attribute: " + key);
            }
            Object value = ee.getValue();
            if (msgkey != null && value != null)
               message.setObject(msgkey, value);
         }

         // Signing happens after every body entry is set and before publish.
         JMSMessageSecurity.signWithHandler(message, new WrappedMessageSecurityHandler(MSSecMode.ON));

         publisher.publish(message);
         logger.debug(message);
      }
      catch (Exception e)
      {
         // The cached topic config is invalidated on any failure, so the next call starts from a
         // new connection. An error during invalidation is ignored so the original failure is
         // still logged.
         if (conn != null && topicConfig != null)
         {
            try { conn.invalTopicConfig(topicConfig); } catch (Exception e2) { }
         }
         logger.error("Unable to notify Security Server(s) of configuration update.");
         logger.debug("Unable to notify Security Server(s) of configuration update.", e);
      }
      finally
      {
         // The publisher is closed before the session that created it, and close errors are
         // ignored so both close calls are attempted.
         if (publisher != null)
         {
            try { publisher.close(); } catch (JMSException e) {}
         }
         if (session != null)
         {
            try { session.close(); } catch (JMSException e) {}
         }
      }
   }

}
