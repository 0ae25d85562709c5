package com.vmware.vim.sms.task.mapper;

import java.util.List;

/**
 * Receives the overall percentage during polling, then the index-aligned results.
 */
public interface TaskStatus {
   // Method to update the progress
   void updateProgress(int taskCompletionPercentage);

   // Set the result of the invocation
   void setResult(List<VasaTaskResult> resultList);
}
