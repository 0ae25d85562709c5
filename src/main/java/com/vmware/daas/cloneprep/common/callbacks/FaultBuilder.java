package com.vmware.daas.cloneprep.common.callbacks;

/**
 * Handed to an action link beside its pre- and post-action; no link in this build makes one, and
 * a failed action's own exception is the task's fault.
 */
public interface FaultBuilder {
}
