package com.vmware.vise.core.model;

/**
 * The outcome of a mutation: the entity it ran on, its result or task, and any error.
 */
@data
public class OperationResult {
   public Object entity;
   public Object result;
   public Object task;
   public String taskUid;
   public Exception error;
   public OperationEffect effect;
   /** A value the mutation hands back beside its result (false: a check failed). */
   public Object parameter;
}
