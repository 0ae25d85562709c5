/*
 * A thread that runs one task by reflection. It finds the first public method on the target object
 * with a matching name and calls it with the task prepended to the supplied arguments. It then
 * records the outcome on that task. The constructor registers the handler with its task, linking
 * the two both ways. A normal return completes the task successfully unless it is already in the
 * success state; any exception puts the task into the error state.
 */
package com.vmware.vim.sms.task;

import com.vmware.vim.binding.sms.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The thread to handle the job execution.
 */
public class JobHandler extends Thread {

   private static final Log log = LogFactory.getLog(JobHandler.class);

   private TaskImpl smsTask;

   private ManagedObject obj;

   private String methodName;

   private Object[] params;

   public JobHandler(TaskImpl smsTask, ManagedObject obj, String methodName, Object[] params) {
      this.smsTask = smsTask;
      this.obj = obj;
      this.methodName = methodName;
      this.params = params;
      this.smsTask.setJobHandler(this);
   }

   public TaskImpl getTask() {
      return smsTask;
   }

   public ManagedObjectReference getTaskReference() {
      return smsTask._getRef();
   }

   @Override
   public void run() {
      Class<? extends ManagedObject> cls = obj.getClass();
      // Matching is by name only, so among overloads the first method returned by getMethods is
      // used. Its parameter list must accept the task followed by params.
      Method method = findMethodByName(cls, methodName);
      if (method == null) {
         log.error("Invaid method name: " + methodName);
         smsTask.setStateError(new InvalidArgument(methodName));
         return;
      }

      // For example, params of length 2 gives a 3-element array: the task at index 0 and the
      // params at 1 and 2. params must not be null.
      int NUM_ARGS = params.length + 1;  // add 1 for Task
      Object[] methodParams = new Object[NUM_ARGS];
      methodParams[0] = smsTask;
      System.arraycopy(params, 0, methodParams, 1, NUM_ARGS - 1);
      try {
         method.invoke(obj, methodParams);
         // A result the invoked method already stored by setting success is kept. In any other
         // state, the task is marked successful with a null result.
         if (!TaskInfo.State.success.toString().equals(smsTask.getState())) {
            smsTask.setStateSuccess(null);
         }
      } catch (IllegalArgumentException e) {
         log.error("IllegalArgumentException during invocation of " + methodName + " ", e);
         smsTask.setStateError(e);
      } catch (IllegalAccessException e) {
         log.error("IllegalAccessException during invocation of " + methodName + " ", e);
         smsTask.setStateError(new RuntimeException(e));
      } catch (Exception e) {
         Throwable cause = (e.getCause() != null) ? e.getCause() : e;
         smsTask.setStateError((cause instanceof Exception) ? (Exception)cause : new RuntimeException(cause));
      }

   }
   /**
    * Linear scan over public methods, inherited ones included. Returns null when no name matches.
    */
   private Method findMethodByName(Class<? extends ManagedObject> klass, final String methodName) {
      for (Method m : klass.getMethods()) {
         if (m.getName().equals(methodName)) {
            if (log.isTraceEnabled()) {
               log.trace("[findMethodByName] Invoking " + methodName);
            }
            return m;
         }
      }
      return null;
   }
}
