package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;

import java.util.Calendar;

/**
 * Holds an optional start and end time; null is accepted for both, and their order is not checked
 * here.
 */
public class TaskSchedulerImpl extends TaskScheduler {

private static final long serialVersionUID = 1L;

   private Calendar activeTime ;
   private Calendar expireTime ;

   public TaskSchedulerImpl() {
   }

   public TaskSchedulerImpl(
      Calendar activeTime,
      Calendar expireTime
   ) {

      // The Calendar objects are stored, not copied, so changing them afterwards alters this
      // schedule.
      this.activeTime = activeTime;
      this.expireTime = expireTime;
   }

   public Calendar getActiveTime() {
      return this.activeTime;
   }
   public void setActiveTime(Calendar activeTime) {
      this.activeTime = activeTime;
   }


   public Calendar getExpireTime() {
      return this.expireTime;
   }
   public void setExpireTime(Calendar expireTime) {
      this.expireTime = expireTime;
   }

   @Override
   public String toString() {
    StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.scheduler.TaskSchedulerImpl");
      objString.append(":\n");
      objString.append("activeTime");
      objString.append(" = ");
      // A null time prints as "null"; otherwise Calendar's own toString, with all its fields, is
      // used.
      objString.append(this.activeTime);
      objString.append(",\n");
      objString.append("expireTime");
      objString.append(" = ");
      objString.append(this.expireTime);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
