/*
 * Registers a factory for the multi-broker event forwarder task with the task controller, then
 * creates one instance of that task and submits it at once. When the framework asks for the task's
 * implementation, the factory returns a MultiBrokerEventForwarderHandler built on its inherited
 * forwarder list. Failures in registering, creating or submitting are only logged, so
 * registerAndStart returns normally either way and callers cannot tell whether the task is
 * running.
 */
package com.vmware.vdi.events.server.forwarders.multibroker;

import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.NoSuchExecutorException;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.events.server.AbstractEventTaskFactory;
import com.vmware.vdi.logger.Logger;

/**
 * Factory creating the multi broker event forwarder handler task.
 * 
 */
public class MultiBrokerEventTaskFactory extends AbstractEventTaskFactory
{
   protected static final Logger log = Logger
         .getLogger(MultiBrokerEventTaskFactory.class);

   /**
    * Creates the factory.
    */
   public MultiBrokerEventTaskFactory()
   {
      // Passes true to AbstractEventTaskFactory, while the legacy factory passes false. The flag's
      // meaning is defined in the base class.
      super(true);
   }

   /**
    * Needs to be called to register this task factory with the task controller and start handling events from
    * the task controller exchange.
    */
   public static void registerAndStart()
   {
      TaskController taskController = TaskAccess.getTaskController();
      try
      {
         // The create call below uses this same name string, so registration has to happen first.
         taskController.registerTaskImplFactory("MultiBrokerEventForwarder",
               new MultiBrokerEventTaskFactory());
         // submit is chained straight onto create, so if create throws, nothing is submitted. The
         // specifier is built with -1 for both values, and the task goes to the executor named
         // "Immediate".
         taskController.create(
               "MultiBrokerEventForwarder",
               new TaskSpecifier(-1L, -1L)).submit("Immediate");
      }
      catch (TaskImplException e)
      {
         // Each catch below follows the same pattern: the message is logged as an error, and the
         // full stack trace is logged only when debug is enabled.
         log.error("Could not register Event Task Factory:" + e.getMessage());
         if (log.isDebugEnabled())
         {
            log.debug("Could not register Event Task Factory:" + e.getMessage(), e);
         }
      } catch (TaskCreationException e) {
         log.error("Could create Event Task:" + e.getMessage());
         if (log.isDebugEnabled())
         {
            log.debug("Could not create Event Task:" + e.getMessage(), e);
         }
      } catch (NoSuchExecutorException e) {
         log.error("Could submit Event Task:" + e.getMessage());
         if (log.isDebugEnabled())
         {
            log.debug("Could not create Event Task:" + e.getMessage(), e);
         }
      } catch (InvalidTaskStateException e) {
         log.error("Could submit Event Task:" + e.getMessage());
         if (log.isDebugEnabled())
         {
            log.debug("Could not create Event Task:" + e.getMessage(), e);
         }
      } catch (TaskValueNotSetException e) {
         log.error("Could submit Event Task:" + e.getMessage());
         if (log.isDebugEnabled())
         {
            log.debug("Could not create Event Task:" + e.getMessage(), e);
         }
      } catch (TaskNotFoundException e) {
         log.error("Could submit Event Task:" + e.getMessage());
         if (log.isDebugEnabled())
         {
            log.debug("Could not create Event Task:" + e.getMessage(), e);
         }
      }
   }

   @Override
   public TaskImpl createTaskImpl(String taskKey, String taskData)
         throws TaskCreationException
   {
      // taskKey and taskData are ignored. Each call returns a new handler that shares this
      // factory's forwarders list.
      return new MultiBrokerEventForwarderHandler(forwarders);
   }
}
