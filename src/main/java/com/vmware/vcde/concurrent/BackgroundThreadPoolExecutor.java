/*
 * Runs work on a fixed-size pool of daemon threads and routes delayed and periodic work through a
 * one-thread scheduler that, once a delay elapses, hands a wrapped task to that pool. Each
 * scheduled task is wrapped with a sequence id and the activation and operation ids of the
 * scheduling thread; the pool thread restores those ids, times the task for diagnostics and clears
 * the ids afterwards. The pool's queue drops a task equal to one already waiting, so repeated
 * hand-offs of the same periodic wrapper do not pile up. For delayed callables, the scheduler's
 * future yields the pool's future, and a wrapper lets callers wait, cancel and poll across both
 * stages.
 */
package com.vmware.vcde.concurrent;

import com.vmware.vcde.concurrent.impl.ExecutorFactory;
import com.vmware.vsphere.vcde.activation.Activation;
import com.vmware.vsphere.vcde.diagnostics.ComponentType;
import com.vmware.vsphere.vcde.diagnostics.DiagnosticTimer;
import com.vmware.vsphere.vcde.diagnostics.Diagnostics;
import com.vmware.vsphere.vcde.diagnostics.DiagnosticsLogger;
import com.vmware.vsphere.vcde.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.vsphere.vcde.diagnostics.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang.builder.EqualsBuilder;

public class BackgroundThreadPoolExecutor implements BackgroundExecutorService {

	/**
	 * Presents the two stages as one future: the outer future finishes when the hand-off to the
	 * pool has run, and its value is the pool's future for the real task.
	 */
	private static class ScheduledFutureWrapper<V> implements ScheduledFuture<V> {

		private final ScheduledFuture<Future<V>> scheduledFuture;

		public ScheduledFutureWrapper(ScheduledFuture<Future<V>> scheduledFuture) {
			this.scheduledFuture = scheduledFuture;
		}

		@Override
		public long getDelay(TimeUnit delay) {
			return scheduledFuture.getDelay(delay);
		}

		@Override
		public int compareTo(Delayed delayed) {
			return scheduledFuture.compareTo(delayed);
		}

		@Override
		public boolean cancel(boolean mayInterruptIfRunning) {
			// Interruption is never passed to the hand-off; if cancelling it succeeds, the task
			// never reached the pool, so nothing else needs cancelling.
			boolean cancelled = this.scheduledFuture.cancel(false);
			if (!cancelled) {
				if (scheduledFuture.isCancelled()) {
					return false;
				} else {
					// The hand-off has run or is running, so get blocks at most until the pool's
					// future is returned, and the caller's interrupt choice is applied to that
					// inner task.
					Future<V> innerFuture;
					try {
						innerFuture = scheduledFuture.get();
						return innerFuture.cancel(mayInterruptIfRunning);
					} catch (InterruptedException e) {
						// This code is not apply for cancellation call
						assert (false);
						// Restores the interrupt flag so callers higher up can still see it.
						Thread.currentThread().interrupt();
						return false;
					} catch (ExecutionException | CancellationException e) {
						// This code is not apply for cancellation call
						assert (false);
						throw new RuntimeException(e);
					}

				}
			}
			return cancelled;
		}

		@Override
		public V get() throws InterruptedException, ExecutionException {
			return scheduledFuture.get().get();
		}

		@Override
		public V get(long timeout, TimeUnit unit)
				throws InterruptedException, ExecutionException, TimeoutException {
			// One deadline covers both waits: with a 5 second timeout and a hand-off after 2
			// seconds, the inner get gets about 3 seconds; once the deadline has passed, 0 lets it
			// return only an already finished result.
			long expiry = System.nanoTime() + unit.toNanos(timeout);
			Future<V> innerFuture = scheduledFuture.get(timeout, unit);
			long remainingTimeout = Math.max(expiry - System.nanoTime(), 0L);
			return innerFuture.get(remainingTimeout, TimeUnit.NANOSECONDS);
		}

		@Override
		public boolean isCancelled() {
			return scheduledFuture.isCancelled();
		}

		@Override
		public boolean isDone() {
			// Done means the hand-off finished and, unless it was cancelled, the pool's task
			// finished too; a cancelled hand-off counts as done.
			boolean isDone = scheduledFuture.isDone();
			if (isDone) {
				if (!scheduledFuture.isCancelled()) {
					try {
						isDone = scheduledFuture.get().isDone();
					} catch (InterruptedException e) {
						// This code is not apply for cancellation call
						assert (false);
						Thread.currentThread().interrupt();
						return false;
					} catch (ExecutionException | CancellationException e) {
						// The hand-off failed, so the task will never run.
						return true;
					}

				}
			}
			return isDone;
		}

	}

	/**
	 * Single-thread scheduler whose only job is to pass wrapped tasks to the pool when their delay
	 * elapses.
	 */
	private ScheduledThreadPoolExecutor delayedSubmitter;
	private ExecutorService realExecutor;
	/**
	 * The pool's work queue, kept here so getQueueSize can read its size.
	 */
	private BlockingQueue<Runnable> queue;// used to get the queue size

	/**
	 * Both counters are static, so thread numbers and task ids are unique across all instances,
	 * not only within one.
	 */
	private static AtomicInteger tCount = new AtomicInteger(0);
	private static AtomicLong rCount = new AtomicLong(0L);

	private static final int DEFAULT_THREAD_KEEPALIVE_SECS = 60;

	/**
	 * One thread and an empty prefix, so thread names begin with "-background-".
	 */
	public BackgroundThreadPoolExecutor() {
		init("", 1);
	}

	public BackgroundThreadPoolExecutor(String executorPrefix, int numThreads) {
		init(executorPrefix, numThreads);
	}

	private void init(final String executorPrefix, final int numThreads) {
		// Checked before any thread or queue is created, so a bad count leaves nothing to shut
		// down.
		if (numThreads <= 0) {
			throw new IllegalArgumentException("numThreads must be greater than zero");
		}

		// Must exist before the pool is built, because the pool is given this queue.
		queue = new DedupQueue<Runnable>();
		this.delayedSubmitter = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r,
						executorPrefix + "-background-scheduler-" + tCount.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		});

		// Core and maximum sizes are both numThreads, so the pool stays fixed in size; idle
		// threads have a 60 second keep-alive.
		this.realExecutor = ExecutorFactory.createExecutor(executorPrefix, numThreads, numThreads,
				DEFAULT_THREAD_KEEPALIVE_SECS, queue, new ThreadFactory() {
					@Override
					public Thread newThread(Runnable r) {
						Thread t = new Thread(r,
								executorPrefix + "-background-executor-" + tCount.incrementAndGet());
						t.setDaemon(true);
						return t;
					}
				});
	}

	/**
	 * Identifies a task by its id, so that duplicate entries can be detected
	 *
	 */
	private static class Identifiable {

		/**
		 * Equality rests on this id alone, and every wrapper gets a fresh id from rCount, so two
		 * wrappers are equal only when they are the same wrapper submitted again.
		 */
		private final Long id;

		public Identifiable(Long id) {
			this.id = id;
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			Identifiable rhs = (Identifiable) obj;
			return new EqualsBuilder().append(id, rhs.id).isEquals();
		}

	}

	/**
	 * Wrap a callable object and an id number to identify the task.
	 * 
	 *
	 * @param <V>
	 */
	private static class CallableWrapper<V> extends Identifiable implements Callable<V> {

		private final Callable<V> callable;
		private final String opId;
		private final String actId;

		/**
		 * Runs on the scheduling thread, so the captured ids are those of the caller, not of the
		 * pool thread that later runs the task.
		 */
		public CallableWrapper(Long id, Callable<V> callable) {
			super(id);
			this.callable = callable;
			this.opId = Activation.getOperationId();
			this.actId = Activation.getActivationId();
		}

		@Override
		public V call() throws Exception {

			DiagnosticsLogger diagnostics = DiagnosticsLoggerFactory.getInstance()
					.getLogger(ComponentType.BACKGROUND_EXECUTOR);
			try {
				// The timing sample is keyed by the wrapped callable's class name under the
				// background executor component.
				try (DiagnosticTimer timer = diagnostics.rateSampleTimer(
						ComponentType.BACKGROUND_EXECUTOR.getMBeanName(), callable.getClass().getName(),
						Unit.MILLISECONDS)) {

					Activation.set(actId, opId);
					// Fills in an operation id when the caller had none to capture.
					Activation.generateOperationIdIfUnset();
					return this.callable.call();
				}
			} finally {
				// clear the activation context
				Activation.clear();
			}
		}

		@Override
		public int hashCode() {
			return super.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			// A callable and a runnable wrapper with the same id are never equal.
			if (getClass() != obj.getClass()) {
				return false;
			}
			return super.equals(obj);
		}

	}

	/**
	 * Wrap a runnable object and an id number to identify the task.
	 */
	private static class RunnableWrapper extends Identifiable implements Runnable {

		private final Runnable runnable;
		private final String opId;
		private final String actId;

		/**
		 * Captures the caller's activation and operation ids, as the callable wrapper does.
		 */
		public RunnableWrapper(Long id, Runnable runnable) {
			super(id);
			this.runnable = runnable;
			this.opId = Activation.getOperationId();
			this.actId = Activation.getActivationId();
		}

		@Override
		public void run() {

			DiagnosticsLogger diagnostics =
					DiagnosticsLoggerFactory.getInstance().getLogger(ComponentType.BACKGROUND_EXECUTOR);
			try {
				try (DiagnosticTimer timer = diagnostics.rateSampleTimer(
						ComponentType.BACKGROUND_EXECUTOR.getMBeanName(), runnable.getClass().getName(),
						Unit.MILLISECONDS)) {

					// Restored on the pool thread before the command runs, so its logging carries
					// the caller's ids.
					Activation.set(actId, opId);
					Activation.generateOperationIdIfUnset();
					this.runnable.run();
				}
			} finally {
				// Pool threads are reused, so without this the next task on the thread would
				// inherit these ids.
				Activation.clear();
			}
		}

		@Override
		public int hashCode() {
			return super.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			return super.equals(obj);
		}

	}

	/**
	 * A blocking queue implementation that eliminates duplicate entries
	 * 
	 * It depends on the task has at least override equals method to tell whether tasks are same.
	 * 
	 * @param <V> type of object in the queue
	 */
	private static class DedupQueue<V> implements BlockingQueue<V> {

		/**
		 * Unbounded linked queue that holds the elements; only the insertion methods add the
		 * duplicate check, and all others pass straight through.
		 */
		private final BlockingQueue<V> queue;

		public DedupQueue() {
			this.queue = new LinkedBlockingQueue<V>();
		}

		@Override
		public V element() {
			return this.queue.element();
		}

		@Override
		public V peek() {
			return this.queue.peek();
		}

		@Override
		public V poll() {
			return this.queue.poll();
		}

		@Override
		public V remove() {
			return this.queue.remove();
		}

		@Override
		public boolean addAll(Collection<? extends V> c) {
			return this.queue.addAll(c);
		}

		@Override
		public void clear() {
			this.queue.clear();
		}

		@Override
		public boolean containsAll(Collection<?> c) {
			return this.queue.containsAll(c);
		}

		@Override
		public boolean isEmpty() {
			return this.queue.isEmpty();
		}

		@Override
		public Iterator<V> iterator() {
			return this.queue.iterator();
		}

		@Override
		public boolean removeAll(Collection<?> c) {
			return this.queue.removeAll(c);
		}

		@Override
		public boolean retainAll(Collection<?> c) {
			return this.queue.retainAll(c);
		}

		@Override
		public int size() {
			return this.queue.size();
		}

		@Override
		public Object[] toArray() {
			return this.queue.toArray();
		}

		@Override
		public <T> T[] toArray(T[] a) {
			return this.queue.toArray(a);
		}

		@Override
		public boolean add(V e) {
			// A duplicate is dropped but true is returned, so callers see success and do not treat
			// it as rejected; for example a periodic command whose last hand-off still waits
			// leaves the queue size at 1. The check scans the whole queue.
			if (!this.queue.contains(e)) {
				return this.queue.add(e);
			}
			return true;
		}

		@Override
		public boolean contains(Object o) {
			return this.queue.contains(o);
		}

		@Override
		public int drainTo(Collection<? super V> c) {
			return this.queue.drainTo(c);
		}

		@Override
		public int drainTo(Collection<? super V> c, int maxElements) {
			return this.queue.drainTo(c, maxElements);
		}

		@Override
		public boolean offer(V e) {
			// Goes through add so that plain offers drop duplicates too.
			return this.add(e);
		}

		@Override
		public boolean offer(V e, long timeout, TimeUnit unit) throws InterruptedException {
			// The timed offer keeps the same rule: a duplicate returns true at once without
			// waiting.
			if (!this.queue.contains(e)) {
				return this.queue.offer(e, timeout, unit);
			}
			return true;
		}

		@Override
		public V poll(long timeout, TimeUnit unit) throws InterruptedException {
			return this.queue.poll(timeout, unit);
		}

		@Override
		public void put(V e) throws InterruptedException {
			// Uses add, so put drops duplicates as well.
			this.add(e);
		}

		@Override
		public int remainingCapacity() {
			return this.queue.remainingCapacity();
		}

		@Override
		public boolean remove(Object o) {
			return this.queue.remove(o);
		}

		@Override
		public V take() throws InterruptedException {
			return this.queue.take();
		}

	}

	@Override
	public int getQueueSize() {
		// Counts tasks waiting in the pool queue plus hand-offs still waiting for their delay;
		// running tasks are not counted, so 3 queued and 2 pending give 5.
		return this.queue.size() + this.delayedSubmitter.getQueue().size();
	}

	@Override
	public void execute(Runnable command) {
		// Not wrapped, so the caller's activation ids are not carried over and no timing sample is
		// taken.
		this.realExecutor.execute(command);
	}

	@Override
	@Diagnostics
	public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
		// The returned future is the scheduler's own, so it completes once the command is handed
		// to the pool, not when the command finishes.
		final RunnableWrapper wrappedCommand = new RunnableWrapper(rCount.incrementAndGet(), command);
		return this.delayedSubmitter.schedule(new Runnable() {
			@Override
			public void run() {
				realExecutor.execute(wrappedCommand);
			}
		}, delay, unit);
	}

	@Override
	@Diagnostics
	public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
		final CallableWrapper<V> wrappedCallable = new CallableWrapper<V>(rCount.incrementAndGet(), callable);
		ScheduledFuture<Future<V>> future =
				this.delayedSubmitter.schedule(new Callable<Future<V>>() {
					@Override
					public Future<V> call() {
						// The pool's future becomes the value of the outer future that
						// ScheduledFutureWrapper unwraps.
						return realExecutor.submit(wrappedCallable);
					}
				}, delay, unit);
		return new ScheduledFutureWrapper<V>(future);
	}

	@SuppressWarnings("unchecked")
	@Override
	@Diagnostics
	public ScheduledFuture<?> scheduleAtFixedRate(Runnable command,
			long initialDelay, long period, TimeUnit unit) {
		// One wrapper with one id serves every period, so if the previous run still waits in the
		// pool queue, the new hand-off is dropped rather than queued twice.
		final RunnableWrapper wrappedCommand = new RunnableWrapper(rCount.incrementAndGet(), command);
		ScheduledFuture<?> future = this.delayedSubmitter.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				realExecutor.execute(wrappedCommand);
			}
		}, initialDelay, period, unit);
		return new ScheduledFutureWrapper<Object>((ScheduledFuture<Future<Object>>) future);
	}

	@SuppressWarnings("unchecked")
	@Override
	@Diagnostics
	public ScheduledFuture<?> scheduleWithFixedDelay(
			Runnable command, long initialDelay, long delay, TimeUnit unit) {
		final RunnableWrapper wrappedCommand = new RunnableWrapper(rCount.incrementAndGet(), command);
		// The delay counts from the end of the hand-off, not from the end of the command, since
		// the scheduler only runs the hand-off.
		ScheduledFuture<?> future = this.delayedSubmitter.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
				realExecutor.execute(wrappedCommand);
			}
		}, initialDelay, delay, unit);
		return new ScheduledFutureWrapper<Object>((ScheduledFuture<Future<Object>>) future);
	}

	@Override
	public void shutdown() {
		// The scheduler is stopped before the pool.
		this.delayedSubmitter.shutdown();
		this.realExecutor.shutdown();
	}

	@Override
	public List<Runnable> shutdownNow() {
		// Gathers the scheduler's pending hand-off tasks first, then the pool's queued tasks, so
		// the list holds wrappers rather than the commands as given.
		List<Runnable> finalList = new ArrayList<Runnable>();
		List<Runnable> runnables = this.delayedSubmitter.shutdownNow();

		finalList.addAll(runnables);

		runnables = realExecutor.shutdownNow();

		finalList.addAll(runnables);

		return finalList;
	}

	@Override
	public boolean isShutdown() {
		// Reflects only the pool; the scheduler's state is not checked.
		return this.realExecutor.isShutdown();
	}

	@Override
	public boolean isTerminated() {
		return this.realExecutor.isTerminated();
	}

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit)
			throws InterruptedException {
		// Waits for the pool only.
		return this.realExecutor.awaitTermination(timeout, unit);
	}

	@Override
	public <T> Future<T> submit(Callable<T> task) {
		// Like execute, these submit methods go straight to the pool without wrapping.
		return this.realExecutor.submit(task);
	}

	@Override
	public <T> Future<T> submit(Runnable task, T result) {
		return this.realExecutor.submit(task, result);
	}

	@Override
	public Future<?> submit(Runnable task) {
		return this.realExecutor.submit(task);
	}

	@Override
	public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
			throws InterruptedException {
		return this.realExecutor.invokeAll(tasks);
	}

	@Override
	public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
			throws InterruptedException {
		return this.realExecutor.invokeAll(tasks, timeout, unit);
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
			throws InterruptedException, ExecutionException {
		return this.realExecutor.invokeAny(tasks);
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		return this.realExecutor.invokeAny(tasks, timeout, unit);
	}

}
