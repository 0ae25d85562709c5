package com.vmware.upgrade.progress;

/**
 * Where a task stands.
 */
public enum ExecutionState {
   PENDING,
   RUNNING,
   COMPLETED,
   FAILED
}
