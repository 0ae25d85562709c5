package com.vmware.srm.client.infrastructure.tasks;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.client.vmomi.vc.VcService;
import com.vmware.vim.binding.hms.HmsTask;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.TaskInfo;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

/**
 * Waiting for a management server's task, and the client's own (managed) tasks.
 */
public final class TaskUtil {
   static final long POLL_INTERVAL_MILLIS = 500;

   /** The kind of reference a managed task is known by. */
   public static final String MANAGED_TASK_TYPE = "DrManagedTask";

   private static final Map<String, Promise<?>> MANAGED_TASKS = new ConcurrentHashMap<>();
   private static final AtomicLong MANAGED_TASK_IDS = new AtomicLong();

   private TaskUtil() {
   }

   /**
    * Starts work that outlives the request (its promise, made now) as a managed task; the client
    * follows it by the reference returned ({@link TasksFacade#monitorManagedTask}).
    */
   public static <T> ManagedObjectReference toManagedTask(Supplier<Promise<T>> work) {
      Promise<T> promise;
      try {
         promise = work.get();
      } catch (RuntimeException e) {
         promise = Promises.reject(e);
      }
      ManagedObjectReference ref = new ManagedObjectReference(MANAGED_TASK_TYPE,
            "managed-task-" + MANAGED_TASK_IDS.incrementAndGet());
      MANAGED_TASKS.put(ref.getValue(), promise);
      return ref;
   }

   /** A managed task that is done already, with that result. */
   public static <T> ManagedObjectReference toManagedTask(T result) {
      return toManagedTask(() -> Promises.resolve(result));
   }

   /** The outcome of a managed task; it is forgotten once asked for. */
   @SuppressWarnings("unchecked")
   static <T> Promise<T> managedTaskResult(ManagedObjectReference ref) {
      Promise<?> promise = ref == null ? null : MANAGED_TASKS.remove(ref.getValue());
      if (promise == null) {
         return Promises.reject(new IllegalArgumentException("Unknown managed task " + ref));
      }
      return (Promise<T>) promise;
   }

   /** The info of a replication server's task. */
   public static Promise<TaskInfo> getTaskInfo(HmsService service, ManagedObjectReference task) {
      HmsTask stub = service.createStub(new ManagedObjectReference(task.getType(), task.getValue()));
      FuturePromise<TaskInfo> info = new FuturePromise<>();
      stub.getInfo(info);
      return info;
   }

   /**
    * Resolves with the task's result once it succeeded, rejected with its fault once it failed;
    * its info is read every half second until then.
    */
   public static Promise<Object> waitForTaskToFinish(VcService service, ManagedObjectReference task) {
      return readInfo(service, task).thenCompose(info -> {
         switch (info.state) {
            case success:
               return Promises.resolve(info.result);
            case error:
               return Promises.reject(info.getError() != null ? info.getError()
                     : new RuntimeException("Task " + task.getValue() + " failed."));
            default:
               return Promises.createDelayedPromise(POLL_INTERVAL_MILLIS, task)
                     .thenCompose(t -> waitForTaskToFinish(service, t));
         }
      });
   }

   private static Promise<TaskInfo> readInfo(VcService service, ManagedObjectReference task) {
      return service.getContent().thenCompose(content -> {
         PropertyCollector pc = service.createStub(content.getPropertyCollector());
         PropertyCollector.FilterSpec spec = new PropertyCollector.FilterSpec(
               new PropertyCollector.PropertySpec[] {
                     new PropertyCollector.PropertySpec(new TypeNameImpl(task.getType()), false,
                           new String[] { "info" }) },
               new PropertyCollector.ObjectSpec[] { new PropertyCollector.ObjectSpec(task, false, null) },
               null);
         FuturePromise<PropertyCollector.RetrieveResult> result = new FuturePromise<>();
         pc.retrievePropertiesEx(new PropertyCollector.FilterSpec[] { spec },
               new PropertyCollector.RetrieveOptions(), result);
         return result.thenApply(r -> {
            PcResult pcResult = new PcResult(r == null || r.getObjects() == null ? Arrays.asList()
                  : Arrays.asList(r.getObjects()), service.getGuid());
            TaskInfo info = (TaskInfo) pcResult.getProperty(task, "info");
            if (info == null) {
               throw new IllegalStateException("No info for task " + task.getValue());
            }
            return info;
         });
      });
   }
}
