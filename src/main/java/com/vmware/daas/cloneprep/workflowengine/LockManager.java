package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The locks tasks hold while they run, so that tasks on the same object (a clone, an image link,
 * a datacenter's folders) do not run at once. Two locks contend when their keys are equal and the
 * lock being asked for says so (by default: when either is a write lock).
 */
public final class LockManager {

   public static class InterTaskLock {
      public enum LOCK_TYPE {
         READ, WRITE
      }

      public final String key;
      public final LOCK_TYPE lockType;
      public final Class<?> taskClz;

      public InterTaskLock(final String key, final LOCK_TYPE lockType, final Class<?> taskClz) {
         Assert.notNull(key, "Lock key is null");
         Assert.notNull(lockType, "Lock type is null");
         this.key = key;
         this.lockType = lockType;
         this.taskClz = taskClz;
      }

      /** Whether this lock may not be held while otherLock, on the same key, is held. */
      protected boolean contendsOn(final InterTaskLock otherLock) {
         return lockType == LOCK_TYPE.WRITE || otherLock.lockType == LOCK_TYPE.WRITE;
      }

      @Override
      public String toString() {
         return lockType + " lock on " + key + (taskClz == null ? "" : " for " + taskClz.getSimpleName());
      }
   }

   private static final String IMAGE_LINK_KEY = "imageLink:";

   /**
    * A shared lock on the internal VMs of one template image (its core properties): tasks that
    * use or add to them hold it together; a sweeping lock on the same image excludes them.
    */
   public static InterTaskLock createImageLinkLock(InternalVmLookupUtil.MasterVmProperties coreProps,
         Class<?> taskClz) {
      return new InterTaskLock(IMAGE_LINK_KEY + coreProps.flattenBasic(), InterTaskLock.LOCK_TYPE.READ, taskClz);
   }

   /**
    * The exclusive lock a sweeper holds on the image an internal VM was made from; null when the
    * VM is gone or carries no readable image properties.
    */
   public static InterTaskLock createImageLinkLockForSweeping(CPVirtualMachine vm, Class<?> taskClz) {
      if (vm == null) {
         return null;
      }
      try {
         String metaData = vm.getMasterMetaData();
         if (metaData == null) {
            return null;
         }
         return new InterTaskLock(
               IMAGE_LINK_KEY + InternalVmLookupUtil.parseMasterVmCoreProperties(metaData).flattenBasic(),
               InterTaskLock.LOCK_TYPE.WRITE, taskClz);
      } catch (CPException e) {
         return null;
      }
   }

   private final List<InterTaskLock> held = new ArrayList<InterTaskLock>();

   /** Takes the lock unless a held lock contends with it; true when taken. */
   synchronized boolean tryAcquire(final InterTaskLock lock) {
      for (InterTaskLock other : held) {
         if (other.key.equals(lock.key) && (lock.contendsOn(other) || other.contendsOn(lock))) {
            return false;
         }
      }
      held.add(lock);
      return true;
   }

   synchronized void release(final InterTaskLock lock) {
      held.remove(lock);
   }
}
