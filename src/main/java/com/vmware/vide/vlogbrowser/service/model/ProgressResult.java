package com.vmware.vide.vlogbrowser.service.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The progress of a log bundle refresh: its status, the bytes downloaded of the total (negative
 * when the server did not say), and the host and date in its log file result.
 */
@XmlRootElement
public class ProgressResult implements Cloneable {
   public enum ProgressStatus {
      BUSY, DONE, ERROR
   }

   private volatile ProgressStatus status = ProgressStatus.BUSY;
   private volatile long totalWork;
   private volatile long work;
   private LogFileResult logFileResult = new LogFileResult();

   public ProgressStatus getStatus() {
      return status;
   }

   public void setStatus(ProgressStatus status) {
      this.status = status;
   }

   public long getTotalWork() {
      return totalWork;
   }

   public void setTotalWork(long totalWork) {
      this.totalWork = totalWork;
   }

   public long getWork() {
      return work;
   }

   public void setWork(long work) {
      this.work = work;
   }

   public void incrementWork(long amount) {
      work += amount;
   }

   public LogFileResult getLogFileResult() {
      return logFileResult;
   }

   public void setLogFileResult(LogFileResult logFileResult) {
      this.logFileResult = logFileResult;
   }

   @Override
   public ProgressResult clone() throws CloneNotSupportedException {
      return (ProgressResult) super.clone();
   }
}
