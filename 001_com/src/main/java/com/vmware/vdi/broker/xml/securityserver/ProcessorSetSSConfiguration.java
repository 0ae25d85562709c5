/*
 * Stores a newly paired security server's configuration. It first decrypts the request payload
 * with the identity and master key held by the pairing tracker of the request's SSContext. It then
 * requires that configuration was retrieved earlier and that the server name matches the pairing
 * context. Client, optional server, PCoIP and Blast endpoint fields are validated and gathered as
 * "gw-" name=value strings in one multi-valued attribute. That attribute, the pairing mechanism
 * flags, any tunnel thumbprints and the IPsec mode are saved through storeSecurityServer, and an
 * added or failed event is recorded. Any validation failure returns early through sendResponse,
 * before anything is stored.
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
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Element;

/**
 * Runs only for authenticated callers, and only after ProcessorSubmitSSAuthentication has bound a
 * pairing context to the request.
 */
public class ProcessorSetSSConfiguration extends AbstractSSProcessor {

    private static final Logger logger = Logger.getLogger(ProcessorSetSSConfiguration.class);
    /**
     * Per-instance rule manager, used only when the IPsec state comes back OFF.
     */
    private AjpRuleManager ajpRuleManager = new AjpRuleManager();

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() { return null; }

    @Override
    protected final void processRequest(HttpServletRequest request) {
        // The context and its state tracker carry the key material agreed in the J-PAKE exchange,
        // so decryption below fails for a request without a completed pairing.
        SSContext context = SSContext.fromRequest(request);
        Element msgSecData;

        try {
            SSPairingStateTracker tracker = context.getStateTracker();
            // Any decryption or signature failure, whatever its exception type, ends the request
            // with NOT_VERIFIABLE.
            msgSecData = JPakeExchangeHandler.decryptRequestData(tracker.getIdentity(), tracker.getMaster(), requestDocument);
        } catch (Exception e) {
            logger.error("Could not decrypt SS data: " + e.getMessage());
            // The stack trace is logged only at debug level; the error line carries just the
            // message.
            if (logger.isDebugEnabled()) {
                logger.debug("Could not decrypt SS data: " + e.getMessage(), e);
            }
            result = new Result(ErrorCode.NOT_VERIFIABLE, "Signature error");
            sendResponse(request);
            return;
        }

        // Enforces call order: the existing configuration must have been fetched in this pairing
        // session before it can be overwritten.
        if (!context.isConfigRetrieved()) {
            logger.error("Attempt to pair Security Server before checking existing configuration");
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Attempt to pair Security Server before checking existing configuration");
            sendResponse(request);
            return;
        }

        String securityServerName = getRequiredChildValue(request, msgSecData, "security-server-name");
        if (securityServerName == null) {
            logger.error("Missing security-server-name");
            result = new Result(ErrorCode.INVALID_XML, "Missing security-server-name");
            sendResponse(request);
            return;
        }
        // The name must equal the one set on the context when pairing completed, so one pairing
        // session cannot configure a different server.
        if (!context.getSsName().equals(securityServerName)) {
            logger.error("Wrong Security Server name specified for pairing session. Expected: " + context.getSsName() + ". Received: " + securityServerName);
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Wrong Security Server name specified for pairing session. Expected: " + context.getSsName() + ". Received: " + securityServerName);
            sendResponse(request);
            return;
        }

        // Accumulates every "gw-" entry; it is added to foundAttribs only at the end, after the
        // IPsec entries are appended.
        Attribute nameValuePairs = new BasicAttribute("pae-NameValuePair");

        // Get the data from the request
        String clientHost = getRequiredChildValue(request, msgSecData, "client-host");
        if (clientHost == null) {
            sendResponse(request);
            return;
        }
        nameValuePairs.add("gw-clientHost=" + clientHost);
        String clientPort = getRequiredChildValue(request, msgSecData, "client-port");
        if (clientPort == null) {
            sendResponse(request);
            return;
        }
        try {
            // Example: "8443" passes; "0" and "70000" fail the range check; "abc" fails in
            // parseInt. All three failures surface as NumberFormatException.
            ProcessorSetSSConfiguration.validatePort(clientPort);
        } catch (NumberFormatException e) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid client-port");
            sendResponse(request);
            return;
        }
        nameValuePairs.add("gw-clientPort=" + clientPort);
        String clientProtocol = getRequiredChildValue(request, msgSecData, "client-protocol");
        if (clientProtocol == null) {
            sendResponse(request);
            return;
        }
        if (!isValidProtocol(clientProtocol)) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid client-protocol");
            sendResponse(request);
            return;
        }
        nameValuePairs.add("gw-clientProtocol=" + clientProtocol);

        // Read with getChildValue rather than the required variant, so the error result is set
        // explicitly here.
        String identity = getChildValue(msgSecData, "msg-sec-identity");
        if (identity == null) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Security server did not supply identity");
            sendResponse(request);
            return;
        }
        nameValuePairs.add("gw-identity=" + identity);
        String publicKey = getRequiredChildValue(request, msgSecData, "msg-sec-public-key");
        if (publicKey == null) {
            sendResponse(request);
            return;
        }
        nameValuePairs.add("gw-publicKey=" + publicKey);

        // Server fields are optional and recorded only when present, but any value that is present
        // must still pass validation.
        String serverHost = getChildValue(msgSecData, "server-host");
        if (serverHost != null) {
            nameValuePairs.add("gw-serverHost=" + serverHost);
        }
        String serverPort = getChildValue(msgSecData, "server-port");
        if (serverPort != null) {
            try {
                ProcessorSetSSConfiguration.validatePort(serverPort);
            } catch (NumberFormatException e) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid server-port");
                sendResponse(request);
                return;
            }
            nameValuePairs.add("gw-serverPort=" + serverPort);
        }
        String serverProtocol = getChildValue(msgSecData, "server-protocol");
        if (serverProtocol != null) {
            if (!isValidProtocol(serverProtocol)) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid server-protocol");
                sendResponse(request);
                return;
            }
            nameValuePairs.add("gw-serverProtocol=" + serverProtocol);
        }
        // Bit flags describing the supported pairing mechanisms
        Integer pairingMechanisms = 5;

        // A PCoIP client address makes both the TCP and UDP ports mandatory; the legacy address
        // stays optional.
        String pcoipClientIp = getChildValue(msgSecData, "pcoip-client-ip-address");
        if (pcoipClientIp != null) {
            pairingMechanisms = 6;
            nameValuePairs.add("gw-pcoipClientIPAddress=" + pcoipClientIp);
            String pcoipTcpPort = getRequiredChildValue(request, msgSecData, "pcoip-client-tcp-port");
            if (pcoipTcpPort == null) {
                sendResponse(request);
                return;
            }
            try {
                ProcessorSetSSConfiguration.validatePort(pcoipTcpPort);
            } catch (NumberFormatException e) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid pcoip-client-tcp-port");
                sendResponse(request);
                return;
            }
            nameValuePairs.add("gw-pcoipClientTCPPort=" + pcoipTcpPort);
            String pcoipUdpPort = getRequiredChildValue(request, msgSecData, "pcoip-client-udp-port");
            if (pcoipUdpPort == null) {
                sendResponse(request);
                return;
            }
            try {
                ProcessorSetSSConfiguration.validatePort(pcoipUdpPort);
            } catch (NumberFormatException e) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid pcoip-client-udp-port");
                sendResponse(request);
                return;
            }
            nameValuePairs.add("gw-pcoipClientUDPPort=" + pcoipUdpPort);
            String pcoipLegacyAddress = getChildValue(msgSecData, "pcoip-client-legacy-address");
            if (pcoipLegacyAddress != null) {
                nameValuePairs.add("gw-pcoipClientAuxIPv4Address=" + pcoipLegacyAddress);
            }
        }

        // A Blast client host makes its port and protocol mandatory, validated the same way as the
        // client fields.
        String appblastClientHost = getChildValue(msgSecData, "appblast-client-host");
        if (appblastClientHost != null) {
            pairingMechanisms |= 8;
            nameValuePairs.add("gw-appblastClientHost=" + appblastClientHost);
            String appblastClientPort = getRequiredChildValue(request, msgSecData, "appblast-client-port");
            if (appblastClientPort == null) {
                sendResponse(request);
                return;
            }
            try {
                ProcessorSetSSConfiguration.validatePort(appblastClientPort);
            } catch (NumberFormatException e) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid appblast-client-port");
                sendResponse(request);
                return;
            }
            nameValuePairs.add("gw-appblastClientPort=" + appblastClientPort);
            String appblastClientProtocol = getRequiredChildValue(request, msgSecData, "appblast-client-protocol");
            if (appblastClientProtocol == null) {
                sendResponse(request);
                return;
            }
            if (!isValidProtocol(appblastClientProtocol)) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid appblast-client-protocol");
                sendResponse(request);
                return;
            }
            nameValuePairs.add("gw-appblastClientProtocol=" + appblastClientProtocol);
        }

        // Fixed attributes plus the flags computed above and the DN of this connection server from
        // ServerConfiguration.
        Attributes foundAttribs = new BasicAttributes();
        foundAttribs.put("pae-VDMSecurityServer", "1");
        foundAttribs.put("pae-SecurityServerPairingMechanism", pairingMechanisms.toString());
        foundAttribs.put("pae-ConnectionServerDN", ServerConfiguration.getServerConfiguration().getServerDn());

        // Thumbprints are optional; each trimmed text becomes one value of a multi-valued
        // attribute, and an empty list adds no attribute.
        Element thumbprints = msgSecData.getChild("msg-sec-tunnel-thumbprints");
        if (thumbprints != null) {
            List<Element> data = thumbprints.getChildren("thumbprint");
            if (data != null && !data.isEmpty()) {
                Attribute alTP = new BasicAttribute("pae-SwiftmqTunnelSSLThumbprints");
                for (Element e : data) {
                    alTP.add(e.getTextTrim());
                }
                foundAttribs.put(alTP);
            }
        }

        try {
            // This local shadows the inherited result field inside the try, which is why the
            // success path writes this.result; the catch blocks are outside its scope, so result
            // there is the field.
            IPsecConfigResult result;

            // Creates the session if none exists and hands it to the tracker for IPsec
            // configuration.
            HttpSession session = request.getSession(true);
            SSPairingStateTracker tracker = context.getStateTracker();
            result = tracker.configureIPsec(session);

            // Records the IPsec state code and the tracker id, so the stored entry can be linked
            // to this pairing session.
            nameValuePairs.add("gw-ipsecstate=" + result.state.getCode());
            // Store the pairing session ID
            nameValuePairs.add("gw-pairingSession=" + tracker.getTrackerId());

            // With IPsec OFF, the peer IP taken from the AjpPeerIp request parameter is recorded
            // and gets its own inbound AJP rule; the generic rule is deleted only after the
            // specific one has been added.
            if (result.state == IPsecConfigResult.IPsecState.OFF) {
                foundAttribs.put("pae-IPSecMode", "0");
                String ipAddr = request.getParameter("AjpPeerIp");
                nameValuePairs.add("gw-ipaddress=" + ipAddr);
                ajpRuleManager.addAJPInRuleForPairedSS(ipAddr);
                ajpRuleManager.deleteGenericAJPInRule();
            } else {
                foundAttribs.put("pae-IPSecMode", "1");
            }
            foundAttribs.put(nameValuePairs);
            storeSecurityServer(securityServerName, foundAttribs);
            this.result = new Result();
            recordEvent(EventType.BROKER_SECURITY_SERVER_ADDED, securityServerName);
        } catch (NamingException nmex) {
            logger.error("Unable to store Security Server details");
            logger.debug("Unable to store Security Server details", nmex);
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Unable to store Security Server details");
            recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED, securityServerName);
        } catch (AdminException aex) {
            logger.error("Unable to store Security Server details");
            logger.debug("Unable to store Security Server details", aex);
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Unable to store Security Server details");
            recordEvent(EventType.BROKER_SECURITY_SERVER_ADD_FAILED, securityServerName);
        }
        sendResponse(request);
    }

    /**
     * Exact, case-sensitive match: "https" and "http" pass, while "HTTPS", "ftp" and null fail.
     */
    private static boolean isValidProtocol(String protocol) {
        if (("https".equals(protocol)) || ("http".equals(protocol))) {
            return true;
        }
        return false;
    }

    /**
     * Throws NumberFormatException for non-numeric text or any value outside 1..65535, so callers
     * catch a single exception type.
     */
    private static void validatePort(String port) {
        int portInt = Integer.parseInt(port);
        if (portInt <= 0 || portInt > 65535) {
            throw new NumberFormatException("Invalid range");
        }
    }

    /**
     * Requires an authenticated caller.
     */
    @Override
    public final boolean requiresAuthentication() {
        return true;
    }

}
