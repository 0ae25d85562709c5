package com.vmware.vdi.agent.messageserver;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Numbers the agent's outgoing messages: one id for this run of the agent and a number that grows
 * by one with each message, so a receiver sees lost, repeated or reordered messages and restarts.
 */
public class SequenceGenerator {

   public static final String SEQUENCE_ID_PROPERTY = "AGENT_SEQUENCE_ID";
   public static final String SEQUENCE_NUMBER_PROPERTY = "AGENT_SEQUENCE_NUMBER";

   private final String sequenceId = UUID.randomUUID().toString();
   private final AtomicLong next = new AtomicLong(1);

   public void setSeqNoProperties(Message msg) throws JMSException {
      msg.setStringProperty(SEQUENCE_ID_PROPERTY, sequenceId);
      msg.setLongProperty(SEQUENCE_NUMBER_PROPERTY, next.getAndIncrement());
   }
}
