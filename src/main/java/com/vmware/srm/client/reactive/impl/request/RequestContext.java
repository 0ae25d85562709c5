package com.vmware.srm.client.reactive.impl.request;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.PromiseImpl;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.dr.ui.tools.utilities.ContextApplierImpl;
import com.vmware.dr.ui.tools.utilities.ThreadContext;

import java.util.concurrent.Callable;

import org.apache.commons.lang.Validate;

/**
 * Runs a task within a thread-bound request context and lets bound promises
 * be rejected with {@link RequestCompleted} once the request has ended.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestContext<T> {
   public static final class RequestCompleted extends RuntimeException {

      RequestCompleted() {
         // The stack trace is not writable, so each rejection is cheap to create. Suppression
         // stays enabled.
         super("Request has been completed.", null, true, false);
      }

      RequestCompleted(Exception cause) {
         // cause must not be null, since its message is read here.
         super(cause.getMessage(), cause, true, false);
      }
   }

   private static final ThreadLocal<RequestContext<?>> CONTEXT =
      new ThreadLocal<>();

   public static <S> RequestContext<S> create(Callable<S> task) {
      return new RequestContext<>(task);
   }

   public static <S> S noContext(Callable<S> task) throws Exception {
      // CONTEXT is applied with null here rather than with a request context.
      return ThreadContext.extendContext(task, new ContextApplierImpl<>(
         CONTEXT, null));
   }

   public static RequestContext<?> getContext() {
      return CONTEXT.get();
   }

   private final Callable<T> _task;
   private final PromiseImpl<Void> _complete;
   private final Promise _notifier;

   private RequestContext(Callable<T> task) {
      Validate.notNull(task, "task");
      _task = task;
      _complete = new PromiseImpl<>();
      // Both outcomes of _complete become a rejection, so _notifier never succeeds. A normal end
      // gives a plain RequestCompleted, and a failed end wraps its error.
      _notifier = _complete.materialize().thenCompose(pr -> {
         if (pr.isSuccessful()) {
            return Promises.reject(new RequestCompleted());
         } else {
            return Promises.reject(new RequestCompleted(pr.getError()));
         }
      });
   }

   public T start() throws Exception {
      return ThreadContext.extendContext(_task, new ContextApplierImpl(CONTEXT,
         this));
   }

   public void end() {
      _complete.setResult(null);
   }

   public void end(Exception exc) {
      _complete.setError(exc);
   }

   public <V> Promise<V> bind(Promise<V> toBind) {
      Validate.notNull(toBind, "toBind");
      // _notifier can only add a RequestCompleted rejection, never a value.
      return Streams.from(toBind, (Promise<V>) _notifier).next();
   }
}
