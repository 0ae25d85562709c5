package com.vmware.vsphere.client.vapi.tasks;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * The callback of one asynchronous automation API call. The call carries the callback's
 * activation id in its application context ({@link #getInvocationConfig()}); the server names
 * the task it starts for the call with it, and {@link #waitForActivationTask()} gives that task
 * once the call has ended.
 *
 * @param <T> the result type of the call
 */
public class VapiAsyncCallback<T> extends AsyncCallback<T> {

   private final String _activationId;
   private final VapiTaskMonitor _taskMonitor;
   private final CountDownLatch _done = new CountDownLatch(1);
   private volatile T _result;
   private volatile RuntimeException _error;

   /**
    * @param activationId the activation id (e.g. the call's client token); null: a new one
    * @param taskMonitor the monitor that finds the call's task; null: the call has none
    */
   public VapiAsyncCallback(String activationId, VapiTaskMonitor taskMonitor) {
      _activationId = activationId != null ? activationId : UUID.randomUUID().toString();
      _taskMonitor = taskMonitor;
   }

   public String getActivationId() {
      return _activationId;
   }

   /** The configuration to make the call with: its application context names the activation. */
   public InvocationConfig getInvocationConfig() {
      return new InvocationConfig(new ExecutionContext(new ExecutionContext.ApplicationData(
            Collections.singletonMap(VapiTaskMonitor.ACTIVATION_ID, _activationId)), null));
   }

   @Override
   public void onResult(T result) {
      _result = result;
      _done.countDown();
   }

   @Override
   public void onError(RuntimeException error) {
      _error = error;
      _done.countDown();
   }

   /** The call's result, once it has ended. */
   public T getResult() throws InterruptedException, ExecutionException {
      _done.await();
      if (_error != null) {
         throw new ExecutionException(_error);
      }
      return _result;
   }

   /**
    * Waits for the call to end and gives the reference of the task the server started for it
    * (null when there is no monitor or the server started none).
    *
    * @throws ExecutionException the call failed (its error is the cause)
    */
   public ManagedObjectReference waitForActivationTask() throws InterruptedException, ExecutionException {
      getResult();
      return _taskMonitor == null ? null : _taskMonitor.waitForActivationTask(_activationId, 0L);
   }
}
