package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityEncryptionKey;

import java.util.concurrent.LinkedBlockingQueue;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;

/**
 * The TopicMessageResponder checks for responses to be sent to the broker
 * in its responseQueue and if it finds any entries it looks up the
 * destination value and sends the response message to the requestor indicated
 * by the destination.
 *
 */
public class TopicMessageResponder extends AbstractJmsConnectionUser implements ExceptionListener {

   private static Logger logger = Logger.getLogger(TopicMessageResponder.class);

   private TopicPublisher publisher = null;
   private LinkedBlockingQueue responseQueue = new LinkedBlockingQueue();

   public TopicMessageResponder(JmsConnectionManager connectionManager) {
      super(connectionManager);
   }

   public void onException(JMSException e) {
      handleUnexpectedException(e);
   }

   @Override
   public void setup() throws JMSException {
      super.setup();
      // A publisher with no fixed destination; each publish call below names the reply-to topic.
      // NON_PERSISTENT means the broker does not store responses.
      publisher = getSession().createPublisher(null);
      publisher.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
      logger.debug("JMS Initialised");
   }

   @Override
   public void teardown() throws JMSException {
      try {
         if (publisher != null) {
            publisher.close();
            publisher = null;
         }
      } finally {
         super.teardown();
      }
   }

   @Override
   public long executeTask() throws Exception {
      if (isReady()) {
         try {
            if (isReady()) {
               logger.trace("Checking for response message");

               // One response per run; the return value below decides whether to run again at
               // once.
               ComponentResponse componentResponse = (ComponentResponse) responseQueue.poll();
               if (componentResponse == null) {
                  logger.trace("No Response message in queue.");
               } else {
                  //
                  // Remove message from the queued (i.e. requests) flag since it has been picked up
                  // by the responder thread and is, at this point, about to become a response message.
                  //
                  componentResponse.setQueued(false);

                  logger.trace("Response message ready");
                  String msgId = componentResponse.replyToMsgId;

                  if (msgId == null) {
                     logger.error("Message missing message ID - response destination unknown");
                  } else {
                     try {
                        TextMessage msg = getSession().createTextMessage();
                        getManager().addHeadersToOutgoingMessage(msg);

                        componentResponse.populateMessage(msg);

                        // The entries are read here and removed once the send is done. The key is
                        // fetched only when encryption is in use.
                        Destination replyto = (Destination) getManager().getDestinationMap().get(msgId);
                        MessageSecurityEncryptionKey key = (usesEncryption()) ? (MessageSecurityEncryptionKey) getManager().getEncryptionMap().get(msgId) : null;

                        if (replyto == null) {
                           logger.error("Failed to resolve destination for msgid " + msgId);
                           getManager().getEncryptionMap().remove(msgId);
                        } else {
                           try {
                              msg.setJMSDestination(replyto);
                              if (key != null) { //ENCRYPT MESSAGE
                                 JMSMessageSecurity.encrypt(msg, key);
                              }
                              // Signing comes after encryption and after the public key is
                              // attached, so it covers the message as sent.
                              if (usesEncryption()) {
                                 //ATTACH PUBLIC ENCRYPTION KEY
                                 JMSMessageSecurity.addPublicEncryptionKey(msg, getManager().getAgentMessageSecurityHandler().getKeyStore());
                                 JMSMessageSecurity.signWithHandler(msg, getManager().getAgentMessageSecurityHandler());

                              }
                              //SEND THE MESSAGE
                              publisher.publish((Topic) replyto, msg);
                              logger.debug("Response sent.");
                           } catch (InvalidDestinationException e) {
                              logger.debug("Message discarded as topic not found.");
                           } catch (JMSException e) {
                              String errMsg = e.getMessage();
                              // Errors whose text says the topic is unknown or missing are treated
                              // as a discard, not a failure. indexOf > 0 does not match a phrase
                              // at position 0.
                              if (errMsg.indexOf("unknown") > 0 || errMsg.indexOf("does not exist!") > 0) {
                                 logger.debug("Message discarded as topic not found.");
                              } else if (errMsg.contains("com.swiftmq.swiftlet.queue.QueueHandlerClosedException")) { // SwiftMQ
                                 logger.debug("Message discarded as topic not found.");
                              } else {
                                 throw e;
                              }
                           }
                           getManager().getDestinationMap().remove(msgId);
                           getManager().getEncryptionMap().remove(msgId);
                        }
                     } catch (Exception e) {
                        // putMessage marks the response queued again and reschedules. The
                        // exception still propagates to the scheduler.
                        logger.debug("Requeuing message after JMS failure");
                        // Not sure if the message response was successfully sent to the broker
                        // or not so since we're in doubt make sure the send is re-tried again.
                        putMessage(componentResponse);
                        throw e;
                     }
                  }

               }
            }
         } catch (InterruptedException e) {
            logger.debug("TopicMessageResponder interrupted");
         }
      }
      // -1 idles the task until putMessage schedules it; 0 runs it again at once.
      if (responseQueue.isEmpty()) {
         return -1L;  //Nothing to do for now.
      } else {
         return 0L;   //We've got more messages to send shortly.
      }
   }

   /**
    * Queues the response, marks it queued and schedules executeTask to send it.
    */
   public void putMessage(ComponentResponse message) throws Exception {
      responseQueue.add(message);
      //Signal we're queued, and thus a response message
      message.setQueued(true);
      scheduleNow();
   }

   public int getQueueSize() {
      return responseQueue.size();
   }

   /**
    * Clears only the destination and key entries; the response stays in responseQueue if queued.
    */
   public void discardMessage(ComponentResponse msg) {
      String msgId = msg.replyToMsgId;
      discardMessage(msgId);
   }

   public void discardMessage(String msgId) {
      try {
         if (logger.isTraceEnabled()) {
            logger.trace("Discarding message " + msgId + " from queue");
         }
         getManager().getDestinationMap().remove(msgId);
         getManager().getEncryptionMap().remove(msgId);
      } catch (Exception e) {
         logger.error("Attempt to remove unknown message.");
      }
   }
   protected boolean usesEncryption() {
      return true;
   }

}
