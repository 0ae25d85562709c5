/*
 * Adds a single Calendar, runAt, to the active and expiry times kept by SchedulerImpl, forwarding
 * those two constructor arguments unchanged.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * Scheduler specifying a single run at a given time.
 */
@SuppressWarnings("all")
public class OnceSchedulerImpl extends com.vmware.vim.binding.impl.integrity.SchedulerImpl
      implements com.vmware.vim.binding.integrity.OnceScheduler {
   private static final long serialVersionUID = 1L;

   /**
    * Calendar is mutable and is stored by reference, so changing the caller's Calendar after the
    * call also changes this scheduler's run time.
    */
   private java.util.Calendar runAt;

   public OnceSchedulerImpl() {
   }

   public OnceSchedulerImpl(
         final java.util.Calendar activeTime,
         final java.util.Calendar expireTime,
         final java.util.Calendar runAt) {
      super(
            activeTime,
            expireTime);
      this.runAt = runAt;
   }

   public java.util.Calendar getRunAt() {
      return this.runAt;
   }

   public void setRunAt(final java.util.Calendar runAt) {
      this.runAt = runAt;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.OnceSchedulerImpl");
      objString.append(":\n");
      objString.append("runAt = ");
      // Calendar's own toString is used, which prints its internal field dump rather than a short
      // date; a null runAt prints as null.
      objString.append(this.runAt);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
