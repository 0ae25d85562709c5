package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.util.Map;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

import org.apache.commons.lang3.StringUtils;

/**
 * Tunnel manager API to client applications
 */
public class TunnelManager {
  private static final Logger log = Logger.getLogger(TunnelManager.class);
  /** marker for an undefined client port */
  public final static int UNDEF_PORT = -10;
  /** marker for an undefined client host */
  public final static String UNDEF_SERVER = null;

  public enum PortType {
    Tunnel,
    PSG,
    ABSG;

    /**
     * Matching is case-sensitive. null and any unknown protocol map to Tunnel.
     */
    public static PortType fromProtocol(String protocol) {
      if ("PCOIP".equals(protocol)) {
        return PSG;
      } else if ("BLAST".equals(protocol)) {
        return ABSG;
      }
      return Tunnel;
    }
  }

  /**
   * Filled in only by TunnelManager. clientToken stays null unless the token or a map reply
   * supplies it.
   */
  public static class PortReply {
    private String clientHost;
    private int clientPort;
    private String clientToken;
    private String portName;

    public String getClientHost() {
      return clientHost;
    }

    public int getClientPort() {
      return clientPort;
    }

    public String getClientToken() {
      return clientToken;
    }

    public String getPortName() {
      return portName;
    }
  }

  public static class TunnelManagerException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to true; raisePort sets it to false only when the gateway reports "Protocol not
     * supported".
     */
    private boolean protocolSupported = true;
    private String serverId;
    private String serverName;

    public TunnelManagerException(String msg) {
      super(msg);
    }

    public boolean isProtocolSupported() {
      return protocolSupported;
    }

    public String getServerId() {
      return serverId;
    }

    public void setServerId(String serverId) {
      this.serverId = serverId;
    }

    public String getServerName() {
      return serverName;
    }

    public void setServerName(String serverName) {
      this.serverName = serverName;
    }

    /**
     * Create a string with all relevant information.
     * @return string representation
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("TunnelManagerException[");
      sb.append("protocolSupported=").append(protocolSupported);
      // Server name and id are included only when set.
      if (serverName != null) {
        sb.append(", serverName=").append(serverName);
      }
      if (serverId != null) {
        sb.append(", serverId=").append(serverId);
      }
      sb.append(']');
      String msg = this.getLocalizedMessage();
      if (msg != null) {
        sb.append(": ").append(msg);
      }
      return sb.toString();
    }
  }

  // JMS connection that is shared by all the thread(s) in this client application.
  // Initially null. It can be invalidated if it can't be used anymore
  private static volatile JmsConnection conn = null;
  private static final Object connLock = new Object();
  private static final int SEND_RETRIES = 10;                 // Times to attempt sending a request
  private static final int RECV_RETRIES = 10;                 // Times to wait for responses
  private static final int CONN_RETRIES = 10;                 // Times to create new JMS connection
  /**
   * Also used as the sleep length, in milliseconds, when rebuilds come too close together.
   */
  private static final long RETRY_PERIOD_ms = 300;            // minimum milliseconds between connection retries
  private static long lastRetry = 0;

  /*
   * Get the JMS connection, creating a new one if needed
   *
   * @throws JMSException  The connection could not be created
   */
  private static JmsConnection getConn(boolean needNew) throws JMSException {
    int tries = 0;
    boolean freshen = needNew;
    JmsConnection result = null;
    // Loops until a connection with a live session exists, making at most CONN_RETRIES (10)
    // attempts. With needNew set, the first pass replaces the current connection even if its
    // session still looks usable.
    while (result == null || result.tSession == null || freshen) {
      if (++tries > CONN_RETRIES) {
        break;
      }
      synchronized(connLock) {
        // Checked again under the lock because another thread may already have replaced the
        // connection since the unlocked test in the loop condition.
        if (conn != null && (conn.tSession == null || freshen)) {
          // Invalidate current conn until we can create new one
          conn.invalidateJMS();
          conn = null;
          // Rebuilds are spaced at least RETRY_PERIOD_ms apart across all threads. For example, if
          // the last rebuild was 100 ms ago, this thread sleeps 200 ms first. lastRetry is only
          // written while holding connLock.
          long duration = TimeUtil.getElapsedTimeMillis() - lastRetry;
          if (duration < RETRY_PERIOD_ms) {
            try {
              Thread.sleep(RETRY_PERIOD_ms - duration);
            } catch (InterruptedException ex) {
              Thread.currentThread().interrupt();
            }
          }
          lastRetry = TimeUtil.getElapsedTimeMillis();
        }
        // Cleared after one pass so a forced refresh replaces the connection once, not on every
        // remaining attempt.
        freshen = false;
        if (conn == null) conn = new JmsConnection();
        result = conn;
      }
    }
    // Only true when the loop ran out of attempts; a normal exit leaves tries at or below
    // CONN_RETRIES.
    if (tries > CONN_RETRIES) {
      throw new JMSException("Could not get a JMS connection");
    }
    return result;
  }

  /*
   * Get a valid JMS connection, if necessary.
   *
   * @throws JMSException  The connection could not be created
   */
  private static JmsConnection getConn() throws JMSException {
    return getConn(false);
  }

  /*
   * Invalidate the JMS connection if needed and attempt to create
   * a new one.
   */
  private static void newConn() {
    try {
      getConn(true);
    } catch (JMSException je) {
      log.error("Could not create a new JMS connection: {}", je.getMessage());
    }
  }

  /** Timeout for waiting on a raise port reply. */
  private final static int DEFAULT_ICE_TIMEOUT = 60000;

  /**
   * Instances are only created inside this class, by the private raiseTunnelPort.
   */
  private TunnelManager() {
  }

  /**
   * Raise TCP tunneling port for the server.
   * Server hostname must be set to null for PCoIP
   *
   * @param capId      broker reference for the connection. Unique for the agent VM and the secure gateway
   * @param portType   Type of port raised
   * @param clientHost IPv4 address or hostname for the data connection.
   *                   For PCoIP protocol, can be set to 0.0.0.0 or null to let
   *                   SGW to decide the address automatically.
   * @param clientPort port for data tunnel
   * @param serverHost gateway broker listening interface name. PCoIP: address in the PCoIP data connection,
   *                   or the listening interface in the secure gateway
   * @param serverPort gateway broker listening port number. PCoIP: server port in the PCoIP data connection
   * @param serverName configured name for SGW broker, as described by the zone entry
   * @param brokerName name of the broker, used for connection instance identification (required with ABSG)
   * @param portName   application-defined port identifier, which is reported by PCoIP server after raising
   * @param proxyDN    proxy distinguish name: used for policy enforcement
   * @param maxPorts   maximum number of raised port connections
   * @param testMode   Return the port without starting the tunnel
   * @param portReply  result holder
   * @throws TunnelManagerException Timeouts, connectivity problems, etc.
   */
  private void raisePort(String capId,
      PortType portType,
      String token,
      String clientHost,
      int clientPort,
      String serverHost,
      int serverPort,
      String serverName,
      String brokerName,
      String portName,
      boolean legacyAddressingClient,
      String proxyDN,
      int maxPorts,
      boolean testMode,
      String channelSpec,
      PortReply portReply,
      String serverId,
      Map locationQualifier) throws TunnelManagerException {
    TemporaryTopic tt = null;
    TopicSubscriber ts = null;
    MapMessage msg = null;
    boolean sent = false;
    int i;
    try {
      for (i = 0; i < SEND_RETRIES && !sent; i++) {
        try {
          // Each send attempt gets a new reply topic and subscriber. The ones from a failed
          // attempt are released first, and failures to release them are only logged.
          if (ts != null) {
            try {
              ts.close();
            } catch (JMSException je) {
              log.warn("Couldn't close Subscriber on retry: " + je.getMessage());
            }
            ts = null;
          }
          if (tt != null) {
            try {
              tt.delete();
            } catch (JMSException je) {
              log.warn("Couldn't delete TemporaryTopic on retry: " + je.getMessage());
            }
            tt = null;
          }
          JmsConnection connection = getConn();
          // The reply topic and its subscriber exist before the request is published, so a fast
          // reply cannot arrive before anyone is listening.
          tt = connection.tSession.createTemporaryTopic();    // Temp topic for responses
          ts = connection.tSession.createSubscriber(tt);      // Subscribe to the temp topic

          msg = connection.tSession.createMapMessage();
          msg.setJMSReplyTo(tt);                              // Tell responder where to respond to
          msg.setStringProperty("Type", "RaisePort");

          // Add the id information
          if (locationQualifier != null && !locationQualifier.isEmpty()) {
            // Each qualifier entry becomes a string message property, using toString() on both key
            // and value.
            for (Object key : locationQualifier.keySet()) {
              msg.setStringProperty(key.toString(), locationQualifier.get(key).toString());
            }
          }

          // With a channelSpec, only the channel name, proxyDN and capID are sent. All port, host
          // and name fields are omitted.
          if (channelSpec != null) {
              msg.setString("channelSpec", channelSpec);
          } else {
            msg.setString("portType", portType.name());

            if (token != null) {
              msg.setString("serverToken", token);
            }

            msg.setString("serverHost", serverHost);
            msg.setInt("serverPort", serverPort);
            if (serverName != null) {
              msg.setString("serverName", serverName);
            }
            if (brokerName != null) {
              msg.setString("brokerName", brokerName);
            }
            msg.setBoolean("legacyAddressingClient", legacyAddressingClient);

            // client host setting is optional for raisePorts
            if (clientHost != UNDEF_SERVER) {
              msg.setString("clientHost", clientHost);
            }
            if (clientPort != UNDEF_PORT) {
              msg.setInt("clientPort", clientPort);
            }
            if (portName != null) {
              msg.setString("channelName", portName);
            }
            msg.setBoolean("testPort", testMode);
            // Zero or a negative value means no limit is sent.
            if (maxPorts > 0) {
              msg.setInt("maxPorts", maxPorts);
            }
          }
          msg.setString("proxyDN", proxyDN);
          try {
            // capID goes into the map body, which is encrypted, only when a token is present and a
            // public key for serverId is known. Otherwise it travels as a plain string property.
            // In both branches, signing is the last step after every field is set.
            if (token != null && JMSMessageSecurity.hasPublicEncryptionKey(serverId)) {
              // encryption is required for identifiers that contain secrets
              msg.setString("capID", capId);
              if (!JMSMessageSecurity.encryptWithDefaultHandler(msg, serverId)) {
                throw new MessageSecurityException("Failed to encrypt RaisePort message");
              }
              // add the client's public key for negotiation protocol
              JMSMessageSecurity.addPublicEncryptionKey(msg);
              JMSMessageSecurity.signWithDefaultHandler(msg);
              if (log.isDebugEnabled()) {
                log.debug("raisePort:requesting for capId " + Redact.renderID(capId, false));
              }
            } else {
              // anything else is most likely fine as plain text
              msg.setStringProperty("capID", capId);
              JMSMessageSecurity.signWithDefaultHandler(msg);
              if (token != null) {
                log.warn("Sending unencrypted RaisePort message. Cause: encryption key unavailable");
              }
              if (log.isDebugEnabled()) {
                log.debug("Sending unencrypted RaisePort message for capId " + Redact.renderID(capId, false) + " to " + serverHost + ". Cause: " + ((token == null) ? "non-token message" : "encryption key unavailable"));
              }
            }
          } catch (MessageSecurityException mse) {
            if (log.isDebugEnabled()) {
              log.debug("Message security problem: " + mse.getMessage());
            }
            // A security failure stops the send loop without reconnecting. sent stays false, so
            // the caller gets the "Failed to send" exception.
            break;
          }
          connection.publisher.publish(msg);                  // Send the request
          sent = true;
        } catch (JMSException jme) {
          // For the first half of the attempts (i below 5), a not-ready connection is retried as
          // is. Later attempts, and any other JMS error, rebuild the shared connection first.
          if (jme instanceof javax.jms.IllegalStateException && i < SEND_RETRIES / 2) {
            log.debug("JMS send: connection not ready, retrying");
          } else {
            // Unexpected problem with JMS, try to reconnect
            if (log.isDebugEnabled()) {
              log.debug("JMS failed, attempting a reconnection. Exception was: ", jme);
            }
            newConn();
          }
        }
      }
      if (!sent) {
        throw new TunnelManagerException("Failed to send RaisePort request, attempts=" + (i + 1));
      }

      // Wait for a valid response and process the response
      log.debug("Waiting for reply...");
      // At most RECV_RETRIES (10) messages are examined. Each wait lasts up to DEFAULT_ICE_TIMEOUT
      // (60 s), so the worst case is about 10 minutes. Skipped or invalid replies still use up an
      // attempt.
      for (i = 0; i < RECV_RETRIES && ts != null; i++) {
        try {
          final Message message = ts.receive(DEFAULT_ICE_TIMEOUT);
          // receive returns null on timeout or when the subscriber is closed; either one ends the
          // wait.
          if (message == null) {
            if (log.isDebugEnabled()) {
              log.debug("Timeout or consumer closed");
            }
            break;
          }
          try {
            // Only replies that pass validation as coming from a TUNNEL identity are considered.
            // Others are skipped and the loop keeps waiting.
            if (!JMSMessageSecurity.validateAndCheckType(message, Identity.IdentityType.TUNNEL)) {
              log.warn("Message validation failed: ignoring invalid reply for RaisePort");
              continue;
            }
            String server = JMSMessageSecurity.extractPurportedIdentity(message);
            if (log.isDebugEnabled()) {
              log.debug("raisePort:reply received from " + server + " for capId " + Redact.renderID(capId));
            }
            if (!JMSMessageSecurity.decryptIfNeeded(message)) {
              if (log.isDebugEnabled()) {
                log.debug("raisePort:reply is unencrypted");
              }
            }
          } catch (MessageSecurityException mse) {
            log.warn("Ignoring invalid reply for RaisePort");
            if (log.isDebugEnabled()) {
              log.debug("Message security exception, skipping. Exception = " + mse);
            }
            continue;
          }
          if (message instanceof TextMessage) {
            // Text replies are mostly error responses, possibly to a previous request from
            // the same client that had timed out, and are discarded. An "Already listening"
            // reply carries the port that is already raised.
            TextMessage reply = (TextMessage)message;
            String msgTxt = reply.getText();
            if (msgTxt == null) {
              if (log.isDebugEnabled()) {
                log.debug("Discarding text response with empty body");
              }
            } else if (msgTxt.startsWith("Already listening for")) {
              // Tunnel query could return port already raised
              if (log.isDebugEnabled()) {
                log.debug("Processing response: " + msgTxt);
              }
              // Takes the second-to-last space-separated word as the port. For example, "Already
              // listening for a 4001 b" yields 4001. The prefix itself contains spaces, so
              // lastIndexOf never returns -1 here.
              String parsedString = msgTxt.substring(0, msgTxt.lastIndexOf(" "));
              String localport = parsedString.substring(parsedString.lastIndexOf(" ") + 1);
              int portNumber;
              try {
                portNumber = Integer.parseInt(localport);
              } catch (NumberFormatException nfe) {
                if (log.isDebugEnabled()) {
                  log.debug("Discarding unparseable text response: " + msgTxt);
                }
                continue;
              }
              // This reply carries no token, so clientToken is left as it was. Host and port name
              // are the values from the request.
              portReply.clientPort = portNumber;
              portReply.clientHost = clientHost;
              portReply.portName = portName;
              // Already listening is a successful case
              return;
            } else if (msgTxt.startsWith("Session not found") ||
                       msgTxt.startsWith("capID not connected") ||
                       msgTxt.startsWith("capID not found")) {
              if (log.isDebugEnabled()) {
                // It is possible that the client VM has not yet checked in with the agent.
                // In that case the capId will not be known.
                log.debug("Discarding text response: " + msgTxt);
              }
            } else {
              if (log.isDebugEnabled()) {
                log.debug("Discarding unexpected text response: " + msgTxt);
              }
            }
          } else if (message instanceof MapMessage) {
            MapMessage reply = (MapMessage)message;
            String type = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(reply, "Type");
            if ("RaisePort".equalsIgnoreCase(type)) {
              // A "problem" entry turns the reply into a failure. A problem starting with
              // "Protocol not supported" also clears protocolSupported so callers can tell that
              // case apart.
              if (reply.getString("problem") != null) {
                String problem = reply.getString("problem");
                TunnelManagerException tme = new TunnelManagerException(problem);
                if (problem.startsWith("Protocol not supported")) {
                  tme.protocolSupported = false;
                }
                throw tme;
              }
              // Optional reply fields that are absent keep the request's values. clientPort is
              // always read from the reply.
              clientPort = reply.getInt("clientPort");
              if (reply.getString("clientHost") != null) {
                clientHost = reply.getString("clientHost");
              }
              if (reply.getString("clientToken") != null) {
                token = reply.getString("clientToken");
              }
              if (reply.getString("portName") != null) {
                portName = reply.getString("portName");
              }
              portReply.clientPort = clientPort;
              portReply.clientHost = clientHost;
              portReply.clientToken = token;
              portReply.portName = portName;
              return;
            } else {
              // An unexpected error... A multi-threaded client, so keep waiting for
              // a response (from this thread, anyway)
              if (log.isDebugEnabled()) {
                log.debug("Wrong map message type: expected RaisePort but received " + type);
              }
            }
          } else {
            // Usually an unrelated message, or one for which this thread is not a recipient
            if (log.isDebugEnabled()) {
              log.debug("Wrong message type: not text or map");
            }
          }
        } catch (JMSException jme2) {
          // A not-ready connection ends waiting without a reconnect. Any other JMS error rebuilds
          // the shared connection and also ends waiting, since the subscriber belonged to the old
          // connection.
          if (jme2 instanceof javax.jms.IllegalStateException) {
            // No more retries of any kind
            log.debug("JMS receive: connection not ready");
            break;
          }
          if (log.isDebugEnabled()) {
            log.debug("JMS receive failed, attempting a reconnection. Exception was: ", jme2);
          }
          newConn();
          break;
        }
      }
      // Reached on timeout, when attempts run out, or after a JMS receive error. Every successful
      // path returns above.
      throw new TunnelManagerException("Failed to receive valid RaisePort response, attempts=" + (i + 1));
    } finally {
      // Runs on success, failure and exception alike, so the reply subscriber and temporary topic
      // never outlive the call.
      if (ts != null) {
        try {
          ts.close();
        } catch (JMSException je) {
          log.warn("Couldn't close Subscriber: " + je);           // Desperate measures...
        }
      }
      if (tt != null) {
        try {
          tt.delete();
        } catch (JMSException je) {
          log.warn("Couldn't delete TemporaryTopic: " + je);      // Desperate measures...
        }
      }
    }
  }

  /**
   * Obtain SGW connection for a specified channel type (application-defined).
   *
   * @param capId     broker reference for the connection. Unique for the agent VM
   * @param channelSpec name of the channel requested
   * @param proxyDN   proxy distinguish name: used for policy enforcement
   * @param portReply result holder
   * @throws Exception Timeouts, connectivity problems, etc.
   */
  public static void raiseTunnelPort(
      String capId,
      String channelSpec,
      String proxyDN,
      PortReply portReply) throws Exception {
    // The host, port and name arguments are placeholders. Because channelSpec is non-null,
    // raisePort sends none of them.
    TunnelManager.raiseTunnelPort(
        capId,
        null,
        null,
        null,
        0,
        false,
        null,
        0,
        null,
        null,
        null,
        proxyDN,
        0,
        false,
        channelSpec,
        portReply,
        null,
        null);
  }

  /**
   * Raise TCP tunneling port for the server.
   * Server hostname must be set to null for PCoIP
   *
   * @param serverHost gateway broker listening address, or the listening interface in the secure gateway
   * @param serverPort gateway broker listening port number
   * @param capId      broker reference for the connection. Unique for the agent VM
   * @param proxyDN    proxy distinguish name: used for policy enforcement
   * @param maxConnections maximum number of raised port connections
   * @throws Exception Timeouts, connectivity problems, etc.
   * @return port to connect to
   */
  public static int raiseTunnelPort(
      String capId,
      String serverHost,
      int serverPort,
      String proxyDN,
      int maxConnections) throws Exception {
    PortReply portReply = new PortReply();
    // A null protocol maps to PortType.Tunnel. Only the port from the reply is returned; host and
    // token are dropped.
    TunnelManager.raiseTunnelPort(
        capId,
        null,
        null,
        TunnelManager.UNDEF_SERVER,
        TunnelManager.UNDEF_PORT,
        false,
        serverHost,
        serverPort,
        null,
        null,
        null,
        proxyDN,
        maxConnections,
        false,
        null,
        portReply,
        null,
        null);
    return portReply.getClientPort();
  }

  /**
   * Raise TCP tunneling port for the server.
   * Server hostname must be set to null for PCoIP
   *
   * @param capId      broker reference for the connection. Unique for the agent VM
   * @param protocol   protocol of the server
   * @param token      optional authentication token received from broker
   * @param serverHost IPv4 address or hostname for the data connection.
   *                   For PCoIP protocol, can be set to 0.0.0.0 or null to let
   *                   SGW to decide the address automatically.
   * @param serverPort server port number
   * @param serverName configured name for SGW broker, as described by the zone entry
   * @param brokerName name of the broker, used for connection instance identification (required with ABSG)
   * @param legacyAddressingClient do not use SGW-only address mode
   * @param proxyDN    proxy distinguish name: used for policy enforcement
   * @param testPort   Return the port without starting the tunnel
   * @param portReply  result holder
   * @throws Exception Timeouts, connectivity problems, etc.
   */
  public static void raiseTunnelPort(
      String capId,
      String protocol,
      String token,
      String serverHost,
      int serverPort,
      String serverName,
      String brokerName,
      boolean legacyAddressingClient,
      String proxyDN,
      boolean testPort,
      PortReply portReply,
      String serverIdentity,
      Map locationQualifiers) throws Exception {
    // A token requires a server identity; without one, the request fails before any JMS work.
    // maxPorts is fixed to 1 below.
    if (token != null && StringUtils.isBlank(serverIdentity)) {
      // refuse to work without key with secure gateway
      throw new TunnelManagerException("Server identity not known");
    }
    TunnelManager.raiseTunnelPort(
        capId,
        protocol,
        token,
        TunnelManager.UNDEF_SERVER,
        TunnelManager.UNDEF_PORT,
        legacyAddressingClient,
        serverHost,
        serverPort,
        serverName,
        brokerName,
        null,
        proxyDN,
        1,
        testPort,
        null,
        portReply,
        serverIdentity,
        locationQualifiers);
    // don't return client host: it is same as server host, intended only for discovery
    if (PortType.fromProtocol(protocol).equals(PortType.Tunnel)) {
      // Only Tunnel ports have the host cleared. PSG and ABSG replies keep the host reported by
      // the gateway.
      portReply.clientHost = null;
    }
  }

  /**
   * Raise TCP tunneling port for the server.
   * Server hostname must be set to null for PCoIP
   *
   * @param capId      broker reference for the connection. Unique for the agent VM
   * @param protocol   protocol of the server
   * @param token      optional authentication token received from broker
   * @param clientHost IPv4 address or hostname for the data connection.
   *                   For PCoIP protocol, can be set to 0.0.0.0 or null to let
   *                   SGW to decide the address automatically.
   * @param clientPort port for data tunnel
   * @param serverHost gateway broker listening address, or the listening interface in the secure gateway
   * @param serverPort gateway broker listening port number
   * @param serverName configured name for SGW broker, as described by the zone entry
   * @param brokerName name of the broker, used for connection instance identification (required with ABSG)
   * @param portName   application-defined port identifier, which is reported by PCoIP server after raising
   * @param legacyAddressingClient do not use SGW-only address mode
   * @param proxyDN    proxy distinguish name: used for policy enforcement
   * @param maxPorts   maximum number of raised port connections
   * @param testMode   Return the port without starting the tunnel
   * @param portReply  result holder
   * @throws Exception Timeouts, connectivity problems, etc.
   */
  private static void raiseTunnelPort(
      String capId,
      String protocol,
      String token,
      String clientHost,
      int clientPort,
      boolean legacyAddressingClient,
      String serverHost,
      int serverPort,
      String serverName,
      String brokerName,
      String portName,
      String proxyDN,
      int maxPorts,
      boolean testMode,
      String channelSpec,
      PortReply portReply,
      String serverId,
      Map locationQualifier) throws Exception {
    TunnelManager.PortType portType = TunnelManager.PortType.fromProtocol(protocol);
    if (log.isDebugEnabled()) {
      log.debug("raiseTunnelPort started for server " +
                NetworkAddressUtil.buildSocketAddressString(serverHost, serverPort) +
                " for capID " + Redact.renderID(capId) +
                ", proxyDN=" + proxyDN);
    }
    // raisePort is an instance method, so each call uses a new instance. All shared JMS state is
    // static.
    TunnelManager tm = new TunnelManager();
    tm.raisePort(
      capId,
      portType,
      token,
      clientHost,
      clientPort,
      serverHost,
      serverPort,
      serverName,
      brokerName,
      portName,
      legacyAddressingClient,
      proxyDN,
      maxPorts,
      testMode,
      channelSpec,
      portReply,
      serverId,
      locationQualifier);
    if (log.isDebugEnabled()) {
      log.debug("raiseTunnelPort completed, returning port " +
                NetworkAddressUtil.buildSocketAddressString(
                    portReply.clientHost,
                    portReply.clientPort) +
                " for server " +
                NetworkAddressUtil.buildSocketAddressString(serverHost, serverPort) +
                " for capID " + Redact.renderID(capId) +
                ", proxyDN=" + proxyDN);
    }
  }

  /**
   * Broadcast the broker startup message to announce that client identifiers may have changed.
   * All secure gateways should reset the client ID mapping they have cached.
   */
  public static void broadcastBrokerStartup() {
    try {
      // Makes up to SEND_RETRIES attempts, following the same not-ready rule as raisePort.
      // Failures never reach the caller; they are only logged.
      for (int i = 0; i < SEND_RETRIES; i++) {
        try {
          JmsConnection connection = getConn();

          MapMessage msg = connection.tSession.createMapMessage();
          msg.setStringProperty("Type", "BrokerStartup");
          msg.setStringProperty("Server", "All");
          // Signed but never encrypted, and no reply is expected.
          JMSMessageSecurity.signWithDefaultHandler(msg);

          connection.publisher.publish(msg);                  // Send the announcement
          log.debug("BrokerStartup sent to secure gateways");
          return;
        } catch (JMSException jme) {
          if (jme instanceof javax.jms.IllegalStateException && i < SEND_RETRIES / 2) {
            log.debug("JMS send (BrokerStartup): connection not ready, retrying");
          } else {
            // Unexpected problem with JMS, try to reconnect
            if (log.isDebugEnabled()) {
              log.debug("JMS failed (BrokerStartup), attempting a reconnection. Exception was: ", jme);
            }
            newConn();
          }
        }
      }
    } catch (Exception ex) {
      log.warn("Failed to announce broker startup to tunnel server: " + ex.getMessage());
      log.debug("Failed to announce broker startup to tunnel server: ", ex);
    }
  }

  private static final String HANDLE_FOREVER_TUNNELSESSION = "handleForeverTunnelSession";
  /*
   * Reset tunnel session request over the JMS topic
   * @param capId
   * @param timeOut
   * @throws Exception
   */
  public static void setSessionTimeout(String capId, long timeOut) throws Exception {
        // Uses the JMSCluster's cached topic configuration, not the shared conn above. A session
        // and publisher are opened per call and closed in finally.
        JMSCluster jms = JMSCluster.getInstance();
        TopicConfig tc = jms.getTopicConfig("topic/IceTunnelTopic");
        TopicSession tSession = null;
        TopicPublisher publisher = null;

        try{
            //try one more time in case cached connection fails
            try{
                // If the cached connection cannot open a session, the cached config is dropped and
                // rebuilt once. A second failure goes to the outer handler.
                tSession = tc.connection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
                }catch(Exception ee) {
                    log.debug("Cached jms connection invalid");
                    jms.invalTopicConfig(tc);
                    tc = jms.getTopicConfig("topic/IceTunnelTopic");
                    log.debug("Created new cached jms connection");
                    tSession = tc.connection.createTopicSession(false,TopicSession.AUTO_ACKNOWLEDGE);
                }

            publisher = tSession.createPublisher(tc.topic);
            MapMessage mm = tSession.createMapMessage();
            mm.setStringProperty("Type", HANDLE_FOREVER_TUNNELSESSION);
            mm.setStringProperty("capID",capId);
            mm.setLongProperty("timeOut", timeOut);
            JMSMessageSecurity.signWithDefaultHandler(mm);
            publisher.publish(mm);
        }
        catch(Exception e) {
            if(jms != null) {
                if(tc != null) {
                    try{
                        // Any failure drops the cached config so the next call starts from a new
                        // connection, then the original exception is rethrown.
                        jms.invalTopicConfig(tc);
                    }
                    catch(Exception ee) {
                        log.error("Error occured while setting the tunnel session time out for foreverSessions belonging to the capId {}", capId);
                    }
                }
            }
            throw e;
        }
        finally{
            if(publisher != null) {
                try {
                    publisher.close();
                }
                catch(Exception ee) {
                    log.error("Error occured while setting the tunnel session time out for foreverSessions belonging to the capId {}", capId);
                }
            }
            if(tSession != null) {
                try {
                    tSession.close();
                }
                catch(Exception ee) {
                    log.error("Error occured while setting the tunnel session time out for foreverSessions belonging to the capId {}", capId);
                }
            }
        }
    }

}
