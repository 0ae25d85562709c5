package com.vmware.vise.core.model.monitor;

/**
 * States of a task as clients see them.
 */
public enum TaskState {
   QUEUED, RUNNING, SUCCESS, ERROR, CANCELED
}
