/*
 * Reports the result of sending a message to a session and turns the collected sub-replies into a
 * single status. processMessage expects exactly one sub-reply. It copies that reply's status and
 * message onto this instance, or sets FAIL when the count is wrong or the sub-reply is a general
 * error.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reply to a {@link SendMessageVipaRequest}
 */
public class SendMessageVipaReply extends VipaReply {

  private static final Logger logger = Logger.getLogger(SendMessageVipaReply.class);

  public static final String messageType = "sendMessageReply";

  /**
   * Constructor used for programmatic creation of a message
   */
  public SendMessageVipaReply(boolean isBreadcrumbEnabled) {
    super(messageType, isBreadcrumbEnabled);
  }

  /**
   * Default constructor used for generic creation of message instance
   * @throws VipaException
   */
  public SendMessageVipaReply() throws VipaException {
    super(messageType);
  }

  @Override
  public VipaReply processMessage() {

    // Check if single aggregated reply is a valid one and handle it
    List<VipaReply> replies = extractReplies();
    // Zero replies and several replies are both treated as a failure.
    if (replies.size() != 1) {
      logger.error("LMV: Unexpected number of " + SendMessageVipaRequest.messageType + " reply messages");
      setStatus("FAIL");
      setStatusMsg("Unexpected number of replies to " + SendMessageVipaRequest.messageType + " message");
    } else {
      VipaReply msg = replies.get(0);
      if (msg instanceof SendMessageVipaReply) {
        SendMessageVipaReply reply = (SendMessageVipaReply) msg;
        if (crumbs.isEnabled()) {
          if ("OK".equalsIgnoreCase(reply.getStatus())) {
            crumbs.add("Send message request sent successfully");
          } else {
            crumbs.add("Send message request failed: " + reply.getStatusMsg());
          }
        }
        // Status and message are copied verbatim, so a remote failure appears here with its own
        // message.
        setStatus(reply.getStatus());
        setStatusMsg(reply.getStatusMsg());
      } else if (msg instanceof GeneralErrorVipaReply) {
        GeneralErrorVipaReply reply = (GeneralErrorVipaReply) msg;
        logger.error("LMV: Error response for request: " + reply.getFaultMessage());
        setStatus("FAIL");
        setStatusMsg(reply.getFaultMessage());
      } else {
        // An unexpected reply type is only logged; status and message keep whatever they held
        // before.
        logger.error("LMV: Invalid reply type:" + msg.getMessageType());
      }
    }

    return this;
  }

  @Override
  public String toString() {
    return "SendMessageVipaReply [status=" + status + ", statusMsg=" + statusMsg + "]";
  }

}
