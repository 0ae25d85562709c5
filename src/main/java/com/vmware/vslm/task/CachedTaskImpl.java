/*
 * Wraps a TaskImpl together with a millisecond timestamp, so cached tasks can be ordered by when
 * they ended. The constructor fixes that time once. It uses the task's complete time, or, for an
 * error-state task with no complete time, the moment of wrapping. Any other task without a
 * complete time is rejected. Ordering uses the time alone, while equality and hashing use both the
 * time and the wrapped task.
 */
package com.vmware.vslm.task;

import com.vmware.vim.binding.vslm.TaskInfo;

class CachedTaskImpl implements Comparable<CachedTaskImpl> {
   private final TaskImpl taskImpl;
   private final long cachedTime;

   public CachedTaskImpl(TaskImpl taskImpl) {
      this.taskImpl = taskImpl;
      if (taskImpl.getInfo().getCompleteTime() != null) {
         cachedTime = taskImpl.getInfo().getCompleteTime().getTimeInMillis();
      } else {
         if (taskImpl.getInfo().getState() != TaskInfo.State.error) {
            // For example, a task that is still running has no complete time and is refused here.
            throw new IllegalArgumentException("completeTime is null but state is " + taskImpl.getInfo().getState() +
                              " (expected error)");
         }

         // A CachedTaskImpl without a complete time is only accepted when the task
         // is in an error state. In this case the error is cached so the user can
         // query it afterwards.
         cachedTime = System.currentTimeMillis();
      }
   }

   public TaskImpl getTaskImpl() {
      return taskImpl;
   }

   public long getCachedTime() {
      return cachedTime;
   }

   @Override
   public int compareTo(CachedTaskImpl c) {
      // Two different tasks with the same time compare as 0, yet equals treats them as unequal.
      return Long.compare(cachedTime, c.cachedTime);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves, the same result
      // Long.hashCode gives.
      result = prime * result + (int) (cachedTime ^ (cachedTime >>> 32));
      result = prime * result + ((taskImpl == null) ? 0 : taskImpl.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      CachedTaskImpl other = (CachedTaskImpl) obj;
      if (cachedTime != other.cachedTime) {
         return false;
      }
      if (taskImpl == null) {
         if (other.taskImpl != null) {
            return false;
         }
      } else if (!taskImpl.equals(other.taskImpl)) {
         return false;
      }
      return true;
   }
}
