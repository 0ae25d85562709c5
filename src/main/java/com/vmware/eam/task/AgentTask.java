package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;

/**
 * Abstract base class for tasks that are per-agent.
 */
abstract public class AgentTask extends Task {

   abstract public AgentImpl getAgent();

   @Override
   final public String toString() {

      // Final, so every per-agent task logs as its class name plus agent.
      return getClass().getSimpleName() + "(" + getAgent() + ")";
   }
}
