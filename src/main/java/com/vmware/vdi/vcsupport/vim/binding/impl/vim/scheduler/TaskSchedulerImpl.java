package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;

import java.util.Calendar;

/**
 * Holds the active and expire times. Either may be null, and nothing here requires expireTime to
 * be after activeTime.
 */
public class TaskSchedulerImpl extends TaskScheduler {
   public TaskSchedulerImpl()
   {
      super();
   }

   public TaskSchedulerImpl(Calendar activeTime, Calendar expireTime)
   {
      super();
      this.activeTime = activeTime;
      this.expireTime = expireTime;
   }

   private static final long serialVersionUID = 1L;

   public Calendar getActiveTime()
   {
      return activeTime;
   }

   public void setActiveTime(Calendar activeTime)
   {
      this.activeTime = activeTime;
   }

   public Calendar getExpireTime()
   {
      return expireTime;
   }

   public void setExpireTime(Calendar expireTime)
   {
      this.expireTime = expireTime;
   }

   /**
    * Calendar objects are stored by reference, so later changes to a caller's Calendar show
    * through here.
    */
   private Calendar activeTime;
   private Calendar expireTime;

   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler.TaskSchedulerImpl:\n");
      // This appends Calendar.toString, which is long. The capacity of 80 is only a starting size,
      // and the builder grows as needed.
      buffer.append("activeTime = "); buffer.append(activeTime); buffer.append(",\n");
      buffer.append("expireTime = "); buffer.append(expireTime); buffer.append("\n");
      buffer.append("inherited from "); buffer.append(super.toString());
      return buffer.toString();
   }
}
