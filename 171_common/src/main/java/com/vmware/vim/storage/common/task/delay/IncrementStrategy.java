package com.vmware.vim.storage.common.task.delay;

import com.vmware.vim.storage.common.util.TimeDuration;

/**
 * Implementations change the passed TimeDuration in place and return nothing.
 */
public interface IncrementStrategy {
   /**
    * Performs the required modification to the time duration.
    *
    * @param duration
    */
   void incrementTimeDuration(TimeDuration duration);
}
