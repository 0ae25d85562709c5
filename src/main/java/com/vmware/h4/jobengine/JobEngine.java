package com.vmware.h4.jobengine;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs jobs as tasks on the job thread pool. Each owner runs at most {@code threadsPerUser} job
 * steps at a time; further steps wait in that owner's queue. The thread-bound state named by the
 * thread configurers is captured on submission and applied on the job's threads. Tasks of the
 * workflow types in the truncate list (frequent ones such as health checks) are logged at debug
 * level only.
 */
public class JobEngine {
   private static final Logger log = LoggerFactory.getLogger(JobEngine.class);

   @SuppressWarnings("rawtypes")
   private final TaskRepository taskRepo;
   private final int threadsPerUser;
   private final ExecutorService jobThreadPool;
   private final List<String> truncateList;
   private final List<Class<? extends ThreadConfigurer<?>>> threadConfigurers;
   private final Map<Class<?>, ThreadConfigurer<?>> configurers = new ConcurrentHashMap<>();
   private final Map<String, OwnerQueue> owners = new ConcurrentHashMap<>();
   private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
      Thread t = new Thread(r, "jobengine-timer");
      t.setDaemon(true);
      return t;
   });

   public JobEngine(TaskRepository<?> taskRepo, int threadsPerUser, ExecutorService jobThreadPool,
         List<String> truncateList, List<Class<? extends ThreadConfigurer<?>>> threadConfigurers) {
      this.taskRepo = taskRepo;
      this.threadsPerUser = threadsPerUser;
      this.jobThreadPool = jobThreadPool;
      this.truncateList = truncateList;
      this.threadConfigurers = threadConfigurers;
   }

   public <T> Task<T> execute(String owner, Job<T> job) {
      return execute(owner, job, threadConfigurers);
   }

   @SuppressWarnings("unchecked")
   public <T> Task<T> execute(String owner, Job<T> job, List<Class<? extends ThreadConfigurer<?>>> configurerClasses) {
      Task<T> task = new Task<>(UUID.randomUUID(), owner, job.getWorkflowInfo());
      taskRepo.save(task);
      JobExecution<T> execution = new JobExecution<>(task, job, this, capture(configurerClasses));
      log(task, "started");
      resume(execution, job::execute);
      return task;
   }

   /** Runs a continuation of a deferred job on the job pool, in its owner's turn. */
   public <T> void resume(JobExecution<T> execution, Function<JobExecution<T>, T> step) {
      execution.defer();
      owners.computeIfAbsent(String.valueOf(execution.task.owner), o -> new OwnerQueue())
            .submit(() -> {
               execution.context.apply();
               try {
                  execution.run(step);
               } finally {
                  execution.context.clear();
               }
            });
   }

   /** Runs a continuation of a job after the delay (milliseconds). */
   public <T> void runAfter(long delayMillis, JobExecution<T> execution, Function<JobExecution<T>, T> step) {
      execution.defer();
      timer.schedule(() -> resume(execution, step), delayMillis, TimeUnit.MILLISECONDS);
   }

   <T> void finish(JobExecution<T> execution, T result, Exception error) {
      Task<T> task = execution.task;
      synchronized (task) {
         if (task.isDone()) {
            return;
         }
         task.endTime = System.currentTimeMillis();
         task.lastUpdated = task.endTime;
         if (error == null) {
            task.result = result;
            task.progress = 100;
            task.state = Task.State.SUCCESS;
         } else {
            task.error = error;
            task.state = Task.State.FAILED;
         }
      }
      if (error == null) {
         log(task, "succeeded");
      } else {
         log.warn("Task {} ({}) failed: {}", task.id, task.workflowInfo, error.toString());
         if (execution.job instanceof JobListener) {
            try {
               ((JobListener<?>) execution.job).onFail(error);
            } catch (Exception e) {
               log.error("Failure listener of task {} failed", task.id, e);
            }
         }
      }
      task.done.complete(task);
   }

   private void log(Task<?> task, String what) {
      if (truncateList.contains(task.workflowInfo.type)) {
         log.debug("Task {} ({}) {}", task.id, task.workflowInfo, what);
      } else {
         log.info("Task {} ({}) of {} {}", task.id, task.workflowInfo, task.owner, what);
      }
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   private Context capture(List<Class<? extends ThreadConfigurer<?>>> classes) {
      List<ThreadConfigurer> used = new ArrayList<>();
      List<Object> states = new ArrayList<>();
      for (Class<? extends ThreadConfigurer<?>> c : classes) {
         ThreadConfigurer configurer = configurers.computeIfAbsent(c, JobEngine::instantiate);
         used.add(configurer);
         states.add(configurer.capture());
      }
      return new Context(used, states);
   }

   private static ThreadConfigurer<?> instantiate(Class<?> c) {
      try {
         return (ThreadConfigurer<?>) c.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot make thread configurer " + c.getName(), e);
      }
   }

   /** The thread-bound state captured when a job was submitted. */
   @SuppressWarnings({"unchecked", "rawtypes"})
   static final class Context {
      private final List<ThreadConfigurer> configurers;
      private final List<Object> states;

      Context(List<ThreadConfigurer> configurers, List<Object> states) {
         this.configurers = configurers;
         this.states = states;
      }

      void apply() {
         for (int i = 0; i < configurers.size(); i++) {
            configurers.get(i).apply(states.get(i));
         }
      }

      void clear() {
         configurers.forEach(ThreadConfigurer::clear);
      }
   }

   /** One owner's running steps (at most threadsPerUser) and waiting ones. */
   private final class OwnerQueue {
      private final Deque<Runnable> waiting = new ArrayDeque<>();
      private int running;

      synchronized void submit(Runnable step) {
         if (running < threadsPerUser) {
            running++;
            start(step);
         } else {
            waiting.add(step);
         }
      }

      private void start(Runnable step) {
         jobThreadPool.execute(() -> {
            try {
               step.run();
            } finally {
               done();
            }
         });
      }

      private synchronized void done() {
         Runnable next = waiting.poll();
         if (next == null) {
            running--;
         } else {
            start(next);
         }
      }
   }
}
