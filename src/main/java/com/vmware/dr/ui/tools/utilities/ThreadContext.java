package com.vmware.dr.ui.tools.utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A snapshot of the thread-bound values (request context, logging context, ...) that a task runs
 * with. {@link #get()} captures the values current on this thread, {@link #setupContext} runs a
 * task on any thread with a captured (or extended) set, restoring the thread's own values after.
 */
public final class ThreadContext {

   /**
    * Sets one thread-bound value and gives back what undoes it.
    */
   public interface ContextApplier {
      /** Applies the value on the current thread; the returned action restores the previous one. */
      Runnable apply();
   }

   private static final ThreadLocal<ThreadContext> CURRENT =
         ThreadLocal.withInitial(() -> new ThreadContext(Collections.emptyList()));

   private final List<ContextApplier> _appliers;

   private ThreadContext(List<ContextApplier> appliers) {
      _appliers = appliers;
   }

   /** The context of the calling thread. */
   public static ThreadContext get() {
      return CURRENT.get();
   }

   /** This context with the given appliers added after its own (they win over earlier ones). */
   public ThreadContext extend(ContextApplier... appliers) {
      List<ContextApplier> all = new ArrayList<>(_appliers);
      Collections.addAll(all, appliers);
      return new ThreadContext(Collections.unmodifiableList(all));
   }

   public static <T> T setupContext(Callable<T> task, ThreadContext context) throws Exception {
      ThreadContext previous = CURRENT.get();
      List<Runnable> undo = new ArrayList<>(context._appliers.size());
      try {
         for (ContextApplier applier : context._appliers) {
            undo.add(applier.apply());
         }
         CURRENT.set(context);
         return task.call();
      } finally {
         CURRENT.set(previous);
         for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
         }
      }
   }

   public static void setupContext(Runnable task, ThreadContext context) {
      try {
         setupContext(() -> {
            task.run();
            return null;
         }, context);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   /** Runs the task in a fresh context made of the given appliers only. */
   public static <T> T setupContext(Callable<T> task, ContextApplier... appliers) throws Exception {
      return setupContext(task, new ThreadContext(Collections.emptyList()).extend(appliers));
   }

   /** Runs the task in the calling thread's context extended by the given appliers. */
   public static <T> T extendContext(Callable<T> task, ContextApplier... appliers)
         throws Exception {
      return setupContext(task, get().extend(appliers));
   }
}
