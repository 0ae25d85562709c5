/*
 * Answers a Security Server's configuration request. It checks the requested name against the
 * session's SSContext, gathers that server's settings and copies them into
 * servletRequestAttributes under the names listed in attributeMappings. readServerAttributes
 * builds the settings from the server's directory entry, or from this machine's
 * ServerConfiguration when given null, and layers them over cluster-wide common and gateway
 * settings. After loading, doProcess settles the IPsec bypass flag; when a server name was found,
 * it has the session's SSPairingStateTracker configure IPsec and stores the outcome.
 * buildSecurityServerConfig and getSecurityServerConfig return the same kind of map to other
 * callers.
 */
package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.GatewayConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.messagesecurity.swiftmq.ThumbprintLdapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.security.crypto.EncryptionUtility;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ProcessorSSConfiguration
        extends AbstractSSProcessor
{
    private static final Logger log = Logger.getLogger(ProcessorSSConfiguration.class);

    @Override
    public final boolean isAuthenticationRequired()
    {
        return true;
    }

    @Override
    protected final void doProcess(final HttpServletRequest request)
    {
        // The requested name must equal the one recorded in the session's SSContext. A missing or
        // different name ends the session before anything is loaded.
        final SSContext context = SSContext.getFromSession(request);
        final String ssName = getStringArgument(request, "security-server-name");
        if (ssName == null)
        {
            log.error("Missing security-server-name");
            invalidateSession(request);
            return;
        }
        if (!context.getSsName().equals(ssName))
        {
            log.error("Wrong Security Server name specified for pairing session. "
                    + "Expected: " + context.getSsName() + ". Received: " + ssName);
            invalidateSession(request);
            return;
        }
        // The flag is set before loading, so it stays set even if the lookup below fails.
        context.setConfigRetrieved(true);

        try
        {
            loadConfigAttributes(ssName);

            // If bypassIPSecSS is not "true", derive it from the Windows firewall state
            String bypassIpSec = (String) servletRequestAttributes.get("bypassIPSecSS");
            if (log.isTraceEnabled())
            {
                log.debug("bypassIPSecSS = " + bypassIpSec);
            }

            // Example: a stored "false" becomes "true" when the firewall is off and "false" when
            // it is on. A stored "true" is kept either way.
            if (!"true".equals(bypassIpSec))
            {
                boolean isFirewallOn = AdminUtils.isFirewallOn();
                bypassIpSec = String.valueOf(!isFirewallOn);
            }

            servletRequestAttributes.put("bypassIPSecSS", bypassIpSec);

            // ssName is present only when a name entry was mapped, that is, when the directory
            // entry existed and was flagged as a Security Server. The defaults used for a
            // not-yet-defined server carry no name, so IPsec setup is skipped for them.
            if (servletRequestAttributes.get("ssName") != null)
            {
                final HttpSession session = request.getSession(true);

                // Obtain the IPsec configuration result and store it in the tracker
                final SSPairingStateTracker tracker = context.getStateTracker();
                final IPsecConfigResult ipsecResult = tracker.configureIPsec(session);
                tracker.storeState(ipsecResult);
            }
            // Success is reported only after loading and IPsec handling finish without an
            // exception.
            result = new Result();
        }
        catch (final AdminException e)
        {
            log.error("Unable to lookup Security Server details");
            log.debug("Unable to lookup Security Server details", e);
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Unable to lookup Security Server details");
            invalidateSession(request);
        }
        catch (final InvalidNameException e)
        {
            log.error("Found conflicting Server entry [" + ssName + "] for a non-Security Server");
            result = new Result(ErrorCode.NOT_UNIQUE, e.getMessage());
            invalidateSession(request);
        }
        catch (final NamingException e)
        {
            log.error("Unable to lookup Security Server details");
            log.debug("Unable to lookup Security Server details", e);
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Unable to lookup Security Server details");
            invalidateSession(request);
        }
    }

    /**
     * Each row pairs a directory or configuration key with the name it gets in
     * servletRequestAttributes. Matching is case-insensitive, and loadConfigAttributes drops keys
     * that have no row here.
     */
    private static final String[][] attributeMappings =
        {
            { "name", "ssName" },
            { "pae-CertAuth", "pae_CertAuth" },
            { "pae-MsgSecMode", "brokerMsgSecMode" },
            { "pae-MsgSecPublicKey", "brokerMsgSecPublicKey" },
            { "pae-SwiftmqRouterSSLThumbprints", "routerThumbprints" },
            // pae-SecurityServerPairingMechanism attr is generated in readServerAttributes
            { "pae-SecurityServerPairingMechanism", "pae_SecurityServerPairingMechanism" },
            { "gw-clientHost", "gw_clientHost" },
            { "gw-clientPort", "gw_clientPort" },
            { "gw-clientProtocol", "gw_clientProtocol" },
            { "gw-identity", "gw_identity" },
            { "gw-pcoipClientIPAddress", "gw_pcoipClientIPAddress" },
            { "gw-pcoipClientAuxIPv4Address", "gw-pcoipClientAuxIPv4Address" },
            { "gw-pcoipClientTCPPort", "gw_pcoipClientTCPPort" },
            { "gw-pcoipClientUDPPort", "gw_pcoipClientUDPPort" },
            { "gw-appblastClientProtocol", "gw_appblastClientProtocol" },
            { "gw-appblastClientHost", "gw_appblastClientHost" },
            { "gw-appblastClientPort", "gw_appblastClientPort" },
            { "gw-privateKey", "gw_privateKey" },
            { "gw-publicKey", "gw_publicKey" },
            { "gw-serverHost", "gw_serverHost" },
            { "gw-serverPort", "gw_serverPort" },
            { "gw-serverProtocol", "gw_serverProtocol" },
            { "pae-BypassIPSecSS", "bypassIPSecSS" },
        };

    /**
     * A linear, case-insensitive lookup. A lowercased key such as "gw-clienthost" from
     * readServerAttributes still matches the row "gw-clientHost" and yields "gw_clientHost". Blank
     * or unknown names return null.
     */
    private static String mapAttributeName(final String attributeName)
    {
        String mapped = null;
        if (StringUtils.isBlank(attributeName))
        {
        }
        else
        {
            for (String[] mapping : attributeMappings)
            {
                if (attributeName.equalsIgnoreCase(mapping[0]))
                {
                    mapped = mapping[1];
                    break;
                }
            }
            if (mapped == null)
            {
                if (log.isTraceEnabled())
                {
                    log.trace("Skipping unmapped attribute: " + attributeName);
                }
            }
        }
        return mapped;
    }

    private void loadConfigAttributes(final String ssName) throws NamingException
    {
        if (StringUtils.isBlank(ssName))
        {
            throw new NamingException("Missing name");
        }
        // A null map means the entry does not exist and no bypass default is configured, so
        // nothing is added.
        final Map map = readServerAttributes(ssName);
        if (map == null)
        {
            return;
        }
        // Entries whose key has no mapping, or whose value is null, are skipped and never reach
        // servletRequestAttributes.
        for (final Object element : map.entrySet())
        {
            final Map.Entry entry = (Map.Entry) element;
            final String key = mapAttributeName((String) entry.getKey());
            final Object value = entry.getValue();
            if (key != null && value != null)
            {
                servletRequestAttributes.put(key, value);
            }
        }
    }

    /**
     * Returns null if the values available resolve to the empty set of attributes.
     * @param ssName for the Server CN
     * @return Map.
     */
    private static Map readServerAttributes(final String ssName)
            throws NamingException
    {
        Map map;
        // A name reads that server's directory entry. A null name takes the else branch, which
        // builds the same kind of map from this machine's ServerConfiguration.
        if (ssName != null)
        {
            final String distinguishedName = "CN=" + ssName + ",OU=Server,OU=Properties";
            LdapContext context = null;

            try
            {
                context = ldapManager.getLdapContext();

                final Attributes configAttrs = context.getAttributes(distinguishedName);
                if (configAttrs == null)
                {
                    throw new NameNotFoundException();
                }

                map = new HashMap();

                final Boolean pairing = Util.processBooleanAttr(configAttrs, null,
                        "pae-VDMSecurityServer", false);
                // A missing flag and an explicit false are both rejected, so an entry for a server
                // that is not a Security Server is never returned as Security Server
                // configuration.
                if (pairing == null || !pairing){
                    throw new InvalidNameException("Name exists but not a Security Server: " + ssName);
                }
                else {
                    // The value is stored under "name", which mapAttributeName turns into ssName;
                    // doProcess checks that attribute to decide whether to configure IPsec.
                    map.put("name",
                        Util.processStringAttr(configAttrs, "name", "cn", true));
                }

                final List paramsList = Util.processMultiStringAttr(configAttrs, null,
                        "pae-NameValuePair", false);
                if (paramsList != null)
                {
                    for (String s : (List<String>) paramsList)
                    {
                        final String[] nvp = s.split("=", 2);
                        if (nvp.length == 2)
                        {
                            // The split happens on the first '=' only. Keys are lowercased, and
                            // each value passes through EncryptionUtility.decrypt before it is
                            // stored.
                            map.put(nvp[0].toLowerCase(), EncryptionUtility.decrypt(nvp[1]));
                        }
                        else
                        {
                            log.error("Invalid name-value pair: " + s + " on: " + distinguishedName);
                        }

                    }
                }
                String pairingMechanism = Util.processStringAttr(configAttrs,
                        null, "pae-SecurityServerPairingMechanism", false);
                if (pairingMechanism != null)
                {
                    map.put("pae-SecurityServerPairingMechanism", pairingMechanism);
                }

                String connectionServerDn = Util.processStringAttr(configAttrs, null,
                        "pae-ConnectionServerDN", false);
                if (connectionServerDn != null)
                {
                    // Strips the base DN and the comma before it to get a name relative to the
                    // context. With base DC=example,DC=int,
                    // CN=cs1,OU=Server,OU=Properties,DC=example,DC=int becomes
                    // CN=cs1,OU=Server,OU=Properties.
                    int index = connectionServerDn.indexOf(ldapManager.getBaseDN());
                    String csDN = connectionServerDn.substring(0, index - 1);

                    // When pae-SAMLEnabled is 2, pae-CertAuth is reported as 0 for pairing
                    String seconfigs[] = new String[]{"pae-CertAuth", "pae-SAMLEnabled"};
                    // Only the two attributes needed for the certificate-auth decision are
                    // requested from the referenced entry.
                    Attributes cs_config = context.getAttributes(csDN, seconfigs);

                    if (cs_config != null)
                    {
                        String certAuth = Util.processStringAttr(cs_config, csDN, "pae-CertAuth", false);
                        String saml_enabled = Util.processStringAttr(cs_config, csDN, "pae-SAMLEnabled", false);

                        // Example: a pae-CertAuth of "1" with a pae-SAMLEnabled of "2" is reported
                        // as "0"; with any other SAMLEnabled value the "1" passes through. A
                        // missing pae-CertAuth leaves the key unset.
                        if (certAuth != null && "2".equals(saml_enabled))
                        {
                            map.put("pae-CertAuth", "0");
                        }
                        else if (certAuth != null)
                        {
                            map.put("pae-CertAuth",  certAuth);
                        }
                    }
                }
            }
            catch (final NameNotFoundException e)
            {
                // A missing entry returns early with only the bypass default: the server setting
                // first, then the common setting as a fallback. None of the common, gateway or
                // thumbprint values below are added, and the result is null when neither bypass
                // setting exists. The finally block still closes the context.
                log.debug("Security Server " + distinguishedName + " not yet defined");
                final Map defaultMap = new HashMap();
                Boolean bypass;
                bypass = ServerConfiguration.getServerConfiguration().getBypassIPSec();
                if (bypass == null)
                {
                    bypass = CommonConfiguration.getCommonConfiguration().getBypassIPSec();
                }
                if (bypass != null)
                {
                    defaultMap.put("pae-BypassIPSecSS", bypass.toString());
                }
                if (defaultMap.size() == 0)
                {
                    return null;
                }
                else
                {
                    return defaultMap;
                }
            }
            finally
            {
                Util.closeContext(context, true);
            }
        }
        else
        {
            // With no name, this machine's NetBIOS name, cert-auth setting and gateway parameters
            // are used in place of a directory entry.
            final ServerConfiguration csConfig = ServerConfiguration.getServerConfiguration();
            map = new HashMap();

            String[] keys = {"name", "pae-CertAuth"};
            String certAuth = null, hostName = null;

            certAuth = csConfig.getPaeCertAuth();
            hostName = WinAuthUtils.getNetBIOSComputerName();

            map.put(keys[0], hostName);

            // When pae-SAMLEnabled is 2, pae-CertAuth is reported as 0
            if ("2".equals(csConfig.getPaeSAMLEnabled()))
            {
                map.put(keys[1], "0");
            }
            else
            {
                map.put(keys[1], certAuth);
            }

            map.putAll(csConfig.getGatewayParams());
        }

        // Parameter to control whether IPsec should be bypassed

        Boolean bypass;
        CommonConfiguration commonConfig;
        // The server-level bypass setting is written into the server map whenever it is set;
        // otherwise the map keeps whatever the branch above produced.
        bypass = ServerConfiguration.getServerConfiguration().getBypassIPSec();
        commonConfig = CommonConfiguration.getCommonConfiguration();
        if (bypass != null)
        {
            map.put("pae-BypassIPSecSS", bypass.toString());
        }

        if (log.isTraceEnabled())
        {
            log.trace("bypassIPSec (CS) = " + bypass);
        }

        // Thumbprints are stored as a List. The joined string is built only for the debug log.
        List<String> thumbprints = ThumbprintLdapUtil.getRouterThumbprints(Util.determineServerName());
        Map commonConfigMap = new HashMap();
        commonConfigMap.put("pae-ClusterName", commonConfig.getBrokerClusterName());
        commonConfigMap.put("pae-GUID", commonConfig.getBrokerGUID());
        commonConfigMap.put("pae-MsgSecMode", commonConfig.getMsgSecMode());
        commonConfigMap.put("pae-MsgSecOptions", RenderList.stringFromList(commonConfig.getMsgSecOptions()));
        commonConfigMap.put("pae-MsgSecPublicKey", commonConfig.getMsgSecPublicKey());
        if (!thumbprints.isEmpty())
        {
            String thumbprintsStr = StringUtils.join(thumbprints, ';');

            log.debug("Adding router thumbprints: " + thumbprintsStr);
            commonConfigMap.put("pae-SwiftmqRouterSSLThumbprints", thumbprints);
        }
        else
        {
            log.debug("No router thumbprints");
        }

        Boolean commonBypass;
        commonBypass = commonConfig.getBypassIPSec();
        if (commonBypass != null)
        {
            commonConfigMap.put("pae-BypassIPSecSS", commonBypass.toString());
        }

        if (log.isTraceEnabled())
        {
            log.trace("bypassIPSec (Common) = " + commonBypass);
        }

        // Copy over the ciphers and protocols.
        List protocols = commonConfig.getServerSSLSecureProtocols();
        if (!protocols.isEmpty())
        {
            commonConfigMap.put("pae-ServerSSLSecureProtocols", RenderList.stringFromList(protocols));
            // The first configured protocol is reported as the preferred one; for example,
            // [TLSv1.2, TLSv1.1] gives TLSv1.2.
            commonConfigMap.put("pae-ServerSSLPreferredProtocol", protocols.get(0));
        }
        List ciphers = commonConfig.getServerSSLCipherSuites();
        if (!ciphers.isEmpty())
        {
            commonConfigMap.put("pae-ServerSSLCipherSuites", RenderList.stringFromList(ciphers));
        }
        commonConfigMap.putAll(GatewayConfiguration.getGatewayConfiguration().getParams());

        // Server-specific entries are merged last, so they override common and gateway values that
        // share a key. For example, a common pae-BypassIPSecSS of "false" and a server-level
        // "true" end up as "true".
        commonConfigMap.putAll(map);

        if (log.isTraceEnabled())
        {
            log.trace("pae-BypassIPSecSS = " + commonConfigMap.get("pae-BypassIPSecSS"));
        }

        return commonConfigMap;

    }

    /**
     * Passes null to build this machine's configuration. A naming failure is logged and yields
     * null instead of an exception.
     */
    public static Map buildSecurityServerConfig()
    {
        try
        {
            return readServerAttributes(null);
        }
        catch (final NamingException e)
        {
            log.error("Naming exception in buildSSConfig: " + e.getExplanation());
            log.debug(e, e);
            return null;
        }
    }

    /**
     * A name equal to this machine's NetBIOS name, ignoring case, is served from local
     * configuration; other names are looked up in the directory. Blank names are rejected before
     * either path.
     */
    public static Map getSecurityServerConfig(final String ssName)
            throws NamingException
    {
        if (StringUtils.isBlank(ssName))
        {
            throw new NamingException("Missing name");
        }
        String effective = ssName;
        if (ssName.equalsIgnoreCase(WinAuthUtils.getNetBIOSComputerName()))
        {
            effective = null;
        }
        return readServerAttributes(effective);
    }

}
