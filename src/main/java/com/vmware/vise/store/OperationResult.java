package com.vmware.vise.store;

/**
 * The outcome of a persistence call: its result, or the error it failed with.
 */
public class OperationResult {
   public Object result;
   public Exception error;
}
