/*
 * Tracks progress per job execution id: register and unregister an execution, set the current
 * step's weight and progress, and read the combined progress.
 */
package com.vmware.openstack.service.job;

public interface JobExecutionStatusHolder {
    public void registerJobExecution(long jobExecutionId);

    public void unregisterJobExecution(long jobExecutionId);

    public void setCurrentStepWeight(long jobExecutionId, double weight);

    public void setCurrentStepProgress(long jobExecutionId, double progress);

    public void setCurrentProgressBeforeStepStart(long jobExecutionId, double progress);

    public double getCurrentProgress(long jobExecutionId);
}
