/*
 * Handles the configuration step of Security Server pairing. It decrypts the request with the
 * pairing state set up earlier in the session, checks that GetSSConfiguration ran first and that
 * the server name matches, then validates the client, message-security, server, PCoIP and Blast
 * settings in that order. Each accepted setting is appended to one multi-valued pae-NameValuePair
 * attribute, and a pairing-mechanism flag value is built from which optional blocks are present.
 * Any missing or invalid field writes the current result and stops before IPsec is configured or
 * anything is stored. On success the IPsec state decides the IPsec mode and the AJP rule changes,
 * and the collected attributes are stored under the server's name.
 */
package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AjpRuleManager;
import com.vmware.vdi.crypto.JPakeExchangeHandler;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import org.jdom.Element;

/**
 * This class handles SetSSConfiguration requests.
 *
 */
public class ProcessorSetSSConfiguration extends AbstractSSProcessor
{
    private final static Logger logger = Logger.getLogger(ProcessorSetSSConfiguration.class);

    /**
     * One manager per processor instance; it is used only when the paired server's IPsec state is
     * OFF, to add a rule for the peer address and delete the generic rule.
     */
    private AjpRuleManager ajpRuleManager = new AjpRuleManager();

    @Override
    protected final void processRequest2(HttpServletRequest request)
    {
        // Read the request
        Element config = null;
        // The context carries state from earlier requests in this session: the state tracker used
        // for decryption, the flag set by GetSSConfiguration and the expected server name.
        SSContext ctx = SSContext.fromRequest(request);

        try {
            SSPairingStateTracker stateTracker = ctx.getStateTracker();
            // Decrypts with the identity and master held by the tracker together with ssKey. Any
            // exception, whatever its cause, becomes NOT_VERIFIABLE, so no field is read from a
            // body that could not be decrypted.
            config = JPakeExchangeHandler.decryptRequestData(
                    stateTracker.getIdentity(), stateTracker.getMaster(),
                    ssKey);
        } catch (Exception exp){
            logger.error("Could not decrypt SS data: " + exp.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not decrypt SS data: " + exp.getMessage(), exp);
            }
            result = new Result(ErrorCode.NOT_VERIFIABLE, "Signature error");
            writeResult(request);
            return;
        }

        // call must be in response to a request from GetSSConfiguration
        if (!ctx.isConfigRetrieved()) {
            logger.error("Attempt to pair Security Server before checking existing configuration");
            result = new Result(ErrorCode.CONFIGURATION_ERROR,
                    "Attempt to pair Security Server before checking existing configuration");
            writeResult(request);
            return;
        }
        String name = getRequiredChildText(request, config, "security-server-name");
        if (name == null) {
            logger.error("Missing security-server-name");
            result = new Result(ErrorCode.INVALID_XML, "Missing security-server-name");
            writeResult(request);
            return;
        }

        // check it's the right name
        if (!ctx.getSsName().equals(name)) {
            logger.error(
                    "Wrong Security Server name specified for pairing session. Expected: " +
                    ctx.getSsName() + ". Received: " + name);
            result = new Result(ErrorCode.CONFIGURATION_ERROR,
                    "Wrong Security Server name specified for pairing session. Expected: " +
                    ctx.getSsName() + ". Received: " + name);
            writeResult(request);
            return;
        }

        // Collects every setting as a gw-key=value string, adding each value only after it passes
        // validation. The attribute is put into entries only after the IPsec values are appended
        // near the end.
        Attribute pae = new BasicAttribute("pae-NameValuePair");

        // Read client settings
        String clientHost = getRequiredChildText(request, config, "client-host");
        // Unlike the validation failures below, this path sets no Result of its own before
        // writeResult. getRequiredChildText receives the request, while getOptionalChildText does
        // not.
        if (clientHost == null) {
            writeResult(request);
            return;
        }
        pae.add("gw-clientHost=" + clientHost);

        String clientPort = getRequiredChildText(request, config, "client-port");
        if (clientPort == null) {
            writeResult(request);
            return;
        }
        try {
            // A non-numeric port and an out-of-range one both surface as NumberFormatException, so
            // both give the same Invalid client-port error.
            validatePort(clientPort);
        } catch (NumberFormatException exp){
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid client-port");
            writeResult(request);
            return;
        }
        pae.add("gw-clientPort=" + clientPort);

        String clientProtocol = getRequiredChildText(request, config, "client-protocol");
        if (clientProtocol == null) {
            writeResult(request);
            return;
        }
        if(!isValidProtocol(clientProtocol)) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid client-protocol");
            writeResult(request);
            return;
        }
        pae.add("gw-clientProtocol=" + clientProtocol);

        // Valid or not, make sure we have these
        String identity = getOptionalChildText(config, "msg-sec-identity");
        if (identity == null) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR,
                    "Security server did not supply identity");
            writeResult(request);
            return;
        }
        pae.add("gw-identity=" + identity);

        String publicKey = getRequiredChildText(request, config, "msg-sec-public-key");
        if (publicKey == null) {
            writeResult(request);
            return;
        }
        pae.add("gw-publicKey=" + publicKey);

        // Optional server settings
        String serverHost = getOptionalChildText(config, "server-host");
        if (serverHost != null) {
            pae.add("gw-serverHost=" + serverHost);
        }

        String serverPort = getOptionalChildText(config, "server-port");
        if (serverPort != null) {
            try {
                validatePort(serverPort);
            } catch (NumberFormatException exp){
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid server-port");
                writeResult(request);
                return;
            }

            pae.add("gw-serverPort=" + serverPort);
        }

        String serverProtocol = getOptionalChildText(config, "server-protocol");
        if(serverProtocol != null) {
            if (!isValidProtocol(serverProtocol)) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid server-protocol");
                writeResult(request);
                return;
            }
            pae.add("gw-serverProtocol=" + serverProtocol);
        }

        String pcoipClientIP = getOptionalChildText(config, "pcoip-client-ip-address");

        // pairing mechanism flags, stored in pae-SecurityServerPairingMechanism
        int type = 5;
        // The IP address makes both PCoIP ports required fields. The legacy address stays optional
        // and is stored under the gw-pcoipClientAuxIPv4Address key.
        if(pcoipClientIP != null) {
            pae.add("gw-pcoipClientIPAddress=" + pcoipClientIP);

            String pcoipClientTCPPort = getRequiredChildText(request, config, "pcoip-client-tcp-port");
            if (pcoipClientTCPPort == null) {
                writeResult(request);
                return;
            }
            try {
                validatePort(pcoipClientTCPPort);
            } catch (NumberFormatException exp){
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid pcoip-client-tcp-port");
                writeResult(request);
                return;
            }
            pae.add("gw-pcoipClientTCPPort=" + pcoipClientTCPPort);

            String pcoipClientUDPPort = getRequiredChildText(request, config, "pcoip-client-udp-port");
            if (pcoipClientUDPPort == null) {
                writeResult(request);
                return;
            }
            try {
                validatePort(pcoipClientUDPPort);
            } catch (NumberFormatException exp){
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid pcoip-client-udp-port");
                writeResult(request);
                return;
            }

            pae.add("gw-pcoipClientUDPPort=" + pcoipClientUDPPort);

            String pcoipClientLegacyAddress = getOptionalChildText(config, "pcoip-client-legacy-address");
            if(pcoipClientLegacyAddress != null) {
                pae.add("gw-pcoipClientAuxIPv4Address=" + pcoipClientLegacyAddress);
            }
            // Assigned rather than OR-ed, so the base value 5 is replaced before any Blast bit is
            // added.
            type = 6;
        }

        String appblastClientHost = getOptionalChildText(config, "appblast-client-host");
        // Blast settings follow the same pattern: the host makes port and protocol required, and
        // bit 8 is set only after all three are valid.
        if (appblastClientHost != null) {
            pae.add("gw-appblastClientHost=" + appblastClientHost);
            String appblastClientPort = getRequiredChildText(request, config, "appblast-client-port");
            if (appblastClientPort == null) {
                writeResult(request);
                return;
            }
            try {
                validatePort(appblastClientPort);
            } catch (NumberFormatException exp){
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid appblast-client-port");
                writeResult(request);
                return;
            }
            pae.add("gw-appblastClientPort=" + appblastClientPort);

            String appblastClientProtocol = getRequiredChildText(request, config, "appblast-client-protocol");
            if (appblastClientProtocol == null) {
                writeResult(request);
                return;
            }
            if(!isValidProtocol(appblastClientProtocol)) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid appblast-client-protocol");
                writeResult(request);
                return;
            }
            pae.add("gw-appblastClientProtocol=" + appblastClientProtocol);

            type |= 8;
        }

        Attributes entries = new BasicAttributes();

        entries.put("pae-VDMSecurityServer", "1");
        entries.put("pae-SecurityServerPairingMechanism", "" + type);
        entries.put("pae-ConnectionServerDN", ServerConfiguration.getServerConfiguration().getServerDn());

        // populate data required for configuring Swiftmq
        Element thumbprints = config.getChild("msg-sec-tunnel-thumbprints");
        // The attribute is added only when at least one thumbprint child exists. Each child is
        // stored as trimmed text, so an empty child still adds an empty value.
        if (thumbprints != null)
        {
            @SuppressWarnings("unchecked")
            List<Element> thumbprintElements = thumbprints.getChildren("thumbprint");
            if (thumbprintElements != null && !thumbprintElements.isEmpty())
            {
                Attribute swiftmqThumbprints = new BasicAttribute("pae-SwiftmqTunnelSSLThumbprints");
                for (Element thumbprintElement : thumbprintElements) {
                    swiftmqThumbprints.add(thumbprintElement.getTextTrim());
                }
                entries.put(swiftmqThumbprints);
            }
        }

        // Configure the new Security Server
        try {
            HttpSession session = request.getSession(true);

            SSPairingStateTracker stateTracker = ctx.getStateTracker();
            // configureIPsec runs only after every field has been validated, so a rejected request
            // never reaches it. Its state code and the tracker id are stored alongside the
            // settings.
            IPsecConfigResult ipsecConfig = stateTracker.configureIPsec(session);
            pae.add("gw-ipsecstate=" + ipsecConfig.state.getCode());
            pae.add("gw-pairingSession=" + stateTracker.getTrackerId());

            // With IPsec OFF the peer address comes from the AjpPeerIp request parameter. The AJP
            // rule changes happen before storeServer, so they stay in place if storing then fails.
            if (ipsecConfig.state == IPsecState.OFF)
            {
                entries.put("pae-IPSecMode", "0");
                String ipaddress = request.getParameter("AjpPeerIp");
                pae.add("gw-ipaddress=" + ipaddress);
                // AJP: add rule for the paired SS and remove the generic rule
                ajpRuleManager.addAJPInRuleForPairedSS(ipaddress);
                ajpRuleManager.deleteGenericAJPInRule();
            }
            else
            {
                entries.put("pae-IPSecMode", "1");
            }

             entries.put(pae);

            // The entry is keyed by the name checked above. BROKER_SECURITY_SERVER_ADDED is logged
            // only after the store returns.
            storeServer(name, entries);

            result = new Result();
            logEvent(EventType.BROKER_SECURITY_SERVER_ADDED, name);
        } catch (NamingException e){
            logger.error("Unable to store Security Server details");
            logger.debug("Unable to store Security Server details", e);
            result = new Result(ErrorCode.CONFIGURATION_ERROR,
                    "Unable to store Security Server details");
            logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED, name);
        } catch (AdminException e){
            logger.error("Unable to store Security Server details");
            logger.debug("Unable to store Security Server details", e);
            result = new Result(ErrorCode.CONFIGURATION_ERROR,
                    "Unable to store Security Server details");
            logEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED, name);
        }
    }

    /**
     * Exact, case-sensitive match: http and https pass, while HTTPS or an empty string fail.
     */
    private static boolean isValidProtocol(String protocol) {
        return "https".equals(protocol) || "http".equals(protocol);
    }

    /**
     * Accepts 1 to 65535. 443 passes, while 0, 65536 and abc all throw NumberFormatException, the
     * last from parseInt itself; callers turn each into a per-field CONFIGURATION_ERROR.
     */
    private static void validatePort(String port) {
        int n = Integer.parseInt(port);
        if(n <= 0 || n > 65535) {
            throw new NumberFormatException("Invalid range");
        }
    }

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    @Override
    public final boolean isPairingRequest()
    {
        return true;
    }
}
