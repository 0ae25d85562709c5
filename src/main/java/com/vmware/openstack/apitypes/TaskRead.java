package com.vmware.openstack.apitypes;

/**
 * A task (a job run) as the REST API reports it: its id, the cluster it works on, its status,
 * progress (0.0 to 1.0), type and the error of a failed run.
 */
public class TaskRead {

   /** The states of a task (those of its job run). */
   public enum Status {
      STARTING, STARTED, STOPPING, STOPPED, FAILED, COMPLETED, ABANDONED, UNKNOWN
   }

   /** The kinds of task; a job's own run is INNER. */
   public enum Type {
      INNER
   }

   private Long id;
   private String target;
   private Status status;
   private Double progress;
   private Type type;
   private String errorMessage;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public String getTarget() {
      return target;
   }

   public void setTarget(String target) {
      this.target = target;
   }

   public Status getStatus() {
      return status;
   }

   public void setStatus(Status status) {
      this.status = status;
   }

   public Double getProgress() {
      return progress;
   }

   public void setProgress(Double progress) {
      this.progress = progress;
   }

   public Type getType() {
      return type;
   }

   public void setType(Type type) {
      this.type = type;
   }

   public String getErrorMessage() {
      return errorMessage;
   }

   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }
}
