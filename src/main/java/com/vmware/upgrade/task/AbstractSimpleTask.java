package com.vmware.upgrade.task;

import com.vmware.upgrade.progress.ExecutionState;

import java.util.concurrent.Callable;

/**
 * An upgrade task with a name and a state; call() does its work.
 */
public abstract class AbstractSimpleTask implements Callable<Void> {

   private final String name;
   private volatile ExecutionState state = ExecutionState.PENDING;

   protected AbstractSimpleTask(String name) {
      this.name = name;
   }

   /**
    * @return the name given, or else the class's simple name
    */
   public String getName() {
      return name != null ? name : getClass().getSimpleName();
   }

   public ExecutionState getState() {
      return state;
   }

   public void setState(ExecutionState state) {
      this.state = state;
   }
}
