package com.vmware.vim.sms.task.mapper;

import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.domain.TaskInfo;
import com.vmware.vim.sms.domain.enums.TaskState;
import com.vmware.vim.sms.fault.InvalidTaskSpecException;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.util.ServiceConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <pre>
 * Invokes one VASA API per task spec and tracks the resulting tasks until
 * they complete or the polling timeout expires. If a task fails, the other
 * tasks are not reverted.
 * A VasaTaskSpec is a POJO, which contains all the details required for this
 * class to extract.
 * 
 * - Containerid, for which VasaClient will be retrieved.
 * - Method name to invoke
 * - Arguments for the Vasa method
 *
 *
 */
public class TaskMapperImpl implements TaskMapper {

   private static final Log log =
      LogFactory.getLog(TaskMapperImpl.class);

   public TaskMapperImpl(ProviderFactory providerFactory) {
      this.providerFactory = providerFactory;
   }


   /**
    * The three working lists are index-aligned: entry i of the client, task and result lists
    * belongs to spec i. An empty spec list ends polling on the first pass and reports an empty
    * result list.
    */
   @Override
   public void execute(TaskStatus taskStatus,
                       List<VasaTaskSpec> vasaTaskSpec) throws InvalidTaskSpecException {
      List<TaskInfo> taskInfoList = new ArrayList<TaskInfo>(vasaTaskSpec.size());
      List<VasaTaskResult> resultList = new ArrayList<VasaTaskResult>(vasaTaskSpec.size());

      // Fail fast when reading specs and retrieving the client proxies
      List<VasaClient> clientList = retrieveClientProxies(vasaTaskSpec);

      invokeTasks(vasaTaskSpec, clientList, taskInfoList, resultList);
      trackTaskProgress(taskStatus, clientList, taskInfoList, resultList);
      computeResults(taskStatus, taskInfoList, resultList);
   }


   /**
    * Resolves every client before any task is invoked, so one bad container id aborts the whole
    * call with no task started.
    */
   private List<VasaClient> retrieveClientProxies(List<VasaTaskSpec> vasaTaskSpec) throws InvalidTaskSpecException {
      List<VasaClient> clientList = new ArrayList<VasaClient>(vasaTaskSpec.size());

      for (VasaTaskSpec spec: vasaTaskSpec) {
         VasaClient client = null;

         try {
            client = providerFactory.getVasaClientRetryProxy(spec.getContainerId());
            if (log.isDebugEnabled()) {
               log.debug("Retrieved high availability proxy successfully for container : " + spec.getContainerId());
            }
         } catch (Exception e) {
            if (log.isErrorEnabled()) {
               log.error("Exception encountered in retrieving client from the spec!", e);
            }
            throw new InvalidTaskSpecException(e);
         }
         clientList.add(client);
      }

      return clientList;
   }



   private void invokeTasks(List<VasaTaskSpec> vasaTaskSpec,
                            List<VasaClient> clientList,
                            List<TaskInfo> taskInfoList,
                            List<VasaTaskResult> resultList) throws InvalidTaskSpecException {
      for (int i=0; i<vasaTaskSpec.size(); i++) {
         TaskInfo result = null;
         VasaTaskResult taskResult = new VasaTaskResult();
         taskResult.setContainerId(vasaTaskSpec.get(i).getContainerId());
         // The result slot is added before invocation so a failed invocation still has an entry at
         // index i.
         resultList.add(taskResult);

         try {
            result = invokeMethod(clientList.get(i), vasaTaskSpec.get(i).getMethodName(), vasaTaskSpec.get(i).getParams());
            if (log.isDebugEnabled()) {
               log.debug("Task created with task Id : " + result.getTaskId());
            }

            // Add the task to the list - this is used at the time to track progress
            taskInfoList.add(result);

         } catch (InvalidTaskSpecException e) {
            // Aborts the remaining specs; tasks already started for earlier specs keep running and
            // are not tracked.
            throw e;
         }
         catch (Exception e) {
            if (log.isErrorEnabled()) {
               log.error("Exception encountered in API invocation!", e);
            }
            taskResult.setException(e);

            // There is no taskInfo created, since
            // we have encountered exception before creating the task,
            // so add null to keep the lists aligned
            taskInfoList.add(null);
         }
      }
   }



   /**
    * Blocks until every task is finished, failed or never created, or until the timeout. The
    * timeout is in seconds, e.g. 600 gives 600000 ms. It is only checked between passes.
    */
   private void trackTaskProgress(TaskStatus taskStatus,
                                  List<VasaClient> clientList,
                                  List<TaskInfo> taskInfoList,
                                  List<VasaTaskResult> resultList) {
      long startTime = System.currentTimeMillis();

      while (true) {
         // Master watchdog for the while loop
         if ((System.currentTimeMillis() - startTime) > (ServiceConfig.getVasaTaskPollingTimeout() * 1000)) {
            log.error("Task execution timed out!");
            break;
         }

         int overAllSum = 0;
         for (int i=0; i<taskInfoList.size(); i++) {
            if (taskInfoList.get(i) != null) {
               String taskId = taskInfoList.get(i).getTaskId();
               int perTaskProgress = taskInfoList.get(i).getProgress();

               // Only poll tasks that are below 100% and not yet
               // in Success or Error state.
               if (perTaskProgress < 100 && !isTaskComplete(taskInfoList.get(i))) {
                  TaskInfo taskInfo = null;
                  try {
                     taskInfo = clientList.get(i).getTaskUpdate(taskId);

                     // Replace the task info in the list with this object
                     taskInfoList.set(i, taskInfo);

                     perTaskProgress = taskInfo.getProgress();
                     if (log.isTraceEnabled()) {
                        log.trace("Task Id : " + taskId + " percentage of completion : " + perTaskProgress);
                     }
                  } catch (Exception e) {
                     if (log.isErrorEnabled()) {
                        log.error("Exception encountered in getting task update!", e);
                     }

                     // Keep the exception in the result and count the task as finished.
                     resultList.get(i).setException(e);
                     // The stored entry is left unchanged, so the next pass polls this task again
                     // and a new failure replaces the stored exception.
                     perTaskProgress = 100;
                  }
               } // end if
               if (isTaskComplete(taskInfoList.get(i))) {
                  perTaskProgress = 100;
               }
               overAllSum += perTaskProgress;
            } else {
               // In cases, where the task has not been created, count it has completed
               // since we have exception in the result list
               overAllSum += 100;
            }
         } // end for

         // Every entry at 100% ends polling even if some state is not yet Success or Error.
         if (overAllSum == (taskInfoList.size() * 100)) {
            break;
         }

         // Stop once every task is in Success or Error state
         if (isTaskComplete(taskInfoList)) {
            break;
         }

         // Integer division truncates, e.g. progress 99, 50 and 0 give 149 / 3 = 49.
         int overAllPercentage = overAllSum / taskInfoList.size();
         if (log.isDebugEnabled()) {
            log.debug("Task completion percentage : " + overAllPercentage);
         }
         taskStatus.updateProgress(overAllPercentage);

         try {
            if (log.isTraceEnabled()) {
               log.trace("Sleeping for " + ServiceConfig.getVasaTaskPollingInterval() + " seconds.." );
            }
            // The interval is in seconds. An interrupt is only logged and polling continues.
            Thread.sleep(ServiceConfig.getVasaTaskPollingInterval() * 1000);
         } catch (InterruptedException e) {
            if (log.isWarnEnabled()) {
            log.warn("Unexpected exception when sleeping", e);
            }
         }

      } // end while
   }

   /**
    * After a timeout the last polled TaskInfo is copied, so result and error may be unset for
    * unfinished tasks. Null entries keep only the exception recorded earlier.
    */
   private void computeResults(TaskStatus taskStatus,
                               List<TaskInfo> taskInfoList,
                               List<VasaTaskResult> resultList) {

      for (int i=0; i<taskInfoList.size(); i++) {
         if (taskInfoList.get(i) != null) {
            Object result = taskInfoList.get(i).getResult();
            Object error = taskInfoList.get(i).getError();
            VasaTaskResult taskResult = resultList.get(i);
            taskResult.setResult(result);
            taskResult.setError(error);
         }
      }
      taskStatus.setResult(resultList);
   }

   /**
    * Invokes the method specified and the arguments in taskSpec
    * and returns the response from the method being invoked.
    *
    * @param instance client to invoke the method on
    * @param methodName name of the method to invoke
    * @param params arguments for the method
    * @return the task created by the invoked method
    * @throws Exception thrown by the invoked method, or InvalidTaskSpecException
    *         if the method doesn't exist
    */
   public TaskInfo invokeMethod(VasaClient instance, String methodName, Object[] params)
      throws Exception {
      // Exceptions other than InvalidTaskSpecException, such as argument mismatches or a return
      // value that is not a TaskInfo, are recorded by invokeTasks as failures of this spec only.
      Class<? extends VasaClient> cls = instance.getClass();
      TaskInfo result = null;

      Method method = findMethodByName(cls, methodName);
      if (method == null) {
         if (log.isErrorEnabled()) {
            log.error("Method " + methodName + " specified in spec doesn't exist!");
         }
         // InvalidTaskSpecException will fast fail processing
         throw new InvalidTaskSpecException(
            "Method " + methodName + " specified in spec doesn't exist.");
      }
      try {
         // params must match the parameter types of the method found by name.
         result = (TaskInfo) method.invoke(instance, params);
      } catch (InvocationTargetException e) {
         // Unwraps the reflection wrapper so the caller sees the exception thrown by the client
         // method itself.
         throw (Exception) e.getCause();
      } catch (Exception e) {
         throw e;
      }
      return result;
   }

   private Method findMethodByName(Class<? extends VasaClient> klass, String methodName) {
      // getMethods includes inherited public methods in no fixed order, so with overloads the
      // matched method is not predictable.
      for (Method m : klass.getMethods()) {
         if (m.getName().equals(methodName)) {
            return m;
         }
      }
      return null;
   }


   /**
    * Returns true only when every task in the list is in Success
    * or Error state. A null entry counts as not complete.
    *
    * @param taskInfoList tasks to check
    * @return true if all tasks are complete
    */
   private boolean isTaskComplete(List<TaskInfo> taskInfoList) {
      // An empty list counts as complete.
      int completionCount = 0;
      for (TaskInfo taskInfo:taskInfoList) {
         if (isTaskComplete(taskInfo)) {
            completionCount++;
         }
      }

      if (completionCount == taskInfoList.size()) {
         return true;
      }
      return false;
   }

   /**
    * Compares the state string with the constant names of TaskState.
    */
   public boolean isTaskComplete(TaskInfo taskInfo) {
      if (taskInfo != null
            && taskInfo.getTaskState() != null
            && (taskInfo.getTaskState().equals(TaskState.Success.toString())
                  || taskInfo.getTaskState().equals(TaskState.Error.toString()))) {
         return true;
      }
      return false;
   }

   // Reference to the provider factory
   private ProviderFactory providerFactory = null;


}
