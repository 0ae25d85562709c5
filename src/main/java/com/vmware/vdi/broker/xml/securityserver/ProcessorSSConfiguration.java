/*
 * Answers a paired security server's request for this server's configuration. processRequest2
 * checks the requested name against the pairing context in the session, marks the configuration as
 * retrieved, and copies the map from getConfiguration into servletRequestAttributes for the view
 * to write. buildConfiguration gathers values of this server (name, cert auth, host redirect,
 * gateway params) and shared values (cluster, message security, SSL/TLS lists, gateway
 * configuration) into one map. The no-argument getConfiguration turns a NamingException into null.
 * The named form first checks the name against the NetBIOS computer name.
 */
package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.filters.CertificateAuthHelper;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.GatewayConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSUtil;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides the configuration for a security server.
 */
public class ProcessorSSConfiguration extends AbstractSSProcessor {

    /**
     * Static logger, so the static lookup methods below can log without an instance.
     */
    private static final Logger logger = Logger.getLogger(ProcessorSSConfiguration.class);

    public ProcessorSSConfiguration() {
    }

    /*
     * Pairs of configuration keys and field names; the table is built but not used further.
     */
    static {
        final String[][] ss = new String[][] {
            new String[] { "name", "ssName" },

            new String[] { "pae-CertAuth", "pae_CertAuth" },

            new String[] { "pae-MsgSecMode", "brokerMsgSecMode" },

            new String[] { "pae-MsgSecPublicKey", "brokerMsgSecPublicKey" },

            new String[] { "pae-SwiftmqRouterSSLThumbprints", "routerThumbprints" },

            new String[] { "pae-SecurityServerPairingMechanism", "pae_SecurityServerPairingMechanism" },

            new String[] { "gw-clientHost", "gw_clientHost" },

            new String[] { "gw-clientPort", "gw_clientPort" },

            new String[] { "gw-clientProtocol", "gw_clientProtocol" },

            new String[] { "gw-identity", "gw_identity" },


        // BLAST AND PCOIP
            new String[] { "gw-pcoipClientIPAddress", "gw_pcoipClientIPAddress" },

            new String[] { "gw-pcoipClientAuxIPv4Address", "gw-pcoipClientAuxIPv4Address" },

            new String[] { "gw-pcoipClientTCPPort", "gw_pcoipClientTCPPort" },

            new String[] { "gw-pcoipClientUDPPort", "gw_pcoipClientUDPPort" },

        //  BLAST Extreme
            new String[] { "gw-appblastClientProtocol", "gw_appblastClientProtocol" },

            new String[] { "gw-appblastClientHost", "gw_appblastClientHost" },

            new String[] { "gw-appblastClientPort", "gw_appblastClientPort" },


        // SERVER CREDENTIALS
            new String[] { "gw-privateKey", "gw_privateKey" },

            new String[] { "gw-publicKey", "gw_publicKey" },

            new String[] { "gw-serverHost", "gw_serverHost" },

            new String[] { "gw-serverPort", "gw_serverPort" },

            new String[] { "gw-serverProtocol", "gw_serverProtocol" },


        // COMMON CERT MAPPING
            new String[] { "certMappingTemplates", "certMappingTemplates" },

            new String[] { "certMappingMarkers", "certMappingMarkers" },

            new String[] { "pae-CertAuthMappingControl", "certMappingControl" }

        };
    }

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    /**
     * Answers the paired security server (the session's context, which the J-PAKE exchange bound)
     * with this server's configuration, and marks the configuration as retrieved, which
     * set-security-server-configuration requires.
     */
    @Override
    protected final void processRequest2(HttpServletRequest request) {
        // The context is the one bound to the session by the pairing exchange; it carries the name
        // expected for this session.
        SSContext context = SSContext.fromRequest(request);
        String ssName = getArgument(request, "security-server-name");
        // With no name argument, the method returns without setting a result of its own.
        if (ssName == null) {
            return;
        }
        // The match is exact and case-sensitive: "ss01" against a session name "SS01" is rejected,
        // whereas getConfiguration(String) ignores case.
        if (!ssName.equals(context.getSsName())) {
            logger.error("Wrong Security Server name specified for pairing session. Expected: "
                    + context.getSsName() + ". Received: " + ssName);
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Wrong Security Server name specified for pairing session");
            return;
        }
        // The flag is set before the lookup, so it stays set even when the lookup below fails.
        context.setConfigRetrieved(true);
        Map params = getConfiguration();
        // null comes only from a NamingException caught in getConfiguration().
        if (params == null) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Unable to lookup Security Server details");
            return;
        }
        // servletRequestAttributes is the same map as the details field, so every key here becomes
        // a child element of the response.
        servletRequestAttributes.putAll(params);
        result = new Result();
    }

    private static Map buildConfiguration() throws NamingException {
        ServerConfiguration serverConfiguration = ServerConfiguration.getServerConfiguration();

        // configuration values of this server
        Map serverParams = new HashMap<>();
        // Same NetBIOS name that getConfiguration(String) compares against.
        serverParams.put("name", WinAuthUtils.getNetBIOSComputerName());

        // log storage location
        serverParams.put("pae-logStorageLocation", serverConfiguration.getLogStorageLocation());

        // Only "1" and "2" count as enabled; null or any other value does not, because the literal
        // is the receiver of equals.
        boolean enableCertAuth = "1".equals(serverConfiguration.getPaeCertAuth()) ||
                "2".equals(serverConfiguration.getPaeCertAuth());
        boolean enableCertAuthAdmin = "1".equals(serverConfiguration.getPaeCertAuthAdmin()) ||
                "2".equals(serverConfiguration.getPaeCertAuthAdmin());

        // Use the most permissive setting between cert auth and cert auth for admins.
        if (enableCertAuth || enableCertAuthAdmin) {
            // Example: paeCertAuth "0" and paeCertAuthAdmin "2" give "1"; only when both are
            // disabled is "0" sent.
            serverParams.put("pae-CertAuth", "1");
        } else {
            serverParams.put("pae-CertAuth", "0");
        }

        // Sent as "true" or "false".
        serverParams.put("pae-HostRedirect", Boolean.toString(serverConfiguration.isHostRedirectionEnabled()));

        // gateway parameters of this server
        serverParams.putAll(serverConfiguration.getGatewayParams());

        ServerConfiguration.getServerConfiguration();
        String serverName = Util.determineServerName();
        // Router thumbprints stored for this server's name; an empty list leaves the key out
        // below.
        List routerThumbprints = ThumbprintLdapUtil.getRouterThumbprints(serverName);

        Map params = new HashMap();
        CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
        // Both values are enum constant names, so the comparisons below are plain string equality.
        String msgSecMode = JMSUtil.getMsgSecMode().name();
        String msgSecLevel = JMSUtil.getMsgSecLevel().name();

        // If ENHANCED, but there are no tunnel thumbprints yet, report the pending enhanced level instead.
        if (msgSecMode.equals(MSSecMode.ENHANCED.name()) && msgSecLevel.equals(MSSecLevel.ENHANCED.name())) {
           // Example: mode ENHANCED and level ENHANCED with no tunnel thumbprints yet gives level
           // PENDING_ENHANCED; any other mode, level or a non-empty list keeps the real level.
           List tunnelThumbprints = ThumbprintLdapUtil.getTunnelThumbprints(Util.determineServerName());
           if (tunnelThumbprints.isEmpty()) {
               logger.debug("Faking level for SG");
               msgSecLevel = MSSecLevel.PENDING_ENHANCED.name();
           }
        }

        params.put("pae-ClusterName", commonConfiguration.getBrokerClusterName());
        params.put("pae-GUID", commonConfiguration.getBrokerGUID());

        params.put("pae-MsgSecMode", msgSecMode);
        params.put("pae-managedCertificateAdvanceRollOver", SslUtils.getManagedCertificateAdvanceRollOver());
        params.put("pae-MsgSecLevel", msgSecLevel);
        params.put("pae-MsgSecOptions", RenderList.stringFromList(JMSUtil
                .getMsgSecOptions()));
        params.put("pae-MsgSecPublicKey", JMSUtil.getMsgSecPublicKey());
        // The value stored is the List itself; the joined string is built only for the debug
        // message.
        if (!routerThumbprints.isEmpty()) {
            String thumbprints = StringUtils.join(routerThumbprints, ';');
            logger.debug("Adding router thumbprints: " + thumbprints);
            params.put("pae-SwiftmqRouterSSLThumbprints", routerThumbprints);
        } else {
            logger.debug("No router thumbprints");
        }

        params.put("pae-CertAuthMappingControl",
                commonConfiguration.getCertMappingControl());

        params.put("certMappingTemplates",
                RenderList.stringFromList(CertificateAuthHelper
                        .getTemplates()));
        params.put("certMappingMarkers", RenderList
                .stringFromList(CertificateAuthHelper.getMarkers()));

        // Add SSL parameters if they are present
        List serverSSLSecureProtocols = commonConfiguration
                .getServerSSLSecureProtocols();

        // Both keys are present only when the list is non-empty, and the first entry becomes the
        // preferred protocol: ["TLSv1.3", "TLSv1.2"] gives preferred "TLSv1.3".
        if (!serverSSLSecureProtocols.isEmpty()) {
            params.put("pae-ServerSSLSecureProtocols", RenderList
                    .stringFromList(serverSSLSecureProtocols));
            params.put("pae-ServerSSLPreferredProtocol",
                    serverSSLSecureProtocols.get(0));
        }

        List serverSSLCipherSuites = commonConfiguration
                .getServerSSLCipherSuites();
        if (!serverSSLCipherSuites.isEmpty()) {
            params.put("pae-ServerSSLCipherSuites", RenderList
                    .stringFromList(serverSSLCipherSuites));
        }

        Boolean serverSSLHonorClientOrder = commonConfiguration
                .getServerSSLHonorClientOrder();
        // A null setting leaves the key out; otherwise it is sent as "true" or "false".
        if (serverSSLHonorClientOrder != null) {
            params.put("pae-ServerSSLHonorClientOrder", serverSSLHonorClientOrder
                    .toString());
        }

        List clientSSLSecureProtocols = commonConfiguration
                .getClientSSLSecureProtocols();
        if (!clientSSLSecureProtocols.isEmpty()) {
            params.put("pae-ClientSSLSecureProtocols", RenderList
                    .stringFromList(clientSSLSecureProtocols));
        }

        List clientSSLCipherSuites = commonConfiguration
        .getClientSSLCipherSuites();
        if (!clientSSLCipherSuites.isEmpty()) {
            params.put("pae-ClientSSLCipherSuites", RenderList
                    .stringFromList(clientSSLCipherSuites));
        }
        // These keys come from the ldapField of the SecurityConfigurations constants, not from
        // literals.
        if (null != commonConfiguration.getPreferredThumbprintAlgorithm()) {
            params.put(SecurityConfigurations.PREFERRED_THUMBPRINT_ALGORITHM.ldapField,
                    commonConfiguration.getPreferredThumbprintAlgorithm());
        }
        if (null != commonConfiguration.getCertificateSignatureAlgorithm()) {
            params.put(SecurityConfigurations.CERTIFICATE_SIGNATURE_ALGORITHM.ldapField,
                    commonConfiguration.getCertificateSignatureAlgorithm());
        }

        List namedGroups = commonConfiguration.getNamedGroups();
        if (!namedGroups.isEmpty()) {
            params.put(SecurityConfigurations.NAMED_GROUPS.ldapField, RenderList
                .stringFromList(namedGroups));
        }

        List serverSigSchemes = commonConfiguration
        .getServerSignatureSchemes();
        if (!serverSigSchemes.isEmpty()) {
            params.put(SecurityConfigurations.SERVER_SIGNATURE_SCHMES.ldapField,
                    RenderList
                    .stringFromList(serverSigSchemes));
        }

        List clientSigSchemes = commonConfiguration
        .getSSLClientSignatureSchemes();
        if (!clientSigSchemes.isEmpty()) {
            params.put(SecurityConfigurations.CLIENT_SIGNATURE_SCHEMES.ldapField,
                    RenderList
                    .stringFromList(clientSigSchemes));
        }

        List thpAlgo = commonConfiguration.getThumbprintAlgorithms();
        if (!thpAlgo.isEmpty()) {
            params.put(SecurityConfigurations.THUMBPRINT_ALGORITHMS.ldapField,
                    RenderList
                    .stringFromList(thpAlgo));
        }
        // Stored as an Integer 1 or 0, unlike the string values around it.
        params.put(SecurityConfigurations.NO_MANAGED_CERTIFICATE.ldapField, (SslUtils.isNoManagedCertificate() ? 1 : 0));

        // gateway configuration parameters
        params.putAll(GatewayConfiguration.getGatewayConfiguration().getParams());

        // serverParams is added last, so for any key that both maps hold, this server's value
        // overwrites the shared or gateway one.
        params.putAll(serverParams);

        return params;
    }

    /**
     * This method retrieves the server configuration info
     *
     * @return a <code>Map</code> of fields to values, or null on a naming error
     */
    public static Map getConfiguration() {
        try {
            Map params = buildConfiguration();
            return params;
        } catch (NamingException e) {
            // getExplanation carries the naming error text; the full stack goes to the debug log
            // only.
            logger.error("Naming exception in buildSSConfig: " + e.getExplanation());
            logger.debug(e, e);
            // Callers treat null as a failed lookup; processRequest2 answers CONFIGURATION_ERROR.
            return null;
        }
    }

    /**
     * This method retrieves the server configuration info after checking that a SS name is given
     *
     * @param serverToPair
     *            The serverName we expect to contact
     * @return a <code>Map</code> of fields to values
     * @throws NamingException
     */
    public static Map getConfiguration(String serverToPair) throws NamingException {
        // null, empty and whitespace-only names are all rejected.
        if (StringUtils.isBlank(serverToPair)) {
            throw new NamingException("Missing name");
        }
        // the name is compared with the NetBIOS name, and a mismatch is rejected
        String netbiosname = WinAuthUtils.getNetBIOSComputerName();
        // Case is ignored: "ss01" matches a NetBIOS name "SS01".
        if (!serverToPair.equalsIgnoreCase(netbiosname)) {
            // InvalidNameException extends NamingException, so a caller catching NamingException
            // handles both a missing and a wrong name.
            throw new InvalidNameException();
        }
        // Unlike the no-argument form, a naming failure here reaches the caller instead of
        // becoming null.
        return buildConfiguration();
    }

    @Override
    public final boolean isCompleted() {
        // Final and always true, so no subclass can make this message need anything else to
        // complete.
        return true;
    }

    /**
     * An exception indicating that the requested name is not legal
     */
    public static class InvalidNameException extends NamingException {

        private static final long serialVersionUID = 1L;

    }
}
