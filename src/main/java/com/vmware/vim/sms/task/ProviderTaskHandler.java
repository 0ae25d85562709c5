package com.vmware.vim.sms.task;

/*
 * This interface provides helper methods to manager synchronous VASA rest tasks and asynchronous EVDATIX tasks
 */
public interface ProviderTaskHandler {

   /*
    * Initialize sms task and invoke VASA client method
    */
   void addTask(final TaskImpl smsTask, String methodName, Object[] params, String providerUid) throws Exception;

   /*
    *  Add provider task mapping without invoking a VASA client method
    */
   void mapTask(final TaskImpl smsTask, final String vasaTaskId, String providerUid) throws Exception;

   /*
    * Update SMS task with provider task information
    */
   void updateTask(final String key) throws Exception;

   /*
    * Check if SMS task is updated with provider task
    */
   boolean containsTask(final String key);
}
