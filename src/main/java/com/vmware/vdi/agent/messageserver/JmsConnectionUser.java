package com.vmware.vdi.agent.messageserver;

import javax.jms.JMSException;

/**
 * A user of the agent's JMS connection, supervised by its JmsConnectionManager: set up on each new
 * connection, made ready, made not ready and torn down when the connection goes, finished at the end.
 */
public interface JmsConnectionUser {

   boolean isReady();

   void setReady(boolean ready) throws IllegalStateException;

   JmsConnectionManager getManager();

   void setup() throws JMSException, IllegalStateException;

   void teardown() throws JMSException, IllegalStateException;

   void finished() throws JMSException, IllegalStateException;
}
