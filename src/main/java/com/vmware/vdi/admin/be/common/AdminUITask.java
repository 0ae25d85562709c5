package com.vmware.vdi.admin.be.common;

import java.util.Date;

/**
 * @exclude
 *
 */
public class AdminUITask {
   /**
    * The order of these constants is the only order shown. Nothing in this class enforces
    * transitions between them.
    */
   public enum TaskStatus { INITIALIZING, RECOVERING, RUNNING, CANCELING, COMPLETED, CANCELED, FAILED }

   private String name;
   private int progress;
   private Date startTime;
   private Date endTime;
   private long objectCount;
   private TaskStatus status;
   private String taskId;
   /**
    * Per-object counters. Nothing here checks that they add up to objectCount.
    */
   private long running;
   private long succeeded;
   private long failed;
   private long canceled;
   
   /**
    * @param name
    * @param progress
    * @param startTime
    * @param endTime
    * @param objectCount
    * @param status
    * @param taskId
    * @param running
    * @param succeeded
    * @param failed
    * @param canceled
    */
   public AdminUITask(String name, int progress, Date startTime,
      Date endTime, long objectCount, TaskStatus status, String taskId, long running,
         long succeeded, long failed, long canceled) {
      // The Date arguments are stored by reference. Later changes to them by the caller show
      // through the getters.
      this.name = name;
      this.progress = progress;
      this.startTime = startTime;
      this.endTime = endTime;
      this.objectCount = objectCount;
      this.status = status;
      this.taskId = taskId;
      this.running = running;
      this.succeeded = succeeded;
      this.failed = failed;
      this.canceled = canceled;
   }

   /**
    * @return the name
    */
   public String getName() {
      return name;
   }

   /**
    * @return the progress
    */
   public int getProgress() {
      return progress;
   }

   /**
    * @return the startTime
    */
   public Date getStartTime() {
      // Returns the stored Date itself, not a copy.
      return startTime;
   }

   /**
    * @return the endTime
    */
   public Date getEndTime() {
      return endTime;
   }

   /**
    * @return the objectCount
    */
   public long getObjectCount() {
      return objectCount;
   }

   /**
    * @return the status
    */
   public TaskStatus getStatus() {
      return status;
   }

   /**
    * @return the ID
    */
   public String getTaskId() {
      return taskId;
   }
   /*
    * 
    * @return the running
    */
   public long getRunning() {
      return running;
   }
   /*
    * 
    * @return the succeeded
    */
   public long getSucceeded() {
      return succeeded;
   }
   /*
    * 
    * @return the failed
    */
   public long getFailed() {
      return failed;
   }
   /*
    * 
    * @return the canceled
    */
   public long getCanceled() {
      return canceled;
   }
}
