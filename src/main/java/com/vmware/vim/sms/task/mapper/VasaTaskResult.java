package com.vmware.vim.sms.task.mapper;

/**
 * The outcome of one task-mapper call: the provider task's result or error, or the exception that kept the call from starting.
 */
public class VasaTaskResult {
   private String containerId;
   private Object result;
   private Object error;
   private Exception exception;

   public String getContainerId() {
      return containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   public Object getResult() {
      return result;
   }

   public void setResult(Object result) {
      this.result = result;
   }

   public Object getError() {
      return error;
   }

   public void setError(Object error) {
      this.error = error;
   }

   public Exception getException() {
      return exception;
   }

   public void setException(Exception exception) {
      this.exception = exception;
   }

   @Override
   public String toString() {
      return "VasaTaskResult ["
            + "containerId=" + containerId
            + ", result=" + result
            + ", error=" + error
            + ", exception=" + exception
            + "]";
   }
}
