package com.vmware.eam.util;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * 
 * This class is responsible for handling timeouts
 * when waiting for agents to be marked as available.
 * 
 * The class maintains a collection of agents waiting to be marked as available.
 * When a timeout has occured, the agent is marked as available and is removed from the collection.
 * 
 * When the agent is known to be marked available, the agent can be removed from the collection
 * by using the removeAgent() method.
 * 
 *
 */
public class MarkAsAvailableTimoutHandler {
   /**
    * Runs on the timer thread, so it must go through removeAgent to touch the shared map under the
    * lock.
    */
   private class MarkAsAvailableTimerTask extends TimerTask {
      private final AgentImpl _agent;
      private final long _timeout;

      public MarkAsAvailableTimerTask(AgentImpl agent, long timeout) {
         _agent = agent;
         _timeout = timeout;
      }

      @Override
      public void run() {
         _log.warn("Timed out waiting for " + _agent + " to be marked available. " +
               "Timeout: " + _timeout);

         // Treat the timeout as if the agent was marked as available.
         _agent.markAsAvailable();
         // Drops the agent's map entry. Cancelling a task that is already running does not stop
         // it.
         removeAgent(_agent);
      }
   }

   private static final Logger _log =
      Logger.getLogger(MarkAsAvailableTimoutHandler.class.getName());
   private static MarkAsAvailableTimoutHandler _instance;

   private final Map<AgentImpl, TimerTask> _agents;
   private final Timer _timer;
   private final Object _lock;

   /**
    * Only one instance may exist; a second construction throws. The timer is a daemon thread, so
    * it never keeps the JVM alive.
    */
   public MarkAsAvailableTimoutHandler() throws Exception {
      synchronized (MarkAsAvailableTimoutHandler.class) {
         if (_instance != null) {
            throw new Exception("Already initialized");
         }
         _agents = new LinkedHashMap<AgentImpl, TimerTask>();
         _timer = new Timer("mark-as-available-timeout-handler", true);
         _lock = new Object();
         _instance = this;
      }
   }

   public static MarkAsAvailableTimoutHandler getInstance() {
      return _instance;
   }

   public void addAgent(AgentImpl agent) {
      // The setting is in seconds; the long literal keeps the product in long. Example: 30 gives
      // 30000 ms.
      long timeout = EsxAgentManagerImpl.getInstance().getEsxAgentDrsTimeoutInSeconds() * 1000L;
      // A zero or negative setting schedules nothing, and the agent is never marked available by
      // timeout.
      if (timeout <= 0) {
         _log.warn("Waiting indefinitly for " + agent + " to be marked as available");
         return;
      }

      synchronized (EamLock.lock(this, _lock)) {
         MarkAsAvailableTimerTask task = new MarkAsAvailableTimerTask(agent, timeout);

         // Associate the agent with the timer task so that the scheduler
         // can be stopped in case the agent is marked as available.
         _agents.put(agent, task);
         _timer.schedule(task, timeout);
      }
   }

   /**
    * Remove the agent from the set of waiting agents and cancel the
    * timer task used to mark the agent as available in case of timeout
    * @param agent
    */
   public void removeAgent(AgentImpl agent) {
      // A missing agent is ignored, so calling this twice, or after the timeout fired, is
      // harmless.
      synchronized (EamLock.lock(this, _lock)) {
         TimerTask task = _agents.remove(agent);
         if (task != null) {
            task.cancel();
         }
      }
   }
}
