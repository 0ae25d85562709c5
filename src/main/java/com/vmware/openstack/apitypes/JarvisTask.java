package com.vmware.openstack.apitypes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A task of the ansible runner as its task URL reports it: status, progress (0.0 to 1.0) and the
 * error of a failed run.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JarvisTask {

   /** The states of a task; SUCCESS and FAILED end it. */
   public enum Status {
      PENDING, RUNNING, SUCCESS, FAILED
   }

   private Status status;
   private double progress;
   private String errorMessage;

   public Status getStatus() {
      return status;
   }

   public void setStatus(Status status) {
      this.status = status;
   }

   public double getProgress() {
      return progress;
   }

   public void setProgress(double progress) {
      this.progress = progress;
   }

   public String getErrorMessage() {
      return errorMessage;
   }

   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   /** Whether the task has ended, well or not. */
   public boolean isFinished() {
      return status == Status.SUCCESS || status == Status.FAILED;
   }
}
