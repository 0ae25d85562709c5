package com.vmware.vdi.events.server.forwarders.legacy;

import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.events.server.AbstractEventTaskFactory;
import com.vmware.vdi.logger.Logger;

/**
 * Factory creating the legacy event forwarder handler task.
 * 
 */
public class LegacyEventTaskFactory extends AbstractEventTaskFactory
{
   protected static final Logger log = Logger.getLogger(LegacyEventTaskFactory.class);

   /**
    * Creates the factory.
    */
   public LegacyEventTaskFactory()
   {
      // Passes false to the base factory, where the multi-broker factory passes true.
      super(false);
   }

   /**
    * Needs to be called to register this task factory with the task controller and start handling events from the 
    * task controller exchange.
    */
   public static void registerAndStart()
   {
      // Registers through createFederatedTask under "LegacyEventForwarder", with
      // "EventForwarderHandler" as the second name. The controller then creates the task, so
      // nothing is submitted here.
      TaskAccess.getTaskController().createFederatedTask("LegacyEventForwarder", new LegacyEventTaskFactory(),
            "EventForwarderHandler");
   }

   @Override
   public TaskImpl createTaskImpl(String taskKey, String taskData) throws TaskCreationException
   {
      // taskKey and taskData are ignored. Every call builds a new handler over the same inherited
      // forwarders list.
      return new LegacyEventForwarderHandler(forwarders);
   }
}
