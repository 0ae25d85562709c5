/*
 * Sends RADIUS authentication and accounting requests to the configured server and turns the
 * outcome into a RadiusResponse. The constructor builds a base attribute list once:
 * NAS-IP-Address, NAS-Port and an optional custom attribute. Each authenticate or accounting call
 * starts a new list from that base and adds its own attributes. It then opens a fresh library
 * client through createClient, sends with up to the configured number of tries, and closes that
 * client in a finally block. Authentication supports PAP, CHAP, MSCHAP1 and MSCHAP2, and carries
 * challenge state between calls. buildResponse can also decrypt a configured custom attribute from
 * the reply.
 */
package com.vmware.vdi.broker.radius.service.impl;

import com.theorem.radius3.AttributeList;
import com.theorem.radius3.RADIUSClient;
import com.theorem.radius3.RADIUSEncrypt;
import com.theorem.radius3.RADIUSException;
import com.theorem.radius3.dictionary.DefaultDictionary;
import com.vmware.vdi.broker.radius.RadiusServerConfig;
import com.vmware.vdi.broker.radius.service.AccountingAction;
import com.vmware.vdi.broker.radius.service.RadiusClient;
import com.vmware.vdi.broker.radius.service.RadiusException;
import com.vmware.vdi.broker.radius.service.RadiusResponse;
import com.vmware.vdi.broker.radius.service.RadiusResponseType;
import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Client for a RADIUS server.
 */
public class RadiusClientImpl implements RadiusClient {

    private static final Logger logger = Logger.getLogger(RadiusClientImpl.class);

    /**
     * Static, so every instance in the JVM draws ids from this one counter; because nextId uses
     * incrementAndGet, the first id handed out is 1.
     */
    private static final AtomicLong requestIdCounter = new AtomicLong(0);

    /**
     * Supplies the host, ports, shared secret, timeout, try count, encryption type and custom
     * attribute number read by every request.
     */
    private final RadiusServerConfig config;

    /**
     * Filled only in the constructor; each request builds its own list from it and adds attributes
     * there, so per-request attributes never accumulate here.
     */
    private AttributeList baseAttributes;

    /**
     * Get {@link RadiusClient} instance for configured RADIUS server.
     *
     * @param config the server configuration.
     * @return the client.
     */
    public static RadiusClient create(final RadiusServerConfig config) {
        // The constructor is private, so this factory is the only way to get an instance; it
        // throws RadiusException if the local host address cannot be resolved.
        logger.debug("create RadiusClient");
        return new RadiusClientImpl(config);
    }

    /**
     * Constructor for RadiusClient object.
     *
     * @param config The configuration with included attributes.
     */
    private RadiusClientImpl(final RadiusServerConfig config) {
        this.config = config;
        this.baseAttributes = new AttributeList();

        InetAddress localHost;
        try {
            // The local address is resolved once, at construction; if that fails no client is
            // built, and the UnknownHostException is wrapped together with the config.
            localHost = InetAddress.getLocalHost();
            // NAS-IP-Address
            this.baseAttributes.addAttribute(4, localHost);
        } catch (UnknownHostException e) {
            if (logger.isDebugEnabled()) {
                logger.debug("Could not get local host address" + e.getMessage());
            }
            throw new RadiusException("Could not get local host address",
                    this.config, e);
        }

        // Always set NAS-Port to 1
        this.baseAttributes.addAttribute(5, 1);
        // A null config counts as 0, meaning no custom attribute is configured.
        int customAttrNumber = this.config != null ? this.config.getCustomAttrNumber() : 0;
        if (customAttrNumber != 0) {
            // Only the attribute type number is added, with no value, so every request carries the
            // configured custom attribute type.
            this.baseAttributes.addAttribute(customAttrNumber);
        }
    }

    /**
     * Builds a new library client for one host and port per request; the caller owns it and must
     * close it. The secret is checked before any network work, and the hostname is resolved on
     * every call.
     */
    private RADIUSClient createClient(final int port) {

        if (logger.isDebugEnabled()) {
            logger.debug("create RADIUS client: "
                    + NetworkAddressUtil.buildSocketAddressString(this.config.getHostname(),
                                                                  port)
                    + ", "
                    + this.config.getTimeout());
        }
        RADIUSClient client;
        final String secret = this.config.getSecret();
        // isBlank rejects null, empty and whitespace-only secrets, so none of them reach the
        // library constructor.
        if (StringUtils.isBlank(secret)) {
            throw new RadiusException(
                    "Shared secret cannot be null or empty",
                    this.config.getHostname(),
                    port);
        }
        try {
            client =
                    new RADIUSClient(
                            InetAddress.getByName(this.config.getHostname()),
                            port,
                            secret, this.config.getTimeout());
            client.addDictionary(new DefaultDictionary());

        } catch (SocketException e) {
            // Socket and host-resolution failures become RadiusException with the host and port
            // attached, so callers see one exception type.
            throw new RadiusException(
                    "Could not connect to radius server",
                    this.config.getHostname(),
                    port, e);
        } catch (UnknownHostException e) {
            throw new RadiusException(
                    "Radius host is unknown",
                    this.config.getHostname(),
                    port, e);
        }
        return client;
    }

    /**
     * Authenticate a request.
     *
     * @param username The username that was requested
     * @param passCode The passcode that was given by the user
     * @param state    An array of bytes returned from a previous authenticate
     * @return RadiusResponse An object with the results of the request.
     */
    @Override
    public final RadiusResponse authenticate(final String username, final String passCode,
            final byte[] state) {

        if (logger.isDebugEnabled()) {
            logger.debug("authenticate: " + username);
        }

        // Created before the try, so a failure in createClient propagates without reaching the
        // finally; close runs only once a client exists.
        RADIUSClient client = createClient(this.config.getAuthenticationPort());
        try {

        AttributeList attributes = new AttributeList(this.baseAttributes);

        // state is the value buildResponse stored from an earlier Access-Challenge; sending it
        // back as State (24) ties this request to that challenge.
        if (state != null) {
            // State
            attributes.addAttribute(24, state);
        }

        boolean success = false;
        int status = 0;
        int connectionAttempts;
        // Loops until a reply arrives or numTries is used up; success means a reply came back, not
        // that the user was accepted. The counter also counts the successful attempt: with 3
        // tries, attempt 0 throws IOException and attempt 1 replies, so connectionAttempts ends at
        // 2. With numTries 0 nothing is sent and the result is TIMEOUT.
        for (connectionAttempts = 0; (!success)
                && (connectionAttempts < this.config.getNumTries()); ++connectionAttempts) {
            if (logger.isDebugEnabled()) {
                logger.debug("attempt #" + connectionAttempts + " (using "
                    + this.config.getEncryptionType() + ")");
            }
            try {

                // Only the first attempt builds the request; rebuilding on retries would add
                // User-Name and CHAP or MSCHAP data to the same list again, so later attempts use
                // retry instead.
                if (0 == connectionAttempts) {
                    switch (this.config.getEncryptionType()) {
                    case PAP:
                        status = client.authenticate(username, passCode, attributes);
                        break;

                    case CHAP:
                        // User-Name
                        attributes.addAttribute(1, username);
                        client.createCHAP(passCode.getBytes(), attributes);
                        status = client.authenticate(attributes);
                        break;

                    case MSCHAP1:
                        try {
                            attributes.addAttribute(1,
                                                    RADIUSClient.getBytes(username));
                            client.createMSCHAP(RADIUSClient.getBytes(passCode), attributes);
                        } catch (RADIUSException e) {
                            // A RadiusException is not an IOException, so it leaves the loop at
                            // once with no further tries; the finally block still closes the
                            // client.
                            throw new RadiusException("Error creating MSCHAP1 request data",
                                                      this.config, e);
                        }
                        status = client.authenticate(attributes);
                        break;

                    case MSCHAP2:
                        // The byte forms are kept in local variables because cmpMSCHAP2 needs the
                        // same user and password to check the server's reply.
                        byte[] user = RADIUSClient.getBytes(username);
                        byte[] pass = RADIUSClient.getBytes(passCode);
                        try {
                            attributes
                                .addAttribute(1, user);
                            client.createMSCHAP2(user, pass, attributes);
                        } catch (RADIUSException e) {
                            throw new RadiusException("Error creating MSCHAP2 request data",
                                                      this.config, e);
                        }
                        status = client.authenticate(attributes);
                        // Access-Accept
                        if (2 == status) {
                            AttributeList responseAttributes = client.getAttributes();
                            try {
                                // The Access-Accept is checked against the MSCHAP2 data; if the
                                // check fails, status becomes 3 and buildResponse reports REJECT
                                // instead of ACCEPT.
                                boolean validated = client.cmpMSCHAP2(user,
                                                                      pass, responseAttributes);
                                if (!validated) {
                                    // treat as Access-Reject
                                    status = 3;
                                    logger.error("Failed to validate response from RADIUS server: "
                                            + NetworkAddressUtil.buildSocketAddressString(
                                                                                          this.config.getHostname(),
                                                                                          this.config.getAuthenticationPort()));
                                }
                            } catch (RADIUSException e) {
                                throw new RadiusException(
                                        "Error processing MSCHAP2 response",
                                        this.config, e);
                            }
                        }
                        break;

                    // For any other encryption type status stays 0 while success becomes true, so
                    // buildResponse takes the case 0 branch and reports FAILED.
                    default:
                        break;
                    }
                } else {
                    status = client.retry();
                }
                success = true;
            } catch (IOException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug(
                        "Connection attempt " + connectionAttempts + " failed");
                }
            }
        } // for

        // Must run before the finally closes the client, because buildResponse reads the client's
        // reply attributes, request authenticator and secret.
        RadiusResponse response = buildResponse(success, connectionAttempts, status,
                                                username, client);

        return response;
        } finally {
            client.close();
        }
    }

    // CHECKSTYLE:OFF
    private RadiusResponse buildResponse(boolean success, int connectionAttempts, int status,
            String username, RADIUSClient client) {
        RadiusResponse response;
        // Decryption is tried only for a positive attribute number, and only when the reply
        // actually contains that attribute.
        int customAttrNumber = this.config != null ? this.config.getCustomAttrNumber() : 0;
        response = new RadiusResponse();
        response.setConnectionAttempts(connectionAttempts);
        if (customAttrNumber > 0) {
            AttributeList attributeList = client.getAttributes();
            byte[] encrypted = attributeList.getBinaryAttribute(customAttrNumber);
            byte[] requestAuth = client.getRequestAuthenticator();
            byte[] secret = client.getSecret();
            if (encrypted != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Received encrypted password in attribute: "
                            + customAttrNumber);
                }
                try {
                    // The attribute is decrypted with the shared secret and this request's
                    // authenticator, so it must be read from the same client that sent the
                    // request.
                    byte[] decrypted = RADIUSEncrypt.decrypt(encrypted, secret, requestAuth);

                    String password;
                    int length = decrypted.length;
                    // Strips trailing zero bytes: a 16-byte result holding "abc" followed by 13
                    // zeros gives length 3 and the password "abc".
                    while (length > 0 && decrypted[length - 1] == 0) {
                        length--;
                    }
                    try {
                        password = new String(decrypted, 0, length, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // If the UTF-8 decode throws, the bytes are decoded with the platform
                        // default charset instead.
                        password = new String(decrypted, 0, length);
                    }
                    response.setCustomAttr(password);
                    logger.debug("Successfully decoded password received from RADIUS server");
                } catch (Exception e) {
                    response.setType(RadiusResponseType.FAILED);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Login for " + username + " failed as decode could not be performed", e);
                    }
                    return response;
                }
            }
        }
        // The status is the RADIUS reply code: 2 Accept, 3 Reject, 11 Challenge. 0 is treated as a
        // bad packet, and any other value gives FAILED.
        if (success) {
            switch (status) {
            // Access-Accept
            case 2:
                response.setType(RadiusResponseType.ACCEPT);
                if (logger.isDebugEnabled()) {
                    logger.debug("Login for " + username + " accepted");
                }
                break;

            // Access-Reject
            case 3:
                response.setType(RadiusResponseType.REJECT);
                if (logger.isDebugEnabled()) {
                    logger.debug("Login for " + username + " rejected");
                }
                break;

            // Access-Challenge
            case 11:
                response.setType(RadiusResponseType.CHALLENGE);
                if (logger.isDebugEnabled()) {
                    logger.debug("Login for " + username + " challenged");
                }
                // Only the first State value is kept, for the caller to pass back to authenticate
                // as state; if there are more, a warning is logged and the rest are ignored.
                AttributeList attributeList = client.getAttributes();
                AttributeList stateAttributes =
                        attributeList.getAttributeList(24);
                if (stateAttributes != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("State attribute list: " + stateAttributes.toString());
                    }
                    if (stateAttributes.size() > 0) {
                        byte[][] stateArray =
                                stateAttributes.getAllBinaryAttributes(24);
                        response.setState(stateArray[0]);
                        if (stateArray.length > 1) {
                            logger.warn("Multiple state values returned by "
                                    + this.config.getHostname());
                        }
                    }
                }
                // Reply-Message text is copied to the response only for a challenge, where it is
                // usually the prompt shown to the user.
                setMessageFromAttributes(response, attributeList);
                break;

            case 0:
                response.setType(RadiusResponseType.FAILED);
                if (logger.isDebugEnabled()) {
                    logger.debug("Login for "
                            + username
                            + " failed (received a bad packet from the RADIUS server) "
                            + "Error code = "
                            + client.getError() + " Error message = "
                            + errorName(client.getError()));
                }
                break;

            default:
                response.setType(RadiusResponseType.FAILED);
                if (logger.isDebugEnabled()) {
                    logger.debug("Login for "
                            + username
                            + " failed (received unexpected result code: "
                            + status + ")");
                }
                break;
            }
        } else {
            // Reached when no attempt got a reply, including when numTries is 0 or less.
            logger.info("Login for " + username + " timeout");
            response.setType(RadiusResponseType.TIMEOUT);
        }
        return response;
    }

    /**
     * Map a RADIUS client error code to a readable name for logging.
     */
    private static String errorName(int error) {
        // Used only to make debug logs readable: library error codes 0 to 9 map to names, and any
        // other value maps to UNKNOWN.
        switch (error) {
        case 0:
            return "ERROR_NONE";
        case 1:
            return "ERROR_DUPLICATE";
        case 2:
            return "ERROR_MISSING_USER_NAME";
        case 3:
            return "ERROR_MISMATCHED_ID";
        case 4:
            return "ERROR_CORRUPT";
        case 5:
            return "ERROR_AUTHENTICATOR";
        case 6:
            return "ERROR_MESSAGE_AUTHENTICATOR";
        case 7:
            return "ERROR_WRONG_HOST";
        case 8:
            return "ERROR_PACKET_SIZE";
        case 9:
            return "ERROR_DES";
        default:
            return "UNKNOWN";
        }
    }

    /**
     * Copies Reply-Message (18) values into the response. Several values are joined with "; ", so
     * "Enter PIN" and "Next token" become "Enter PIN; Next token". A single value is used as is,
     * and no values leaves the message unset.
     */
    private static void setMessageFromAttributes(RadiusResponse response,
                                                 AttributeList attributeList) {
        // Reply-Message
        AttributeList messageAttributes =
                attributeList.getAttributeList(18);
        if (messageAttributes != null) {
            if (logger.isDebugEnabled()) {
                logger
                        .debug("Message attribute list: "
                                + messageAttributes.toString());
            }
            if (messageAttributes.size() > 0) {
                String[] messageArray =
                        messageAttributes
                            .getAllStringAttributes(18);
                if (messageArray.length > 1) {
                    StringBuilder message = new StringBuilder();
                    for (String m : messageArray) {
                        if (message.length() > 0) {
                            message.append("; ");
                        }
                        message.append(m);
                    }
                    response.setMessage(message.toString());
                } else {
                    response.setMessage(messageArray[0]);
                }
            }
        }

    }

    /**
     * Build a request to be made against our target host.
     *
     * @param action The accounting action (START or STOP)
     * @param userName The user whose status we are updating
     * @param sessionId The sessionId for the user
     * @param sessionTime The time that the session lasted
     * @return RadiusResponse An object with the results of the request.
     */
    @Override
    public final RadiusResponse accounting(final AccountingAction action, final String userName,
                                           final Long sessionId, final int sessionTime) {
        if (logger.isDebugEnabled()) {
            logger.debug("accounting, username: " + userName);
        }

        // Adds User-Name, the action's status code, Acct-Authentic 1, Acct-Delay-Time 0 and the
        // session id as uppercase hex padded to at least eight digits, so 255 becomes "000000FF".
        AttributeList attributes = new AttributeList(this.baseAttributes);
        // User-Name
        attributes.addAttribute(1, userName);
        // Acct-Status-Type
        attributes.addAttribute(40, action.getRadiusCode());
        // Acct-Authentic
        attributes.addAttribute(45, 1);
        // Acct-Delay-Time
        attributes.addAttribute(41, 0);
        // Acct-Session-Id
        attributes.addAttribute(44,
                                String.format("%08X", sessionId));
        // Only STOP adds Acct-Terminate-Cause 18 and the session duration; other actions ignore
        // sessionTime.
        switch (action) {
        case STOP:
            // Acct-Terminate-Cause
            attributes.addAttribute(49, 18);
            // Acct-Session-Time
            attributes.addAttribute(46, sessionTime);
            break;
        default:
            // nothing to add to request
            break;
        }

        // Created only after the attributes are built, so a blank secret or unknown host throws
        // before anything is sent and before any client needs closing.
        RADIUSClient client = createClient(this.config.getAccountingPort());

        int count = 0;
        boolean success = false;
        int result = 0;
        // Count accounting attempts here and in success is a boolean
        // meaning "did I communicate with the radius server"
        try {
        // Same retry scheme as authenticate: count rises after every attempt, including the
        // successful one, so it equals the number of sends made.
        while ((!success) && (count < this.config.getNumTries())) {
            try {
                if (count == 0) {
                    result = client.accounting(attributes);
                } else {
                    result = client.retry();
                }
                success = true;
            } catch (IOException e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Connection attempt " + count + " failed");
                }
            }
            ++count;
        }
        } finally {
            // The client is closed before the response is built, because the response here needs
            // only count, success and result.
            client.close();
        }
        RadiusResponse response = new RadiusResponse();
        response.setConnectionAttempts(count);
        if (success) {
            // A result of 0 means communication worked but no usable reply came back; any non-zero
            // result counts as ACCT_OK.
            if (result == 0) {
                response.setType(RadiusResponseType.FAILED);
                if (logger.isDebugEnabled()) {
                    logger.debug("Accounting " + action + " for " + userName + " failed");
                }
            } else {
                response.setType(RadiusResponseType.ACCT_OK);
                if (logger.isDebugEnabled()) {
                    logger.debug("Accounting " + action + " for " + userName + " succeeded");
                }
            }
        } else {
            // TIMEOUT means every try ended in IOException, or that no try was made.
            response.setType(RadiusResponseType.TIMEOUT);
        }
        return response;
    }

    /**
     * nextId
     *
     * @return Long a unique identifier.
     */
    @Override
    public final Long nextId() {
        // incrementAndGet is atomic, so concurrent callers never receive the same value.
        return new Long(requestIdCounter.incrementAndGet());
    }
    // CHECKSTYLE:ON
}
