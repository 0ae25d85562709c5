package com.vmware.vctop.stats;

/**
 * Task counter data and operations
 *
 */
public class TaskCounter extends HierarchicalOperationCounter {
   public TaskCounter() {
      super(1);
   }
}
