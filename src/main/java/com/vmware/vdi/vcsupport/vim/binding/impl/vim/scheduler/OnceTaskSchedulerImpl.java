package com.vmware.vdi.vcsupport.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.OnceTaskScheduler;

import java.util.Calendar;

/**
 * One-shot schedule. runAt is a single time, kept alongside the inherited active and expire times.
 */
public class OnceTaskSchedulerImpl extends OnceTaskScheduler {
   private static final long serialVersionUID = 1L;

   private Calendar runAt;

   public OnceTaskSchedulerImpl() {
   }

   public OnceTaskSchedulerImpl(Calendar activeTime,
                                 Calendar expireTime,
                                 Calendar runAt) {
      super(activeTime, expireTime, runAt);

      // The Calendar is stored by reference, not copied. Later changes made through the caller's
      // Calendar change this schedule too.
      this.runAt = runAt;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.OnceTaskScheduler#getRunAt
    */
   @Override
   public Calendar getRunAt() {
      return runAt;
   }

   /**
    * @see com.vmware.vim.binding.vim.scheduler.OnceTaskScheduler#setRunAt
    */
   @Override
   public void setRunAt(Calendar runAt) {
      this.runAt = runAt;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);

      sb.append(OnceTaskSchedulerImpl.class.getName()).append(":\n");

      // Calendar's own toString is long, so the output easily passes the initial 40 characters.
      sb.append("runAt = ").append(runAt).append("\n");

      sb.append("inherited from ").append(super.toString());

      return sb.toString();
   }
}
