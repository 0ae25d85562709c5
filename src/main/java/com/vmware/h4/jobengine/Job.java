package com.vmware.h4.jobengine;

/**
 * A unit of work that the {@link JobEngine} runs as a task. {@code execute} returns the task's
 * result; a job that has handed its work on (to child jobs or a later continuation, see
 * {@link JobExecution#defer()}) returns null and finishes through its execution later.
 */
public interface Job<T> {

   T execute(JobExecution<T> jobExecution);

   WorkflowInfo getWorkflowInfo();
}
