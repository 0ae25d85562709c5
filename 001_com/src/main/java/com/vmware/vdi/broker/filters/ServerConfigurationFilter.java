/*
 * Configures the broker at servlet start-up. It reads settings from LDAP into the singleton
 * configuration holders and the servlet context, then starts the broker lifecycle and sends
 * Security Server settings as signed JMS messages. On each HTTP request it collects gateway
 * headers, exposes the gateway host and list as request attributes, passes health reports to
 * GWHealth, and stops the auth chain while the broker is disabled. After init it receives
 * reconfigure callbacks and reloads only the part whose LDAP entry changed. Two loader orders
 * matter: loadCommonConfiguration runs before the SAML, datastore and VM-controller loaders, which
 * read its name-value pairs, and resolveServerDns fills the static server DNs before anything uses
 * them.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.BrokerLifecycle;
import com.vmware.vdi.broker.LinkedModeServerUtils;
import com.vmware.vdi.broker.health.GWHealth;
import com.vmware.vdi.broker.xml.securityserver.ProcessorSSConfiguration;
import com.vmware.vdi.broker.xml.securityserver.ProcessorSSConfiguration.InvalidNameException;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AjpRuleManager;
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.SslUtils.sslRole;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.sessionclientapi.TunnelManager;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.VmController25;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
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
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;

/**
 * Acts both as a servlet filter and as a listener for configuration change callbacks. init
 * registers the instance with TomcatWorkItem only as its last step, so callbacks can arrive only
 * after start-up loading has succeeded.
 */
public class ServerConfigurationFilter implements Filter, IReconfigureNotification {

	/**
	 * Written by loadServerConfiguration, which runs during init and from reconfigure callbacks,
	 * and read by doFilter on request threads. Being volatile, a new value reaches request threads
	 * without any locking.
	 */
	private volatile boolean brokerDisabled = false;

	/**
	 * Static, so every instance shares them. resolveServerDns sets them once, and they are then
	 * used to read this server's LDAP entries and to match reconfigure targets by prefix.
	 */
	private static String serverRdn   = null;
	private static String serverLmvDn = null;

	/**
	 * Every loader takes a context from this manager and releases it through Util.closeContext in
	 * a finally block, so a failed read does not keep a context open.
	 */
	private static LdapContextManager ldapContextManager = LdapContextManager.getInstance();

	private static Logger log = Logger.getLogger(ServerConfigurationFilter.class);

	/**
	 * Used only to report changes to the client credential cache timeout.
	 */
	private static final EventLogger eventLogger = new EventLogger();
	
	/**
	 * Set at the start of init. publishClientConfig reads the servlet context from it, so no
	 * loader that publishes may run before init.
	 */
	private FilterConfig _config = null;

	/**
	 * Static guard so that server identity is resolved, and its configuration loaded, once per
	 * class rather than once per filter instance.
	 */
	private static boolean serverIdentityInitialized = false;

	/**
	 * Started in init after the SSL settings are applied, and stopped in destroy.
	 */
	private final BrokerLifecycle brokerLifecycle = new BrokerLifecycle();
	
	/**
	 * Opens and schedules closure of the AJP firewall rule when an update to this server's entry
	 * carries a pairing password that has not yet expired.
	 */
	private AjpRuleManager ajpRuleManager;

	public ServerConfigurationFilter() {
		super();
		ajpRuleManager = new AjpRuleManager();
	}

	/**
	 * A failure to stop is only logged, so container shutdown goes on.
	 */
	public void destroy() {
		try {
			// Broker shutdown
			brokerLifecycle.stop2();
		} catch(Exception e) {
			log.warn("Broker failed to shutdown correctly: " + e.getMessage(), e);
		}
	}

	/**
	 * Synchronized, with the null check inside the lock, so concurrent callers compute the DNs
	 * once. The LMV DN takes the value Util.dnToRdn returns for the server RDN relative to
	 * ou=server,ou=properties and appends the lmv server base, so both entries share the same
	 * relative name.
	 */
	private synchronized void resolveServerDns() {
		if(serverRdn == null) {
			String srdn = Util.determineServerRdn();
			String lRdn = Util.dnToRdn(srdn, "ou=server,ou=properties") + ",ou=server,ou=lmv,ou=properties";
			serverRdn = Util.normaliseDN(srdn);
			serverLmvDn = Util.normaliseDN(lRdn);

			log.debug("This server's RDNs: " + serverRdn + " + " + serverLmvDn);
		}
	}

	/**
	 * Everything, including passing the request down the chain, sits inside the HTTP type check.
	 */
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		// This method is only applicable to HTTP requests

		if(request instanceof HttpServletRequest && response instanceof HttpServletResponse) {
			HttpServletRequest req = (HttpServletRequest) request;
			
			// Stop the auth chain with a message if the broker is disabled
			if (PAEContext.fromRequest(req) == null && brokerDisabled) {

				String disabledMessage = BrokerRequestUtil.getMessages(req).getMessage("login.broker.disabled.message");
				req.setAttribute("brokerIsDisabled", "true");
				req.setAttribute("message", disabledMessage);
				CalveroAuthFilter.stopAuthChain(req);
			}
			
			String gatewayHost = null;
			List gateways = new ArrayList();
			List healthReports = new ArrayList();
			// Check for authChainStopped flag
			boolean stopped = CalveroAuthFilter.isAuthChainStopped(req);
			
			// Handle any gateway headers & fill the local lists
			String name = null;
			log.trace("Handling gateway headers");
			List headers = new ArrayList();
			Enumeration<String> e = req.getHeaderNames();
			if (e.hasMoreElements()) {
				String value = null;
				Enumeration<String> headerValues = null;

				while (e.hasMoreElements()) {
					name = e.nextElement();
					// Each value of a multi-valued header becomes its own entry. A value that
					// makeHeader rejects is dropped at debug level, and the request does not fail.
					if (GatewayInfo.isInteresting(name, stopped)) {
						headerValues = req.getHeaders(name);
						while (headerValues.hasMoreElements()) {
							value = headerValues.nextElement();
							try {
								headers.add(GatewayInfo.makeHeader(name, value));
							} catch (Exception ex) {
								log.debug("Ignoring invalid value for header {}: {}", name, ex.getMessage());
							}
						}
					}
				}
			}

			if (!headers.isEmpty()) {
				// The peer address is taken from the AjpPeerIp parameter as ReqWrapper exposes it,
				// and normalized before GatewayInfo.fromRequestHeaders uses it.
				ReqWrapper wrap = new ReqWrapper(req);
				String remoteAddr = wrap.getParameter("AjpPeerIp");
				remoteAddr = NetworkAddressUtil.normalizeHostString(remoteAddr, true);

				try {
					// gateways and healthReports are output lists that this call fills. On failure
					// the error is only logged, gatewayHost stays null and the request still goes
					// on.
					gatewayHost = GatewayInfo.fromRequestHeaders(headers, remoteAddr, gateways, healthReports);
				} catch (Exception ex) {
					log.warn("Cannot extract gateway info from request headers: {}", ex.getMessage());
				}
			}
			
			String from = (String) req.getAttribute("reqId"); // For logging, may have been set externally
			// An id set earlier by other code wins. Otherwise the log label names the last gateway
			// in the list.
			if ((from == null) && !gateways.isEmpty()) {
				from = "from " + ((GatewayInfo.Gateway) gateways.get(gateways.size() - 1)).getId();
			}
			log.debug("Processing request {}", from);

			// Add any found gateway host as request attribute
			if (!"unknown".equals(gatewayHost)) {
				// A null host also reaches this call. Under the Servlet API, setting a null
				// attribute value removes the attribute.
				req.setAttribute("euc.gateway.host", gatewayHost);
			}
			if (!gateways.isEmpty()) {
				req.setAttribute("euc.gateway.info", gateways);			
			}

			// If we got any new health reports, handle the update
			if (!healthReports.isEmpty()) {
				log.debug("Handling health reports");
				// Only called when at least one report arrived, so requests without gateway
				// headers never touch GWHealth.
				GWHealth.processHealthReports(healthReports);
			}
			log.trace("Gateway header handling complete");

			// Continue processing the request
			chain.doFilter(request, response);
		}
	}

	/**
	 * Splits each pae-NameValuePair value at the first '=' only, and lower-cases the name. For
	 * example, "Foo=a=b" becomes foo -> "a=b". A value with no '=' is logged and skipped, and a
	 * repeated name keeps the last value. Null attributes give an empty map.
	 */
	private static Map readNameValuePairs(Attributes attributes) {
		Map nvps = new HashMap();
		if(attributes != null) {
			List nvpValues = Util.processMultiStringAttr(attributes, null, "pae-NameValuePair", true);
			if(nvpValues != null) {
				for(Iterator i = nvpValues.iterator(); i.hasNext(); ) {
					String nvp = (String) i.next();
					String[] nameAndValue = nvp.split("=", 2);
					if(nameAndValue.length == 2) {
						nvps.put(nameAndValue[0].toLowerCase(), nameAndValue[1]);
					} else {
						log.error("Invalid name-value pair: " + nvp);
					}
				}
			}
		}
		return nvps;
	}

	/**
	 * Merges the common client config first and the server one second, so a server entry replaces
	 * a common entry with the same key. For example, common a->{1} and server a->{2} publish
	 * a->{2}. Both loadCommonConfiguration and loadServerConfiguration call this, so whichever ran
	 * last republishes the merged result. The brokerGUID attribute is refreshed at the same time.
	 */
	private void publishClientConfig() {

		Map clientConfig = new HashMap();
		CommonConfiguration cc;
		Map cClientConfig = (cc = CommonConfiguration.getCommonConfiguration()).getClientConfig();
		Map sClientConfig = ServerConfiguration.getServerConfiguration().getClientConfig();
		ServletContext sc;
		(sc = _config.getServletContext()).setAttribute("brokerGUID", cc.getBrokerGUID());

		if(cClientConfig != null) {
			clientConfig.putAll(cClientConfig);
		}

		if(sClientConfig != null) {
			clientConfig.putAll(sClientConfig);
		}

		sc.setAttribute("clientConfig", clientConfig);

		Set s;
		String timeout = null;
		// Map values are sets of strings, so only the first element the set's iterator returns is
		// used. A missing or empty set gives a null timeout, which parses to 0.
		if ((s = (Set) clientConfig.get("clientCredentialCacheTimeout")) != null && !s.isEmpty()) {
			timeout = (String) s.iterator().next();
		}
		sc.setAttribute("clientCredentialCacheTimeout", parseCredentialCacheTimeout(timeout));
	}

	/**
	 * Starts the new brokerDisabled value from false and stores it only once the read ends, so a
	 * blank serverRdn, a missing entry or an LDAP error leaves the broker enabled. The early returns
	 * skip every ServerConfiguration setter, so the previous values stay and no enabled/disabled
	 * change is logged.
	 */
	private void loadServerConfiguration() throws NamingException {
		// Kept only so that an enabled/disabled change can be logged once the read completes
		// normally.
		boolean lastBrokerDisabled = brokerDisabled;
		boolean newBrokerDisabled = false;

		if(StringUtils.isBlank(serverRdn)) {
			brokerDisabled = false;
			return;
		}

		LdapContext ctx = null;
		try {
			ctx = ldapContextManager.getLdapContext();
			Attributes serverAttrs = ctx.getAttributes(serverRdn, null);

			if(serverAttrs == null) {
				return;
			}

			Boolean disabled;
			// A missing attribute gives null, which leaves newBrokerDisabled at false.
			if((disabled = Util.processBooleanAttr(serverAttrs, null, "pae-Disabled", false)) != null) {
				newBrokerDisabled = disabled;
			}

			// Only useCertAuth and requireCertAuth are defaulted to false further down. The four
			// bypass flags are passed to ServerConfiguration as they are, null included. The
			// timing profiler flag takes its default inside parseBooleanAttr.
			Boolean serverBypassTunnel = Util.processBooleanAttr(serverAttrs, null, "pae-BypassTunnel", false),
					serverBypassIPSec = Util.processBooleanAttr(serverAttrs, null, "pae-BypassIPSecSS", false),
					serverBypassPSG	= Util.processBooleanAttr(serverAttrs, null, "pae-BypassPCoIPSecureGateway", false),
					serverBypassABSG = Util.processBooleanAttr(serverAttrs, null, "pae-BypassAppBlastSecureGateway", false),
					useCertAuth = Util.processBooleanAttr(serverAttrs, null, "pae-ClientAuthEnabled", false),
					requireCertAuth = Util.processBooleanAttr(serverAttrs, null, "pae-ClientAuthPasswordRequired", false),
					timingProfilerEvents = Util.parseBooleanAttr(serverAttrs, null, "pae-TimingProfilerEventsEnabled", false, false);

			String pairingPassword = Util.processStringAttr(serverAttrs, null, "pae-SecurityServerPairingPassword", false);
			
			// Start off with an epoch-based Calendar object
			Calendar expires = Calendar.getInstance(TimeZone.getTimeZone("GMT+0"));
			// clear() sets every field to the epoch in GMT. If lastChanged is absent, the expiry
			// is epoch plus the timeout, which lies in the past, so onReconfigure treats the
			// password as expired.
			expires.clear();
			String lastChanged = Util.processStringAttr(serverAttrs, null, "pae-SecurityServerPairingPasswordLastChangedTime", false);
			if(lastChanged != null) {
				// Note: last changed expected to start with YYYYMMDDHHMMSS
				expires.set(Calendar.YEAR, Integer.parseInt(lastChanged.substring(0, 4)));
				// Characters 0-3 hold the year, 4-5 the month, 6-7 the day, 8-9 the hour, 10-11
				// the minute and 12-13 the second. The month is reduced by one because Calendar
				// months start at 0. A shorter or non-numeric value throws a runtime exception
				// that skips the NamingException catch; the finally block still runs.
				expires.set(Calendar.MONTH, Integer.parseInt(lastChanged.substring(4, 6)) - 1); // NB: January is '0', not '1'
				expires.set(Calendar.DATE, Integer.parseInt(lastChanged.substring(6, 8)));
				expires.set(Calendar.HOUR_OF_DAY, Integer.parseInt(lastChanged.substring(8, 10)));
				expires.set(Calendar.MINUTE, Integer.parseInt(lastChanged.substring(10, 12)));
				expires.set(Calendar.SECOND, Integer.parseInt(lastChanged.substring(12, 14)));
			}
			String timeout = Util.processStringAttr(serverAttrs, null, "pae-SecurityServerPairingPasswordTimeout", false);
			if(timeout != null) {
				// Timeout is expected to be in seconds
				expires.add(Calendar.SECOND, Integer.parseInt(timeout));
			}

			// TreeSet removes duplicate tags and keeps them sorted.
			Set brokerTags = new TreeSet();
			List bT = Util.processMultiStringAttr(serverAttrs, null, "pae-EntitlementsTagString", false);
			if(bT != null) {
				brokerTags.addAll(bT);
			}

			Boolean logoutCertRemoval = Util.processBooleanAttr(serverAttrs, null, "pae-SmartCardRemovePolicy", false);

			String certAuth     = Util.processStringAttr(serverAttrs, null, "pae-CertAuth", false);

			String samlEnabled  = Util.processStringAttr(serverAttrs, null, "pae-SAMLEnabled", false);

			// Obtain configured certificate thumbprint
			String thumbprint = Util.processStringAttr(serverAttrs, null, "pae-SslCertThumbprint", false);

			// Obtain configured thumbprint algorithm
			String thumbprintAlgorithm = Util.processStringAttr(serverAttrs, null, "pae-SslCertThumbprintAlgorithm", false);

			// Obtain configured value for the portal path
			String portalPath  = Util.processStringAttr(serverAttrs, null, "pae-PortalPath", false);
			
			String agentConnectToFQHN = Util.processStringAttr(serverAttrs, null, "pae-AgentConnectToFQHN", false);

			// Default values if they're not found in LDAP
			if(useCertAuth == null) {
				useCertAuth = false;
			}
			if(requireCertAuth == null) {
				requireCertAuth = false;
			}
			if(logoutCertRemoval == null) {
				logoutCertRemoval = false;
			}

			// Builds a map from each name to the set of all its values, which is the shape
			// publishClientConfig expects.
			Map clientConfig = Util.processNameValuePairsWithDuplicatesAttr(serverAttrs, null, "pae-ClientConfig", false);

			// The setters run only after every attribute has been read, so an exception during
			// reading leaves all previous values in place.
			ServerConfiguration serverConfig = ServerConfiguration.getServerConfiguration();
			serverConfig.setSsPairingPassword(pairingPassword);
			serverConfig.setSsPairingPasswordExpires(expires);
			serverConfig.setBrokerTags(brokerTags);
			serverConfig.setLogoutOnCertRemoval(logoutCertRemoval);
			serverConfig.setPaeCertAuth(certAuth);
			serverConfig.setPaeSAMLEnabled(samlEnabled);
			serverConfig.setPaeSslCertThumbprint(thumbprint);
			serverConfig.setPaeSslCertThumbprintAlgorithm(thumbprintAlgorithm);
			serverConfig.setClientAuthEnabled(useCertAuth);
			serverConfig.setClientAuthPasswordRequired(requireCertAuth);
			serverConfig.setGatewayParams(readNameValuePairs(serverAttrs));
			serverConfig.setBypassTunnel(serverBypassTunnel);
			serverConfig.setBypassPSG(serverBypassPSG);
			serverConfig.setBypassIPSec(serverBypassIPSec);
			serverConfig.setBypassABSG(serverBypassABSG);
			serverConfig.setPortalPath(portalPath);
			serverConfig.setAgentConnectToFQHN(agentConnectToFQHN);
			serverConfig.setClientConfig(clientConfig);
			serverConfig.setTimingProfilerEventsEnabled(timingProfilerEvents);

			// Runs after setClientConfig so that the merged map picked up by the servlet context
			// includes this server's new entries.
			publishClientConfig();

			if(log.isDebugEnabled()) {
				if(StringUtils.isEmpty(pairingPassword)) {
					log.debug("Security Server pairing password cleared");
				} else {
					DateFormat sdf = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
					log.debug("Security Server pairing password expires " + sdf.format(expires.getTime()));
				}
			}
		} catch (NamingException e) {
			log.error("Error reading server's configuration: " + e.getMessage());
			throw e;
		} finally {
			// Runs on the early return and on exceptions as well, so each of those outcomes stores
			// whatever value newBrokerDisabled holds at that point.
			brokerDisabled = newBrokerDisabled;
			Util.closeContext(ctx, true);
		}

		// Reached only when the read completes normally. The early returns and rethrown exceptions
		// skip this log.
		if(brokerDisabled != lastBrokerDisabled) {
			log.info("View Server is now " + (brokerDisabled ? "disabled" : "enabled"));
		}
	}

    /**
     * Linked mode counts as enabled only when pae-LinkedModeEnabled equals exactly 1. If the
     * attribute is missing, the default 0 applies. The VIP server is switched on only when both
     * this server's LMV entry and the global common LMV entry are enabled; for example, server 1
     * with common 0 configures it off. A blank serverLmvDn leaves LmvConfiguration untouched.
     */
    private static void loadLmvConfiguration() throws NamingException {

        if(StringUtils.isBlank(serverLmvDn)) {
        	// no linked mode configuration for this server
        	log.error("No value configured for server LMV RDN");
            return;
        }

    	int serverLmvEnabledVal, commonLmvEnabledVal;
        LdapContext ctx = null;
        try {
            ctx = ldapContextManager.getLdapContext();
            String attrs[] = new String[]{"pae-LinkedModeEnabled"};
            Attributes serverAttrs = ctx.getAttributes(serverLmvDn, attrs);
            Attributes commonAttrs = ctx.getAttributes("cn=common,ou=global,ou=lmv,ou=properties", attrs);
            // Both values are assigned inside the try block, and the catch always rethrows, so
            // they are definitely set after the finally block.
            serverLmvEnabledVal = Util.parseIntAttr(serverAttrs, "pae-LinkedModeEnabled", 0);
            commonLmvEnabledVal = Util.parseIntAttr(commonAttrs, "pae-LinkedModeEnabled", 0);
        } catch (NamingException e) {
            log.error("Error reading LMV configuration: " + e.getMessage());
            throw e;
        } finally {
            Util.closeContext(ctx, true);
        }
        
        boolean serverLmvEnabled = serverLmvEnabledVal == 1;
        boolean commonLmvEnabled = commonLmvEnabledVal == 1;

        LmvConfiguration lmvConfig = LmvConfiguration.getLmvConfiguration();
        lmvConfig.setServerEnabled(serverLmvEnabled);
        lmvConfig.setCommonEnabled(commonLmvEnabled);

        if(log.isDebugEnabled()) {
            log.debug("LMV configuration updated: commonEnabled=" + commonLmvEnabled + 
            ", serverEnabled=" + serverLmvEnabled);
        }
        
        LinkedModeServerUtils lmvObj;
        (lmvObj = LinkedModeServerUtils.getInstance()).configureVipaServer(lmvConfig.isCommonEnabled() && lmvConfig.isServerEnabled());
    }

	/**
	 * Always stores all four lists and the honor flag in CommonConfiguration, but applies
	 * server-role settings to SslUtils only when isServer is true. init passes true and
	 * reconfigure callbacks pass false, so a runtime change to server SSL settings is stored but
	 * not applied to SslUtils in this process.
	 */
	private static void loadSslConfiguration(boolean isServer) throws NamingException {

		LdapContext ctx = null;
		try {
			ctx = ldapContextManager.getLdapContext();
			Attributes commonAttrs = ctx.getAttributes("cn=common,ou=global,ou=properties", null);

			// Client cipher suites
			CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();

			cc.setClientSSLCipherSuites(Util.processStringAttrAsList(commonAttrs,
					null, "pae-ClientSSLCipherSuites", false));

			// A null array makes SslUtils reset the client cipher suites instead of overriding
			// them.
			String[] clientCipherSuites = RenderList.stringListToArray(cc.getClientSSLCipherSuites());

			if(log.isDebugEnabled()) {
				if(clientCipherSuites == null) {
					log.debug("Resetting SSL client enabled cipherSuites");
				} else {
					log.debug("Overriding SSL client enabled cipherSuites: "
							+ Arrays.toString(clientCipherSuites));
				}
			}

			SslUtils.setCipherSuites(sslRole.CLIENT, clientCipherSuites);

			// Server cipher suites
			cc.setServerSSLCipherSuites(Util.processStringAttrAsList(commonAttrs,
					null, "pae-ServerSSLCipherSuites", false));

			if(isServer) {
				String[] serverCipherSuites = RenderList.stringListToArray(cc.getServerSSLCipherSuites());

				if(log.isDebugEnabled()) {
					if(serverCipherSuites == null) {
						log.debug("Resetting SSL server enabled cipherSuites");
					} else {
						log.debug("Overriding SSL server enabled cipherSuites: "
								+ Arrays.toString(serverCipherSuites));
					}
				}

				SslUtils.setCipherSuites(sslRole.SERVER, serverCipherSuites);
			}

			// Client secure protocols
			cc.setClientSSLSecureProtocols(Util.processStringAttrAsList(commonAttrs,
					null, "pae-ClientSSLSecureProtocols", false));

			String[] clientProtocols = RenderList.stringListToArray(cc.getClientSSLSecureProtocols());

			if(log.isDebugEnabled()) {
				if(clientProtocols == null) {
					log.debug("Resetting SSL client enabled protocols");
				} else {
					log.debug("Overriding SSL client enabled protocols: "
							+ Arrays.toString(clientProtocols));
				}
			}

			SslUtils.setSecureProtocols(sslRole.CLIENT, clientProtocols);
			// The first listed protocol becomes the preferred one. For example, [TLSv1.2, TLSv1.1]
			// gives TLSv1.2. A null list clears the preference.
			SslUtils.setPreferredProtocol(sslRole.CLIENT, (clientProtocols != null ? clientProtocols[0] : null));

			// Server secure protocols
			cc.setServerSSLSecureProtocols(Util.processStringAttrAsList(commonAttrs,
					null, "pae-ServerSSLSecureProtocols", false));

			if(isServer) {
				String[] serverProtocols = RenderList.stringListToArray(cc.getServerSSLSecureProtocols());

				if(log.isDebugEnabled()) {
					if(serverProtocols == null) {
						log.debug("Resetting SSL server enabled protocols");
					} else {
						log.debug("Overriding SSL server enabled protocols: "
								+ Arrays.toString(serverProtocols));
					}
				}

				SslUtils.setSecureProtocols(sslRole.SERVER, serverProtocols);
				SslUtils.setPreferredProtocol(sslRole.SERVER, (serverProtocols != null ? serverProtocols[0] : null));
			}

			// Server honor client order
			cc.setServerSSLHonorClientOrder(Util.processBooleanAttr(commonAttrs,
					null, "pae-ServerSSLHonorClientOrder", false));

			if(isServer) {
				// A null value resets server honoring of client order rather than forcing it to
				// true or false.
				Boolean honorClientOrder = cc.getServerSSLHonorClientOrder();

				if(log.isDebugEnabled()) {
					if(honorClientOrder == null) {
						log.debug("Resetting SSL server honoring of client order");
					} else {
						log.debug("Overriding SSL server honoring of client order: honor = " + honorClientOrder);
					}
				}

				SslUtils.setServerHonorsClientOrder(honorClientOrder);				
			}
		} catch(NamingException e) {
			log.error("Error reading SSL configuration: " + e.getMessage());
			throw e;
		} finally {
			Util.closeContext(ctx, true);
		}
	}

	/**
	 * When the common entry exists, optional string settings are applied only if present, numeric
	 * settings fall back to the defaults passed to parseIntAttr, and the name-value pairs are
	 * collected. When the entry is missing, only the GUID, client-auth prefix list and name-value
	 * pairs are reset, to null, null and an empty map, and every other setting keeps its value.
	 */
	private void loadCommonConfiguration() throws NamingException {

		LdapContext ctx = null;
		try {
			ctx = ldapContextManager.getLdapContext();
			Attributes commonAttrs = ctx.getAttributes("cn=common,ou=global,ou=properties", null);

			CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();

			String guid = null;
			List clientAuthPrefix = null;
			Map nvps = new HashMap();

			if(commonAttrs != null) {
				guid = Util.processStringAttr(commonAttrs, null, "pae-GUID", false);

				cc.setClusterKeyParams(Util.processMultiStringAttr(commonAttrs, null, "pae-ClusterKeyParams", false));
				clientAuthPrefix = Util.processMultiStringAttr(commonAttrs, null, "pae-ClientAuthPrefix", false);

				String brokerClusterName = Util.processStringAttr(commonAttrs, null, "pae-ClusterName", false);
				if(brokerClusterName != null) {
					cc.setBrokerClusterName(brokerClusterName);
				}

				// Message Security configuration
				String msgSecMode = Util.processStringAttr(commonAttrs, null, "pae-MsgSecMode", false);
				if(msgSecMode != null) {
					cc.setMsgSecMode(msgSecMode);
				}

				List msgSecOptions = Util.processMultiStringAttr(commonAttrs, null, "pae-MsgSecOptions", false);
				if(msgSecOptions != null) {
					cc.setMsgSecOptions(msgSecOptions);
				}

				String msgSecPublicKey = Util.processStringAttr(commonAttrs, null, "pae-MsgSecPublicKey", false);
				if(msgSecPublicKey != null) {
					cc.setMsgSecPublicKey(msgSecPublicKey);
				}

				// Obtain configured max session time
				cc.setMaxSessionTime(Util.parseIntAttr(commonAttrs, "pae-MaxSessionTime", 36000));
				
				// Get configured cached credential lifetime
				cc.setSsoCredentialCacheTimeout(Util.parseIntAttr(commonAttrs, "pae-SSOCredentialCacheTimeout", 15));
				
				cc.setApplicationSsoCredentialCacheTimeout(Util.parseIntAttr(commonAttrs,"pae-ApplicationSSOCredentialCacheTimeout",-1));

				//Get configured idle timeout
				cc.setUserIdleTimeout(Util.parseIntAttr(commonAttrs, "pae-UserIdleTimeout", -1));

				//Get configured session idle timeout
				cc.setSessionTimeout(Util.parseIntAttr(commonAttrs, "pae-SessionTimeout", 72000));

				Map clientConfig = Util.processNameValuePairsWithDuplicatesAttr(commonAttrs, null, "pae-ClientConfig", false);
				cc.setClientConfig(clientConfig);
				// Adds a default of "true" when the client config does not set this key.
				if (!clientConfig.containsKey("alwaysSendRdsLicense")) {
					clientConfig.put("alwaysSendRdsLicense", Collections.singleton("true"));
				}

				String timeout;
				// A clientCredentialCacheTimeout entry in pae-ClientConfig takes precedence.
				// Otherwise a non-blank pae-ClientCredentialCacheTimeout attribute is used and
				// also copied into the client config so that publishClientConfig finds it. With
				// neither, the timeout parses to 0.
				if (clientConfig.containsKey("clientCredentialCacheTimeout")) {
					timeout = (String) ((Set) clientConfig.get("clientCredentialCacheTimeout")).iterator().next();
				} else if (StringUtils.isNotBlank(timeout = Util.processStringAttr(commonAttrs,null,"pae-ClientCredentialCacheTimeout",false))) {
					clientConfig.put("clientCredentialCacheTimeout", Collections.singleton(timeout));					
				}
				int timeoutValue;
				// An event is raised only when the parsed value differs from the stored one. -1
				// reports no timeout, 0 reports caching disabled, and any other value reports the
				// new timeout. For example, stored 0 and attribute "30" store 30 and send a
				// timeout event carrying "30".
				if ((timeoutValue = parseCredentialCacheTimeout(timeout)) != cc.getClientCredentialCacheTimeout()) {
					cc.setClientCredentialCacheTimeout(timeoutValue);
					Event e;
					switch (timeoutValue) {
					case -1:
						e = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_NO_TIMEOUT);
						break;

					case 0:
						e = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_DISABLED);
						break;

					default:
						e = eventLogger.create(EventType.BROKER_CONFIGURATION_CLIENT_CREDENTIAL_CACHING_TIMEOUT);
						e.put(EventAttribute.PROP_ATTR_VALUE_NEW, timeoutValue + "");
						break;
					}
					eventLogger.send(e);
				}

				Boolean bypassTunnel = Util.processBooleanAttr(commonAttrs, null, "pae-BypassTunnel", false);

				if(bypassTunnel != null) {
					cc.setBypassTunnel(bypassTunnel);
				}

				Boolean bypassIPSec = Util.processBooleanAttr(commonAttrs, null, "pae-BypassIPSecSS", false);

				if(bypassIPSec != null) {
					cc.setBypassIPSec(bypassIPSec);
				}

				// Protection level for SecurityManager
				String secMgrPL = Util.processStringAttr(commonAttrs, null, "pae-ProtectionLevel", false);
				if(secMgrPL != null) {
					try {
						// A non-numeric level is only logged, and the current protection level
						// stays.
						SecurityManagerUtil.setProtectionLevel(Integer.parseInt(secMgrPL));
					} catch(NumberFormatException nfe) {
						log.warn("Invalid value for protection level: '" + secMgrPL + "'. Protection level currently set to: " + SecurityManagerUtil.getProtectionLevel());
					}
				}

				// Set CMS generation for SecurityManager
				SecurityManagerUtil.setCmsGeneration(cc.getCmsGeneration());				

				String certExpireWarning = Util.processStringAttr(commonAttrs, null, "pae-CertExpireWarning", false);
				if(certExpireWarning != null) {
					try {
						// A non-numeric value keeps the previous warning setting.
						cc.setCertExpireWarning(Integer.parseInt(certExpireWarning));
					} catch(NumberFormatException nfe) {
						log.warn("Invalid certExpireWarning: " + certExpireWarning + ", using default: " + cc.getCertExpireWarning());
					}					
				}

				cc.setDisableBrokerUI(Util.parseBooleanAttr(commonAttrs, "pae-DisableBrokerUI", false));
				cc.setPreferDNS(Util.parseBooleanAttr(commonAttrs, "pae-PreferDNS", false));

				// These pairs are stored below and read later by the SAML, datastore and
				// VM-controller loaders.
				nvps.putAll(readNameValuePairs(commonAttrs));
			}

			// These three run whether or not the common entry was found, so a missing entry clears
			// them.
			cc.setBrokerGUID(guid);
			cc.setClientAuthPrefixList(clientAuthPrefix);
			cc.setNVPs(nvps);

			publishClientConfig();
		} catch(NamingException e) {
			log.error("Error reading common configuration: " + e.getMessage());
			throw e;
		} finally {
			Util.closeContext(ctx, true);
		}
	}

	/**
	 * Accepts only integers of -1 or more. Any other input gives 0: "120" -> 120, "-1" -> -1, "-5"
	 * -> 0 with a warning, "abc" -> 0, and null or blank -> 0 silently.
	 */
	private static int parseCredentialCacheTimeout(String timeout) {
		int t = 0;
		if (StringUtils.isNotBlank(timeout)) {
			try {
				int i = Integer.parseInt(timeout);
				if (i >= -1) {
					t = i;
				} else {
					log.warn("Invalid pae-ClientCredentialCacheTimeout: " + timeout +
							", using default: 0");
				}
			} catch(NumberFormatException nfe) {
				log.warn("Invalid pae-ClientCredentialCacheTimeout: " + timeout +
						", using default: " + t);
			}
		}
		return t;
	}	

	/**
	 * Uses one LDAP context for both the cloud trust setup and the license key read. Either
	 * failure is logged and rethrown to the caller.
	 */
	private static void loadLicenseConfiguration() throws NamingException, WinAuthException {
		log.debug("Updating license configuration");
		LdapContext ctx = null;
		try {
			ctx = ldapContextManager.getLdapContext();
			LicenseConfiguration lc = LicenseConfiguration.getLicenseConfiguration();

			WinAuthLicenseUtils.configureCloudTrust(ctx, null);
			lc.setLicenseKey(WinAuthLicenseUtils.getLicenseKey(ctx, null));
		} catch(NamingException e) {
			log.error("Error reading license configuration: " + e.getMessage());
			throw e;
		} catch(WinAuthException e) {
			log.error("Error reading license configuration: " + e.getMessage());
			throw e;
		} finally {
			Util.closeContext(ctx, true);
		}
	}

	private void loadGatewayConfiguration() throws NamingException {

		LdapContext ctx = null;
		try {
			ctx = ldapContextManager.getLdapContext();
			Attributes gatewayAttrs = ctx.getAttributes("cn=gateway,ou=global,ou=properties", null);

			// A missing gateway entry leaves the previous GatewayConfiguration parameters in
			// place.
			if(gatewayAttrs != null) {
				Map gwParams = readNameValuePairs(gatewayAttrs);

				GatewayConfiguration gwc = GatewayConfiguration.getGatewayConfiguration();
				gwc.setParams(gwParams);
			}
		} catch(NamingException e) {
			log.error("Error reading gateway configuration: " + e.getMessage());
			throw e;
		} finally {
			Util.closeContext(ctx, true);
		}
	}

	/**
	 * Reads the name-value pairs stored by loadCommonConfiguration, so it must run after that
	 * loader. init and the common reconfigure branch both keep this order.
	 */
	private static void loadSamlConfiguration() {

		CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();
		Map nvps = cc.getNVPs();

		SamlLdapUtil.readGlobalSamlConfig(nvps);
	}

	/**
	 * Reads the same common name-value pairs, so it has the same ordering need as
	 * loadSamlConfiguration.
	 */
	private static void loadDatastoreConfiguration() {

		CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();
		Map<String, String> nvps = cc.getNVPs();

		DatastoreSelectorCached25.readConfiguration(nvps);
	}

	/**
	 * Reads the same common name-value pairs, so it has the same ordering need as
	 * loadSamlConfiguration.
	 */
	private static void loadVmControllerConfiguration(){
		CommonConfiguration cc = CommonConfiguration.getCommonConfiguration();
		Map<String,String> nvps = cc.getNVPs();
		VmController25.readConfiguration(nvps);
	}

	/**
	 * Each stage that fails throws a ServletException, and the container then fails the filter.
	 * The configuration stages keep the cause only in the debug log. SSL settings are applied
	 * before the broker lifecycle starts, and TomcatWorkItem registration comes last.
	 */
	public void init(FilterConfig config) throws ServletException {

		_config = config;
		_config.getServletContext().setAttribute("brokerXmlApiVersion", 14.0F);

		if(log.isDebugEnabled()) {
			log.debug("Broker starting" + (JCA.isFips() ? " in FIPS mode..." : "..."));
		}

		try {
			// SSL configuration
			loadSslConfiguration(true);
		} catch(Exception e) {
			log.error("Problem reading SSL configuration on startup.");
			log.debug("Problem reading SSL configuration on startup.", e);
			throw new ServletException("Problem reading SSL configuration on startup.");
		}

		try {
			// Broker start up
			brokerLifecycle.start2();
		} catch(Throwable t) {
			throw new ServletException("Broker failed to start up: " + t.getMessage(), t);
		}

		try {
			ServletContext sc = _config.getServletContext();

			// Publishes the configuration singletons under fixed names so other web components can
			// read them from the servlet context.
			sc.setAttribute("com.vmware.vdi.broker.filters.ServerConfiguration", ServerConfiguration.getServerConfiguration());
			sc.setAttribute("com.vmware.vdi.broker.filters.CommonConfiguration", CommonConfiguration.getCommonConfiguration());

			// Global common config
			loadCommonConfiguration();

			// Get license key
			loadLicenseConfiguration();

			// Global HTTP gateway config
			loadGatewayConfiguration();

			// Send configuration to all paired Security Servers
			pairSecurityServers(null);

			// Resolve server identity and load its configuration once
			if(!serverIdentityInitialized) {
				// The server DN is set before loadServerConfiguration runs. The flag is set only
				// after the load succeeds, so a failure leaves it false and a later init tries
				// again.
				resolveServerDns();
				ServerConfiguration sc2 = ServerConfiguration.getServerConfiguration();
				sc2.setServerRdn(serverRdn);
				// The full DN is the RDN with the directory base appended.
				sc2.setServerDn(serverRdn + ",dc=vdi,dc=vmware,dc=int");

				loadServerConfiguration();

				sc2.setLocalComputerName(WinAuthUtils.getLocalComputerName());
				sc2.setNetBIOSComputerName(WinAuthUtils.getNetBIOSComputerName());

				serverIdentityInitialized = true;
			}

			// Require server to publish config
			pushSecurityServerConfigs();

			// require SAML config to be picked up
			loadSamlConfiguration();

			// require datastore selection config to be picked up
			loadDatastoreConfiguration();

                        // require information about LMV
                        loadLmvConfiguration();
			
			loadVmControllerConfiguration();
			
		} catch(Exception e) {
			log.error("Problem reading configuration on startup.");
			log.debug("Problem reading configuration on startup.", e);
			throw new ServletException("Problem reading configuration on startup.");
		}
		
		log.info("Broker started" + (JCA.isFips() ? " in FIPS mode" : ""));		
		TunnelManager.broadcastBrokerStartup();

		// Registered last so reconfigure callbacks never run against a half-loaded filter.
		TomcatWorkItem.AddClient(this);
	}

	/**
	 * Only the bag's Category field is checked, not the category argument. The normalized Target
	 * DN picks one branch, and the order of tests decides which branch wins. Every branch catches
	 * its own exceptions and only logs them, so a failed reload never reaches the notifier and
	 * earlier values stay.
	 */
	public void onReconfigure(String category, final PropertyBag pb) {

		if(!"Properties".equalsIgnoreCase(pb.get("Category", ""))) {
			return;
		}

		String target = Util.normaliseDN(pb.get("Target", ""));
		
		// Local copies of the static DNs used for the prefix tests below. A full target DN starts
		// with this server's RDN, because the DN is the RDN plus the base.
		final String thisServerRdn = ServerConfigurationFilter.serverRdn;
		final String thisServerLmvDn = ServerConfigurationFilter.serverLmvDn;
		
		if(target.startsWith(thisServerRdn)) {
			log.info("Updating server configuration.");
			try {
				loadServerConfiguration();				
                                ServerConfigurationFilter m = ServerConfigurationFilter.this;
                                ServerConfiguration sc = ServerConfiguration.getServerConfiguration();
                                //is the pairingPassword valid 
                                String ssPairingPassword=sc.getSsPairingPassword();
                                Calendar ssPairingPassExp=null;
                                ssPairingPassExp=sc.getSsPairingPasswordExpires();
                                
                                // The firewall rule is opened only while a pairing password is set
                                // and its expiry is later than now. Failures to add the rule or to
                                // schedule its closure are logged, and pairing still goes ahead.
                                if((ssPairingPassword!=null) && (ssPairingPassExp.after(Calendar.getInstance()))){
                                    //open ajp port through firewall
                                    try {
                                        log.debug("Adding firewall rule to allow AJP traffic from any remote address.");
                                        m.ajpRuleManager.addGenericAJPInRule();
                                    } catch (AdminException e1){
                                        log.warn("Could not add firewall rule to allow AJP port.", e1.getMessage());
                                        log.debug("Could not add firewall rule to allow AJP port.", e1);
                                    }
                                    //schedule a task to close the port after pairing password expiry
                                    try {
                                        log.debug("Scheding task to close AJP port after paring password expires.");
                                        m.ajpRuleManager.scheduleAJPPortClosureTask();
                                    } catch (AdminException e1) {
                                        log.debug("Failed to schedule task to close AJP port after paring password expires.", e1);
                                    }
                                }
                        
				// Resends configuration to the Security Servers paired with this server, then
				// resends the common Security Server configuration.
				pairSecurityServers(target);
				pushSecurityServerConfigs();
			} catch(Exception e) {
				log.error("Problem reading/updating server configuration.");
				log.debug("Problem reading/updating server configuration.", e);
			}
		} else if(target.startsWith(thisServerLmvDn)) {
			log.info("Updating server LMV configuration.");
			try {
				loadLmvConfiguration();
			} catch(Exception e) {
				log.error("Problem reading/updating server LMV configuration.");
				log.debug("Problem reading/updating server LMV configuration.", e);			
			}
		} else if("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target)) {
			log.info("Updating common configuration.");
			try {
				// SSL configuration
				loadSslConfiguration(false);

				loadCommonConfiguration();
				pairSecurityServers(null);
				pushSecurityServerConfigs();
				loadSamlConfiguration();
				loadDatastoreConfiguration();
				loadVmControllerConfiguration();
			} catch(Exception e) {
				log.error("Problem reading/updating common configuration.");
				log.debug("Problem reading/updating common configuration.", e);
			}
		} else if("cn=common,ou=global,ou=lmv,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target)) {
			log.info("Updating common LMV configuration.");
			try {
				loadLmvConfiguration();
			} catch(Exception e) {
				log.error("Problem reading/updating common LMV configuration.");
				log.debug("Problem reading/updating common LMV configuration.", e);			
			}
		} else if("cn=license,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target)) {
			try {
				loadLicenseConfiguration();
			} catch(Exception e) {
				log.error("Problem reading/updating license configuration.");
				log.debug("Problem reading/updating license configuration.", e);
			}
		} else if("cn=gateway,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target)) {
			try {
				loadGatewayConfiguration();
				pairSecurityServers(null);
				pushSecurityServerConfigs();
			} catch(Exception e) {
				log.error("Problem reading/updating gateway configuration.");
				log.debug("Problem reading/updating gateway configuration.", e);
			}
		} else if(target.endsWith(",ou=server,ou=properties,dc=vdi,dc=vmware,dc=int")) {
			// Any other server entry is first treated as a Security Server named by its cn. If
			// ProcessorSSConfiguration rejects the name, the entry is taken to be a connection
			// server, and the Security Servers paired with it are updated.
			if(!loadSecurityServer(target)) {
				// invalid Security Server name, so search by connection server DN instead
				pairSecurityServers(target);
			}
		}
	}

	/**
	 * Iterate over Security Servers to send them the configuration.
	 * @param dn when not null, limits the update to Security Servers paired with that server DN
	 */
	private void pairSecurityServers(String dn) {

		LdapContext ctx = null;
		try {
			ctx = ldapContextManager.getLdapContext();
			
			String filter;
			Object[] filterArgs;
			if(dn == null) {
				filter = "(pae-VDMSecurityServer=1)";
				filterArgs = new Object[0];
			} else {
				// DN passed as a filter argument so it gets escaped
				filter = "(pae-ConnectionServerDN={0})";
				filterArgs = new Object[] { dn };
			}
			
			SearchControls ctls = new SearchControls();
			ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			ctls.setReturningAttributes(new String[] { });
			
			NamingEnumeration results = ctx.search("ou=server,ou=properties", filter, filterArgs, ctls);
			while(results.hasMore()) {
				SearchResult result = (SearchResult) results.next();
				String ssName = result.getName();
				// Result names are relative to the search base, so the base suffix is appended.
				// For example, cn=SS1 becomes
				// cn=SS1,ou=server,ou=properties,dc=vdi,dc=vmware,dc=int.
				loadSecurityServer(ssName + ",ou=server,ou=properties,dc=vdi,dc=vmware,dc=int");
			}
		} catch (NamingException e) {
			log.error("Problem fetching paired Security Servers.");
			log.debug("Problem fetching paired Security Servers.", e);
		} finally {
			Util.closeContext(ctx, false);
		}
		return;
	}
	
	/**
	 * Load configuration for a single Security Server (using dn)
	 * @return false if the Security Server name is invalid.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static boolean loadSecurityServer(String dn) {
		Map config;
		String name = dn.substring("cn=".length(), dn.indexOf(",ou=server,ou=properties,dc=vdi,dc=vmware,dc=int"));
		try {
			if((config = ProcessorSSConfiguration.getSecurityServerConfig(name)) != null && !config.isEmpty()) {
				sendSecurityServerConfigUpdate(config);
			}
		} catch(InvalidNameException e) {
			return false;
		} catch(NamingException e) {
			log.error("Problem fetching Security Server configuration.");
			if(log.isDebugEnabled()) {
				log.debug("Problem fetching Security Server configuration for " + dn, e);
			}
		}
		return true;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void pushSecurityServerConfigs() {
		Map config;
		if((config = ProcessorSSConfiguration.getCommonSecurityServerConfig()) != null && !config.isEmpty()) {
			sendSecurityServerConfigUpdate(config);
		}
	}
	
	/**
	 * Publishes one MapMessage on the topic/IceTunnelTopic topic. Its properties give the type and
	 * the server name, taken from config's "name" entry. Each config key is looked up in
	 * ATTRIBUTE_NAME_MAP ignoring case and sent under the mapped name; for example, GW-CLIENTHOST
	 * becomes clientHost. Unmapped keys, blank keys and null values are left out. Any failure is
	 * logged, not thrown.
	 */
	public static void sendSecurityServerConfigUpdate(Map config) {

		JMSCluster jmsc = null;
		TopicConfig tc = null;
		TopicSession session = null;
		TopicPublisher tp = null;

		try {
			jmsc = JMSCluster.getInstance();
			tc = jmsc.getTopicConfig("topic/IceTunnelTopic");

			try {
				// If the cached connection cannot open a session, the cached topic config is
				// dropped and fetched again, and session creation is tried once more. A second
				// failure falls through to the outer catch.
				session = tc.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			} catch(Exception e) {
				// Cached JMS connection broken, invalidate it & reconnect to JMS
				log.debug("Cached jms connection invalid");
				jmsc.invalTopicConfig(tc);
				tc = jmsc.getTopicConfig("topic/IceTunnelTopic");
				log.debug("Created new cached jms connection");
				session = tc.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			}

			tp = session.createPublisher(tc.topic);
			MapMessage mm = session.createMapMessage();

			// Meta-data
			mm.setStringProperty("Type", "SecurityServerConfig");
			mm.setStringProperty("Server", (String) config.get("name"));

			// Values from config will go in the body
			for(Iterator i = config.entrySet().iterator(); i.hasNext(); ) {
				Map.Entry entry = (Map.Entry) i.next();
				String key = (String) entry.getKey();
				String mapped = null;
				if(!StringUtils.isBlank(key)) {
					// map names as necessary
					for(String[] pair : ATTRIBUTE_NAME_MAP) {
						if(key.equalsIgnoreCase(pair[0])) {
							mapped = pair[1];
							break;
						}
					}
					if(log.isTraceEnabled() && mapped == null) {
						log.trace("Skipping unmapped attribute: " + key);
					}
				}
				
				String name = mapped;
				Object value = entry.getValue();
				if(name != null && value != null) {
					mm.setObject(name, value);
				}
			}
			// Signed with message security on, after the body is complete and before publishing.
			JMSMessageSecurity.signWithHandler(mm, new WrappedMessageSecurityHandler(MessageSecurityHandler.MSSecMode.ON));
			tp.publish(mm);
			
			log.debug(mm);
		} catch(Exception e) {
			if(jmsc != null && tc != null) {
				try {
					// Invalidates the cached topic config so the next call reconnects instead of
					// reusing a connection that may be broken.
					jmsc.invalTopicConfig(tc);
				} catch (Exception e2) {
					// Intentionally blank
				}
			}

			// notify the administrator 
			log.error("Unable to notify Security Server(s) of configuration update.");
			log.debug("Unable to notify Security Server(s) of configuration update.", e);	
		} finally {
			// Closes only the publisher and the session. The connection belongs to the cached
			// topic config and stays open for later calls.
			if(tp != null) {
				try {
					tp.close();
				} catch(JMSException e) {
					// Intentionally blank
				}
			}
			if(session != null) {
				try {
					session.close();
				} catch(JMSException e) {
					// Intentionally blank
				}
			}
		}
	}

	// Maps configuration attribute names to the names sent to Security Servers.
	private static final String[][] ATTRIBUTE_NAME_MAP = {
		{ "pae-CertAuth", "pae-CertAuth" },
		{ "pae-ClusterName", "pae-ClusterName" },
		{ "pae-GUID", "pae-GUID" },
		{ "pae-MsgSecMode", "pae-MsgSecMode" },
		{ "pae-MsgSecOptions", "pae-MsgSecOptions" },
		{ "pae-MsgSecPublicKey", "pae-MsgSecPublicKey" },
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
		{ "pae-ServerSSLPreferredProtocol", "preferredSecureProtocol" },
		{ "pae-ServerSSLSecureProtocols", "secureProtocols" },
		{ "pae-ServerSSLCipherSuites", "enabledCipherSuite" },
		{ "pae-ServerSSLHonorClientOrder", "honorClientOrder" },
	};
}
