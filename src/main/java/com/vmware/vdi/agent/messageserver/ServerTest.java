package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.logger.Logger;

import javax.jms.Message;
import javax.jms.TextMessage;

/**
 * The command-line test of the message server (Main.main): once connected, it takes each request
 * that the brokers send this agent and answers it with the request's own text, so the whole
 * receive and respond path can be tried from a broker.
 */
public class ServerTest implements Runnable {

   private static final Logger logger = Logger.getLogger(ServerTest.class);

   private final Main main;

   public ServerTest(Main main) {
      this.main = main;
   }

   @Override
   public void run() {
      try {
         while (!main.areWeStopping()) {
            main.waitForConnected();
            ComponentMessage request = main.getTopicMessageManager().retrieveMessage();
            Message m = request.getMessage();
            ComponentResponse response = new ComponentResponse();
            response.setReplyToJMSMsgId(m.getJMSMessageID());
            response.setMessageText(m instanceof TextMessage ? ((TextMessage) m).getText() : "");
            main.getTopicMessageResponder().putMessage(response);
         }
      } catch (InterruptedException e) {
         logger.debug("Server test stopping");
      } catch (Exception e) {
         logger.error("Server test failed: " + e.getMessage());
      }
   }
}
