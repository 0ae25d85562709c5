package com.vmware.vdi.agent.messageserver;

import javax.jms.Message;

/**
 * A request received from a broker, as the TopicMessageManager hands it to the agent's handler.
 */
public class ComponentMessage {

   private final Message message;

   public ComponentMessage(Message message) {
      this.message = message;
   }

   public Message getMessage() {
      return message;
   }
}
