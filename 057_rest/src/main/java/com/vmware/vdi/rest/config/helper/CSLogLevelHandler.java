package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logcollector.constants.LogLevelUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.config.model.LogCollectorEnums;
import com.vmware.vdi.rest.config.model.LogCollectorLogLevelInfo;
import com.vmware.vdi.rest.config.model.LogCollectorLogLevelSpec;

import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TemporaryTopic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;

import org.springframework.stereotype.Component;

/**
 * CS log level handler.
 */
@Component
public class CSLogLevelHandler {

  private static final Logger LOGGER = Logger.getLogger(CSLogLevelHandler.class);

  // MFWJ sender queue for log level requests to the local CS
  private static final String MFWJ_SEND_QUEUE_NAME = "ws_dct";
  /**
   * Wait value handed to the queue reference below; the queue is static, so every instance shares
   * it.
   */
  private static final long QUEUE_SENDER_WAIT = 2000;
  private static FrameworkQueueRef wsDctQueue = new FrameworkQueueRef(MFWJ_SEND_QUEUE_NAME, QUEUE_SENDER_WAIT);

  private final LogCollectorHelper logCollectorHelper;

  /**
   * Per-call JMS state: setupJMS fills these and teardownJMS closes them at the end of every
   * sendMessage.
   */
  private JMSCluster jms = null;
  private TopicConfig topicCfg = null;
  private TopicSession topicSession = null;
  private TopicPublisher publisher = null;

  /**
   * Gets an instance of the class.
   *
   * @param logCollectorHelper contains the logcollector helper.
   */
  public CSLogLevelHandler(LogCollectorHelper logCollectorHelper) {
    this.logCollectorHelper = logCollectorHelper;
  }

  /**
   * Send a JMS message to a node and wait for a response.
   *
   * @param op         contains the log level operation.
   * @param spec       contains the input.
   * @param targetNode node id contains the id string of the target node.
   * @return info info contains the response of the log level operation.
   * @throws UnexpectedServerException if the operation fails or no response is received.
   */
  public synchronized LogCollectorLogLevelInfo sendMessage(LogLevelUtils.LogLevelOp op,
      LogCollectorLogLevelSpec spec, String targetNode) {
    try {
      // The local id is upper-cased, but the match ignores case either way. A local target skips
      // JMS and goes through the local queue. If the local name cannot be read, every call fails
      // here, even for remote targets.
      if (getLocalCSInternalId().equalsIgnoreCase(targetNode)) {
        LOGGER.trace("LogLevel settings for local CS, proceeding without topic dct");
        return logCollectorHelper.parseResponse(op, sendMFWMessage(op, spec),
            LogCollectorEnums.LogCollectorComponentType.CONNECTION_SERVER);
      }
      // If setup fails, nothing is sent and control falls through to the generic error below.
      if (setupJMS()) {
        try {
          MapMessage msg = topicSession.createMapMessage();
          // A temporary reply topic set as JMSReplyTo keeps replies to this request apart from
          // other traffic.
          TemporaryTopic replyTopic = topicSession.createTemporaryTopic();
          // The subscriber must exist before the request is published, because a topic delivers
          // only to subscribers that already exist, so a fast reply would be lost.
          TopicSubscriber subscriber = topicSession.createSubscriber(replyTopic);
          msg.setJMSReplyTo(replyTopic);
          // COMPONENT addresses the target node on the shared dct topic.
          msg.setStringProperty("COMPONENT", targetNode);
          processLogLevel(op, msg, spec);

          // Get response
          long jmsTimeout = LogLevelUtils.MESSAGE_TIMEOUT_MS.intValue();
          // Replies that are not MapMessages, including the null returned when receive times out,
          // are skipped until this deadline passes. Each receive may wait the full timeout again.
          long endTime = System.currentTimeMillis() + jmsTimeout;
          while (System.currentTimeMillis() < endTime) {
            Message reply = subscriber.receive(jmsTimeout);
            if (!(reply instanceof MapMessage)) {
              continue;
            }
            // The first reply that fails validation ends the wait; later replies are not tried.
            if (JMSMessageSecurity.validateAndAccept(reply)) {
              MapMessage mm = (MapMessage) reply;
              String messageBody = mm.getStringProperty("BODY");
              Map<String, Object> responseMap = LogLevelUtils.jsonStringtoMap(messageBody);
              return logCollectorHelper.parseResponse(op, responseMap,
                  LogCollectorEnums.LogCollectorComponentType.CONNECTION_SERVER);
            } else {
              LOGGER.error("Log level message validation failed, ignoring.");
              break;
            }
          }
          LOGGER.debug("Timed out waiting for {} log level response for component {}, waited {} ms",
              op, targetNode, jmsTimeout);
        } catch (JMSException jmsEx) {
          LOGGER.debug("Failed to send JMS message to {} for {} operation", targetNode, op);
          throw new UnexpectedServerException(
              "config.log-collection.jms.message.unexpected.error",
              new Object[]{spec.getComponentType().toString()});
        }
      }
    } finally {
      // Runs on every exit, including the local-queue path, early returns and exceptions.
      teardownJMS();
    }
    // Reached when setup failed, no valid reply came before the deadline, or a reply failed
    // validation.
    throw new UnexpectedServerException("config.log-collection.jms.message.unexpected.error",
        new Object[]{spec.getComponentType().toString()});
  }

  /*
   * Process a JMS Message.
   *
   * @param op  contains the log level operation.
   * @param msg message to process and populate with appropriate message properties.
   */
  private void processLogLevel(LogLevelUtils.LogLevelOp op, MapMessage msg,
      LogCollectorLogLevelSpec spec) throws JMSException {
    Map<String, Object> messageParams = null;

    // GET maps to GetLevels. SET and RESET both send SetLevels and differ only in the parameters
    // built for them.
    switch (op) {
      case GET:
        msg.setStringProperty("TYPE",
            LogLevelUtils.LogLevelMessageType.GetLevels.toString());
        messageParams = logCollectorHelper
            .getMessageParams(LogLevelUtils.LogLevelOp.GET, spec);
        break;
      case SET:
        msg.setStringProperty("TYPE",
            LogLevelUtils.LogLevelMessageType.SetLevels.toString());
        messageParams = logCollectorHelper
            .getMessageParams(LogLevelUtils.LogLevelOp.SET, spec);
        break;
      case RESET:
        msg.setStringProperty("TYPE",
            LogLevelUtils.LogLevelMessageType.SetLevels.toString());
        messageParams = logCollectorHelper
            .getMessageParams(LogLevelUtils.LogLevelOp.RESET, spec);
        break;
      default:
        break;
    }

    String jsonBody = LogLevelUtils.mapToJsonString(messageParams);
    // With no body the request is never published, so the caller gets this error instead.
    if (null == jsonBody) {
      LOGGER.debug("Failed to create message body for {} operation", op);
      throw new UnexpectedServerException(
          "config.log-collection.collect.sticky-collection.invalid.id.error", null);
    }
    msg.setStringProperty("BODY", jsonBody);
    LOGGER.trace("Sending {} log level message: {}", op, msg);
    // Publish last so the message carries TYPE and BODY.
    publisher.publish(msg);
  }

  /* Set up a connection and session to send JMS messages. */
  private boolean setupJMS() {
    try {
      jms = JMSCluster.getInstance();
      topicCfg = jms.getTopicConfig("dct");
      // Opens a session on the cached connection, retrying once with a fresh one.
      handleJmsConnection();
      publisher = topicSession.createPublisher(topicCfg.topic);
      return true;
    } catch (Exception e) {
      LOGGER.error("Failed to setup JMS for log level operations: {}", e.toString());
      LOGGER.debug("Failed to setup JMS for log level operations.", e);
      // Frees whatever part of the setup succeeded; the caller then sees false.
      teardownJMS();
    }
    return false;
  }

  /*
   * Check for valid cached JMS connection.
   * If invalid, invalidate and create a new JMS connection.
   */
  private void handleJmsConnection() throws Exception {
    try {
      // Non-transacted, auto-acknowledge session. start() is required before the connection
      // delivers replies to the subscriber.
      topicSession = topicCfg.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      topicCfg.connection.start();
    } catch (Exception e) {
      LOGGER.debug("Cached jms connection invalid");
      // Invalidate the cached connection
      jms.invalTopicConfig(topicCfg);
      // Retrieve a new connection
      topicCfg = jms.getTopicConfig("dct");
      LOGGER.debug("Created new cached jms connection");
      topicSession = topicCfg.connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      topicCfg.connection.start();
    }
  }

  /* Tear down all JMS connections and sessions */
  private void teardownJMS() {
    // Each close has its own try so one failure does not keep the others from running.
    try {
      if (jms != null && topicCfg != null) {
        jms.invalTopicConfig(topicCfg);
      }
    } catch (Exception ex) {
      // Do nothing just make sure everything is closed
    }

    try {
      if (publisher != null) {
        publisher.close();
      }
    } catch (Exception ex) {
      // Do Nothing just make sure everything is closed
    }

    try {
      if (topicSession != null) {
        topicSession.close();
      }
    } catch (Exception ex) {
      // Do Nothing just make sure everything is closed
    }
  }

  /*
   * Send a log level message to the local CS.
   *
   * @param op     contains the log level operation.
   * @param spec   contains the parameters for this request.
   * @return responseMap contains the response.
   */
  private Map<String, Object> sendMFWMessage(LogLevelUtils.LogLevelOp op,
      LogCollectorLogLevelSpec spec) {

    PropertyBag bag = new PropertyBag();
    PropertyBag resp = new PropertyBag();
    Map<String, Object> messageParams = null;
    String queueHint = null;

    switch (op) {
      case GET:
        queueHint = LogLevelUtils.LogLevelMessageType.GetLevels.toString();
        messageParams = logCollectorHelper
            .getMessageParams(LogLevelUtils.LogLevelOp.GET, spec);
        break;
      case SET:
        queueHint = LogLevelUtils.LogLevelMessageType.SetLevels.toString();
        messageParams = logCollectorHelper
            .getMessageParams(LogLevelUtils.LogLevelOp.SET, spec);
        break;
      case RESET:
        queueHint = LogLevelUtils.LogLevelMessageType.SetLevels.toString();
        messageParams = logCollectorHelper
            .getMessageParams(LogLevelUtils.LogLevelOp.RESET, spec);
        break;
      default:
        break;
    }

    bag.loadMap(messageParams);
    Map<String, Object> responseMap = new HashMap<>();
    int res = wsDctQueue.SendMsg(queueHint, bag, resp);
    // Success needs both a zero send result and no error recorded in the response bag.
    if (res == 0 && resp.getError() == 0) {
      responseMap = resp.toMap();
      // An empty answer becomes a NO_RESPONSE error map, so parseResponse always gets an
      // ErrorCode.
      if (responseMap.isEmpty()) {
        LOGGER.error("No response received for {} message (property not set)", queueHint);
        responseMap.put("ErrorCode",
            LogLevelUtils.LogLevelError.NO_RESPONSE.getErrorCode());
        responseMap.put("Error", "NoResponse");
      }
    } else {
      // The error text is built from res, while ErrorCode comes from the response bag.
      String error = resp.formatError(res);
      LOGGER.error("Received error for {} message, error: {}", queueHint, error);
      responseMap.put("ErrorCode", resp.getError());
      responseMap.put("Error", error);
    }
    return responseMap;
  }

  /*
   * Gets the local CS internal id.
   *
   * @return the internal ID of the local CS.
   * @throws UnexpectedServerException if no local CS host name can be found.
   */
  private String getLocalCSInternalId() {
    try {
      // Any failure reading the name, including a null result, becomes UnexpectedServerException.
      return WinAuthUtils.getNetBIOSComputerName().toUpperCase();
    } catch (Exception e) {
      LOGGER.trace("Failed to get the local computer name");
      throw new UnexpectedServerException(
          "config.environment.read.computer.name.unexpected.error", null, e);
    }
  }
}
