package com.vmware.vdi.lmv.natter.executor;

import com.vmware.vdi.logger.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An implementation of an {@link Executor} which allows runnables to be posted for execution by background
 * threads, to a maximum number of threads. Posted runnables are queued until a thread becomes available. The only
 * limiting factor is the size of the backing queue.
 *
 */
public class BoundedThreadExecutor implements Executor {

	static private final Logger logger = Logger.getLogger(BoundedThreadExecutor.class);

	/** An id counter for allocating ids to separate BoundedThreadExecutors */
	static protected final AtomicInteger executorIdCounter = new AtomicInteger(0);

	/**
	 * Worker threads are named prefix + executorId + "-" + workerId, for example
	 * "BoundedThreadExecutor-3-0".
	 */
	protected final String threadNamePrefix;

	/** The id of the Executor */
	protected final int executorId;

	/** The items still waiting to be executed */
	protected LinkedBlockingQueue<Runnable> items;

	/** The current number of threads used by the pool */
	protected AtomicInteger currentThreads = new AtomicInteger(0);

	/** The maximum number of threads allowed */
	protected int maxThreads;

	/** The maximum queue size */
	protected int maxQueueSize;

	/** The next worker id */
	protected long workerId = 0;

	/** <code>true</code> after shutdown is called, before which jobs can not be added */
	protected volatile boolean shutdown = false;

	/** The number of items posted, but not yet added to the queue */
	protected final AtomicInteger pendingTasks = new AtomicInteger(0);

	/**
	 * Constructor.
	 *
	 * @param maxThreads the maximum number of threads to use for execution
	 * @param maxQueueSize the maximum size of the wrapped queue.
	 */
	public BoundedThreadExecutor(int maxThreads, int maxQueueSize) {
		this(maxThreads, maxQueueSize, "BoundedThreadExecutor-");
	}

	/**
	 * Constructor.
	 *
	 * @param maxThreads the maximum number of threads to use for execution
	 * @param maxQueueSize the maximum size of the wrapped queue.
	 * @param threadNamePrefix the prefix to use for created worker threads
	 */
	public BoundedThreadExecutor(int maxThreads, int maxQueueSize, String threadNamePrefix) {

		// Construct the backing queue
		items = new LinkedBlockingQueue<Runnable>(maxQueueSize);

		// Tracking properties
		this.maxThreads = maxThreads;
		this.maxQueueSize = maxQueueSize;
		this.executorId = executorIdCounter.incrementAndGet();
		this.threadNamePrefix = threadNamePrefix;
	}

	/**
	 * Attempt to add an item. If there is no capacity left in the queue, then return false.
	 *
	 * @param runnable
	 *            the runnable to post.
	 * @return <code>true</code> if the runnable was accepted, <code>false</code> it was not.
	 * @throws IllegalStateException
	 *             if the {@link #shutdown} method has been called.
	 */
	public boolean asyncExecute(Runnable runnable) throws IllegalStateException {
		return internalAdd(runnable, false);
	}

	/**
	 * Execute the specified runnable, blocking if necessary to submit to the queue.
	 *
	 * @param runnable the runnable to execute, never <code>null</code>. Note that this is not coded to cope with <code>null</code> task entries.
	 * @throws IllegalStateException if the shutdown method has previously been called
	 */
	public void execute(Runnable runnable) throws IllegalStateException {
		if (!internalAdd(runnable, true)) {
			throw new RejectedExecutionException("Interrupted while queueing the task");
		}
	}

	/**
	 * The internal add method. The flow is:-
	 * <ol>
	 * <li>Being sure not to acquire the items lock, register the pending items counter (and check not in shutdown process).</li>
	 * <li>Add the item to the queue.</li>
	 * <li>Being sure not to acquire the items lock, decrement the pending item counter (and check if we are in shutdown and signal it).</li>
	 * <li>Acquiring the items lock</li>
	 * <li>Whilst checking current threads is less than maximum allowed</li>
	 * <li>Increment current threads</li>
	 * <li>Create and start a thread to work on the queue</li>
	 * <li>Return, releasing the items lock implicitly.</li>
	 * </ol>
	 *
	 * @param runnable
	 *            the runnable object, (this class doesn't support <code>null</code> runnables).
	 * @param blocking
	 *            <code>true</code> if we are to block if there is no space
	 * @return <code>true</code> if the item was accepted for processing, <code>false</code> it wasn't.
	 * @throws IllegalStateException
	 *             if the {@link #shutdown} method has been called.
	 */
	protected boolean internalAdd(Runnable runnable, boolean blocking) throws IllegalStateException {

		// Increase the pending tasks count, but not while busy trying to add, and be sure of not acquiring any
		// locks while the queue add method runs.
		synchronized (pendingTasks) {

			// Not when in the process of being shutdown
			if (shutdown) {
				// The flag check and the increment share the lock that shutdown() holds while
				// setting the flag, so every task that passes this check is seen as pending.
				throw new IllegalStateException("Executor has been shutdown");
			}
			pendingTasks.incrementAndGet();
		}

		// Add the item to the queue (this may block)
		try {

			if (blocking) {
				try {
					// Blocks while the queue is full. If interrupted, the interrupt status is
					// restored and the runnable is not queued.
					items.put(runnable);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return false;
				}
			} else {
				// offer() fails at once when the queue holds maxQueueSize items. The finally block
				// still releases the pending count.
				if (!items.offer(runnable)) {

					// Couldn't add the item
					return false;
				}
			}
		} finally {

			// Reduce the pending tasks count
			synchronized (pendingTasks) {

				// Signal a waiting shutdown once no tasks are pending
				if ((0 == pendingTasks.decrementAndGet()) && shutdown) {
					// Wakes shutdown(), which waits on pendingTasks until no posting is in
					// progress.
					pendingTasks.notify();
				}
			}
		}

		// The thread-count check and the increment happen under one lock, so concurrent adds
		// cannot start more than maxThreads workers.
		synchronized (items) {

			// If there is a spare worker, activate it
			if (currentThreads.get() < maxThreads) {
				// A worker exits once it finds the queue empty while holding the items lock. Later adds start new
				// workers while fewer than maxThreads are running.
				currentThreads.incrementAndGet();

				//
				// Start a thread to work the queue. There are more items to work through.
				//
				new Thread(new Runnable() {

					@Override
					public void run() {

						// Work through the queue
						boolean counted = true;
						try {
							for (;;) {
								// Whilst there is something to do
								for (Runnable runnable = items.poll(); runnable != null; runnable = items.poll()) {
									// Run it
									runnable.run();
								}
								synchronized (items) {
									if (items.isEmpty()) {
										counted = false;
										workerExited();
										break;
									}
								}
							}
						} finally {
							// We are finished (shutdown?)
							if (counted) {
								workerExited();
							}
						}
					}

				}, threadNamePrefix + executorId + "-" + workerId++).start();
			}
		}

		return true;
	}

	/**
	 * Called once by each worker as it exits.
	 */
	private void workerExited() {
		synchronized (currentThreads) {
			// The last worker to exit after shutdown wakes the waiter in
			// shutdown().
			if ((0 == currentThreads.decrementAndGet()) && shutdown) {
				currentThreads.notify();
			}
		}
	}

	/**
	 * Method for returning the queue size. This must only be used for approximate sizing.
	 *
	 * @return an approximate queue size, usually just to drive slowing / accelerating operations.
	 */
	public int getQueueSize() {
		// Other threads may change the size right after it is read.
		return items.size();
	}

	/**
	 * Shutdown this executor, blocking up to the specified timeout for all pending tasks to complete. Any pending jobs
	 * and threads are not interrupted, but once a timeout is exceeded, this method returns false. Any subsequent jobs
	 * submitted will result in an illegal state exception.
	 *
	 * @param timeout
	 *            the timeout
	 * @return <code>true</code> if shutdown completes within the timeout, <code>false</code> otherwise.
	 * @throws InterruptedException
	 *             if interrupted
	 */
	public boolean shutdown(long timeout) throws InterruptedException {

		// Start time, for computing the remaining timeout
		long startTime = System.currentTimeMillis();

		//
		// Shutdown the pending tasks - what we are queued up to do. We do this by blocking until they are complete
		// which will trigger the runnables to start from the various calling threads.
		//
		synchronized (pendingTasks) {

			// Prevent further postings from being posted
			shutdown = true;

			// Are we still busy?
			if (pendingTasks.get() > 0) {

				// Wait for completion or the timeout
				pendingTasks.wait(timeout);

				// Still running tasks?
				if (pendingTasks.get() > 0) {
					logger.warn("Shutdown, after timeout pending tasks still registered: " + pendingTasks.get());
					// shutdown stays set, so later submissions are still rejected even though
					// false is returned.
					return false;
				}
			}
		}

		//
		// Shutdown the worker threads and queue, waiting for the remainder of the timeout.
		//
		synchronized (currentThreads) {

			// Whilst the queue isn't empty
			while (!items.isEmpty() || (currentThreads.get() > 0)) {

				//
				// Wait for completion or the timeout
				//
				long donetime = startTime + timeout;
				// Both phases share one time budget. For example, timeout 1000 with 300 ms spent
				// waiting on pending tasks leaves 700.
				long timeleft = donetime - System.currentTimeMillis();
				// With a timeout of 0, the wait on pending tasks above is unbounded, but this
				// phase returns false at once if work remains.
				if (timeleft <= 0) {
					// Timed out
					logger.warn("Shutdown, after timeout tasks still running: " + currentThreads.get());
					return false;
				}
				// The loop re-checks the queue and thread count because wait() can return before
				// the condition holds.
				currentThreads.wait(timeleft);
			}
		}

		// All shutdown
		return true;
	}
}
