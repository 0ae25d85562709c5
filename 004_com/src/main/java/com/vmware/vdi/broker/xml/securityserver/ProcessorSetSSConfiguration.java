/*
 * Handles a Security Server's pairing configuration request. It decrypts the request element with
 * the identity and master key held by the session's SSPairingStateTracker, checks the session's
 * SSContext, then validates each field and collects them as "gw-key=value" strings. Those strings,
 * plus the other directory attributes, are saved as the security server entry. Validation failures
 * invalidate the session and return early. On success it configures IPsec through the tracker,
 * records the IPsec state and the tracker id, saves the entry and raises an added event; a failed
 * store raises an add-failed event instead.
 */
package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.crypto.JPakeExchangeHandler;
import com.vmware.vdi.events.enums.EventType;

import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * Processes the configuration request sent by a Security Server during pairing. The request data is decrypted using the credentials established
 * during the JPAKE exchange. If successful, the details are stored as a security server entry.
 */
public class ProcessorSetSSConfiguration extends AbstractSSProcessor {

    private static final Logger logger = Logger.getLogger(ProcessorSetSSConfiguration.class);

    @Override
    protected final void doProcess(HttpServletRequest httpRequest) {

        // getFromSession returns null when there is no session or no stored context; the resulting
        // NullPointerException in the try block below is caught and reported as a decryption
        // failure.
        SSContext ssContext = SSContext.getFromSession(httpRequest);
        Element decryptedXml;
        try {
            // decrypt the encrypted config data using the credentials established during pairing
            SSPairingStateTracker pairingStateTracker = ssContext.getStateTracker();
            decryptedXml = JPakeExchangeHandler.decryptRequestData(pairingStateTracker.getIdentity(), pairingStateTracker.getMaster(), element);
        } catch (Exception e) {
            logger.error("Could not decrypt SS data: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not decrypt SS data: " + e.getMessage(), e);
            }
            // Every decryption problem, including a missing context, is reported as a signature
            // error whatever the cause.
            result = new Result(ErrorCode.NOT_VERIFIABLE, "Signature error");
            invalidateSession(httpRequest);
            return;
        }

        // The config-retrieved flag must already be set on this session's context by an earlier
        // request, so pairing needs that call order; the check runs only after decryption has
        // succeeded.
        if (!ssContext.isConfigRetrieved()) {
            logger.error("Attempt to pair Security Server before checking existing configuration");
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Attempt to pair Security Server before checking existing configuration");
            invalidateSession(httpRequest);
            return;
        }

        String ssName = getRequiredArgument(httpRequest, decryptedXml, "security-server-name");
        if (ssName == null) {
            logger.error("Missing security-server-name");
            result = new Result(ErrorCode.INVALID_XML, "Missing security-server-name");
            invalidateSession(httpRequest);
            return;
        }
        // The name must match the one stored in the context when ProcessorSubmitSSAuthentication
        // finished the JPAKE exchange, which ties this configuration to the authenticated Security
        // Server.
        if (!ssContext.getSsName().equals(ssName)) {
            logger.error("Wrong Security Server name specified for pairing session. Expected: " + ssContext.getSsName() + ". Received: " + ssName);
            result =
                    new Result(ErrorCode.CONFIGURATION_ERROR, "Wrong Security Server name specified for pairing session. Expected: " + ssContext.getSsName()
                            + ". Received: " + ssName);
            invalidateSession(httpRequest);
            return;
        }
        // Holds all gateway settings as a single multi-valued attribute; it is added to the entry
        // only after the IPsec values are appended.
        Attribute nvps = new BasicAttribute("pae-NameValuePair");

        String clientHost = getRequiredArgument(httpRequest, decryptedXml, "client-host");
        if (clientHost == null) {
            invalidateSession(httpRequest);
            return;
        }
        nvps.add("gw-clientHost=" + clientHost);

        String clientPort = getRequiredArgument(httpRequest, decryptedXml, "client-port");
        if (clientPort == null) {
            invalidateSession(httpRequest);
            return;
        }
        try {
            validatePort(clientPort);
        } catch (NumberFormatException e) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid client-port");
            invalidateSession(httpRequest);
            return;
        }
        nvps.add("gw-clientPort=" + clientPort);

        String clientProtocol = getRequiredArgument(httpRequest, decryptedXml, "client-protocol");
        if (clientProtocol == null) {
            invalidateSession(httpRequest);
            return;
        }
        if (!isValidProtocol(clientProtocol)) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid client-protocol");
            invalidateSession(httpRequest);
            return;
        }
        nvps.add("gw-clientProtocol=" + clientProtocol);

        // The identity is read with getChildText rather than getRequiredArgument, so its absence
        // gets its own error result here.
        String secureIdentity = getChildText(decryptedXml, "msg-sec-identity");
        if (secureIdentity == null) {
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Security server did not supply identity");
            invalidateSession(httpRequest);
            return;
        }
        nvps.add("gw-identity=" + secureIdentity);

        String secureKey = getRequiredArgument(httpRequest, decryptedXml, "msg-sec-public-key");
        if (secureKey == null) {
            invalidateSession(httpRequest);
            return;
        }
        nvps.add("gw-publicKey=" + secureKey);

        // The server host, port and protocol are optional; port and protocol are validated only
        // when present.
        String serverHost = getChildText(decryptedXml, "server-host");
        if (serverHost != null) {
            nvps.add("gw-serverHost=" + serverHost);
        }

        String serverPort = getChildText(decryptedXml, "server-port");
        if (serverPort != null) {
            try {
                validatePort(serverPort);
            } catch (NumberFormatException e) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid server-port");
                invalidateSession(httpRequest);
                return;
            }
            nvps.add("gw-serverPort=" + serverPort);
        }

        String serverProtocol = getChildText(decryptedXml, "server-protocol");
        if (serverProtocol != null) {
            if (!isValidProtocol(serverProtocol)) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid server-protocol");
                invalidateSession(httpRequest);
                return;
            }
            nvps.add("gw-serverProtocol=" + serverProtocol);
        }

        // The mechanism id starts at 5 and changes with the optional sections: none gives 5, PCoIP
        // only gives 6, AppBlast only gives 5|8=13, and both give 6|8=14.
        int pairingMechanismId = 5;

        String pcoipClientIP = getChildText(decryptedXml, "pcoip-client-ip-address");
        if (pcoipClientIP != null) {
            // This is a plain assignment, not an OR, so 6 (binary 110) replaces 5 (binary 101)
            // before any AppBlast bit is added.
            pairingMechanismId = 6;
            nvps.add("gw-pcoipClientIPAddress=" + pcoipClientIP);
            // Once a PCoIP client IP is given, the TCP and UDP ports become required and must pass
            // the range check; the legacy address stays optional.
            String pcoipClientTCPPort = getRequiredArgument(httpRequest, decryptedXml, "pcoip-client-tcp-port");
            if (pcoipClientTCPPort == null) {
                invalidateSession(httpRequest);
                return;
            }
            try {
                validatePort(pcoipClientTCPPort);
            } catch (NumberFormatException e) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid pcoip-client-tcp-port");
                invalidateSession(httpRequest);
                return;
            }
            nvps.add("gw-pcoipClientTCPPort=" + pcoipClientTCPPort);
            String pcoipClientUDPPort = getRequiredArgument(httpRequest, decryptedXml, "pcoip-client-udp-port");
            if (pcoipClientUDPPort == null) {
                invalidateSession(httpRequest);
                return;
            }
            try {
                validatePort(pcoipClientUDPPort);
            } catch (NumberFormatException e) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid pcoip-client-udp-port");
                invalidateSession(httpRequest);
                return;
            }
            nvps.add("gw-pcoipClientUDPPort=" + pcoipClientUDPPort);
            String pcoipClientAuxIPv4Addr = getChildText(decryptedXml, "pcoip-client-legacy-address");
            if (pcoipClientAuxIPv4Addr != null) {
                nvps.add("gw-pcoipClientAuxIPv4Address=" + pcoipClientAuxIPv4Addr);
            }
        }

        String appblastClientHost = getChildText(decryptedXml, "appblast-client-host");
        if (appblastClientHost != null) {
            // ORs in bit 8 on top of whichever base id is in effect, so the PCoIP choice is kept.
            pairingMechanismId |= 8;
            nvps.add("gw-appblastClientHost=" + appblastClientHost);
            // Once an AppBlast host is given, its port and protocol become required and are
            // validated the same way as the client ones.
            String appblastClientPort = getRequiredArgument(httpRequest, decryptedXml, "appblast-client-port");
            if (appblastClientPort == null) {
                invalidateSession(httpRequest);
                return;
            }
            try {
                validatePort(appblastClientPort);
            } catch (NumberFormatException e) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid appblast-client-port");
                invalidateSession(httpRequest);
                return;
            }
            nvps.add("gw-appblastClientPort=" + appblastClientPort);
            String appblastClientProtocol = getRequiredArgument(httpRequest, decryptedXml, "appblast-client-protocol");
            if (appblastClientProtocol == null) {
                invalidateSession(httpRequest);
                return;
            }
            if (!isValidProtocol(appblastClientProtocol)) {
                result = new Result(ErrorCode.CONFIGURATION_ERROR, "Invalid appblast-client-protocol");
                invalidateSession(httpRequest);
                return;
            }
            nvps.add("gw-appblastClientProtocol=" + appblastClientProtocol);
        }

        Attributes ssAttributes = new BasicAttributes();
        ssAttributes.put("pae-VDMSecurityServer", "1");
        ssAttributes.put("pae-SecurityServerPairingMechanism", Integer.toString(pairingMechanismId));
        // Links the saved entry to this Connection Server's DN.
        ssAttributes.put("pae-ConnectionServerDN", ServerConfiguration.getServerConfiguration().getServerDn());
        // Thumbprints are optional; each trimmed thumbprint text becomes one value, and the
        // attribute is added only when at least one is present.
        Element tunnelThumps = decryptedXml.getChild("msg-sec-tunnel-thumbprints");
        if (tunnelThumps != null) {
            List<?> thumbs = tunnelThumps.getChildren("thumbprint");
            if (thumbs != null && !thumbs.isEmpty()) {
                BasicAttribute thumbprintsAttr = new BasicAttribute("pae-SwiftmqTunnelSSLThumbprints");
                for (Iterator<?> thumbsitr = thumbs.iterator(); thumbsitr.hasNext();) {
                    Element e = (Element) thumbsitr.next();
                    thumbprintsAttr.add(e.getTextTrim());
                }
                ssAttributes.put(thumbprintsAttr);
            }
        }

        try {
            // configure IPsec for the pairing session and report the resulting state in the nvps field
            HttpSession httpSession = httpRequest.getSession(true);
            SSPairingStateTracker pairingStateTracker = ssContext.getStateTracker();
            IPsecConfigResult ipsec = pairingStateTracker.configureIPsec(httpSession);
            nvps.add("gw-ipsecstate=" + ipsec.state.getCode());

            nvps.add("gw-pairingSession=" + pairingStateTracker.getTrackerId());

            // Only the OFF state maps to IPSecMode "0"; every other IPsec state is stored as "1".
            if (ipsec.state == IPsecConfigResult.IPsecState.OFF) {
                ssAttributes.put("pae-IPSecMode", "0");
            } else {
                ssAttributes.put("pae-IPSecMode", "1");
            }

            // Added last so that the IPsec state and pairing session values appended above are
            // included.
            ssAttributes.put(nvps);

            saveSecurityServerEntry(ssName, ssAttributes);

            result = new Result();
            sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADDED, ssName);
        } catch (NamingException e) {
            logger.error("Unable to store Security Server details");
            logger.debug("Unable to store Security Server details", e);
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Unable to store Security Server details");
            sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED, ssName);
        } catch (AdminException e) {
            logger.error("Unable to store Security Server details");
            logger.debug("Unable to store Security Server details", e);
            result = new Result(ErrorCode.CONFIGURATION_ERROR, "Unable to store Security Server details");
            sendEventWithSsId(EventType.BROKER_SECURITY_SERVER_ADD_FAILED, ssName);
        }
    }

    /**
     * Case-sensitive exact match, so only lowercase "http" or "https" passes; "HTTPS" is rejected.
     */
    private static boolean isValidProtocol(String protocol) {
        return ("https".equals(protocol) || "http".equals(protocol));
    }

    /**
     * Non-numeric input throws from parseInt, and out-of-range values throw the same exception
     * type, so callers catch only NumberFormatException. For example, "443" passes, while "0",
     * "65536" and "abc" throw.
     */
    private static void validatePort(String port) {
        int portNum = Integer.parseInt(port);
        if ((portNum <= 0) || (portNum > 65535)) {
            throw new NumberFormatException("Invalid range");
        }
    }

    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }
}
